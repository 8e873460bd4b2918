package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/** R8 name of androidx.compose.foundation.layout.OffsetKt (Dp parameters are floats): c = offset-VpY3zN4$default. */
public class e {
    protected e() {}

    private static final MethodHandle OFFSET_DEFAULT = Real.fn(OffsetKt.class, "offset-VpY3zN4$default", Modifier.class, Modifier.class,
            float.class, float.class, int.class, Object.class);

    /** offset-VpY3zN4$default(modifier, x, y, $mask, marker) */
    public static androidx.compose.ui.e c(Modifier modifier, float x, float y, int mask, Object marker) {
        return Calls.modifier(OFFSET_DEFAULT, modifier, x, y, mask, marker);
    }
}
