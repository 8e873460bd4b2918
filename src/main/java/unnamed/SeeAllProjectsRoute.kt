package unnamed

import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProjectState

/** All of a user's projects in one state: ProjectListRoute under the name the projects graph uses. */
object SeeAllProjectsRoute : NavRoute(ProjectListRoute.instance.route, R.string.SeAll, null, null) {
    fun createRoute(userId: String, projectState: KnittingProjectState): String =
        ProjectListRoute.instance.buildRoute(userId, projectState)
}
