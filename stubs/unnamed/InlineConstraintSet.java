/*
 * Not a ConstraintSet, unlike the real class; only setKnownDirty and remember callbacks pass
 * through.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import unnamed.bridge.Bridged;

/** Stand-in for androidx.constraintlayout.compose.ConstraintSetForInlineDsl (final) under the name InlineConstraintSet; passes on its remember callbacks. */
public final class InlineConstraintSet implements Bridged, RememberObserver {
    private final ConstraintSetForInlineDsl real;

    public InlineConstraintSet(ConstraintScope scope) { this.real = new ConstraintSetForInlineDsl(scope.real()); }

    @Override public ConstraintSetForInlineDsl real() { return real; }

    public void setKnownDirty(boolean knownDirty) { real.setKnownDirty(knownDirty); }

    @Override public void onRemembered() { real.onRemembered(); }

    @Override public void onForgotten() { real.onForgotten(); }

    @Override public void onAbandoned() { real.onAbandoned(); }
}
