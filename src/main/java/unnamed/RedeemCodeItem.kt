/*
 * Draws a help-menu row that opens the offer-code redemption web address in whichever app handles
 * a view intent for it.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R

class RedeemCodeItem(
    private val context: Context,
) {
    @Composable
    fun ColumnScope.drawRedeemCode() {
        menuItem(
            stringResource(R.string.RedeemOfferCode),
            null,
            icon = R.drawable.ic_angle_right,
            onClick = remember(context) { { RedeemCodeItem.openRedeemLink(context) } }
        )
    }


    companion object {
        private const val REDEEM_URL = "https://play.google.com/redeem"
        fun openRedeemLink(context: Context) {
            // When nothing can view the address, startActivity throws ActivityNotFoundException.
            // It is caught and logged, so the tap has no visible effect rather than crashing the
            // screen.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(REDEEM_URL))
                )
            } catch (e: ActivityNotFoundException) {
                Logger2.d(e)
            }
        }
    }
}
