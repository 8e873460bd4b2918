package unnamed

import no.velmetia.knit.domain.R

/** A pattern's details from a project: the patterns graph's PatternDetailsDestination. */
object PatternDetailsRoute : NavRoute(PatternDetailsDestination.route, R.string.Pattern, null, null) {
    fun createRoute(patternId: String): String = PatternDetailsDestination.createRoute(patternId)
}
