package unnamed;

import unnamed.bridge.Bridges;

/** androidx.compose.foundation.lazy.LazyListStateKt under its own name: b = rememberLazyListState(index, offset). */
public final class LazyListStateKt {
    private LazyListStateKt() {}

    public static androidx.compose.foundation.lazy.LazyListState b(int firstVisibleItemIndex, int firstVisibleItemScrollOffset,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset,
                Bridges.real(composer), changed, defaults);
    }
}
