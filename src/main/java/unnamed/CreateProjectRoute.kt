package unnamed

import no.velmetia.knit.domain.R

/** A new project's form. */
object CreateProjectRoute : NavRoute("projects/create", R.string.projects_title, null, null) {
    fun createRoute(): String = route
}
