package unnamed;

import android.os.Bundle;

import androidx.lifecycle.h;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

/**
 * R8 name of androidx.navigation.NavBackStackEntry (a final class, so this carries the real entry):
 * b() = getArguments(), d() = getDestination() (whose G() = getRoute()),
 * getLifecycle() as an androidx.lifecycle.h. The graph stand-ins (xt8)
 * hand destination content a dr8. It is also a BackStackEntry, so one bridge serves both names.
 */
public final class dr8 extends BackStackEntry {
    private dr8(NavBackStackEntry real) { super(real); }

    public static dr8 of(Object entry) {
        return entry instanceof dr8 ? (dr8) entry : new dr8((NavBackStackEntry) entry);
    }

    @Override public NavBackStackEntry real() { return real; }

    public Bundle b() { return real.getArguments(); }

    public Destination d() { return new Destination(real.getDestination()); }

    public h getLifecycle() { return new h(real.getLifecycle()); }

    @Override public boolean equals(Object o) { return o instanceof dr8 && ((dr8) o).real == real; }

    @Override public int hashCode() { return real.hashCode(); }

    /** androidx.navigation.NavDestination as d() gives it: G() = getRoute(). */
    public static final class Destination {
        private final NavDestination real;

        Destination(NavDestination real) { this.real = real; }

        public String G() { return real.getRoute(); }
    }
}
