package unnamed

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a
import com.android.billingclient.api.d
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import no.velmetia.knit.models.KnitPurchasedSubscription
import no.velmetia.knit.models.UIState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A single shared instance, so every screen that reads uiState sees the same state, and all
 * billing callbacks land here.
 */
internal object SubscriptionManager : BillingStateListener, KoinComponent, PurchaseUpdateListener {
  private val billingBuilder: a.b by inject()
  private val repository: UserPreferencesStore by inject()

  /**
   * Runs when the object is first touched and reads the injected builder, so Koin must be started
   * before any use of SubscriptionManager.
   */
  internal val billingClient =
      billingBuilder.d(this).b().a()

  /**
   * When true, handlePurchaseHistory skips the purchase scan and reports the trial as available.
   */
  internal var trialOverride = false

  private val stateFlow = MutableStateFlow(BuySubscriptionViewState())
  val uiState: StateFlow<BuySubscriptionViewState> = stateFlow

  // The callers reach this one object as SubscriptionManager.x, .instance.x (Java:
  // SubscriptionManager.instance.getUiState()), getInstance() and getUiState().
  @JvmField val instance: SubscriptionManager = this
  fun getInstance() = this
  @JvmName("uiStateFlow") fun getUiState() = uiState

  /**
   * Fetch user's subscription entitlement, which contains the product identifier and the original
   * purchase date
   */
  fun fetchPurchasedSubscription() {
    // Only exceptions thrown while starting the request land here, for example reaching
    // sharedInstance before Purchases is configured.
    try {
      Purchases.sharedInstance.getCustomerInfoWith { customerInfo ->
        fetchOfferingsFor(customerInfo)
      }
    } catch (e: Exception) {
      Logger.error(e, "\ud83d\udca5 Failed to get purchased subscription package from RevenueCat")
    }
  }

  /** Fetches offerings so we can emit the offerings for the current customerInfo. */
  private fun fetchOfferingsFor(customerInfo: CustomerInfo) {
    Purchases.sharedInstance.getOfferingsWith { offerings ->
      emitPurchasedSubscription(customerInfo, offerings)
    }
  }

  /** Emits the package of the current offering that matches the active entitlement's product identifier. */
  private fun emitPurchasedSubscription(customerInfo: CustomerInfo, offerings: Offerings) {
    val entitlement = customerInfo.entitlements["agens.knit.plus"]
    val availablePackages = offerings.current?.availablePackages
    // Nothing is emitted when the entitlement is missing or inactive, or when its product is not
    // among the current offering's packages, so an earlier purchasedSubscription stays in state.
    entitlement?.let {
      if (entitlement.isActive == true) {
        availablePackages
            ?.firstOrNull { it.identifier == entitlement.productIdentifier }
            ?.let { selectedSubscription ->
              Logger.debug("\ud83d\udecd Entitlement store=${entitlement.store}")
              val purchasedSubscription =
                  KnitPurchasedSubscription(
                      product = selectedSubscription.product,
                      originalPurchaseDate = entitlement.originalPurchaseDate,
                      boughtFromPlayStore = (entitlement.store.name == "PLAY_STORE"))
              stateFlow.value = uiState.value.copy(purchasedSubscription = purchasedSubscription)
            }
      }
    }
  }

  override fun onBillingServiceDisconnected() {}

  override fun onBillingSetupFinished(billingResult: d) {
    Logger.debug("\ud83d\udcb8 billingClient setup finished. Result=$billingResult")
    // The history query runs whatever the setup result was.
    queryPurchaseHistory()
  }

  private fun queryPurchaseHistory() {
    Logger.debug("\ud83d\udcb8 querying for purchase history")
    val params = PurchaseQueryParams.newBuilder().setProductType("subs").build()
    billingClient.l(params) { billingResult, purchases ->
      handlePurchaseHistory(billingResult, purchases)
    }
  }

  /**
   * Checks whether the user is eligible for a free trial. The user is eligible if the trial
   * override is set or none of the purchases is a monthly or yearly Knit Plus subscription.
   *
   * @param billingResult BillingResult object containing the response code; whether the
   *   query was successful,
   * @param purchases The purchases of the user
   */
  private fun handlePurchaseHistory(
      billingResult: d,
      purchases: List<Purchase>
  ) {
    val responseCode = billingResult.b()

    // 0 is the OK response code
    if (responseCode == 0) {
      // Starts true, so an empty purchase list or an active override means the user is eligible.
      var trialPeriodAvailable: Boolean = true
      if (!trialOverride) {
        for (purchase in purchases) {
          // A single matching purchase is enough, and the loop stops at the first one.
          if (
              purchase
                  .c()
                  .contains("agens.knit.plus1month") ||
                  purchase
                      .c()
                      .contains("agens.knit.plus12month")
          ) {
            trialPeriodAvailable = false
            break
          }
        }
      }

      Logger.debug("\ud83d\udcb8 User eligible for trial: $trialPeriodAvailable")
      stateFlow.value = uiState.value.copy(trialPeriodAvailable = trialPeriodAvailable)
    } else {
      // trialPeriodAvailable keeps its previous value when the query fails.
      Logger.warn("Unable to query purchases via Billing API. Result=$billingResult")
    }
  }

