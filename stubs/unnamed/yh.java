package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/**
 * R8 name of androidx.compose.animation.AnimatedVisibilityKt: e = ColumnScope.AnimatedVisibility(visible, modifier, enter, exit,
 * label, content), a @Composable called with the caller's flags.
 */
public final class yh {
    private yh() {}

    private static final MethodHandle COLUMN_VISIBILITY = Real.fn(androidx.compose.animation.AnimatedVisibilityKt.class,
            "AnimatedVisibility", void.class, ColumnScope.class, boolean.class, androidx.compose.ui.Modifier.class,
            androidx.compose.animation.EnterTransition.class, androidx.compose.animation.ExitTransition.class, String.class,
            kotlin.jvm.functions.Function3.class, Composer.class, int.class, int.class);

    public static void e(Object scope, boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        Calls.call(COLUMN_VISIBILITY, scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
