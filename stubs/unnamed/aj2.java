package unnamed;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridged;
import unnamed.bridge.Bridges;

/**
 * R8 name of androidx.constraintlayout.compose.ConstraintLayoutScope (a final class, so this carries
 * the real scope): c = getHelpersHashCode, d = reset, e = constrainAs (its block sees a pi2), g =
 * createRefs (aj2.b: a, b = component1, component2).
 */
public final class aj2 implements Bridged {
    final ConstraintLayoutScope real = new ConstraintLayoutScope();

    @Override public ConstraintLayoutScope real() { return real; }

    public int c() { return real.getHelpersHashCode(); }

    public void d() { real.reset(); }

    @SuppressWarnings("unchecked")
    public androidx.compose.ui.e e(Modifier modifier, qi2 ref, Function1 block) {
        return unnamed.bridge.ModifierBridge.of(real.constrainAs(Bridges.real(modifier), ref.real(), scope -> {
            block.invoke(new pi2(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }

    public b g() { return new b(real.createRefs()); }

    public static final class b {
        private final ConstraintLayoutScope.ConstrainedLayoutReferences real;

        b(ConstraintLayoutScope.ConstrainedLayoutReferences real) { this.real = real; }

        public qi2 a() { return new qi2(real.component1()); }

        public qi2 b() { return new qi2(real.component2()); }
    }
}
