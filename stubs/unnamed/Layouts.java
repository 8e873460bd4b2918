package unnamed;

import kotlin.jvm.functions.Function2;
import unnamed.bridge.Bridges;

/** Invented name of androidx.compose.ui.layout.LayoutKt: multiMeasureLayout = MultiMeasureLayout(modifier, content, measurePolicy). */
public final class Layouts {
    private Layouts() {}

    @SuppressWarnings("unchecked")
    public static void multiMeasureLayout(androidx.compose.ui.Modifier modifier, Function2 content,
            androidx.compose.ui.layout.MeasurePolicy measurePolicy, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(Bridges.real(modifier), Bridges.real(content), measurePolicy,
                Bridges.real(composer), changed, defaults);
    }
}
