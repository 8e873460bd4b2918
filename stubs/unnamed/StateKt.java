package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Invented name of androidx.compose.animation.SingleValueAnimationKt as GiftCardKt calls it:
 * animateColorAsState, handed on to ColorAnimations (the state's value reads as a Color2).
 */
public final class StateKt {
    private StateKt() {}

    public static State animateColorAsState(long color, Object animationSpec, String label, Object finishedListener,
            Composer composer, int changed, int defaults) {
        return ColorAnimations.animateColorAsState(color, animationSpec, label, finishedListener, composer, changed, defaults);
    }
}
