package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/** androidx.compose.foundation.BorderStrokeKt under its own name: a and borderStroke = BorderStroke-cXLIe8U(width: Dp, color). */
public final class BorderStrokeKt {
    private BorderStrokeKt() {}

    static final MethodHandle BORDER_STROKE = Composables.find(androidx.compose.foundation.BorderStrokeKt.class, "BorderStroke-cXLIe8U", 2);

    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return (androidx.compose.foundation.BorderStroke) Calls.call(BORDER_STROKE, width, color);
    }

    public static androidx.compose.foundation.BorderStroke borderStroke(float width, long color) { return a(width, color); }
}
