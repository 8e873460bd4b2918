package unnamed;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/** R8 name of androidx.constraintlayout.compose.HorizontalAnchorable's static side: a = linkTo$default. */
public final class ow5 {
    private ow5() {}

    public static void a(androidx.constraintlayout.compose.HorizontalAnchorable anchorable, ConstraintLayoutBaseScope.HorizontalAnchor anchor,
            float margin, float goneMargin, int defaults, Object marker) {
        HorizontalAnchorable.linkTo$default(anchorable, anchor, margin, goneMargin, defaults, marker);
    }
}
