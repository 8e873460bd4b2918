package unnamed;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/** R8 name of androidx.constraintlayout.compose.VerticalAnchorable's static side: b = linkTo$default. */
public final class dne {
    private dne() {}

    public static void b(androidx.constraintlayout.compose.VerticalAnchorable anchorable, ConstraintLayoutBaseScope.VerticalAnchor anchor,
            float margin, float goneMargin, int defaults, Object marker) {
        VerticalAnchorable.linkTo$default(anchorable, anchor, margin, goneMargin, defaults, marker);
    }
}
