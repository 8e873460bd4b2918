package unnamed;

import androidx.compose.ui.Modifier;

/** Invented name of androidx.compose.foundation.layout.WindowInsetsPadding_androidKt with its R8 letters c, e (see wwe);
 * insetsPadding = systemBarsPadding (a guess: the login splash's one call, a full-screen scaffold). */
public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {}

    public static androidx.compose.ui.e c(Modifier modifier) { return wwe.c(modifier); }

    public static androidx.compose.ui.e e(Modifier modifier) { return wwe.e(modifier); }

    public static androidx.compose.ui.e insetsPadding(Modifier modifier) {
        return unnamed.bridge.ModifierBridge.of(
                androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(unnamed.bridge.Bridges.real(modifier)));
    }
}
