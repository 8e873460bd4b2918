package unnamed;

/** The route base (NavRoute) under the name its subclasses here extend. */
public abstract class Destination extends NavRoute {
    public Destination(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes) {
        super(route, labelRes, unselectedIconRes, selectedIconRes);
    }

    public Destination(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes, int defaults, Object marker) {
        super(route, labelRes, unselectedIconRes, selectedIconRes, defaults, marker);
    }
}
