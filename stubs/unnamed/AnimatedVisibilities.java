package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;

/**
 * Invented name of androidx.compose.animation.AnimatedVisibilityKt (animatedVisibility =
 * AnimatedVisibility(visible, ...), a @Composable called with the caller's flags; the transitions
 * may come as their R8 stand-ins f and g).
 */
public final class AnimatedVisibilities {
    private AnimatedVisibilities() {}

    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, Object enter, Object exit,
            String label, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, Bridges.real(modifier), (EnterTransition) Bridges.real(enter),
                (ExitTransition) Bridges.real(exit), label, (kotlin.jvm.functions.Function3) Lambdas.toReal(content),
                Bridges.real(composer), changed, defaults);
    }
}
