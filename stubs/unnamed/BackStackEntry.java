package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import unnamed.bridge.Bridged;

/**
 * Stand-in for androidx.navigation.NavBackStackEntry (a final class) under the name BackStackEntry:
 * carries the real entry. Its values are dr8s (dr8.of), the one bridge for a real entry, which is
 * both names.
 */
public class BackStackEntry implements Bridged {
    final NavBackStackEntry real;

    BackStackEntry(NavBackStackEntry real) { this.real = real; }

    @Override public NavBackStackEntry real() { return real; }

    public NavDestination getDestination() { return real.getDestination(); }
}
