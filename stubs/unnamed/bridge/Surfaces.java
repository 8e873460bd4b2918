package unnamed.bridge;

import java.lang.invoke.MethodHandle;

/**
 * Surfaces, dividers and progress indicators of material and material3 by JVM name and arity,
 * shared by their stand-in names (sf1, wcd, rf1, SurfaceKt, DividerKt, sy3, Dividers,
 * ProgressIndicatorKt). @Composables: the caller's composer and flags go through unchanged.
 */
public final class Surfaces {
    private Surfaces() {}

    /** material Surface-F-jzlyU(modifier, shape, color, contentColor, border, elevation, content, ...) */
    public static final MethodHandle SURFACE = Composables.find(androidx.compose.material.SurfaceKt.class, "Surface-F-jzlyU", 10);
    /** material Surface-LPr_se0(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content, ...) */
    public static final MethodHandle CLICKABLE_SURFACE = Composables.find(androidx.compose.material.SurfaceKt.class, "Surface-LPr_se0", 13);
    /** material3 Surface-T9BRK9s(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, ...) */
    public static final MethodHandle SURFACE3 = Composables.find(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", 11);
    /** material Divider-oMI9zvI(modifier, color, thickness, startIndent, ...) */
    public static final MethodHandle DIVIDER = Composables.find(androidx.compose.material.DividerKt.class, "Divider-oMI9zvI", 7);
    /** material3 CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, trackColor, strokeCap, ...) */
    public static final MethodHandle CIRCULAR_PROGRESS = Composables.find(androidx.compose.material3.ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", 8);
}
