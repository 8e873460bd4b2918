/*
 * Holds a fixed set of design tokens for one component as static fields, all assigned once in the
 * static initializer when the class loads. Colors name color-scheme roles: PrimaryContainer for
 * the container, OnPrimaryContainer for icons, labels and text. The shape is CornerLarge and the
 * label font LabelLarge. Only two sizes are literal dp values, 56 for the container height and 24
 * for the trailing icon. The rest reuse Elevations level values, so changing a level also changes
 * those widths, paddings and thicknesses.
 */
package unnamed;

public final class ComponentTokens {
    public static final ComponentTokens INSTANCE;
    public static final float containerHeight;
    public static final float containerWidth;
    public static final ShapeKeyTokens containerShape;
    public static final ColorSchemeKeyTokens containerColor;
    public static final float disabledOpacity;
    public static final TypographyKeyTokens labelTextFont;
    public static final float pressedIndicatorWidth;
    public static final float focusThickness;
    public static final float hoverThickness;
    public static final float iconPadding;
    public static final float shapeSize;
    public static final float labelSpacing;
    public static final float trailingIconSize;
    public static final ColorSchemeKeyTokens selectedIconColor;
    public static final ColorSchemeKeyTokens selectedLabelColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final ColorSchemeKeyTokens labelColor;
    public static final ColorSchemeKeyTokens supportingTextColor;
    public static final ColorSchemeKeyTokens trailingIconColor;
    public static final ColorSchemeKeyTokens leadingIconColor;
    public static final ColorSchemeKeyTokens overlineColor;

    static {
        INSTANCE = new ComponentTokens();
        containerColor = ColorSchemeKeyTokens.PrimaryContainer;
        // Width, icon padding and shape size all read level3, so the three stay equal.
        containerWidth = Elevations.INSTANCE.level3();
        containerHeight = Dimensions.dp(((float)56));
        containerShape = ShapeKeyTokens.CornerLarge;
        iconPadding = Elevations.INSTANCE.level3();
        iconColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        labelColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        labelSpacing = Elevations.INSTANCE.level4();
        supportingTextColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        trailingIconColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        leadingIconColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        trailingIconSize = Dimensions.dp(((float)24));
        overlineColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        labelTextFont = TypographyKeyTokens.LabelLarge;
        focusThickness = Elevations.INSTANCE.level1();
        hoverThickness = Elevations.INSTANCE.level1();
        // The opacity is taken from an elevation level, not from a literal value.
        disabledOpacity = Elevations.INSTANCE.level2();
        pressedIndicatorWidth = Elevations.INSTANCE.level1();
        shapeSize = Elevations.INSTANCE.level3();
        selectedIconColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        selectedLabelColor = ColorSchemeKeyTokens.OnPrimaryContainer;
    }

    /**
     * Instance getter over a static field, so every caller sees the same token.
     */
    public final TypographyKeyTokens getLabelTextFont() {
        return ComponentTokens.labelTextFont;
    }
}
