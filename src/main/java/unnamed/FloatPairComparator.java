package unnamed;

import java.util.Comparator;

/**
 * Orders sn9 pairs by the FloatRect in each pair's first slot.
 */
public final class FloatPairComparator implements Comparator {
    public static final FloatPairComparator INSTANCE = new FloatPairComparator();

    // Orders pairs by the sort key of their first rect, then by its tie-break key.
    public int compareEntries(sn9 left, sn9 right) {
        // Float.compare puts NaN after all values and -0.0 before 0.0.
        int compare = Float.compare(((FloatRect) left.c()).getSortKey(), ((FloatRect) right.c()).getSortKey());
        return compare != 0 ? compare : Float.compare(((FloatRect) left.c()).getTieBreakKey(), ((FloatRect) right.c()).getTieBreakKey());
    }

    @Override
    public int compare(Object first, Object second) {
        // Arguments that are not sn9 throw ClassCastException.
        return compareEntries((sn9) first, (sn9) second);
    }
}
