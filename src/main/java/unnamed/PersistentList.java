/*
 * Declares a list whose add, remove and set operations each return a PersistentList, and a Builder
 * that is a mutable java.util.List whose build produces a PersistentList again. mutate accepts a
 * Function1 and also returns a PersistentList.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface PersistentList extends ImmutableList, PersistentCollection {
    PersistentList addElementAt(int i, Object obj);

    PersistentList addElement(Object obj);

    PersistentList addAllElements(Collection collection);

    PersistentList.Builder builder();

    PersistentList removeAt(int i);

    PersistentList removeElement(Object obj);

    PersistentList removeAllElements(Collection collection);

    PersistentList setElement(int i, Object obj);

    PersistentList mutate(Function1 function1);

    interface Builder extends List, Collection, BaseMarker, ExtendedMarker {
        PersistentList build();
    }
}
