package unnamed;

import kotlin.ranges.IntRange;

/**
 * Color constants and the two palettes built from them. Several constants repeat a value under a
 * Second or Third suffix. Each is a separate field, so editing one leaves its twin unchanged.
 */
public abstract class ColorTokens {

    /** Color's companion and its stability flags, as the image pager's default background reads them. */
    public static final androidx.compose.ui.graphics.Color.Companion COMPANION = androidx.compose.ui.graphics.Color.Companion;

    public static final int CHANGED_FLAGS = 0;

    /**
     * Most literals start with an FF byte that the field name leaves out; the name gives only the
     * six hex digits after it.
     */
    public static final long colorFFFFFF = ColorKt.d(0xFFFFFFFFL);

    public static final long color000000 = ColorKt.d(0xFF000000L);

    public static final long colorF4F4F4 = ColorKt.d(0xFFF4F4F4L);

    public static final long colorEDEDED = ColorKt.d(0xFFEDEDEDL);

    public static final long colorCBCBCB = ColorKt.d(0xFFCBCBCBL);

    public static final long color9B9B9B = ColorKt.d(0xFF9B9B9BL);

    public static final long color757575 = ColorKt.d(0xFF757575L);

    public static final long color5A5A5A = ColorKt.d(0xFF5A5A5AL);

    public static final long colorF0DC99 = ColorKt.d(0xFFF0DC99L);

    public static final long color5A4021 = ColorKt.d(0xFF5A4021L);

    public static final long colorFFAB5E = ColorKt.d(0xFFFFAB5EL);

    public static final long colorE56700 = ColorKt.d(0xFFE56700L);

    public static final long colorB35000 = ColorKt.d(0xFFB35000L);

    /**
     * This one is an int literal, not a long. Its leading byte is 0x0F rather than FF, so the name
     * keeps all eight digits.
     */
    public static final long color0F222222 = ColorKt.b(0x0F222222);

    public static final long colorE5F1F8 = ColorKt.d(0xFFE5F1F8L);

    public static final long color4A77A9 = ColorKt.d(0xFF4A77A9L);

    public static final long colorDEF0E5 = ColorKt.d(0xFFDEF0E5L);

    public static final long colorCBCBCBSecond = ColorKt.d(0xFFCBCBCBL);

    /**
     * Mask 14 (binary 1110) flags the three 0.0f arguments as defaulted, so 0.5f is the only value
     * given explicitly.
     */
    public static final long color2A2422HalfAlpha = Color.o(ColorKt.d(0xFF2A2422L), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);

    public static final long colorE4F0EA = ColorKt.d(0xFFE4F0EAL);

    public static final long colorC2E3D5 = ColorKt.d(0xFFC2E3D5L);

    public static final long colorFBF5DA = ColorKt.d(0xFFFBF5DAL);

    public static final long colorF9EFDB = ColorKt.d(0xFFF9EFDBL);

    public static final long colorFEEFED = ColorKt.d(0xFFFEEFEDL);

    public static final long colorF8F1F5 = ColorKt.d(0xFFF8F1F5L);

    public static final long colorF3D4E0 = ColorKt.d(0xFFF3D4E0L);

    public static final long color77314A = ColorKt.d(0xFF77314AL);

    public static final long colorE5F1F8Second = ColorKt.d(0xFFE5F1F8L);

    public static final long colorC5DFF1 = ColorKt.d(0xFFC5DFF1L);

    public static final long color3D5C8E = ColorKt.d(0xFF3D5C8EL);

    public static final long colorF4F4F4Second = ColorKt.d(0xFFF4F4F4L);

    public static final long color8F7046 = ColorKt.d(0xFF8F7046L);

    public static final long colorC75C33 = ColorKt.d(0xFFC75C33L);

    public static final long color9E4B6C = ColorKt.d(0xFF9E4B6CL);

    public static final long color4A77A9Second = ColorKt.d(0xFF4A77A9L);

    public static final long color222222 = ColorKt.d(0xFF222222L);

    /**
     * Int literal whose leading byte is 00, the only token here with that leading byte.
     */
    public static final long colorTransparent = ColorKt.b(0x00000000);

    public static final long color3F6F61 = ColorKt.d(0xFF3F6F61L);

    public static final long colorC3363E = ColorKt.d(0xFFC3363EL);

    public static final long colorFEEFEDSecond = ColorKt.d(0xFFFEEFEDL);

    public static final long color1D7C27 = ColorKt.d(0xFF1D7C27L);

    public static final long colorFAF0C9 = ColorKt.d(0xFFFAF0C9L);

    public static final long colorEBA53D = ColorKt.d(0xFFEBA53DL);

    public static final long colorFEEFEDThird = ColorKt.d(0xFFFEEFEDL);

