/*
 * Shows the upgrade-without-trial screen. Back finishes the activity, and each selected package
 * goes to the shared purchase callback.
 */
package no.velmetia.knit.screens.pdfeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.revenuecat.purchases.Package
import java.time.LocalDate
import androidx.compose.animation.AnimatedVisibilityScope
import unnamed.BackStackEntry
import unnamed.Logger
import unnamed.UpgradeNoTrialScreen

class UpgradeNoTrialRoute(
    private val activity: BuySubscriptionActivity,
    private val onPurchase: (Package?, LocalDate?) -> Unit
) {
    @Composable
    fun showUpgradeScreen(it: AnimatedVisibilityScope, entry: BackStackEntry) {
        Logger.log("🤖 UpgradeNoTrialScreen")

        val onBack = remember(activity) {
            {
                activity.finish()
            }
        }

        // Adapts the two-argument purchase callback to take a single package and always passes a
        // null date. It is remembered on onPurchase, so a new callback replaces it.
        val onSelect = remember(onPurchase) {
            { pkg: Package ->
                onPurchase(pkg, null)
            }
        }

        UpgradeNoTrialScreen(onBack, onSelect)
    }
}
