/*
 * Builds the screen's top bar. The title reads new or edit depending on editing, close goes to the
 * caller's handler, and save launches onSave in the given scope with the current needle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import kotlin.Unit

@Composable
internal fun SaveButtonContent(
    onCloseClick: () -> Unit,
    scope: CoroutineScope,
    onSave: (isEdit: Boolean, needle: Needle) -> Unit,
    editing: Boolean,
    needle: Needle,
) {
    val title = stringResource(id = if (editing) R.string.EditNeedles else R.string.NewNeedles)
    val saveLabel = stringResource(id = R.string.Save)
    // Save stays disabled until a needle type is set.
    val enabled = needle.type != null
    val onSaveClick = {
        scope.launchSave(onSave, editing, needle)
    }
    KnitTopBar(
        onNavigationClick = onCloseClick,
        onActionClick = onSaveClick,
        title = title,
        actionText = saveLabel,
        actionEnabled = enabled,
    )
}
