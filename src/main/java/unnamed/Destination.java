package unnamed;

import no.velmetia.knit.domain.R;

/** The route base (NavRoute) under the name its subclasses here extend. */
public abstract class Destination extends NavRoute {
    /** Deleting the account, which the help menu opens. */
    public static final Destination DeleteAccount = new Destination(DeleteAccountRoute.route, R.string.DeleteAccount, null, null) {};

    public Destination(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes) {
        super(route, labelRes, unselectedIconRes, selectedIconRes);
    }

    public Destination(String route, int labelRes, Integer unselectedIconRes, Integer selectedIconRes, int defaults, Object marker) {
        super(route, labelRes, unselectedIconRes, selectedIconRes, defaults, marker);
    }
}
