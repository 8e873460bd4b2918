package unnamed;

/** Invented name of androidx.compose.foundation.ScrollKt: rememberScrollState and verticalScroll$default (d5c's c and g). */
public final class ScrollModifiers {
    private ScrollModifiers() {}

    public static ScrollStateHolder rememberScrollState(int initial, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return (ScrollStateHolder) d5c.c(initial, composer, changed, defaults);
    }

    public static androidx.compose.ui.e verticalScroll(androidx.compose.ui.Modifier modifier, Object state, boolean enabled, Object flingBehavior,
            boolean reverseScrolling, int mask, Object marker) {
        return d5c.g(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }
}
