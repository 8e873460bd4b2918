/*
 * Lays out the scrollable needle form: an uppercase info header, the size and length schema, and
 * the notes field. Tapping the sizes or lengths entries sets the shared schemaMode and raises the
 * bottom sheet that NeedleSchema owns. Notes edits go straight to the view model.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import kotlin.Unit

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NeedleFormContent(
    scrollState: ScrollState,
    focusManager: FocusManager,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    schemaMode: MutableState<SchemaMode>,
    needle: Needle,
    notesText: String,
    viewModel: NeedleViewModel,
) {
    // Tapping the column clears focus. The Unit key never changes, so the tap detector keeps
    // running for the whole time the column is composed and is not restarted on recomposition.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .pointerInput(Unit) { clearFocus(focusManager, this) },
    ) {
        HeaderText(
            text = stringResource(id = R.string.Info).uppercase(),
            color = SectionHeaderColor,
        )
        VerticalSpacer(16.dp)

        NeedleDataSchema(
            needle = needle,
            viewModel = viewModel,
            onSizesClick = { openSizes(scope, schemaMode, sheetState) },
            onLengthsClick = { openLengths(scope, schemaMode, sheetState) },
        )

        // The field shows notesText, and each keystroke goes through setNotes. The displayed text
        // changes only once the view model's state comes back with the new notes.
        NotesField(
            value = notesText,
            onValueChange = { viewModel.setNotes(it) },
        )

        VerticalSpacer(24.dp)
        BottomInsetSpacer()
    }
}
