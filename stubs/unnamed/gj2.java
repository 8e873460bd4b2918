package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import unnamed.bridge.Bridged;

/**
 * R8 name of androidx.constraintlayout.compose.ConstraintSetForInlineDsl (a final class, so this
 * carries the real one, and passes on the remember callbacks it observes): j = setKnownDirty.
 */
public final class gj2 implements Bridged, RememberObserver {
    private final ConstraintSetForInlineDsl real;

    public gj2(aj2 scope) { this.real = new ConstraintSetForInlineDsl(scope.real()); }

    @Override public ConstraintSetForInlineDsl real() { return real; }

    public void j(boolean knownDirty) { real.setKnownDirty(knownDirty); }

    @Override public void onRemembered() { real.onRemembered(); }

    @Override public void onForgotten() { real.onForgotten(); }

    @Override public void onAbandoned() { real.onAbandoned(); }
}
