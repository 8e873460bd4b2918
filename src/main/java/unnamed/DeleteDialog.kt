package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

/** Asks before deleting: KnitConfirmDeleteActionDialog under the names the yarn details call it by. */
@Composable
fun DeleteDialog(
    title: String,
    description: String,
    deleteBtnText: String,
    onDismiss: () -> Unit,
    onDeleteClicked: () -> Unit,
) = KnitConfirmDeleteActionDialog(
    title = title,
    text = description,
    confirmButtonTitle = deleteBtnText,
    onDismissAction = onDismiss,
    onConfirmAction = onDeleteClicked,
)
