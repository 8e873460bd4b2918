package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;

/** R8 name of androidx.compose.foundation.layout.WindowInsetsKt: f = asPaddingValues (the call site wants PaddingValues). */
public final class uwe {
    private uwe() {}

    public static PaddingValues f(WindowInsets insets, Composer composer, int changed) {
        return WindowInsetsKt.asPaddingValues(insets, composer, changed);
    }
}
