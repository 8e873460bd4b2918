package unnamed

import androidx.compose.runtime.Composable
import com.revenuecat.purchases.Package
import kotlin.Unit

/**
 * The Knit Plus offer with its trial (BuySubscriptionScreen). The chosen package goes to
 * onPurchaseSubscription with the day to remind the user before the trial ends.
 */
@Composable
fun PlusScreen(onCloseClicked: () -> Unit, onPurchaseSubscription: (pack: Package, packageObject: PackageObject?) -> Unit) {
    BuySubscriptionScreen(onCloseClicked) { pack, trialEndDate ->
        pack?.let { onPurchaseSubscription(it, trialEndDate) }
    }
}
