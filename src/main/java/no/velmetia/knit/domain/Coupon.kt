package no.velmetia.knit.domain

import java.time.LocalDateTime

data class Coupon(
    val id: Id,
    val name: String,
    val type: CouponType,
    val validFrom: LocalDateTime,
    val validTo: LocalDateTime,
    val claimedAt: LocalDateTime?,
    val campaignCode: String,
    val logoUri: String?,
    val couponDescription: String?,
) {
    @JvmInline
    value class Id(val value: String = "") {
        companion object {
            fun empty(): Id = Id("")
        }
    }

    /**
     * A coupon counts as claimed exactly when claimedAt is set.
     */
    val hasBeenClaimed: Boolean get() = claimedAt != null
}
