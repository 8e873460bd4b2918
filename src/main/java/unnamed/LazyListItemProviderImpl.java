/*
 * Implements LazyListItemProvider over an interval content and a key-index map. Most queries are
 * forwarded to one of these two objects. Composing an item means finding the interval that holds
 * the global index and invoking that interval's item lambda with the index local to it, inside
 * LazyLayoutPinnableItem.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListItemProviderImpl implements LazyListItemProvider {
    public final LazyListState state;
    public final LazyListIntervalContent intervals;
    public final androidx.compose.foundation.lazy.a itemScope;
    public final LazyLayoutKeyIndexMap keyMapping;

    public LazyListItemProviderImpl(LazyListState state, LazyListIntervalContent intervals, androidx.compose.foundation.lazy.a itemScope, LazyLayoutKeyIndexMap keyMapping) {
        this.state = state;
        this.intervals = intervals;
        this.itemScope = itemScope;
        this.keyMapping = keyMapping;
    }

    @Override // unnamed.LazyListItemProvider
    public int a() {
        return this.intervals.l();
    }

    @Override // unnamed.LazyListItemProvider
    public LazyLayoutKeyIndexMap b() {
        return this.keyMapping;
    }

    @Override // unnamed.LazyListItemProvider
    public int c(Object key) {
        // Key-to-index lookups go only to the key map; the intervals are not consulted.
        return b().c(key);
    }

    @Override // unnamed.LazyListItemProvider
    public Object d(int index) {
        // The key map's entry for the index wins; intervals.m(index) supplies the key only when
        // the map returns null.
        Object key = b().d(index);
        return key == null ? this.intervals.m(index) : key;
    }

    @Override // unnamed.LazyListItemProvider
    public IndexList e() {
        return this.intervals.n();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only intervals is compared, so providers that differ in state, itemScope or keyMapping
        // still count as equal when their intervals are equal.
        return (obj instanceof LazyListItemProviderImpl) && Intrinsics.areEqual(this.intervals, ((LazyListItemProviderImpl) obj).intervals);
    }

    @Override // unnamed.LazyListItemProvider
    public void f(int index, Object key, Composer composer, int changed) {
        // This replace group stays open until endReplaceGroup at the end of the method, after the
        // pinnable item and the trace end.
        composer.startReplaceGroup(-462424778);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-462424778, changed, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:80)");
        }
        final class ItemContent extends Lambda implements Function2 {
            public ItemContent() {
                super(2);
            }

            public final void content(Composer itemComposer, int itemChanged) {
                // The content runs unless the low two flag bits equal 2 and the composer allows
                // skipping; otherwise the whole group is skipped.
                if (itemComposer.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-824725566, itemChanged, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:82)");
                    }
                    LazyLayoutIntervalContent intervalContent = LazyListItemProviderImpl.this.intervals;
                    int itemIndex = index;
                    LazyListItemProviderImpl provider = LazyListItemProviderImpl.this;
                    // The interval is looked up by the global index. For example, index 7 in an
                    // interval whose b() is 5 reaches the interval's lambda as local index 2,
                    // together with h(), which returns the itemScope field.
                    IntervalList.Interval interval = intervalContent.k().get(itemIndex);
                    // Index of the item within its own interval.
                    int localIndex = itemIndex - interval.b();
                    ((LazyListInterval) interval.c()).a().invoke(provider.h(), localIndex, itemComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                itemComposer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The flags swap the first two slots because the callee takes key before index. changed >>
        // 3 & 0xe moves key's slot (bits 4–6) down to bits 1–3, and changed << 3 & 0x70 moves
        // index's slot up to bits 4–6. 0xc00 fills both flag bits of the fourth slot, which holds
        // the content lambda.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, this.state.A(), ComposableLambdaKt.rememberComposableLambda(-824725566, true, new ItemContent(), composer, 54), composer, changed >> 3 & 0xe | 0xc00 | changed << 3 & 0x70);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    @Override // unnamed.LazyListItemProvider
    public Object g(int index) {
        return this.intervals.j(index);
    }

    @Override // unnamed.LazyListItemProvider
    public androidx.compose.foundation.lazy.a h() {
        return this.itemScope;
    }

    @Override
    public int hashCode() {
        // Hashes intervals alone, consistent with equals.
        return this.intervals.hashCode();
    }
}
