package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** R8 name of androidx.compose.animation.SingleValueAnimationKt: a = animateColorAsState-euL9pac (value read as a Color2/nu1). */
public final class gqc {
    private gqc() {}

    public static e1d a(long color, Object animationSpec, String label, Object finishedListener, Composer composer, int changed,
            int defaults) {
        State state = ColorAnimations.animateColorAsState(color, animationSpec, label, finishedListener, composer, changed, defaults);
        return state::getValue;
    }
}
