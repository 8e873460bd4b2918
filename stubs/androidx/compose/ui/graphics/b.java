package androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/**
 * R8 name of androidx.compose.ui.graphics.GraphicsLayerModifierKt: c = graphicsLayer-Ap8cVGQ$default
 * (scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ,
 * cameraDistance, transformOrigin, shape, clip, renderEffect, ambientShadowColor, spotShadowColor,
 * compositingStrategy).
 */
public final class b {
    private b() {}

    private static final Class<?> F = float.class, J = long.class;
    private static final MethodHandle GRAPHICS_LAYER_DEFAULT = Real.fn(GraphicsLayerModifierKt.class, "graphicsLayer-Ap8cVGQ$default",
            Modifier.class, Modifier.class, F, F, F, F, F, F, F, F, F, F, J, Shape.class, boolean.class, RenderEffect.class, J, J, int.class,
            int.class, Object.class);

    public static androidx.compose.ui.e c(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance,
            long transformOrigin, Shape shape, boolean clip, RenderEffect renderEffect, long ambientShadowColor, long spotShadowColor,
            int compositingStrategy, int mask, Object marker) {
        return Calls.modifier(GRAPHICS_LAYER_DEFAULT, modifier, scaleX, scaleY, alpha, translationX, translationY, shadowElevation,
                rotationX, rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip, renderEffect, ambientShadowColor,
                spotShadowColor, compositingStrategy, mask, marker);
    }
}
