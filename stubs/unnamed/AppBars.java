package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/**
 * Invented name of androidx.compose.material.AppBarKt: bottomAppBar = BottomAppBar(modifier,
 * backgroundColor, contentColor, cutoutShape, elevation, contentPadding, content), the
 * @Composable BottomAppBar-Y1yfwus called with the caller's flags.
 */
public final class AppBars {
    private AppBars() {}

    private static final MethodHandle BOTTOM_APP_BAR = Real.fn(androidx.compose.material.AppBarKt.class, "BottomAppBar-Y1yfwus",
            void.class, Modifier.class, long.class, long.class, Shape.class, float.class, PaddingValues.class,
            kotlin.jvm.functions.Function3.class, Composer.class, int.class, int.class);

    public static void bottomAppBar(Modifier modifier, long backgroundColor, long contentColor, Shape cutoutShape, float elevation,
            PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        Calls.call(BOTTOM_APP_BAR, modifier, backgroundColor, contentColor, cutoutShape, elevation, contentPadding, content, composer,
                changed, defaults);
    }
}
