// Stands in for androidx.compose.foundation.layout.BoxWithConstraintsKt under its R8 name.
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;

/** a = BoxWithConstraints; its content gets the scope as wb0 (ScopeBridges). */
public final class vb0 {
    private vb0() {}

    public static void a(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(Bridges.real(modifier), (Alignment) Bridges.real(contentAlignment),
                propagateMinConstraints, (Function3) Lambdas.toReal(content), Bridges.real(composer), changed, defaults);
    }
}
