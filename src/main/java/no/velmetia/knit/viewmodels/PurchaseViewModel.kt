/*
 * Drives pricing and buying of a pattern through three state flows the UI observes: priceState for
 * the shown price, purchaseState for purchase progress and uiState for coupon redemption.
 * purchasePattern picks a route: free patterns go to syncPurchase, a given coupon goes to
 * redeemCoupon, and anything else goes to startPurchase. startPurchase wraps the RevenueCat
 * product fetch and purchase callbacks in one suspension. Each route sets purchaseState to
 * Restored while working and to Purchased once accepted, then listens for registration, which
 * moves it to Purchasing. checkPurchaseStatus fills priceState, and resetStates restores all three
 * flows.
 */
package no.velmetia.knit.viewmodels

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getProductsWith
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import no.velmetia.knit.domain.Coupon
import no.velmetia.knit.exceptions.InvalidUserIdWhenPurchasing
import no.velmetia.knit.exceptions.RedeemCouponUnsuccessful
import no.velmetia.knit.models.UIState
import unnamed.Analytics
import unnamed.BaseViewModel
import unnamed.CouponService
import unnamed.KnittingPattern
import unnamed.KnittingRepository
import unnamed.Logger
import unnamed.ProcessingException
import unnamed.PurchaseFailedException
import unnamed.WantToPurchaseRepository

class PurchaseViewModel() : BaseViewModel() {
    /**
     * Stays Loading until checkPurchaseStatus sets either a formatted price or Error.
     */
    val priceState = MutableStateFlow<PriceState>(PriceState.Loading)
    val priceStateFlow: StateFlow<PriceState> = priceState

    /**
     * Success also serves as the settled state, with nothing in progress; price checks and refused
     * coupons return it here.
     */
    val purchaseState = MutableStateFlow<PurchaseState>(PurchaseState.Success)
    val purchaseStateFlow: StateFlow<PurchaseState> = purchaseState

    /**
     * Only coupon redemption writes this: Loading while CouponService runs, Success with the
     * coupon when accepted, Empty otherwise.
     */
    private val uiState = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val uiStateFlow: StateFlow<UIState<Any>> = uiState

    // PatternDetailsScreen's names for checkPurchaseStatus and purchasePattern (it reads priceState
    // and purchaseState as they are).
    fun loadPrice(userId: String?, pattern: KnittingPattern) = checkPurchaseStatus(userId, pattern)
    /**
     * coupon is always null here, so this never reaches redeemCoupon, the only route that calls
     * onSuccess or onError.
     */
    fun buyPattern(activity: Activity, pattern: KnittingPattern, userId: String, onSuccess: () -> Unit, onError: (Throwable?) -> Unit) =
        purchasePattern(activity, pattern, userId, null, onSuccess, onError)

    /**
     * Use this function to purchases patterns that is free
     */
    fun syncPurchase(patternId: String, userId: String) {
        // Launched in viewModelScope, so the coroutine is cancelled along with the view model.
        viewModelScope.launch {
            purchaseState.value = PurchaseState.Restored
            try {
                // If this throws, Purchased and the listener are skipped and purchaseState ends at
                // Error.
                KnittingRepository.purchaseFreePattern(patternId)
                purchaseState.value = PurchaseState.Purchased(patternId)

                // The repository's callback moves the state from Purchased to Purchasing once the
                // pattern is registered.
                KnittingRepository.listenForPatternRegistration(userId, patternId) {
                    purchaseState.value = PurchaseState.Purchasing(patternId)
                }
            } catch (e: Exception) {
                // Failures go to Crashlytics and the log before being exposed as Error(e).
                FirebaseCrashlytics.getInstance().recordException(e)
                Logger.error(e)
                purchaseState.value = PurchaseState.Error(e)
            }
        }
    }

    /**
     * Use this function to purchases patterns
     */
    fun startPurchase(activity: Activity, pattern: KnittingPattern, userId: String) {
        viewModelScope.launch {
            purchaseState.value = PurchaseState.Restored
            try {
                // A blank id or a RevenueCat anonymous id throws InvalidUserIdWhenPurchasing,
                // caught below as Error, before anything is stored.
                if (userId.isBlank() || userId.contains("\$RCAnonymousID"))
                    throw InvalidUserIdWhenPurchasing("User signed in with anonymous RevenueCat-account: $userId")

                // Stored before the store flow begins, so the intended pattern is recorded even if
                // the purchase later fails.
                WantToPurchaseRepository.setWantToPurchase(userId, pattern.patternId)
                Logger.debug("💸 WantToPurchasePattern set to ${pattern.patternId} on user $userId")

                Logger.debug("💸 Purchasing pattern with SKU=${pattern.sku}")
                // Turns the nested callbacks into one suspension that resumes on a completed
                // purchase and throws on a fetch error, a cancel or a failed purchase. The lines
                // after it therefore run only after a successful purchase.
                suspendCoroutine<String> { continuation ->
                    Purchases.sharedInstance.getProductsWith(
                        listOf(pattern.sku),
                        ProductType.INAPP,
                        { error -> continuation.resumeWithException(PurchaseFailedException(error.toString())) },
                        { products ->
                            products.firstOrNull()?.let { product ->
                                val purchaseParams =
                                    PurchaseParams.Builder(activity, product).build()

                                // The success callback ignores its transaction and customer info
                                // arguments.
                                Purchases.sharedInstance.purchaseWith(
                                    purchaseParams,
                                    { error, userCancelled ->
                                        if (userCancelled) {
                                            Analytics.track(
                                                Analytics.Event.PurchaseCancelled(
                                                    pattern.patternId
                                                )
                                            )
                                            // A cancel throws ProcessingException, which the first
                                            // catch turns into Idle with no error report.
                                            continuation.resumeWithException(ProcessingException())
                                        } else
                                            continuation.resumeWithException(PurchaseFailedException(error.toString()))
                                    },
                                    { _, _ ->
                                        continuation.resume(pattern.patternId)
                                    }
                                )
                            }
                        }
                    )
                }

                // Purchased is set right after the store purchase, before the repository reports
                // the pattern as registered.
                purchaseState.value = PurchaseState.Purchased(pattern.patternId)
                Analytics.track(Analytics.Event.PurchaseStarted(pattern.patternId))

                KnittingRepository.listenForPatternRegistration(userId, pattern.patternId) {
                    purchaseState.value = PurchaseState.Purchasing(pattern.patternId)
                }
            } catch (e: ProcessingException) {
                // User cancel: back to Idle. This catch is listed first so it is tried before the
                // general Exception catch.
                purchaseState.value = PurchaseState.Idle
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Logger.error(e)
                purchaseState.value = PurchaseState.Error(e)
            }
        }
    }

