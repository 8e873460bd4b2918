/*
 * Hosts the screen for creating or editing a needle: a top bar with close and save, the form, and
 * a modal bottom sheet that picks sizes or lengths. Form data comes from the view model's state
 * flow. schemaMode, which NeedleFormContent's open helpers also set, decides which list the sheet
 * shows and which toggle it calls. Closing, by the button or by system back, clears focus. If the
 * view model reports unsaved changes, it first shows a confirm dialog before calling
 * onCloseButtonClicked.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NeedleSchema(
    type: NeedleType? = null,
    onCloseButtonClicked: () -> Unit,
    onSaveNeedle: (isEdit: Boolean, needle: Needle) -> Unit,
    viewModel: NeedleViewModel = viewModel(),
) {
    // Collection pauses while the lifecycle is below started. FormState() is shown until the flow
    // emits.
    val formState by viewModel.state.collectAsStateWithLifecycle(FormState())
    // formState is the remember key, so these derived states are rebuilt each time a new state
    // arrives. Each one tracks a single field of the latest state.
    val needle by remember(formState) { derivedStateOf { formState.needle } }
    val editing by remember(formState) { derivedStateOf { formState.isEditing } }
    val notesText by remember(formState) { derivedStateOf { needle.notes } }

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Plain remember keeps the mode and the dialog flag across recompositions but resets them if
    // the screen leaves composition. The sheet starts in sizes mode.
    val schemaMode = remember { mutableStateOf(SchemaMode.SelectSizes) }
    val context = LocalContext.current
    val leaveDialogVisible = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // The top bar's close button and the back handler share this lambda, so both paths run the
    // same dirty check.
    val onCloseClick = {
        focusManager.clearFocus()
        if (viewModel.isDirty()) {
            leaveDialogVisible.value = true
        } else {
            onCloseButtonClicked()
        }
    }

    // Runs on first composition and again whenever type changes. A null type leaves the view
    // model's type as it is.
    LaunchedEffect(type) {
        type?.let { viewModel.setType(it) }
    }

    // Routes system back through the same focus clearing and unsaved-changes check as the close
    // button.
    BackHandler {
        onCloseClick()
    }

    ModalBottomSheetLayout(
        sheetContent = {
            stringResource(2131886162)
            stringResource(2131886467)
            val measurementSettings = LocalMeasurementSettings.current
            val sizeSystem = measurementSettings.systemFor(MeasurementType.needleSize)
            val lengthSystem = measurementSettings.systemFor(MeasurementType.needleLength)
            val placeholder = stringResource(
                if (schemaMode.value == SchemaMode.SelectSizes) R.string.NeedleSizesPlaceholder else R.string.WireSizePlaceholder,
            )
            val selectedValues = if (schemaMode.value == SchemaMode.SelectSizes) {
                // Sizes are listed as stored. Lengths are doubles that toInt truncates before
                // turning them into strings, so 80.0 and 80.9 both become "80".
                needle.sizes
            } else {
                needle.lengths.map { it.toInt().toString() }
            }
            val options = if (schemaMode.value == SchemaMode.SelectSizes) {
                NeedleOptions.sizes(sizeSystem)
            } else {
                NeedleOptions.lengths(lengthSystem)
            }
            SchemaSheetContent(
                placeholder,
                selectedValues,
                options,
                { property ->
                    if (schemaMode.value == SchemaMode.SelectSizes) {
                        needleSizeLabel(needle, property, context, sizeSystem)
                    } else {
                        needleLengthLabel(property, context, lengthSystem)
                    }
                },
                { data ->
                    when (schemaMode.value) {
                        SchemaMode.SelectSizes -> viewModel.toggleSize(data)
                        SchemaMode.SelectLengths -> viewModel.toggleLength(data.toDouble())
                    }
                },
            )
        },
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .navigationBarsPadding(),
        sheetState = sheetState,
    ) {
        Scaffold(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(WindowInsets.statusBars.asPaddingValues()),
            topBar = {
                SaveButtonContent(
                    onCloseClick = onCloseClick,
                    scope = scope,
                    onSave = onSaveNeedle,
                    editing = editing,
                    needle = needle,
                )
            },
            backgroundColor = ScreenBackground,
        ) { _ ->
            NeedleFormContent(
                scrollState = scrollState,
                focusManager = focusManager,
                sheetState = sheetState,
                scope = scope,
                schemaMode = schemaMode,
                needle = needle,
                notesText = notesText,
                viewModel = viewModel,
            )
        }
    }

    // Don't Save hides the dialog and leaves without saving. Cancel only hides the dialog, so the
    // form stays as it is.
    if (leaveDialogVisible.value) {
        KnitConfirmActionDialog(
            title = stringResource(R.string.LeavePageWithoutSavingTitle),
            text = stringResource(R.string.LeavePageWithoutSavingDescription),
            confirmButtonTitle = stringResource(R.string.DontSave),
            dismissButtonTitle = stringResource(R.string.Cancel),
            onDismissAction = {
                leaveDialogVisible.value = false
            },
            onConfirmAction = {
                leaveDialogVisible.value = false
                onCloseButtonClicked()
            },
        )
    }
}
