package unnamed;

/** The route base (NavRoute) under its R8 name; a = getRoute. */
public abstract class q1c extends NavRoute {
    public q1c(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes, int defaults, Object marker) {
        super(route, labelRes, unselectedIconRes, selectedIconRes, defaults, marker);
    }

    public final String a() {
        return getRoute();
    }
}
