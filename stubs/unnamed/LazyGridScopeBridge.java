package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.bridge.Bridged;

/** A real LazyGridScope with the stand-in face LazyGridScope: every member goes to the real scope. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyGridScopeBridge implements LazyGridScope, Bridged {
    private final androidx.compose.foundation.lazy.grid.LazyGridScope real;

    public LazyGridScopeBridge(androidx.compose.foundation.lazy.grid.LazyGridScope real) { this.real = real; }

    /** The scope as the Java files take it: a bridge as it is, a real scope bridged. */
    public static LazyGridScope of(androidx.compose.foundation.lazy.grid.LazyGridScope scope) {
        return scope instanceof LazyGridScope ? (LazyGridScope) scope : new LazyGridScopeBridge(scope);
    }

    @Override public Object real() { return real; }

    @Override public void item(Object key, Function1 span, Object contentType, Function3 content) {
        real.item(key, span, contentType, content);
    }

    @Override public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        real.items(count, key, span, contentType, itemContent);
    }

    @Override public void stickyHeader(Object key, Object contentType, Function4 content) {
        real.stickyHeader(key, contentType, content);
    }

    @Override public boolean equals(Object other) { return other == this || (other instanceof Bridged && ((Bridged) other).real().equals(real)); }

    @Override public int hashCode() { return real.hashCode(); }
}
