package unnamed;

import androidx.compose.material3.adaptive.WindowAdaptiveInfoKt;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.window.core.layout.WindowSizeClass;

/** material3 adaptive's currentWindowAdaptiveInfo under the name LoginSplashScreen calls; getSizeClass = its window size class. */
public final class WindowInfoKt {
    private WindowInfoKt() {}

    public static Info currentWindowInfo(Composer composer, int changed) {
        // $changed 0 ("unknown", always correct); $default 1: supportLargeAndXLargeWidth keeps its default
        return new Info(WindowAdaptiveInfoKt.currentWindowAdaptiveInfo(false, composer, 0, 1));
    }

    public static final class Info {
        private final WindowAdaptiveInfo real;

        Info(WindowAdaptiveInfo real) { this.real = real; }

        public WindowSizeClass getSizeClass() { return real.getWindowSizeClass(); }
    }
}
