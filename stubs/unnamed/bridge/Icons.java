package unnamed.bridge;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icon(painter | imageVector, contentDescription, modifier, tint, composer, $changed, $default) of
 * material3 and material: @Composables with mangled JVM names (Icon-ww6aTOc: tint is a Color),
 * reached through handles that pass the caller's composer and flags through unchanged.
 */
public final class Icons {
    private Icons() {}

    private static MethodHandle icon(Class<?> owner, Class<?> image) {
        return Real.fn(owner, "Icon-ww6aTOc", void.class, image, String.class, Modifier.class, long.class, Composer.class, int.class,
                int.class);
    }

    private static final MethodHandle M3_PAINTER = icon(androidx.compose.material3.IconKt.class, Painter.class);
    private static final MethodHandle M3_VECTOR = icon(androidx.compose.material3.IconKt.class, ImageVector.class);
    private static final MethodHandle M2_PAINTER = icon(androidx.compose.material.IconKt.class, Painter.class);

    private static void call(MethodHandle h, Object image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Calls.call(h, image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void material3(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        call(M3_PAINTER, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void material3(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        call(M3_VECTOR, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void material(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        call(M2_PAINTER, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
