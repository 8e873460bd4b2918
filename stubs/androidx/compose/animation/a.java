/*
 * Forwards to AnimatedContentKt: g hands both transitions through Bridges.real to togetherWith; b
 * calls AnimatedContent by method handle.
 */
package androidx.compose.animation;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/** R8 name of androidx.compose.animation.AnimatedContentKt: b = AnimatedContent(...), g = togetherWith(enter, exit). */
public final class a {
    private a() {}

    private static final MethodHandle ANIMATED_CONTENT = Composables.find(AnimatedContentKt.class, "AnimatedContent", 10, Object.class);

    public static ContentTransform g(Object enter, Object exit) {
        return AnimatedContentKt.togetherWith(Bridges.real(enter), Bridges.real(exit));
    }

    public static void b(Object targetState, Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec, Object contentAlignment,
            String label, kotlin.jvm.functions.Function1 contentKey, Object content, Composer composer, int changed, int defaults) {
        Calls.call(ANIMATED_CONTENT, targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed,
                defaults);
    }
}
