/*
 * Maps long keys to objects using a sorted key array and a parallel value array, searched by
 * binary search. The replace method overwrites a value in place, while putCopy builds new arrays,
 * so adding a key yields a new map and leaves this one unchanged.
 */
package unnamed;

public final class LongSparseMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result encodes the insertion point
    public final int indexOfKey(long key) {
        int high = size - 1;
        // An empty map returns -1 at once, and a map with one key compares that key directly
        // without entering the loop.
        if (high != -1) {
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    // The unsigned shift keeps the midpoint correct even when low + high overflows
                    // int.
                    int mid = (low + high) >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // Example: for keys {10, 20, 30} and key 25, low moves to 2 and high falls to 1,
                // so -(2 + 1) = -3 is returned.
                low++;
                return -low;
            }
            long first = keys[0];
            if (first == key) {
                return 0;
            }
            if (first > key) {
                return -2;
            }
        }
        return -1;
    }

    public final Object get(long key) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return values[index];
        }
        return null;
    }

    // Returns a new map with the entry inserted in key order, leaving out null values
    public final LongSparseMap putCopy(long key, Object value) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        int outIndex = 0;
        int count = 0;
        // Non-null values are counted across the whole array, so entries whose value is null, such
        // as one set by replace, are dropped from the copy.
        for (Object v : oldValues) {
            if (v != null) count++;
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int index;
            for (index = 0; outIndex < newSize && index < oldSize; ++index) {
                long oldKey = keys[index];
                Object oldValue = values[index];
                // At the first larger key, the new entry is written and the loop breaks before
                // ++index runs, so index still points at that key for the tail loop.
                if (oldKey > key) {
                    newKeys[outIndex] = key;
                    newValues[outIndex] = value;
                    outIndex++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[outIndex] = oldKey;
                    newValues[outIndex] = oldValue;
                    outIndex++;
                }
            }
            // No larger key was found, so the new entry takes the last slot, at index count.
            if (index == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Example: for keys {10, 30} and put 20, key 10 is copied, key 30 triggers the
                // insert of 20, and this loop then copies 30, giving {10, 20, 30}.
                while (outIndex < newSize) {
                    long oldKey = keys[index];
                    Object oldValue = values[index];
                    if (oldValue != null) {
                        newKeys[outIndex] = oldKey;
                        newValues[outIndex] = oldValue;
                        outIndex++;
                    }
                    index++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongSparseMap(newSize, newKeys, newValues);
    }

    public final boolean replace(long key, Object value) {
        int index = indexOfKey(key);
        if (index < 0) {
            return false;
        }
        // This writes into this map's own values array, changing it in place, and a key that is
        // not present is not added.
        values[index] = value;
        return true;
    }
}
