package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.Unit

/** A question with a confirm and a cancel button (KnitConfirmActionDialog); dismissing cancels. */
@Composable
fun ConfirmDialog(
    title: String,
    text: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    KnitConfirmActionDialog(
        title = title,
        text = text,
        confirmButtonTitle = confirmText,
        onDismissAction = onDismiss,
        onConfirmAction = onConfirm,
    )
}

/** A message with one OK button (KnitAlertDialog). */
@Composable
fun InfoDialog(title: String, text: String, onDismiss: () -> Unit) {
    KnitAlertDialog(
        title = title,
        text = text,
        confirmButtonTitle = stringResource(R.string.OK),
        onDismiss = onDismiss,
    )
}

/** The general error message, drawn only while show is true; the caller clears show in onDismiss. */
@Composable
fun ErrorDialog(show: Boolean, onDismiss: () -> Unit) {
    if (show) {
        InfoDialog(
            title = stringResource(R.string.error_title),
            text = stringResource(R.string.error_message),
            onDismiss = onDismiss,
        )
    }
}
