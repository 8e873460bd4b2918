/*
 * Builds the lazy-list key for a position: it looks up the group at that index and passes both to
 * the captured key function. The Object overload first unboxes the Number index.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: YarnStorage.kt */
public final class IndexedItemsLambda extends Lambda implements Function1 {
    public final Function2 $key;
    public final List $groups;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        return this.$key.invoke(index, this.$groups.get(index));
    }

    public IndexedItemsLambda(Function2 key, List groups) {
        super(1);
        this.$key = key;
        this.$groups = groups;
    }
}
