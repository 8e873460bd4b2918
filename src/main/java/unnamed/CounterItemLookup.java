package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps an item index to the content type of the counter at that index. */
public final class CounterItemLookup extends Lambda implements Function1 {
    public final List counters;
    public final Function1 contentTypeSelector;

    public CounterItemLookup(Function1 contentTypeSelector, List counters) {
        super(1);
        this.contentTypeSelector = contentTypeSelector;
        this.counters = counters;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * The index must lie within the list. An out-of-range index throws from List.get before the
     * content-type selector runs.
     */
    public final Object invoke(int index) {
        return this.contentTypeSelector.invoke(this.counters.get(index));
    }
}
