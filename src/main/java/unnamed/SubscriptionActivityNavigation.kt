package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.Unit

// The destinations of BuySubscriptionActivity's own navigation host (SubscriptionNavHost), which
// reads each route as X.instance.route.
open class SubscriptionActivityDestination(val route: String)

object BuySubscriptionDestination : SubscriptionActivityDestination("buySubscription") {
    @JvmField val instance = this
}

object UpgradeNoTrialDestination : SubscriptionActivityDestination("upgradeNoTrial") {
    @JvmField val instance = this
}

object ManageSubscriptionDestination : SubscriptionActivityDestination("manageSubscription") {
    @JvmField val instance = this
}

object NavDestinations {
    /** Registers route on nav; content gets the destination's entry under the name the routes take. */
    fun composable(nav: NavGraphBuilder, route: String, content: @Composable AnimatedVisibilityScope.(BackStackEntry) -> Unit) {
        nav.composable(route) { entry -> content(this, dr8.of(entry)) }
    }
}

/**
 * The manage screen as the subscription activity shows it: back is onBack, and the store row opens
 * Play's subscriptions page and then closes the flow (onClose).
 */
object ManageSubscription {
    @Composable
    fun Screen(onBack: () -> Unit, onClose: () -> Unit) {
        val context = LocalContext.current
        ManageSubscriptionScreen(onBack) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
            } catch (e: ActivityNotFoundException) {
                Logger2.warn(e, "Failed to open Play Store Subscriptions.")
            }
            onClose()
        }
    }
}
