/*
 * Chains an orientation-specific layout modifier onto a given modifier and exposes a fixed 30 dp
 * default size.
 */
package unnamed;

public abstract class OrientationModifiers {
    public static final float defaultSize = Dimensions.dp(30);

    public static final androidx.compose.ui.e withOrientation(androidx.compose.ui.e modifier,
            LayoutOrientation orientation) {
        // Only Vertical picks the vertical layout. Any other value, null included, gets the
        // horizontal one.
        return modifier.j(orientation == LayoutOrientation.Vertical
                ? OrientedLayout.apply(androidx.compose.ui.e.a_4, VerticalLayout.INSTANCE)
                : OrientedLayout.apply(androidx.compose.ui.e.a_4, HorizontalLayout.INSTANCE));
    }

    public static final float getDefaultSize() {
        return defaultSize;
    }
}
