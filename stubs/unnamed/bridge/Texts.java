/*
 * Forwards to material3 Text through one method handle, taking textAlign and style as Object
 * rather than TextAlign and TextStyle, and unwrapping modifier, textAlign, style and composer with
 * Bridges.real and onTextLayout with Lambdas.toReal first.
 */
package unnamed.bridge;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text(String, ...) with minLines (Text--4IGK_g), shared by its stand-in names (TextKt.b,
 * lpd.b, mpd.b, TextComposables.text, ...). A @Composable: composer, $changed and $default go
 * through unchanged, so the library applies its own defaults; stand-in values are unwrapped.
 */
public final class Texts {
    private Texts() {}

    private static final MethodHandle TEXT = Real.fn(androidx.compose.material3.TextKt.class, "Text--4IGK_g", void.class, String.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class,
            TextStyle.class, Composer.class, int.class, int.class, int.class);

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, (Modifier) Bridges.real(modifier), color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, (TextAlign) Bridges.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) Lambdas.toReal(onTextLayout), (TextStyle) Bridges.real(style), (Composer) Bridges.real(composer),
                    changed, changed1, defaults);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
