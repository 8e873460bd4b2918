package unnamed;

/** R8 name of androidx.compose.animation.core.VisibilityThresholdsKt: a(Dp.Companion) = getVisibilityThreshold (a Dp, as float). */
public final class yre {
    private yre() {}

    public static float a(Object dpCompanion) {
        return androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThreshold(androidx.compose.ui.unit.Dp.Companion);
    }
}
