package unnamed;

import no.velmetia.knit.domain.R;

/** A project's details; edit opens them in edit mode. */
public final class ProjectDetailsRoute extends NavRoute {
    public static final ProjectDetailsRoute INSTANCE = new ProjectDetailsRoute();

    private ProjectDetailsRoute() {
        super("projects/details/{projectId}?edit={edit}", R.string.projects_title, null, null);
    }

    public final String createRoute(String projectId, boolean edit) {
        return "projects/details/" + projectId + "?edit=" + edit;
    }

    /** The call with Kotlin's default mask: value 2 leaves edit out (false). */
    public static String createRoute$default(ProjectDetailsRoute route, String projectId, boolean edit, int defaults, Object marker) {
        return route.createRoute(projectId, (defaults & 2) == 0 && edit);
    }
}
