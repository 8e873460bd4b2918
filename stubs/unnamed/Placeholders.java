/*
 * Looks up the placeholder $default method once, at class load, then passes it with every c call's
 * arguments and mask to Calls.modifier.
 */
package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * Invented name of com.google.accompanist.placeholder.PlaceholderKt: c = Modifier.placeholder$default
 * (visible, color, shape, highlight, placeholderFadeTransitionSpec, contentFadeTransitionSpec).
 */
public final class Placeholders {
    private Placeholders() {}

    private static final MethodHandle PLACEHOLDER_DEFAULT = Composables.find(com.google.accompanist.placeholder.PlaceholderKt.class,
            "placeholder-cf5BqRc$default", 9);

    public static androidx.compose.ui.e c(androidx.compose.ui.Modifier modifier, boolean visible, long color, Object shape, Object highlight,
            Object placeholderFadeTransitionSpec, Object contentFadeTransitionSpec, int mask, Object marker) {
        return Calls.modifier(PLACEHOLDER_DEFAULT, modifier, visible, color, shape, highlight, placeholderFadeTransitionSpec,
                contentFadeTransitionSpec, mask, marker);
    }
}
