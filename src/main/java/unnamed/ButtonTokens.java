package unnamed;

/**
 * Holds fixed design values for a button: colour roles as ComponentElevation constants, sizes
 * converted through DpValues.of, a corner shape and two disabled-state opacities. Every value
 * except containerColor and INSTANCE is assigned once in the static initializer. The instance
 * getters just return those statics, and only some of the fields have getters.
 */
public final class ButtonTokens {
    /**
     * Created before the static block runs. This is harmless because every getter reads only
     * static fields, which are set by the time any caller can use the instance.
     */
    public static final ButtonTokens INSTANCE = new ButtonTokens();
    /**
     * Initialized in its declaration, which comes before the static block in the text. It is
     * therefore already set when the toggle container colour copies it.
     */
    public static final ComponentElevation containerColor = ComponentElevation.Primary;
    public static final float containerHeight;
    public static final ShapeKey cornerShape;
    public static final float containerWidth;
    public static final ComponentElevation disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ComponentElevation disabledContentColor;
    public static final float disabledContentOpacity;
    public static final ComponentElevation pressedColor;
    public static final ComponentElevation selectedColor;
    public static final ComponentElevation contentColor;
    public static final ComponentElevation focusContentColor;
    public static final float iconSize;
    public static final ComponentElevation hoverContentColor;
    public static final ComponentElevation toggleContainerColor;
    public static final ComponentElevation iconColor;
    public static final ComponentElevation focusIconColor;
    public static final ComponentElevation hoverIconColor;
    public static final ComponentElevation pressedIconColor;
    public static final ComponentElevation selectedContainerColor;
    public static final ComponentElevation focusContainerColor;
    public static final ComponentElevation hoverContainerColor;
    public static final ComponentElevation pressedContainerColor;
    public static final ComponentElevation unselectedContainerColor;

    static {
        // The same 40 value feeds both containerHeight and containerWidth, so the container is
        // square. The icon size set below is 24.
        float size = (float) 40.0;
        containerHeight = DpValues.of(size);
        cornerShape = ShapeKey.CornerFull;
        containerWidth = DpValues.of(size);
        disabledContainerColor = ComponentElevation.OnSurface;
        disabledContainerOpacity = 0.12F;
        // Disabled content reuses the OnSurface role of the disabled container, but at 0.38
        // opacity instead of 0.12.
        disabledContentColor = disabledContainerColor;
        disabledContentOpacity = 0.38F;
        pressedColor = ComponentElevation.OnPrimary;
        selectedColor = ComponentElevation.Secondary;
        // The content, focus-content and hover-content colours and all four icon colours chain
        // back to pressedColor, so each of them resolves to OnPrimary. Changing what pressedColor
        // is assigned changes every one of them.
        contentColor = pressedColor;
        focusContentColor = contentColor;
        iconSize = DpValues.of((float) 24.0);
        hoverContentColor = focusContentColor;
        // The toggle, selected, focus, hover and pressed container colours chain back to
        // containerColor, so they all resolve to Primary. Only the unselected container gets a
        // different role.
        toggleContainerColor = containerColor;
        iconColor = hoverContentColor;
        focusIconColor = iconColor;
        hoverIconColor = focusIconColor;
        pressedIconColor = hoverIconColor;
        selectedContainerColor = toggleContainerColor;
        focusContainerColor = selectedContainerColor;
        hoverContainerColor = focusContainerColor;
        pressedContainerColor = hoverContainerColor;
        unselectedContainerColor = ComponentElevation.SurfaceContainerHighest;
    }

    public final ComponentElevation getContainerColor() {
        return containerColor;
    }

    public final float getContainerHeight() {
        return containerHeight;
    }

    public final ShapeKey getCornerShape() {
        return cornerShape;
    }

    public final float getContainerWidth() {
        return containerWidth;
    }

    public final ComponentElevation getDisabledContentColor() {
        return disabledContentColor;
    }

    public final ComponentElevation getDisabledContainerColor() {
        return disabledContainerColor;
    }

    public final float getDisabledContainerOpacity() {
        return disabledContainerOpacity;
    }

    public final float getDisabledContentOpacity() {
        return disabledContentOpacity;
    }
}