  /** Retrieves the offerings from RevenueCat and emits either the offerings or the error. */
  fun loadOfferings() {
    Purchases.sharedInstance.getOfferingsWith(
      onError = { error ->
        emitError(error)
      }
    ) { offerings ->
      emitOfferings(offerings)
    }
  }

  private fun emitOfferings(offerings: Offerings) {
    val availablePackages = offerings.current?.availablePackages
    // An empty or missing package list reports Error and leaves selectedSubscription as it was.
    if (availablePackages.isNullOrEmpty()) {
      stateFlow.value =
        uiState.value.copy(
          availableSubscriptions =
            UIState.Error(ErrorMessage("Available packages is null or empty"))
        )
    }
    availablePackages?.takeIf { it.isNotEmpty() }?.let { allPackages ->
      val sortedPackages = allPackages.map { it }

      stateFlow.value =
        uiState.value.copy(
          selectedSubscription = sortedPackages.first(),
          availableSubscriptions = UIState.Success(sortedPackages),
        )
    }
  }

  private fun emitError(error: PurchasesError) {
    val e = ErrorMessage(error.message)
    // Only availableSubscriptions changes, and the other state fields stay as they were.
    stateFlow.value = uiState.value.copy(availableSubscriptions = UIState.Error(e))
  }

  suspend fun updateSubscriptionStatus() {
    repository.clearLocalSubscriptionOverride()
  }

  override fun onPurchasesUpdated(
      billingResult: d,
      purchases: MutableList<Purchase>?
  ) {}

  /**
   * Fetches the status of the user's subscription, falling back to the cached state if the call
   * comes back with an error.
   *
   * @return Whether the user currently has an active subscription.
   */
  suspend fun fetchSubscriptionStatus(): Boolean {
    repository.getLocalSubscriptionOverride()
    // Read before the network call so a failure can fall back to it.
    val cachedState = repository.getCachedPlusSubscriptionState()
    try {
      // Invalidating here to ensure that we check for the latest customer info.
      Purchases.sharedInstance.invalidateCustomerInfoCache()
      val customerInfo = Purchases.sharedInstance.awaitCustomerInfo()
      val entitlement = customerInfo.entitlements["agens.knit.plus"]
      // Clearing the cache stops a later offline fallback from reporting a subscription that no
      // longer exists.
      if (entitlement == null) {
        repository.clearCachedPlusSubscriptionState()
        stateFlow.value = uiState.value.copy(hasActiveSubscription = UIState.Success(false))
        return false
      }
      val state =
        CachedPlusSubscriptionState(
          entitlement.isActive,
          entitlement.expirationDate
        )
      // The fallback path returns this isActive as stored and does not check expirationDate.
      repository.setCachedPlusSubscriptionState(state)
      stateFlow.value = uiState.value.copy(hasActiveSubscription = UIState.Success(entitlement.isActive))
      return entitlement.isActive
    } catch (e: Exception) {
      Logger.warnError(e, "\ud83d\udca5 Failed to get customer info from RevenueCat.")
      // With no network and no cache, the state becomes Error and the user counts as not
      // subscribed.
      if (cachedState == null) {
        stateFlow.value =
          uiState.value.copy(
            hasActiveSubscription = UIState.Error(e),
          )
        return false
      }
      val considerActive = cachedState.isActive
      Logger.info(
        "\ud83d\udcb0 Has cached KNIT Plus subscription with considerActive=$considerActive"
      )
      stateFlow.value = uiState.value.copy(hasActiveSubscription = UIState.Success(considerActive))
      return considerActive
    }
  }

  fun connectOrQuery() {
    // Connection state 3 is closed, 0 is disconnected
    if (
        billingClient.e() != 3 &&
            billingClient.e() != 0
    ) {
      queryPurchaseHistory()
    } else {
      Logger.debug("PURCHASES: billingClient not connected. Connecting...")
      billingClient.n(this)
    }
  }

  fun selectSubscription(selectedSubscription: Package) {
    stateFlow.value = uiState.value.copy(selectedSubscription = selectedSubscription)
  }

  fun clearTrialOverride(enabled: Boolean) {
    trialOverride = false
    // update applies the copy atomically, even if other writers change the flow at the same time.
    stateFlow.update { state -> state.copy(trialPeriodAvailable = trialOverride) }
  }

  suspend fun persistTrialStatus(enabled: Boolean) {
    repository.setLocalSubscriptionOverride(enabled)
  }

  /** Emits whether the Knit Plus entitlement is currently in a trial period. */
  suspend fun checkTrialPeriod() {
    // The customer-info cache is not invalidated first, unlike fetchSubscriptionStatus, so the
    // value may come from cached customer info.
    try {
      val customerInfo = Purchases.sharedInstance.awaitCustomerInfo()
      val entitlement = customerInfo.entitlements["agens.knit.plus"]
      // A missing entitlement gives false, because null never equals TRIAL.
      val isTrialEntitlement = entitlement?.periodType == PeriodType.TRIAL
      stateFlow.value = uiState.value.copy(currentlyInTrial = isTrialEntitlement)
    } catch (e: Exception) {
      Logger.error(e, "\ud83d\udca5 Failed to get customer info from RevenueCat")
    }
  }
}