    public static final long colorD2D2D2 = ColorKt.d(0xFFD2D2D2L);

    /**
     * The leading byte is 0x99 rather than FF, hence the eight-digit name. In color99D198 below,
     * the 99 belongs to the six digits that follow an FF byte.
     */
    public static final long color99EDDA97 = ColorKt.d(0x99EDDA97L);

    public static final long color99D198 = ColorKt.d(0xFF99D198L);

    public static final Colors lightColors;

    public static final Colors darkColors;

    static {
        // One local feeds both palettes, so light and dark share the same primary value.
        long primaryColor = colorFFAB5E;
        // lightColors must be assigned before darkColors, which is copied from it. In that copy,
        // mask 8060 is binary 1 1111 0111 1100, with only bits 0, 1 and 7 clear. So only the two
        // primaryColor arguments and color222222 are taken, and every 0L and the false are
        // placeholders for defaulted arguments.
        lightColors = ColorsKt.e(primaryColor, colorFFAB5E, color5A5A5A, colorF4F4F4, colorFFFFFF, colorFFFFFF, colorC3363E, color222222, colorFFFFFF, color222222, color222222, colorFEEFEDSecond);
        // Overrides only primary, primary variant and on-primary of the light palette
        darkColors = Colors.copy$default(lightColors, primaryColor, primaryColor, 0L, 0L, 0L, 0L, 0L, color222222, 0L, 0L, 0L, 0L, false, 8060, null);
    }

    /** The secondary text and icon color of menu rows: the palettes' secondary. */
    public static final long secondary() {
        return color5A5A5A;
    }

    /** The grey of secondary labels such as the version name: the palettes' secondary. */
    public static final long secondaryText() {
        return color5A5A5A;
    }

    /** The neutral grey behind the settings pages (a library Color, for the Kotlin screens). */
    public static final androidx.compose.ui.graphics.Color neutral = unnamed.bridge.ColorBridge.box(colorF4F4F4);

    /** The default border color of the bordered buttons. */
    public static final long P() {
        return colorCBCBCB;
    }

    /** The grey of small, muted labels (a library Color, for the Kotlin text components). */
    public static final androidx.compose.ui.graphics.Color mutedText() {
        return unnamed.bridge.ColorBridge.box(color9B9B9B);
    }

    /** The color of body text in dialogs: the palettes' text color (a library Color, for the Kotlin dialogs). */
    public static final androidx.compose.ui.graphics.Color textColor() {
        return unnamed.bridge.ColorBridge.box(color222222);
    }
    /** The color of dialog buttons: the palettes' primary (a library Color, for the Kotlin dialogs). */
    public static final androidx.compose.ui.graphics.Color buttonColor() {
        return unnamed.bridge.ColorBridge.box(colorFFAB5E);
    }
    /** Behind a pattern card's success notice: the light green (a library Color, for the Kotlin card). */
    public static final androidx.compose.ui.graphics.Color successBackground() {
        return unnamed.bridge.ColorBridge.box(colorDEF0E5);
    }
    /** The tint of a pattern card's success icon: the green. */
    public static final androidx.compose.ui.graphics.Color onSuccessBackground() {
        return unnamed.bridge.ColorBridge.box(color1D7C27);
    }
    /** Behind a pattern card's update notice: the light blue. */
    public static final androidx.compose.ui.graphics.Color updateBackground() {
        return unnamed.bridge.ColorBridge.box(colorE5F1F8);
    }
    /** The tint of a pattern card's update icon: the blue. */
    public static final androidx.compose.ui.graphics.Color onUpdateBackground() {
        return unnamed.bridge.ColorBridge.box(color4A77A9);
    }
    /** The grey of an input field's placeholder text (a library Color, for the Kotlin text components). */
    public static final androidx.compose.ui.graphics.Color placeholderText() {
        return unnamed.bridge.ColorBridge.box(color9B9B9B);
    }

    /** The light grey of the pattern grid's placeholder cards and bars while patterns load. */
    public static final long placeholderColor() {
        return colorF4F4F4;
    }

    public static final long getColor77314A() {
        return color77314A;
    }

    /**
     * Expects exactly seven characters: one leading character, then three two-character pairs. Any
     * other length returns null. IntRange bounds are inclusive, so the pairs are indices 1-2, 3-4
     * and 5-6.
     */
    public static final Color parseColor(String str) {
        Intrinsics.h(str, "<this>");
        // Only the length is checked and index 0 is never read. A pair that parseInt cannot read
        // throws NumberFormatException instead of returning null.
        if (str.length() != 7) {
            return null;
        }
        return Color.k(ColorKt.f(Integer.parseInt(StringsKt.X0(str, new IntRange(1, 2)), CharsKt.a(16)), Integer.parseInt(StringsKt.X0(str, new IntRange(3, 4)), CharsKt.a(16)), Integer.parseInt(StringsKt.X0(str, new IntRange(5, 6)), CharsKt.a(16)), 0, 8, null));
    }

