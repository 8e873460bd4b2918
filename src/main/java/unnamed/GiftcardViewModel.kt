/*
 * Exposes two UI state flows for gift card screens, both starting as Empty. loadGiftcards collects
 * a coupon stream from CouponService on the IO dispatcher and maps each FirebaseResult onto
 * redeemState. redeemCampaignCode looks up a campaign by code, redeems it and reports Loading,
 * then Success or Error, on giftcards. Neither method reads the state the other writes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.CouponType
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.giftcards.GiftcardException
import kotlin.Unit

class GiftcardViewModel : BaseViewModel() {
    private val mutableGiftcards = MutableStateFlow<UIState<Unit>>(UIState.Empty)
    val giftcards: StateFlow<UIState<Unit>> = mutableGiftcards

    private val mutableRedeemState = MutableStateFlow<UIState<Any>>(UIState.Empty)
    val redeemState: StateFlow<UIState<Any>> = mutableRedeemState

    /**
     * Holds the running collector so that a later loadGiftcards call can cancel it; it is null
     * until the first call.
     */
    private var loadGiftcardsJob: Job? = null

    fun loadGiftcards(
        userId: String,
        couponType: String? = null,
        status: String? = null,
        includeExpired : Boolean = false,
        language: Language
    ) {
        // Each call cancels the earlier collector and launches a new one, which runs until the
        // next call or until viewModelScope is cancelled.
        loadGiftcardsJob?.cancel()
        loadGiftcardsJob = viewModelScope.launch(Dispatchers.IO) {
            mutableRedeemState.update { UIState.Loading }
            // Success data is asserted non-null with !!, so a Success carrying null throws inside
            // this coroutine.
            CouponService.observeUserCoupons(userId, language, couponType, status, includeExpired)
                .collect { result ->
                    when (result) {
                        is FirebaseResult.Success<*> -> mutableRedeemState.update { UIState.Success(result.data!!) }
                        is FirebaseResult.Loading -> mutableRedeemState.update { UIState.Loading }
                        is FirebaseResult.Error -> mutableRedeemState.update { UIState.Error(result.exception) }
                    }
                }
        }
    }

    fun redeemCampaignCode(campaignCode: String, language: Language, onRedeemSuccessful: () -> Unit) {
        viewModelScope.launch {
            mutableGiftcards.update { UIState.Loading }
            try {
                // The code is trimmed here and again for each redeem call, so " ABC " is looked up
                // and redeemed as "ABC". An unknown campaign ends the coroutine with Error(null).
                val campaign = CouponService.getCampaign(campaignCode.trim(), language)
                    ?: run {
                        mutableGiftcards.update { UIState.Error(null) }
                        return@launch
                    }

                // If any coupon has the type FreeSpecificPattern, the code is redeemed and claimed
                // in one call; otherwise it is only redeemed.
                val redeemFreeFromPattern = campaign.coupons.any { coupon ->
                    coupon.type is CouponType.FreeSpecificPattern
                }

                val result = when (redeemFreeFromPattern) {
                    true -> CouponService.redeemAndClaimCode(campaignCode.trim())
                    else -> CouponService.redeemCode(campaignCode.trim())
                }
                if (result.successful) {
                    mutableGiftcards.update { UIState.Success(Unit) }
                    // Only campaigns with a free-pattern coupon notify the caller
                    if (redeemFreeFromPattern) {
                        onRedeemSuccessful()
                    }
                } else {
                    mutableGiftcards.update { UIState.Error(null) }
                }
            } catch (e: Exception) {
                // Any exception from the lookup or redeem is logged, recorded in Crashlytics
                // wrapped in GiftcardException, and exposed as an Error carrying it.
                Logger2.d(e)
                FirebaseCrashlytics.getInstance().recordException(GiftcardException(e))
                mutableGiftcards.update { UIState.Error(e) }
            }
        }
    }
}
