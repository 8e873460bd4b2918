/*
 * Maps a folder row index to its key by calling keySelector on folders.get(index), after unboxing
 * the index from Number.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FolderKeySelector extends Lambda implements Function1 {
    public final Function1 keySelector;
    public final List folders;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // A value outside folders throws from List.get.
        return this.keySelector.invoke(this.folders.get(i));
    }

    public FolderKeySelector(Function1 function1, List list) {
        super(1);
        this.keySelector = function1;
        this.folders = list;
    }
}
