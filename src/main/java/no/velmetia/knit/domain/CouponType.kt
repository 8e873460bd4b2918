/*
 * Closed set of coupon kinds: object cases carry no data, while the class cases carry designer or
 * pattern details.
 */
package no.velmetia.knit.domain

sealed class CouponType {
    class FreePatternFromDesigner(val designerName: String? = null) : CouponType()

    object FreePattern : CouponType()

    object LotteryTicket : CouponType()

    object Unknown : CouponType()

    /**
     * Only patternId is required; title and designer default to null.
     */
    class FreeSpecificPattern(
        val patternId: String,
        val patternTitle: String? = null,
        val designerName: String? = null
    ) : CouponType()
}
