package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

/** Asks before an action: confirm runs onConfirm, dismiss (or a tap outside) calls dismissDialog. */
@Composable
fun ConfirmationDialog(
    title: String,
    body: String,
    confirmButtonText: String,
    dismissButtonText: String,
    dismissDialog: () -> Unit,
    onConfirm: () -> Unit,
) {
    KnitConfirmActionDialog(
        title = title,
        text = body,
        confirmButtonTitle = confirmButtonText,
        dismissButtonTitle = dismissButtonText,
        onDismissAction = dismissDialog,
        onConfirmAction = onConfirm,
    )
}
