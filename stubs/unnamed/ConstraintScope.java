package unnamed;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridged;
import unnamed.bridge.Bridges;

/**
 * Stand-in for androidx.constraintlayout.compose.ConstraintLayoutScope (final) under the name
 * ConstraintScope: helpersHash = getHelpersHashCode, createRefs gives a RefPair of ConstrainedRefs,
 * constrainAs hands its block a ConstrainBlockScope.
 */
public final class ConstraintScope implements Bridged {
    private final ConstraintLayoutScope real = new ConstraintLayoutScope();

    @Override public ConstraintLayoutScope real() { return real; }

    public int helpersHash() { return real.getHelpersHashCode(); }

    public void reset() { real.reset(); }

    public RefPair createRefs() { return new RefPair(real.createRefs()); }

    @SuppressWarnings("unchecked")
    public Modifier constrainAs(Modifier modifier, ConstrainedRef ref, Function1 block) {
        return real.constrainAs(Bridges.real(modifier), ref.real(), scope -> {
            block.invoke(new ConstrainBlockScope(scope));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Reads only component1 and component2, so any references past the second that the library's
     * createRefs gives stay out of reach.
     */
    public static final class RefPair {
        private final ConstraintLayoutScope.ConstrainedLayoutReferences real;

        RefPair(ConstraintLayoutScope.ConstrainedLayoutReferences real) { this.real = real; }

        public ConstrainedRef first() { return new ConstrainedRef(real.component1()); }

        public ConstrainedRef second() { return new ConstrainedRef(real.component2()); }
    }
}
