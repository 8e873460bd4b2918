/*
 * Singleton of fixed spacing values used as layout tokens: uniform paddings of 28, 4, 16, 12 and 8
 * dp, two-sided insets built from 28, 4 and 16 dp, a no-padding spec, and a standard shape. All
 * values are computed once in the static initializer and read back through the getters.
 */
package unnamed;

public final class SpacingTokens {
    public static final SpacingTokens INSTANCE = new SpacingTokens();
    public static final DimensionSpec iconInsetsLarge;
    public static final DimensionSpec iconInsetsSmall;
    public static final DimensionSpec iconPaddingLarge;
    public static final DimensionSpec iconPaddingSmall;
    public static final DimensionSpec noPadding;
    public static final DimensionSpec paddingExtraSmall;
    public static final DimensionSpec paddingMedium;
    public static final DimensionSpec paddingSmall;
    public static final DimensionSpec paddingStartTop;
    public static final DimensionSpec paddingTopEnd;
    public static final ShapeSpec shape;

    static {
        iconPaddingLarge = DimensionSpecs.uniform(Dimensions.dp((float) 28.0f));
        // DimensionSpecs.of takes four dp values in parameter order; here the first two are 28 dp
        // and the last two are 0 dp.
        iconInsetsLarge = DimensionSpecs.of(Dimensions.dp((float) 28.0f), Dimensions.dp((float) 28.0f), Dimensions.dp((float) 0.0f), Dimensions.dp((float) 0.0f));
        iconPaddingSmall = DimensionSpecs.uniform(Dimensions.dp((float) 4.0f));
        iconInsetsSmall = DimensionSpecs.of(Dimensions.dp((float) 4.0f), Dimensions.dp((float) 4.0f), Dimensions.dp((float) 0.0f), Dimensions.dp((float) 0.0f));
        noPadding = DimensionSpecs.full();
        // The 16 dp value is held in f and shared by paddingMedium, paddingTopEnd and
        // paddingStartTop, so changing f changes all three together.
        float f = 16;
        paddingMedium = DimensionSpecs.uniform(Dimensions.dp((float) f));
        paddingTopEnd = DimensionSpecs.of(Dimensions.dp((float) 0.0f), Dimensions.dp((float) f), Dimensions.dp((float) f), Dimensions.dp((float) 0.0f));
        paddingStartTop = DimensionSpecs.of(Dimensions.dp((float) f), Dimensions.dp((float) f), Dimensions.dp((float) 0.0f), Dimensions.dp((float) 0.0f));
        paddingSmall = DimensionSpecs.uniform(Dimensions.dp((float) 12.0f));
        shape = ShapeSpecs.standard();
        paddingExtraSmall = DimensionSpecs.uniform(Dimensions.dp((float) 8.0f));
    }

    public final DimensionSpec getIconPaddingLarge() {
        return iconPaddingLarge;
    }

    public final DimensionSpec getIconPaddingSmall() {
        return iconPaddingSmall;
    }

    public final DimensionSpec getPaddingMedium() {
        return paddingMedium;
    }

    public final DimensionSpec getPaddingSmall() {
        return paddingSmall;
    }

    public final DimensionSpec getPaddingExtraSmall() {
        return paddingExtraSmall;
    }
}
