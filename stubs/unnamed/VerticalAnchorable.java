package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import unnamed.bridge.Real;

/**
 * Stand-in for androidx.constraintlayout.compose.VerticalAnchorable's static side: linkTo$default is
 * the mangled linkTo-VpY3zN4$default, reached through a MethodHandle with the caller's mask.
 */
public final class VerticalAnchorable {
    private VerticalAnchorable() {}

    private static final MethodHandle LINK = Real.fn(androidx.constraintlayout.compose.VerticalAnchorable.class, "linkTo-VpY3zN4$default",
            void.class, androidx.constraintlayout.compose.VerticalAnchorable.class, ConstraintLayoutBaseScope.VerticalAnchor.class,
            float.class, float.class, int.class, Object.class);

    public static void linkTo$default(androidx.constraintlayout.compose.VerticalAnchorable anchorable,
            ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, float goneMargin, int defaults, Object marker) {
        try {
            LINK.invokeExact(anchorable, anchor, margin, goneMargin, defaults, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
