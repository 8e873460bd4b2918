/*
 * Forwards b to animateContentSize$default by method handle, through Calls.modifier.
 */
package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/** R8 name of androidx.compose.animation.AnimationModifierKt: b = animateContentSize$default(modifier, spec, finishedListener). */
public final class d {
    private d() {}

    private static final MethodHandle ANIMATE_CONTENT_SIZE = Composables.find(AnimationModifierKt.class, "animateContentSize$default", 5);

    public static androidx.compose.ui.e b(Modifier modifier, Object spec, Object finishedListener, int mask, Object marker) {
        return Calls.modifier(ANIMATE_CONTENT_SIZE, modifier, spec, finishedListener, mask, marker);
    }
}
