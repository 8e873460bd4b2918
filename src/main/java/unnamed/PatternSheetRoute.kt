package unnamed

import no.velmetia.knit.domain.R

/** The sheet for buying a pattern with a gift card; designerId may be blank. */
object PatternSheetRoute : NavRoute("shop/patternSheet/{patternId}?designerId={designerId}", R.string.Pattern, null, null) {
    fun createRoute(patternId: String, designerId: String) = "shop/patternSheet/$patternId?designerId=$designerId"
}
