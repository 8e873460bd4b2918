package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;
import unnamed.bridge.Texts;

/**
 * Invented name of androidx.compose.material3.TextKt (text = Text(String, ...), see unnamed.bridge.Texts;
 * annotatedText = Text(AnnotatedString, ...), the @Composable Text-IbK3jfQ called with the caller's flags).
 */
public final class TextRenderer {
    private TextRenderer() {}

    private static final MethodHandle ANNOTATED_TEXT = Composables.find(androidx.compose.material3.TextKt.class, "Text-IbK3jfQ", 22);

    public static void annotatedText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color,
            long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle, Object fontWeight, Object fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout,
            Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // Unlike the library's Text, a FontFamily in the weight's place is swapped with
        // fontFamily, along with their changed fields at bits 16-18 and 19-21 and default bits 5
        // and 6. For example, changed 0x10000 becomes 0x80000.
        if (fontWeight instanceof androidx.compose.ui.text.font.FontFamily) {
            // R8's order of the two (TextComponents' Body): the family comes in the weight's place,
            // so the values, their $changed slots (5, 6) and $default bits trade places
            Object family = fontWeight;
            fontWeight = fontFamily;
            fontFamily = family;
            changed = changed & ~0x3f0000 | (changed >>> 16 & 7) << 19 | (changed >>> 19 & 7) << 16;
            defaults = defaults & ~0x60 | (defaults >>> 5 & 1) << 6 | (defaults >>> 6 & 1) << 5;
        }
        Calls.call(ANNOTATED_TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
