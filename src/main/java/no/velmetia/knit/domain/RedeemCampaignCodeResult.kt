/*
 * Result of redeeming a campaign code: a success flag and an optional numeric code.
 */
package no.velmetia.knit.domain

data class RedeemCampaignCodeResult(
    val successful:Boolean= false,
    val code:Int? = 0
)
