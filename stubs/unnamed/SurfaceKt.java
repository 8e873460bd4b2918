package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** A SurfaceKt under its own name with the R8 letter a (= material Surface, as in sf1). */
public final class SurfaceKt {
    private SurfaceKt() {}

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, Object border, float elevation, Function2 content,
            Composer composer, int changed, int defaults) {
        sf1.a(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }

    /** The app's clickable card surface (surfaceButton of SurfaceButton.kt). */
    public static void surfaceButton(Modifier modifier, Shape shape, long color, long contentColor, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 onClick,
            Function2 content, Composer composer, int changed, int defaults) {
        SurfaceButtonKt.surfaceButton(modifier, shape, color, contentColor, border, interactionSource, onClick, content, composer, changed, defaults);
    }
}
