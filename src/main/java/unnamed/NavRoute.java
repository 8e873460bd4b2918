package unnamed;

import no.velmetia.knit.domain.R;

/**
 * Base of the app's routes: the route pattern ("{name}" marks an argument), the title and the
 * optional icons a tab shows unselected and selected. NavigationRoute, Destination and q1c are
 * the same base under the names their subclasses use.
 */
public abstract class NavRoute {
    /** Only its route is read: a screen entered or left under it gets the scaling transition. */
    public static final NavRoute SCALED_SCREEN = new NavRoute("scaledScreen", R.string.app_name, null, null) {};

    private final String route;
    private final int labelRes;
    private final Integer unselectedIconRes;
    private final Integer selectedIconRes;

    public NavRoute(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes) {
        this.route = route;
        this.labelRes = labelRes;
        this.unselectedIconRes = unselectedIconRes;
        this.selectedIconRes = selectedIconRes;
    }

    /** The constructor with Kotlin's default mask: bit 4 leaves out the unselected icon, bit 8 the selected one. */
    public NavRoute(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes, int defaults, Object marker) {
        this(route, labelRes, (defaults & 4) != 0 ? null : unselectedIconRes, (defaults & 8) != 0 ? null : selectedIconRes);
    }

    public final String getRoute() {
        return route;
    }

    /** The route pattern, under the name the graph builders use. */
    public final String pattern() {
        return route;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public final Integer getUnselectedIconRes() {
        return unselectedIconRes;
    }

    public final Integer getSelectedIconRes() {
        return selectedIconRes;
    }
}
