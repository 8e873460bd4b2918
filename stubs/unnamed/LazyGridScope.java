package unnamed;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its unqualified name: the
 * real scope plus its item$default and items$default, which javac cannot see (synthetic), reached by
 * MethodHandle. In Java because Kotlin forbids extending the sealed interface; LazyGridScopeBridge
 * gives a real scope this face (LazyGridDslKt hands it to the decompiled grid content).
 */
public interface LazyGridScope extends androidx.compose.foundation.lazy.grid.LazyGridScope {
    MethodHandle ITEM_DEFAULT = Composables.find(androidx.compose.foundation.lazy.grid.LazyGridScope.class, "item$default", 7);
    MethodHandle ITEMS_DEFAULT = Composables.find(androidx.compose.foundation.lazy.grid.LazyGridScope.class, "items$default", 8);

    /** item$default(scope, key, span, contentType, content, $mask, marker) */
    static void item$default(androidx.compose.foundation.lazy.grid.LazyGridScope scope, Object key, Function1 span, Object contentType,
            Function3 content, int mask, Object marker) {
        Calls.call(ITEM_DEFAULT, unnamed.bridge.Bridges.unwrap(scope), key, span, contentType, content, mask, marker);
    }

    /** items$default(scope, count, key, span, contentType, itemContent, $mask, marker) */
    static void items$default(androidx.compose.foundation.lazy.grid.LazyGridScope scope, int count, Function1 key, Function2 span,
            Function1 contentType, Function4 itemContent, int mask, Object marker) {
        Calls.call(ITEMS_DEFAULT, unnamed.bridge.Bridges.unwrap(scope), count, key, span, contentType, itemContent, mask, marker);
    }
}
