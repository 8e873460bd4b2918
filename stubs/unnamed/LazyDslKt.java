package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * androidx.compose.foundation.lazy.LazyDslKt under its own name with R8 letters: b =
 * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) (the PDF
 * library's list) and d = LazyRow with the same arguments, horizontal (the counters' row).
 */
public final class LazyDslKt {
    private LazyDslKt() {}

    static final MethodHandle LAZY_COLUMN = Composables.find(androidx.compose.foundation.lazy.LazyDslKt.class, "LazyColumn", 13);
    static final MethodHandle LAZY_ROW = Composables.find(androidx.compose.foundation.lazy.LazyDslKt.class, "LazyRow", 13);

    public static void b(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        Calls.call(LAZY_COLUMN, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    public static void d(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        Calls.call(LAZY_ROW, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
