package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

/** R8 name of androidx.navigation.NavArgumentBuilder (final): d = setType, c = setNullable. */
public final class ar8 {
    private final NavArgumentBuilder real;

    ar8(NavArgumentBuilder real) { this.real = real; }

    public void d(NavType type) { real.setType(type); }

    public void c(boolean nullable) { real.setNullable(nullable); }
}
