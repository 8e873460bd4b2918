package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import unnamed.bridge.Bridged;

/** Stand-in for androidx.navigation.NavBackStackEntry under the name BackStackEntry (carries the real entry). */
public final class BackStackEntry implements Bridged {
    private final NavBackStackEntry real;

    public BackStackEntry(NavBackStackEntry real) { this.real = real; }

    @Override public NavBackStackEntry real() { return real; }

    public NavDestination getDestination() { return real.getDestination(); }
}
