/*
 * Gives the lazy list a content type for each index. invoke reads the group at that index from the
 * captured list, then returns null for every index.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* compiled from: YarnStorage.kt */
public final class ContentTypeLambda extends Lambda implements Function1 {
    public final List $groups;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        this.$groups.get(index);
        return null;
    }

    public ContentTypeLambda(List groups) {
        super(1);
        this.$groups = groups;
    }
}
