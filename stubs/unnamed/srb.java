package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;
import unnamed.bridge.Real;

/** R8 name of androidx.compose.foundation.layout.RowScope (c = weight$default). Values: unnamed.bridge.RowScopeBridge. */
public interface srb extends androidx.compose.foundation.layout.RowScope {
    MethodHandle WEIGHT_DEFAULT = Real.fn(androidx.compose.foundation.layout.RowScope.class, "weight$default", Modifier.class,
            androidx.compose.foundation.layout.RowScope.class, Modifier.class, float.class, boolean.class, int.class, Object.class);

    /** weight$default(scope, modifier, weight, fill, $mask, marker): the mask picks the library's default fill. */
    static androidx.compose.ui.e c(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, float weight, boolean fill,
            int mask, Object marker) {
        try {
            return ModifierBridge.of((Modifier) WEIGHT_DEFAULT.invokeExact(
                    (androidx.compose.foundation.layout.RowScope) Bridges.real(scope), (Modifier) Bridges.real(modifier), weight,
                    fill, mask, marker));
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