    /**
     * Unlike parseColor, this has no length check and skips no leading character. It reads the
     * pairs at indices 0-1, 2-3 and 4-5.
     */
    public static final long parseArgb(String str) {
        Intrinsics.h(str, "<this>");
        return ColorKt.f(Integer.parseInt(StringsKt.X0(str, new IntRange(0, 1)), CharsKt.a(16)), Integer.parseInt(StringsKt.X0(str, new IntRange(2, 3)), CharsKt.a(16)), Integer.parseInt(StringsKt.X0(str, new IntRange(4, 5)), CharsKt.a(16)), 0, 8, null);
    }

    public static final long getColor2A2422HalfAlpha() {
        return color2A2422HalfAlpha;
    }

    public static final long getColorD2D2D2() {
        return colorD2D2D2;
    }

    public static final long getColorFEEFED() {
        return colorFEEFED;
    }

    public static final long getColor0F222222() {
        return color0F222222;
    }

    public static final long getColorE5F1F8Second() {
        return colorE5F1F8Second;
    }

    public static final String toHexString(long color, boolean withAlpha, boolean withHash) {
        String str = withHash ? "#" : "";
        // Without alpha, the first two characters of the hex string are dropped.
        String substring = HexExtensionsKt.p(ColorKt.k(color), null, 1, null).substring(withAlpha ? 0 : 2);
        Intrinsics.g(substring, "substring(...)");
        return str + substring;
    }

    /**
     * Bit 1 of mask defaults withAlpha to false and bit 2 defaults withHash to true. Mask 3
     * therefore yields a '#' prefix with the first two characters cut.
     */
    public static String toHexString$default(long color, boolean withAlpha, boolean withHash, int mask, Object marker) {
        if ((mask & 1) != 0) {
            withAlpha = false;
        }
        if ((mask & 2) != 0) {
            withHash = true;
        }
        return toHexString(color, withAlpha, withHash);
    }

    public static final long getColorC5DFF1() {
        return colorC5DFF1;
    }

    public static final long getColor4A77A9Second() {
        return color4A77A9Second;
    }

    public static final long getColor3D5C8E() {
        return color3D5C8E;
    }

    public static final long getColor1D7C27() {
        return color1D7C27;
    }

    public static final long getColorDEF0E5() {
        return colorDEF0E5;
    }

    public static final long getColorB35000() {
        return colorB35000;
    }

    public static final long getColorTransparent() {
        return colorTransparent;
    }

    public static final long getColorF4F4F4() {
        return colorF4F4F4;
    }

    public static final long getColorEDEDED() {
        return colorEDEDED;
    }

    public static final long getColorCBCBCB() {
        return colorCBCBCB;
    }

    public static final long getColor9B9B9B() {
        return color9B9B9B;
    }

    public static final long getColor757575() {
        return color757575;
    }

    public static final long getColor5A5A5A() {
        return color5A5A5A;
    }

    public static final long getColorEBA53D() {
        return colorEBA53D;
    }

    public static final long getColorFAF0C9() {
        return colorFAF0C9;
    }

    public static final long getColorFFFFFF() {
        return colorFFFFFF;
    }

    public static final long getColorE4F0EA() {
        return colorE4F0EA;
    }

    public static final long getColorC2E3D5() {
        return colorC2E3D5;
    }

    public static final long getColorCBCBCBSecond() {
        return colorCBCBCBSecond;
    }

    public static final long getColorC75C33() {
        return colorC75C33;
    }

    public static final long getColorF9EFDB() {
        return colorF9EFDB;
    }

    public static final long getColor222222() {
        return color222222;
    }

    public static final long getColor99EDDA97() {
        return color99EDDA97;
    }

    public static final long getColorFEEFEDSecond() {
        return colorFEEFEDSecond;
    }

    public static final long getColorC3363E() {
        return colorC3363E;
    }

    /** The color of a destructive menu item (delete account): the error red. */
    public static final long destructiveColor() {
        return colorC3363E;
    }

    public static final long getColorFBF5DA() {
        return colorFBF5DA;
    }

    public static final long getColorF0DC99() {
        return colorF0DC99;
    }

    public static final long getColor8F7046() {
        return color8F7046;
    }

    public static final long getColor5A4021() {
        return color5A4021;
    }

    public static final long getColor3F6F61() {
        return color3F6F61;
    }

    public static final long getColorF4F4F4Second() {
        return colorF4F4F4Second;
    }

    public static final long getColorE56700() {
        return colorE56700;
    }

