package unnamed

import no.velmetia.knit.domain.R

/**
 * A pattern's details. The shop's taps open the store page (route, PatternDeepLinkDestination's);
 * a project's pattern opens the purchased page (createRoute, PatternDetailsDestination's).
 */
object PatternRoute : NavRoute("patterns/pattern/{id}", R.string.Pattern, null, null) {
    fun route(patternId: String) = "patterns/link/$patternId"

    fun createRoute(patternId: String) = PatternDetailsDestination.createRoute(patternId)
}
