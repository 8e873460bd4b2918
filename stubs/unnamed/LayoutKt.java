// Stands in for androidx.compose.ui.layout.LayoutKt under its unqualified name: multiMeasureLayout = MultiMeasureLayout (as za7.a).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy) under the name multiMeasureLayout. */
public final class LayoutKt {
    private LayoutKt() {}

    public static void multiMeasureLayout(androidx.compose.ui.Modifier modifier, Object content, MeasurePolicy measurePolicy, Composer composer,
            int changed, int defaults) {
        za7.a(modifier, content, measurePolicy, composer, changed, defaults);
    }
}
