/*
 * Builds a Campaign by wrapping the raw id and converting its coupons for the given language.
 */
package no.velmetia.knit.domain

import no.velmetia.knit.models.Language

suspend fun CampaignDto.toCampaign(language: Language): Campaign = Campaign(
    id = Campaign.Id(id),
    coupons = coupons.toCoupons(language),
)
