package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** R8 name of androidx.compose.foundation.layout.WindowInsets_androidKt: c = navigationBars (a guess: one call site). */
public final class ywe {
    private ywe() {}

    public static WindowInsets c(WindowInsets.Companion companion, Composer composer, int changed) {
        return WindowInsets_androidKt.getNavigationBars(companion, composer, changed);
    }
}
