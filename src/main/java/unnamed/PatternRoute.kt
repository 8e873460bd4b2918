package unnamed

import no.velmetia.knit.domain.R

/**
 * A pattern's details, the target of every pattern tap in the shop and the projects. The route is
 * PatternDetailsDestination's, which the patterns graph registers.
 */
object PatternRoute : NavRoute("patterns/pattern/{id}", R.string.Pattern, null, null) {
    fun route(patternId: String) = "patterns/pattern/$patternId"

    fun createRoute(patternId: String) = route(patternId)
}
