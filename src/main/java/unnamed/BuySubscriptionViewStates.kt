package unnamed

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period
import java.time.LocalDate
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

/** The offerings as BuySubscriptionScreen reads them: Loading, Error or Success with the packages. */
val BuySubscriptionViewState.state: UIState<*> get() = availableSubscriptions

/** The offerings as the list of all subscriptions reads them: their packages once loaded. */
@Suppress("UNCHECKED_CAST")
val BuySubscriptionViewState.packages: UIState<List<Package>> get() = availableSubscriptions as UIState<List<Package>>

/**
 * What BuySubscriptionScreen shows of the offerings: the trial and its dates, the monthly and yearly
 * packages, or that they are loading or could not be had.
 */
data class TrialOfferViewState(
    val trialPeriod: Period?,
    val trialEndDate: LocalDate?,
    val monthlyPackage: Package?,
    val yearlyPackage: Package?,
    val reminderDateText: String?,
    val trialEndDateText: String?,
    val showError: Boolean,
    val isLoading: Boolean,
)

/** BuySubscriptionScreen builds its state under the view state's name, with named arguments. */
fun BuySubscriptionViewState(
    trialPeriod: Period? = null,
    trialEndDate: LocalDate? = null,
    monthlyPackage: Package? = null,
    yearlyPackage: Package? = null,
    reminderDateText: String? = null,
    trialEndDateText: String? = null,
    showError: Boolean = false,
    isLoading: Boolean = false,
) = TrialOfferViewState(trialPeriod, trialEndDate, monthlyPackage, yearlyPackage, reminderDateText, trialEndDateText, showError, isLoading)
