/*
 * Maps a folder row index to a content type by handing folders.get(index) to contentType, after
 * unboxing the index.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FolderContentTypeSelector extends Lambda implements Function1 {
    public final Function1 contentType;
    public final List folders;

    public FolderContentTypeSelector(Function1 function1, List list) {
        super(1);
        this.contentType = function1;
        this.folders = list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // An index outside folders throws IndexOutOfBoundsException from List.get.
        return this.contentType.invoke(this.folders.get(i));
    }
}
