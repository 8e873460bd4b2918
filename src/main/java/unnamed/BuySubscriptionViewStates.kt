package unnamed

import com.revenuecat.purchases.Package
import no.velmetia.knit.models.KnitPurchasedSubscription
import no.velmetia.knit.models.UIState

// BuySubscriptionViewState is a Java class (a decompiled data class); its Kotlin callers start it
// with no arguments and copy it with named ones, as they would the data class.

/** The start state: both UIState fields Loading, everything else unknown. */
fun BuySubscriptionViewState() = BuySubscriptionViewState(null, UIState.Loading, null, UIState.Loading, null, null)

/** Each argument left out keeps the current value. */
fun BuySubscriptionViewState.copy(
    selectedSubscription: Package? = this.selectedSubscription,
    availableSubscriptions: UIState<*> = this.availableSubscriptions,
    trialPeriodAvailable: Boolean? = this.trialPeriodAvailable,
    hasActiveSubscription: UIState<*> = this.hasActiveSubscription,
    purchasedSubscription: KnitPurchasedSubscription? = this.purchasedSubscription,
    currentlyInTrial: Boolean? = this.currentlyInTrial,
) = copy(selectedSubscription, availableSubscriptions, trialPeriodAvailable, hasActiveSubscription, purchasedSubscription, currentlyInTrial)
