package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/** Stand-in for androidx.constraintlayout.compose.ConstrainScope (final) under the name ConstrainBlockScope: parent, top, bottom, end. */
public final class ConstrainBlockScope {
    /**
     * Unlike ConstrainScope, no start, baseline, width or height is offered here.
     */
    private final ConstrainScope real;

    ConstrainBlockScope(ConstrainScope real) { this.real = real; }

    public ConstrainedRef parent() { return new ConstrainedRef(real.getParent()); }

    public HorizontalAnchorable top() { return real.getTop(); }

    public HorizontalAnchorable bottom() { return real.getBottom(); }

    public VerticalLink end() { return new VerticalLink(real.getEnd()); }
}