    /**
     * General use of function for the app when user wants to purchase a pattern.
     * Checks for pattern to determine type of pattern and then reacts accordingly.
     */
    fun purchasePattern(
        activity: Activity,
        pattern: KnittingPattern,
        userId: String,
        coupon: Coupon? = null,
        onSuccess: () -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // Checked in order, so a free pattern ignores any coupon. For example, isFree = true with
        // a coupon still goes to syncPurchase, while a paid pattern with no coupon goes to the
        // store.
        when {
            pattern.isFree -> syncPurchase(pattern.patternId, userId)
            coupon != null -> redeemCoupon(userId, pattern.patternId, coupon, onSuccess, onError)
            else -> startPurchase(activity, pattern, userId)
        }
    }

    fun redeemCoupon(
        userId: String,
        patternId: String,
        coupon: Coupon,
        onSuccess: () -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // The callbacks run inside this coroutine, after the service replies and after the flows
        // are updated.
        viewModelScope.launch {
            try {
                uiState.value = UIState.Loading
                purchaseState.value = PurchaseState.Restored

                val res = CouponService.useCoupon(
                    couponId = coupon.id.value,
                    patternId = patternId
                )

                // Compared to true, so both false and null count as a refused coupon.
                if (res.successful == true) {
                    uiState.value = UIState.Success(coupon)
                    purchaseState.value = PurchaseState.Purchased(patternId)

                    KnittingRepository.listenForPatternRegistration(userId, patternId) {
                        purchaseState.value = PurchaseState.Purchasing(patternId)
                    }
                    // onSuccess runs only after the registration listener is in place.
                    onSuccess()
                } else {
                    // A refused coupon resets both flows to their settled values and hands
                    // RedeemCouponUnsuccessful to onError.
                    purchaseState.value = PurchaseState.Success
                    uiState.value = UIState.Empty
                    onError(RedeemCouponUnsuccessful())
                }
            } catch (e: Exception) {
                Logger.error(e)
                purchaseState.value = PurchaseState.Success
                uiState.value = UIState.Empty
                // A thrown exception is only logged; onError gets null, which lets callers tell it
                // apart from a refused coupon.
                onError(null)
            }
        }
    }

    /**
     * Matches the initial values declared above.
     */
    fun resetStates() {
        priceState.value = PriceState.Loading
        uiState.value = UIState.Empty
        purchaseState.value = PurchaseState.Success
    }

    fun checkPurchaseStatus(userId: String?, pattern: KnittingPattern) {
        viewModelScope.launch {
            // Each branch below replaces Loading: with Cancelled when the pattern is owned, or
            // with Success after either price callback.
            purchaseState.value = PurchaseState.Loading
            Logger.debug("💸 Checking purchase status for sku=${pattern.sku}")

            // Without a user id the pattern counts as not owned, so its price is still fetched.
            val hasPurchased = if (userId != null) {
                KnittingRepository.hasPurchasedPattern(userId, pattern.patternId)
            } else false

            if (hasPurchased) {
                // An owned pattern gets Cancelled and a price Error, and the store is never
                // queried.
                purchaseState.value = PurchaseState.Cancelled
                priceState.value = PriceState.Error   // already purchased
            } else {
                Purchases.sharedInstance.invalidateCustomerInfoCache()
                // No ProductType is passed here, unlike the fetch in startPurchase.
                Purchases.sharedInstance.getProductsWith(
                    listOf(pattern.sku),
                    { error ->
                        Logger.warning("Failed to fetch product price for ${pattern.sku}: ${error.underlyingErrorMessage}")
                        priceState.value = PriceState.Error
                        purchaseState.value = PurchaseState.Success
                    },
                    { products ->
                        val product = products.firstOrNull()
                        val formatted = product?.price?.formatted
                        // A missing product, a missing price or a blank string all become Error.
                        // For example, an empty product list gives product = null, so formatted =
                        // null.
                        if (!formatted.isNullOrBlank()) {
                            priceState.value = PriceState.Success(formatted)
                        } else {
                            priceState.value = PriceState.Error
                        }
                        purchaseState.value = PurchaseState.Success
                    }
                )
            }
        }
    }
}
