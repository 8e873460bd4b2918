package unnamed

import androidx.compose.runtime.Composable
import com.revenuecat.purchases.Package
import kotlin.Unit

/** Knit Plus without a trial: the first commit's UpgradeNoTrialScreen. */
@Composable
fun SubscriptionScreen(onBackButtonClicked: () -> Unit, onPurchaseSubscription: (Package) -> Unit) =
    UpgradeNoTrialScreen(onBackButtonClicked, onPurchaseSubscription)
