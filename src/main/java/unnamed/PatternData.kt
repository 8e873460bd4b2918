package unnamed

import no.velmetia.knit.domain.Coupon
import no.velmetia.knit.models.UIState

/** PatternViewModel's state: the localized pattern, the user's coupons for it and the bookmark flag. */
data class PatternData(
    val pattern: UIState<KnitPattern>,
    val coupons: UIState<List<Coupon>>,
    val bookmarked: Boolean,
) {
    // The coupons and the flag under the names the details screen reads them by.
    val giftcards: UIState<List<Coupon>> get() = coupons
    val isBookmarked: Boolean get() = bookmarked
}
