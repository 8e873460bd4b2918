package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import unnamed.bridge.Bridges;

/** Invented name of androidx.compose.foundation.layout.WindowInsets_androidKt (getNavigationBars, a @Composable). */
public final class WindowInsetsKt {
    private WindowInsetsKt() {}

    public static WindowInsets getNavigationBars(WindowInsets.Companion companion, androidx.compose.runtime.Composer composer, int changed) {
        return WindowInsets_androidKt.getNavigationBars(companion, Bridges.real(composer), changed);
    }
}
