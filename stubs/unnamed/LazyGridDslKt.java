package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridges;

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt under its unqualified name:
 * LazyVerticalGrid hands the grid content the scope with its Java face (LazyGridScope).
 */
public final class LazyGridDslKt {
    private LazyGridDslKt() {}

    public static void LazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // Unlike the library, which passes the grid content its own LazyGridScope, this stub wraps
        // the content in a new Content on each call, so the content is invoked with
        // LazyGridScopeBridge.of(scope) instead.
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, Bridges.real(modifier), state, contentPadding,
                reverseLayout, Bridges.real(verticalArrangement), Bridges.real(horizontalArrangement), flingBehavior, userScrollEnabled,
                overscrollEffect, new Content(content), Bridges.real(composer), changed, changed1, defaults);
    }

    /** The content with its scope bridged; equal when the content is, so the grid sees no change. */
    private static final class Content implements Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, kotlin.Unit> {
        private final Function1 content;

        Content(Function1 content) { this.content = content; }

        @Override public kotlin.Unit invoke(androidx.compose.foundation.lazy.grid.LazyGridScope scope) {
            content.invoke(LazyGridScopeBridge.of(scope));
            return kotlin.Unit.INSTANCE;
        }

        @Override public boolean equals(Object other) { return other instanceof Content && ((Content) other).content.equals(content); }

        @Override public int hashCode() { return content.hashCode(); }
    }
}
