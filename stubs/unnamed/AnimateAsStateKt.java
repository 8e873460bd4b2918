package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridges;

/** androidx.compose.animation.core.AnimateAsStateKt under its own name with R8 letters: e = animateFloatAsState. */
public final class AnimateAsStateKt {
    private AnimateAsStateKt() {}

    @SuppressWarnings("unchecked")
    public static State e(float targetValue, Object animationSpec, float visibilityThreshold, String label, Function1 finishedListener,
            Composer composer, int changed, int defaults) {
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetValue,
                (androidx.compose.animation.core.AnimationSpec<Float>) Bridges.unwrap(animationSpec), visibilityThreshold, label,
                finishedListener, composer, changed, defaults);
    }
}
