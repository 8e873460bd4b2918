package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

/** R8 name of androidx.constraintlayout.compose.ConstrainScope (final; carries the real one): a = getBottom, c = getEnd, d = getParent, e = getStart, f = getTop. */
public final class pi2 {
    private final ConstrainScope real;

    pi2(ConstrainScope real) { this.real = real; }

    public HorizontalAnchorable a() { return real.getBottom(); }

    public VerticalAnchorable c() { return real.getEnd(); }

    public qi2 d() { return new qi2(real.getParent()); }

    public VerticalAnchorable e() { return real.getStart(); }

    public HorizontalAnchorable f() { return real.getTop(); }
}
