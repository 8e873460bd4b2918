package unnamed;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/** Stand-in for androidx.constraintlayout.compose.HorizontalAnchorable's static side under the name HorizontalLink: linkTo = linkTo$default. */
public final class HorizontalLink {
    private HorizontalLink() {}

    public static void linkTo(androidx.constraintlayout.compose.HorizontalAnchorable anchorable, ConstraintLayoutBaseScope.HorizontalAnchor anchor,
            float margin, float goneMargin, int defaults, Object marker) {
        HorizontalAnchorable.linkTo$default(anchorable, anchor, margin, goneMargin, defaults, marker);
    }
}
