package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/**
 * R8 name of androidx.compose.foundation.layout.WindowInsetsPadding_androidKt; letters by the
 * alphabetical fit (a captionBar, b displayCutout, c ime, d mandatorySystemGestures,
 * e navigationBars, f safeContent, ...): UNVERIFIED beyond the call sites' layouts.
 */
public final class wwe {
    private wwe() {}

    public static androidx.compose.ui.e c(Modifier modifier) {
        return ModifierBridge.of(WindowInsetsPadding_androidKt.imePadding(Bridges.real(modifier)));
    }

    public static androidx.compose.ui.e e(Modifier modifier) {
        return ModifierBridge.of(WindowInsetsPadding_androidKt.navigationBarsPadding(Bridges.real(modifier)));
    }

    public static androidx.compose.ui.e f(Modifier modifier) {
        return ModifierBridge.of(WindowInsetsPadding_androidKt.safeContentPadding(Bridges.real(modifier)));
    }
}
