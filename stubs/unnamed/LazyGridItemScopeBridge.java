package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import unnamed.bridge.Bridged;

/** A real LazyGridItemScope with the stand-in face qc7: every member goes to the real scope. */
public final class LazyGridItemScopeBridge implements qc7, Bridged {
    private final LazyGridItemScope real;

    public LazyGridItemScopeBridge(LazyGridItemScope real) { this.real = real; }

    @Override public Object real() { return real; }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec, FiniteAnimationSpec<IntOffset> placementSpec,
            FiniteAnimationSpec<Float> fadeOutSpec) {
        return real.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
    }

    @Override public boolean equals(Object other) { return other == this || (other instanceof Bridged && ((Bridged) other).real().equals(real)); }

    @Override public int hashCode() { return real.hashCode(); }
}
