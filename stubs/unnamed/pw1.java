package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;
import unnamed.bridge.Real;

/** R8 name of androidx.compose.foundation.layout.ColumnScope (b = weight$default). Values: unnamed.bridge.ColumnScopeBridge. */
public interface pw1 extends androidx.compose.foundation.layout.ColumnScope {
    MethodHandle WEIGHT_DEFAULT = Real.fn(androidx.compose.foundation.layout.ColumnScope.class, "weight$default", Modifier.class,
            androidx.compose.foundation.layout.ColumnScope.class, Modifier.class, float.class, boolean.class, int.class, Object.class);

    /** weight$default(scope, modifier, weight, fill, $mask, marker). */
    static androidx.compose.ui.e b(androidx.compose.foundation.layout.ColumnScope scope, Modifier modifier, float weight, boolean fill,
            int mask, Object marker) {
        try {
            return ModifierBridge.of((Modifier) WEIGHT_DEFAULT.invokeExact(
                    (androidx.compose.foundation.layout.ColumnScope) Bridges.real(scope), (Modifier) Bridges.real(modifier), weight,
                    fill, mask, marker));
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
