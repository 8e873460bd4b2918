package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * androidx.compose.foundation.lazy.LazyDslKt under its own name with R8 letters: b and d =
 * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) (both call
 * sites are vertical lists; which letter is LazyRow in that build is not pinned).
 */
public final class LazyDslKt {
    private LazyDslKt() {}

    static final MethodHandle LAZY_COLUMN = Composables.find(androidx.compose.foundation.lazy.LazyDslKt.class, "LazyColumn", 13);

    public static void b(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        Calls.call(LAZY_COLUMN, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    public static void d(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        b(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, defaults);
    }
}
