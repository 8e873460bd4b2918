/*
 * Renders the manage-subscription screen for a navigation entry, with both its back and close
 * actions finishing the hosting activity.
 */
package no.velmetia.knit.screens.pdfeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibilityScope
import unnamed.BackStackEntry
import unnamed.ManageSubscription

class ManageSubscriptionRoute(
    private val activity: BuySubscriptionActivity
) {
    @Composable
    fun showManageScreen(it: AnimatedVisibilityScope, entry: BackStackEntry) {
        // Remembered per activity so the callback keeps its identity across recompositions; back
        // and close behave the same here.
        val onBack = remember (activity) {
            {
                activity.finish()
            }
        }

        val onClose = remember(activity) {
            {
                activity.finish()
            }
        }

        ManageSubscription.Screen(onBack, onClose)
    }
}
