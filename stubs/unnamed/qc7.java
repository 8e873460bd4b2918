package unnamed;

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its R8 name qc7 (the
 * receiver of a grid item's content). The real scope the library hands a decompiled lambda gets this
 * face from LazyGridItemScopeBridge (see unnamed.bridge.ScopeBridges). In Java because Kotlin
 * forbids extending the sealed interface.
 */
public interface qc7 extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {
}
