package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R

/**
 * The not-enough-yarn warning over the yarn quantity sheet: continue keeps the amount anyway,
 * cancel (or dismissing) goes back to the amount.
 */
@Composable
fun YarnQuantityWarningSheet(
    title: String,
    body: String,
    buttonText: String,
    onCancelClick: () -> Unit,
    onContinueClick: () -> Unit,
) = KnitConfirmActionDialog(
    title = title,
    text = body,
    confirmButtonTitle = buttonText,
    dismissButtonTitle = stringResource(R.string.Cancel),
    onDismissAction = onCancelClick,
    onConfirmAction = onContinueClick,
)
