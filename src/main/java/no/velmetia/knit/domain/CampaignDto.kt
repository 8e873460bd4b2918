/*
 * Raw campaign data whose fields all have defaults, turned into Campaign by toCampaign.
 */
package no.velmetia.knit.domain

data class CampaignDto(
    val id: String = "",
    val coupons: List<CouponDto> = emptyList(),
)
