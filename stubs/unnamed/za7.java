package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;

/** R8 name of androidx.compose.ui.layout.LayoutKt: a = MultiMeasureLayout(modifier, content, measurePolicy). */
public final class za7 {
    private za7() {}

    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.ui.Modifier modifier, Object content, MeasurePolicy measurePolicy, Composer composer,
            int changed, int defaults) {
        androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(Bridges.real(modifier),
                (kotlin.jvm.functions.Function2) Lambdas.toReal(content), measurePolicy, Bridges.real(composer), changed, defaults);
    }
}
