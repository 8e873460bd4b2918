/*
 * Reaches TextStyle's fontSize, lineHeight and defaulted copy through method handles, taking the
 * style as Object and unwrapping it with Bridges.real before each exact-typed call.
 */
package unnamed.bridge;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/** TextStyle.copy-p1EtxEg$default, shared by the TextStyle stand-in names (TextStyle.c/copy, TextStyle2.copyWithDefaults, yqd.c). */
public final class TextStyles {
    private TextStyles() {}

    private static final MethodHandle LINE_HEIGHT = Real.method(TextStyle.class, "getLineHeight-XSAIIZE", long.class);

    private static final MethodHandle FONT_SIZE = Real.method(TextStyle.class, "getFontSize-XSAIIZE", long.class);

    /** The style's fontSize (a TextUnit as its packed long). */
    public static long fontSize(Object style) {
        try {
            return (long) FONT_SIZE.invokeExact((TextStyle) Bridges.real(style));
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    /** The style's lineHeight (a TextUnit as its packed long). */
    public static long lineHeight(Object style) {
        try {
            return (long) LINE_HEIGHT.invokeExact((TextStyle) Bridges.real(style));
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    private static final MethodHandle COPY_DEFAULT = Real.fn(TextStyle.class, "copy-p1EtxEg$default", TextStyle.class,
            TextStyle.class, long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class,
            String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class, Object.class);

    /** copy(style, color, fontSize, ..., textMotion, $mask, marker): the mask keeps the style's own values. */
    public static unnamed.TextStyleBridge copy(Object style, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle, int textAlign, int textDirection, long lineHeight,
            TextIndent textIndent, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens,
            TextMotion textMotion, int mask, Object marker) {
        // Unlike TextStyle.copy, which returns a TextStyle, this hands the copied style back
        // wrapped in TextStyleBridge.
        try {
            return new unnamed.TextStyleBridge((TextStyle) COPY_DEFAULT.invokeExact((TextStyle) Bridges.real(style), color, fontSize,
                    fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                    textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection,
                    lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker));
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
