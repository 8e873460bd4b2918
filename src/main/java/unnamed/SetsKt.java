/*
 * Set operations that never change their input and always return a new LinkedHashSet, which keeps
 * the input set's iteration order. plus adds one element or a whole iterable, and minus removes
 * one element or every element of an iterable. Each result is presized with
 * MapCapacities.capacityFor when the final size can be estimated.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends SetsBase {
    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        Intrinsics.h(set, "<this>");
        // Sized for the original elements plus one.
        LinkedHashSet result = new LinkedHashSet(MapCapacities.capacityFor(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        Intrinsics.h(set, "<this>");
        LinkedHashSet result = new LinkedHashSet(MapCapacities.capacityFor(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean add = true;
            // The removed flag lets at most the first equal item be dropped; later equal items are
            // kept.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                add = false;
            }
            if (add) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        int newSize;
        Intrinsics.h(set, "<this>");
        Intrinsics.h(elements, "elements");
        // When the iterable's size is unknown, the capacity estimate falls back to twice the set's
        // size.
        Number s = IterableSizes.sizeOrNull(elements);
        if (s != null) {
            int sizeOfElements = s.intValue();
            newSize = set.size() + sizeOfElements;
        } else {
            newSize = set.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet(MapCapacities.capacityFor(newSize));
        result.addAll(set);
        CollectionSupport.addAllFrom(result, elements);
        return result;
    }

    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        Intrinsics.h(set, "<this>");
        Intrinsics.h(elements, "elements");
        Collection other = CollectionSupport.toCollection(elements);
        // With nothing to remove, the result is a copy of the set made by
        // IterableConversions.toSet.
        if (other.isEmpty()) {
            return IterableConversions.toSet(set);
        }
        // When the elements form a Set, each item is checked with contains on that set instead of
        // using removeAll.
        if (other instanceof Set) {
            Iterable iterable = set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object element : iterable) {
                if (!((Set) other).contains(element)) {
                    linkedHashSet.add(element);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet result = new LinkedHashSet(set);
        result.removeAll(other);
        return result;
    }
}
