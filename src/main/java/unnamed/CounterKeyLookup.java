/*
 * Lets the lazy row fetch keys by position: invoke unboxes the index, reads the counter from the
 * captured list and passes it to keySelector.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps an item index to the key of the counter at that index. */
public final class CounterKeyLookup extends Lambda implements Function1 {
    public final List counters;
    public final Function1 keySelector;

    public CounterKeyLookup(Function1 keySelector, List counters) {
        super(1);
        this.keySelector = keySelector;
        this.counters = counters;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    /**
     * List.get throws for an index outside the list's bounds.
     */
    public final Object invoke(int index) {
        return this.keySelector.invoke(this.counters.get(index));
    }
}
