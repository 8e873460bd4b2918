/*
 * Shows the buy-subscription screen for a navigation entry. It logs on every composition, makes
 * back finish the activity and forwards the shared purchase callback unchanged.
 */
package no.velmetia.knit.screens.pdfeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.revenuecat.purchases.Package
import java.time.LocalDate
import androidx.compose.animation.AnimatedVisibilityScope
import unnamed.BackStackEntry
import unnamed.Logger
import unnamed.BuySubscriptionScreen

class SubscriptionScreenRoute(
    private val activity: BuySubscriptionActivity,
    private val onPurchase: (Package?, LocalDate?) -> Unit
) {
    @Composable
    fun showScreen(it: AnimatedVisibilityScope, entry: BackStackEntry) {
        Logger.log("🤖 BuySubscriptionScreen")

        // Remembered per activity so the back callback is not recreated on recomposition.
        val onBack = remember(activity) {
            {
                activity.finish()
            }
        }

        BuySubscriptionScreen(onBack, onPurchase)
    }
}
