package unnamed;

import androidx.constraintlayout.compose.VerticalAnchorable;
import unnamed.bridge.Bridged;
import unnamed.bridge.Bridges;

/** Stand-in for androidx.constraintlayout.compose.VerticalAnchorable under the name VerticalLink (carries the real one); linkTo = linkTo$default. */
public final class VerticalLink implements Bridged {
    private final VerticalAnchorable real;

    VerticalLink(VerticalAnchorable real) { this.real = real; }

    @Override public VerticalAnchorable real() { return real; }

    public static void linkTo(VerticalLink anchorable, LayoutReference.VerticalAnchor anchor, float margin, float goneMargin,
            int defaults, Object marker) {
        unnamed.VerticalAnchorable.linkTo$default(anchorable.real(), Bridges.real(anchor), margin, goneMargin, defaults, marker);
    }
}
