/*
 * Mirrors a coupon document in Firestore, with every field defaulted so the record can be
 * deserialized without an explicit constructor. Unknown document fields are ignored. toCouponType
 * turns the raw type string into a CouponType, looking up designer or pattern names through
 * repositories where the type needs them.
 */
package no.velmetia.knit.domain

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.IgnoreExtraProperties
import no.velmetia.knit.models.Language
import unnamed.KnittingRepository
import unnamed.LanguageRepository

/**
 * The id comes from the document's own id rather than a stored field.
 */
@IgnoreExtraProperties data class CouponDto(
    @DocumentId val id: String = "",
    val patternId: String? = null,

    val designerId: String? = null,
    val type: String? = null,
    val validFrom: Timestamp? = null,
    val validTo: Timestamp? = null,
    val claimedAt: Timestamp? = null,

    val campaignCode: String = "",
    val campaignName: String = "",
    val logoUri: String? = null,
    val couponDescription: SupportedLanguageMap<String?> = mapOf(),
) {
    /**
     * Null or unrecognised type strings yield Unknown. The catch blocks handle only Error
     * subclasses, so exceptions thrown by the repository calls reach the caller.
     */
    suspend fun toCouponType(language: Language): CouponType {
        val self = this
        when (this.type) {
            null -> return CouponType.Unknown
            "freePatternFromDesigner" ->
                try {
                    // A missing designerId is looked up as an empty string. A null designer still
                    // yields FreePatternFromDesigner, but with a null name.
                    val designer = LanguageRepository.getDesigner(self.designerId ?: "")
                    return CouponType.FreePatternFromDesigner(designer?.name)
                } catch (e: Error) {
                    return CouponType.Unknown
                }
            "freePattern" -> return CouponType.FreePattern
            "freeSpecificPattern" -> {
                // Returning early here lets patternId be used as non-null below.
                if (self.patternId == null) return CouponType.Unknown
                // Fetching the pattern is outside the try; only building the result catches errors
                val translatedPattern =
                    KnittingRepository.fetchPublishedPattern(self.patternId, "HEAD")?.getTranslatedKnittingData(
                        language
                    )
                try {
                    // Title and designer name stay null when no published pattern or translation
                    // is found.
                    return CouponType.FreeSpecificPattern(self.patternId, translatedPattern?.title, translatedPattern?.designer?.name)
                } catch (e: Error) {
                    return CouponType.Unknown
                }
            }
            "lotteryTicket" -> return CouponType.LotteryTicket
            else -> return CouponType.Unknown
        }
    }
}
