package unnamed

import no.velmetia.knit.domain.R

/**
 * A pattern's details. The shop's taps open the store page (route, PatternDeepLinkDestination's);
 * an owned pattern picked for a project opens the page that chooses it for the project
 * (createRoute, ProjectPatternDetailsDestination's).
 */
object PatternRoute : NavRoute("patterns/pattern/{id}", R.string.Pattern, null, null) {
    fun route(patternId: String) = "patterns/link/$patternId"

    fun createRoute(patternId: String) = ProjectPatternDetailsDestination.createRoute(patternId)
}
