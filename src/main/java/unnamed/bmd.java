package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import unnamed.bridge.Bridges;

/**
 * R8 name of the app's text composables (TextComponents) as OfflineHelpScreen calls them:
 * m = body1, z = a heading (title3: a guess from its calls, the offline help's title and, as TextKt.Text, the
 * login splash's tagline in the body style).
 */
public final class bmd {
    private bmd() {}

    public static void m(androidx.compose.ui.Modifier modifier, String text, TextAlign textAlign, Object style, Object fontWeight,
            long color, int maxLines, int overflow, he2 composer, int changed, int defaults) {
        TextComponents2.body1(modifier, text, textAlign, style, (androidx.compose.ui.text.font.FontWeight) fontWeight, color, maxLines,
                overflow, composer, changed, defaults);
    }

    /** z(text, modifier, textAlign, color, style, maxLines, overflow): its defaults moved to title3's parameter order. */
    public static void z(String text, androidx.compose.ui.Modifier modifier, TextAlign textAlign, long color, Object style,
            int maxLines, int overflow, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int titleDefaults = (defaults & 2) | (defaults >> 3 & 1) << 2 | (defaults >> 2 & 1) << 3 | (defaults & 16) | 1 << 5
                | (defaults >> 5 & 1) << 6 | (defaults >> 6 & 1) << 7;
        TextComponents2.title3(text, modifier, color, textAlign, (TextStyle) Bridges.real(style), 0L, maxLines, overflow, composer, changed & 14, titleDefaults);
    }
}
