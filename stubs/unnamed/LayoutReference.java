package unnamed;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import unnamed.bridge.Bridged;

/** Stand-in holder for ConstraintLayoutBaseScope's anchor types under the name LayoutReference: VerticalAnchor carries the real one. */
public final class LayoutReference {
    private LayoutReference() {}

    public static final class VerticalAnchor implements Bridged {
        private final ConstraintLayoutBaseScope.VerticalAnchor real;

        VerticalAnchor(ConstraintLayoutBaseScope.VerticalAnchor real) { this.real = real; }

        @Override public ConstraintLayoutBaseScope.VerticalAnchor real() { return real; }
    }
}
