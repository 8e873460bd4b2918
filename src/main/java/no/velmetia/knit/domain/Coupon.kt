/*
 * Turns Firestore coupon records into domain Coupon values and answers whether a coupon is valid
 * now or applies to a given pattern. CouponDto.toCoupon resolves the type through repository
 * lookups, so conversion suspends.
 */
package no.velmetia.knit.domain

import java.time.LocalDateTime
import no.velmetia.knit.models.Language
import unnamed.toLocalDateTime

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
     * Claim state comes only from the presence of a claim time.
     */
    val hasBeenClaimed: Boolean get() = claimedAt != null
}

/**
 * Both bounds are inclusive, so a time exactly equal to validFrom or validTo counts as valid.
 */
fun CouponDto.hasValidTimeframe(): Boolean {
    val now = LocalDateTime.now()
    return !now.isBefore(this.validFrom?.toLocalDateTime()) &&
            !now.isAfter(this.validTo?.toLocalDateTime())
}

fun Coupon.hasValidTimeframe(): Boolean {
    val now = LocalDateTime.now()
    return !now.isBefore(this.validFrom) &&
            !now.isAfter(this.validTo)
}

/**
 * A designer or specific-pattern coupon matches only when its stored id is non-blank and equals
 * the argument. For example, type "freeSpecificPattern" with patternId "p1" matches "p1" but not
 * null. Unrecognised or null types never match.
 */
fun CouponDto.isValidForPattern(
    patternId: String? = null,
    designerId: String? = null,
): Boolean =
    when (this.type) {
        "freePattern" -> true
        "freePatternFromDesigner" ->
            !this.designerId.isNullOrBlank() && this.designerId == designerId
        "freeSpecificPattern" ->
            !this.patternId.isNullOrBlank() && this.patternId == patternId
        else -> false
    }

/**
 * Missing timestamps become year 0, so a coupon without validTo fails Coupon.hasValidTimeframe.
 * The description uses the language's code, then "en", then null.
 */
suspend fun CouponDto.toCoupon(language: Language): Coupon = Coupon(
    Coupon.Id(id),
    campaignName,
    toCouponType(language),
    // Fallback to the earliest date when no timestamp is set
    validFrom?.toLocalDateTime() ?: LocalDateTime.of(0, 1, 1, 0, 0),
    validTo?.toLocalDateTime() ?: LocalDateTime.of(0, 1, 1, 0, 0),
    claimedAt?.toLocalDateTime(),
    campaignCode.uppercase(),
    logoUri,
    couponDescription[language.languageCode] ?: couponDescription["en"]
)

/**
 * Conversions run one after another, each suspending in turn.
 */
suspend fun List<CouponDto>.toCoupons(language: Language): List<Coupon> =
    map { coupon ->
        coupon.toCoupon(language)
    }
