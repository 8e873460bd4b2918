package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;
import unnamed.bridge.Handle;

/** R8 name of androidx.compose.material3.CardDefaults: a = INSTANCE, b = $stable; b(...) = cardColors-ro_MJ88, as an lf1. */
public final class mf1 {
    public static final mf1 a = new mf1();
    public static final int b = androidx.compose.material3.CardDefaults.$stable;

    private static final MethodHandle COLORS = Composables.find(androidx.compose.material3.CardDefaults.class, "cardColors-ro_MJ88", 7);

    private mf1() {}

    public lf1 b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int changed, int defaults) {
        return new Colors(Calls.call(COLORS, containerColor, contentColor, disabledContainerColor, disabledContentColor, composer,
                changed, defaults));
    }

    /** A real CardColors (a final class) under the name lf1. */
    static final class Colors extends Handle implements lf1 {
        Colors(Object real) { super(real); }
    }
}
