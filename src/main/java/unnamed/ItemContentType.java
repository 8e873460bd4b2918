/*
 * Maps a lazy-list index to a content type by fetching the list element at that index and passing
 * it to the wrapped function; addAccountItems uses it with NullContentType.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemContentType extends Lambda implements Function1 {
    public final Function1 $contentType;
    public final List $this_items;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$this_items.get(index));
    }

    public ItemContentType(Function1 contentType, List items) {
        super(1);
        this.$contentType = contentType;
        this.$this_items = items;
    }
}
