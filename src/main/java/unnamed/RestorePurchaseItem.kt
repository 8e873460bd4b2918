/*
 * Draws the restore-purchase row. Its click handler is a RestorePurchaseReference remembered per
 * view model, so the same callable object survives recomposition and asks the view model to
 * restore purchases.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R

class RestorePurchaseItem(
    private val viewModel: HelpViewModel,
) {
    @Composable
    fun ColumnScope.drawRestorePurchase() {
        menuItem(
            stringResource(R.string.RestorePurchase),
            null,
            icon = R.drawable.ic_angle_right,
            onClick = remember(viewModel) { RestorePurchaseReference(viewModel = viewModel) }
        )
    }
}
