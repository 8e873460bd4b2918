/*
 * A navigation route for the project list whose template has a project state placeholder and a
 * user placeholder. buildRoute fills them to make a concrete path.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnittingProjectState;

public final class ProjectListRoute extends NavigationRoute {
    public static final ProjectListRoute instance = new ProjectListRoute();

    public ProjectListRoute() {
        super("projects/list?projectState={projectState}&userId={userId}", R.string.SeAll, Integer.valueOf(R.drawable.ic_project), null, 8, null);
    }

    public final String buildRoute(String userId, KnittingProjectState projectState) {
        gi6.h(userId, "userId");
        gi6.h(projectState, "projectState");
        // The state's enum name goes in first and then the userId. For example, userId "42" yields
        // ...&userId=42.
        return m8d.N(m8d.N(getRoute(), "{projectState}", projectState.name(), false, 4, null), "{userId}", userId, false, 4, null);
    }
}
