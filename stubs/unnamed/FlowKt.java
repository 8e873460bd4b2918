// Stands in for com.google.accompanist.flowlayout.FlowKt under its unqualified name: b is FlowRow (FlowRow-07r0xoM).
package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment;
import com.google.accompanist.flowlayout.MainAxisAlignment;
import com.google.accompanist.flowlayout.SizeMode;
import kotlin.jvm.functions.Function2;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/** The spacings are Dp, so the JVM name is mangled; the composer and flags pass through unchanged. */
public final class FlowKt {
    private FlowKt() {}

    private static final MethodHandle FLOW_ROW = Real.fn(com.google.accompanist.flowlayout.FlowKt.class, "FlowRow-07r0xoM", void.class,
            Modifier.class, SizeMode.class, MainAxisAlignment.class, float.class, FlowCrossAxisAlignment.class, float.class,
            MainAxisAlignment.class, Function2.class, Composer.class, int.class, int.class);

    public static void b(Modifier modifier, SizeMode mainAxisSize, MainAxisAlignment mainAxisAlignment, float mainAxisSpacing,
            FlowCrossAxisAlignment crossAxisAlignment, float crossAxisSpacing, MainAxisAlignment lastLineMainAxisAlignment,
            Function2 content, Composer composer, int changed, int defaults) {
        Calls.call(FLOW_ROW, modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing,
                lastLineMainAxisAlignment, content, composer, changed, defaults);
    }
}
