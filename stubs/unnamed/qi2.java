package unnamed;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import unnamed.bridge.Bridged;

/** R8 name of androidx.constraintlayout.compose.ConstrainedLayoutReference (final; carries the real one): c = getEnd, d = getStart, e = getTop. */
public final class qi2 implements Bridged {
    private final ConstrainedLayoutReference real;

    qi2(ConstrainedLayoutReference real) { this.real = real; }

    @Override public ConstrainedLayoutReference real() { return real; }

    public ConstraintLayoutBaseScope.VerticalAnchor c() { return real.getEnd(); }

    public ConstraintLayoutBaseScope.VerticalAnchor d() { return real.getStart(); }

    public ConstraintLayoutBaseScope.HorizontalAnchor e() { return real.getTop(); }
}
