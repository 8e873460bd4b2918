package unnamed;

/** The route base (NavRoute) under the name its subclasses here extend. */
public abstract class NavigationRoute extends NavRoute {
    public NavigationRoute(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes) {
        super(route, labelRes, unselectedIconRes, selectedIconRes);
    }

    public NavigationRoute(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes, int defaults, Object marker) {
        super(route, labelRes, unselectedIconRes, selectedIconRes, defaults, marker);
    }
}
