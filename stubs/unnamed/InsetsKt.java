package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import unnamed.bridge.Bridges;

/** Invented name of androidx.compose.foundation.layout.WindowInsetsKt (asPaddingValues, a @Composable). */
public final class InsetsKt {
    private InsetsKt() {}

    public static PaddingValues asPaddingValues(WindowInsets insets, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(insets, Bridges.real(composer), changed);
    }
}
