/*
 * Maps a lazy-list index to an item key by applying the wrapped function to the list element at
 * that index; addAccountItems supplies needleGroupKey, so each row is keyed by its group's key.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKey extends Lambda implements Function1 {
    public final Function1 $keyFunction;
    public final List $this_items;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        return this.$keyFunction.invoke(this.$this_items.get(index));
    }

    public ItemKey(Function1 keyFunction, List items) {
        super(1);
        this.$keyFunction = keyFunction;
        this.$this_items = items;
    }
}
