/*
 * Static helper that forwards a collection to ArrayLists.toArrayList and returns its result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionUtils2 {
    public static final ArrayList toArrayList(Collection collection) {
        return ArrayLists.toArrayList(collection);
    }
}
