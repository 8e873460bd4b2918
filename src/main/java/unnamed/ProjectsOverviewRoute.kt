package unnamed

import no.velmetia.knit.domain.R

/** The projects tab's start screen. */
object ProjectsOverviewRoute : NavRoute("projects/overview", R.string.projects_title, null, null)
