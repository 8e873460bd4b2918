package unnamed;

import unnamed.bridge.TextStyles;

/**
 * Invented name of androidx.compose.ui.text.TextStyle.
 * A final class, so values are TextStyleBridge (the real style inside); copyWithDefaults = copy-p1EtxEg$default.
 */
public interface TextStyle2 extends unnamed.bridge.Bridged {
    static TextStyleBridge copyWithDefaults(Object style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontSynthesis fontSynthesis,
            androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            androidx.compose.ui.text.style.BaselineShift baselineShift,
            androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform,
            androidx.compose.ui.text.intl.LocaleList localeList, long background,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.graphics.Shadow shadow,
            androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int textAlign, int textDirection, long lineHeight,
            androidx.compose.ui.text.style.TextIndent textIndent, androidx.compose.ui.text.PlatformTextStyle platformStyle,
            androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle, int lineBreak, int hyphens,
            androidx.compose.ui.text.style.TextMotion textMotion, int mask, Object marker) {
        return TextStyles.copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle,
                textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion,
                mask, marker);
    }

    /** lineHeight (getLineHeight-XSAIIZE): a TextUnit as its packed long. */
    default long lineHeight() { return TextStyles.lineHeight(this); }
}
