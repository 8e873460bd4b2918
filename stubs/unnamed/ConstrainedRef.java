package unnamed;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import unnamed.bridge.Bridged;

/** Stand-in for androidx.constraintlayout.compose.ConstrainedLayoutReference (final) under the name ConstrainedRef: top, bottom, end anchors. */
public final class ConstrainedRef implements Bridged {
    /**
     * Unlike ConstrainedLayoutReference, no start, baseline or absolute anchors are offered here.
     */
    private final ConstrainedLayoutReference real;

    ConstrainedRef(ConstrainedLayoutReference real) { this.real = real; }

    @Override public ConstrainedLayoutReference real() { return real; }

    public ConstraintLayoutBaseScope.HorizontalAnchor top() { return real.getTop(); }

    public ConstraintLayoutBaseScope.HorizontalAnchor bottom() { return real.getBottom(); }

    public LayoutReference.VerticalAnchor end() { return new LayoutReference.VerticalAnchor(real.getEnd()); }
}