    public static final long getColor4A77A9() {
        return color4A77A9;
    }

    public static final long getColorE5F1F8() {
        return colorE5F1F8;
    }

    public static final long getColor99D198() {
        return color99D198;
    }

    public static final Colors getDarkColors() {
        return darkColors;
    }

    public static final long getColorFFAB5E() {
        return colorFFAB5E;
    }

    public static final Colors getLightColors() {
        return lightColors;
    }

    public static final long getColorFEEFEDThird() {
        return colorFEEFEDThird;
    }

    public static final long getColorF8F1F5() {
        return colorF8F1F5;
    }

    public static final long getColorF3D4E0() {
        return colorF3D4E0;
    }

    public static final long getColor9E4B6C() {
        return color9E4B6C;
    }

    /*
     * The empty states' icon tiles. Their values are not in the code: these are plain picks from
     * the palette above, one pair per shape so they tell apart, dark icons on light tiles.
     */
    public static final long getCircleBackground() {
        return colorE4F0EA;
    }

    public static final long getCircleIcon() {
        return color1D7C27;
    }

    public static final long getBusyBackground() {
        return colorFEEFED;
    }

    public static final long getBusyIcon() {
        return colorC3363E;
    }

    public static final long getYarnBackground() {
        return colorE5F1F8;
    }

    public static final long getYarnIcon() {
        return color3D5C8E;
    }

    public static final long getSpacerBackground() {
        return colorEDEDED;
    }

    /*
     * The colour roles the empty states and their cards read. Their values are not in the code:
     * plain picks from the palette above (the palettes' surface and text, the border grey, the
     * light greys for tiles and placeholders).
     */
    public static final long getSurface() {
        return colorFFFFFF;
    }

    public static final long getOnSurface() {
        return color222222;
    }

    public static final long getOnSurfaceVariant() {
        return color5A5A5A;
    }

    public static final long getPrimary() {
        return colorFFAB5E;
    }

    public static final long getOutline() {
        return colorCBCBCB;
    }

    public static final long getOutlineVariant() {
        return colorEDEDED;
    }

    public static final long getSurfaceVariant() {
        return colorF4F4F4;
    }

    public static final long getSurfaceContainer() {
        return colorF4F4F4;
    }

    public static final long getSurfaceContainerHigh() {
        return colorEDEDED;
    }

    public static final long getSurfaceContainerHighest() {
        return colorD2D2D2;
    }

    public static final long headerBackground() {
        return colorE5F1F8;
    }

    public static final long placeholder() {
        return colorEDEDED;
    }

    public static final long checkmarkBackground() {
        return colorDEF0E5;
    }

    public static final long timesCircleBackground() {
        return colorFEEFED;
    }

    /** The tint of the needle form's add and remove icons: the palettes' text colour (not in the code). */
    public static final long getIconTint() {
        return color222222;
    }

    /*
     * The colors the Kotlin screens read outside composition (HighlightedPatternsView's image card),
     * as the library's boxed Color: the light palette's surface and text, and the overlay gradient
     * that fades from clear to the surface.
     */
    public static final androidx.compose.ui.graphics.Color surface() {
        return unnamed.bridge.ColorBridge.box(colorFFFFFF);
    }

    public static final androidx.compose.ui.graphics.Color onSurface() {
        return unnamed.bridge.ColorBridge.box(color222222);
    }

    public static final androidx.compose.ui.graphics.Color gradientStart() {
        return unnamed.bridge.ColorBridge.box(colorTransparent);
    }

    public static final androidx.compose.ui.graphics.Color gradientEnd() {
        return unnamed.bridge.ColorBridge.box(colorFFFFFF);
    }

    /** The yarn card's image overlay under its white texts: clear at the top, black at the bottom (guessed: not in the code). */
    public static final long getGradientTop() {
        return colorTransparent;
    }

    public static final long getGradientBottom() {
        return color000000;
    }

    /** The border of a selected gift card. */
    public static final long borderSelected() {
        return color222222;
    }

    /** The border of a gift card that is not selected. */
    public static final long borderDefault() {
        return colorCBCBCB;
    }

    /** The grey of a gift card's dates and codes. */
    public static final long textSecondary() {
        return color5A5A5A;
    }

    /** The check mark of a selected gift card. */
    public static final long iconSelected() {
        return color3F6F61;
    }

    /** The check mark of a used gift card. */
    public static final long iconClaimed() {
        return color9B9B9B;
    }

    /** The lines between the filter sheet's rows. */
    public static final long dividerColor() {
        return colorEDEDED;
    }

    /** The grey behind full screens (a library Color, for the Kotlin screens). */
    public static final androidx.compose.ui.graphics.Color screenBackground() {
        return unnamed.bridge.ColorBridge.box(colorF4F4F4);
    }
}
