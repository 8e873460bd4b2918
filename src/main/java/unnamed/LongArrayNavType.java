/*
 * Navigation argument type for long arrays. It writes arrays into a Bundle through BundleWriter
 * and reads them back through BundleReader, storing an explicit null entry for a null array. It
 * parses each string into a one-element array, and a repeated argument is appended to the array
 * already read. serializeAsValues turns every element into its decimal string, and valueEquals
 * compares two arrays by content rather than by identity.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import androidx.navigation.NavType;

/**
 * Implementation of {@link NavType} class catering for arrays of longs.
 */
public final class LongArrayNavType extends LongArrayBundleType {
    public LongArrayNavType() {
        super(true);
    }

    @Override
    public long[] emptyCollection() {
        return new long[0];
    }

    @Override
    public List serializeAsValues(Object longArray) {
        return toStringList((long[]) longArray);
    }

    @Override
    public void put(Bundle bundle, String key, Object longArray) {
        putLongArray(bundle, key, (long[]) longArray);
    }

    @Override
    public long[] get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle source = BundleReader.wrap(bundle);
        // A missing key and a key stored as null both return null, so callers cannot tell the two
        // cases apart.
        if (BundleReader.contains(source, key) && !BundleReader.isNull(source, key)) {
            return BundleReader.getLongArray(source, key);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long[] parseValue(String longArrayValue) {
        Intrinsics.checkNotNullParameter(longArrayValue, "value");
        // Parsing is delegated to NavType.LongType, so its accepted formats and failures apply;
        // for example "42" becomes {42}.
        return new long[] { ((Number) NavType.LongType.parseValue(longArrayValue)).longValue() };
    }

    /**
     * Parses the value and appends it to the previously read array, if any.
     */
    public long[] parseAndAppend(String currentValue, long[] previousValue) {
        Intrinsics.checkNotNullParameter(currentValue, "value");
        // Repeated values for the same argument are appended to the previous array
        if (previousValue != null) {
            // For example, previous {1, 2} and current "3" give {1, 2, 3}; the new value is always
            // appended at the end, keeping argument order.
            long[] finalValue = ArraysKt___ArraysJvmKt.plus(previousValue, parseValue(currentValue));

            if (finalValue != null) {
                return finalValue;
            }
        }

        // With no previous array, the value is parsed again on its own into a fresh one-element
        // array.
        return parseValue(currentValue);

    }

    public void putLongArray(Bundle bundle, String key, long[] longArray) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle target = BundleWriter.wrap(bundle);
        // A null array is written as an explicit null entry rather than being left out, which get
        // then reads back as null.
        if (longArray != null) {
            BundleWriter.putLongArray(target, key, longArray);
            return;
        }
        BundleWriter.putNull(target, key);
    }

    @Override
    public String getName() {
        return "long[]";
    }

    /**
     * Converts the array to a list of strings, one per element.
     */
    public List toStringList(long[] longArray) {
        // A null array yields an empty list; {5, -1} yields ["5", "-1"], each element rendered
        // with String.valueOf.
        if (longArray != null) {
            Iterable iterable = ArrayIndexKt.toList(longArray);
            if (iterable != null) {
                // The list is presized from the iterable's size, with 10 used only when no size is
                // available.
                ArrayList list = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    list.add(String.valueOf(number.longValue()));
                }
                return list;
            }
        }
        return CollectionsKt__CollectionsKt.emptyList();
    }

    /**
     * Returns `true` if the two array arguments contain the same elements
     * in the same order.
     */
    public boolean arraysEqual(long[] array1, long[] array2) {
        // Each array is boxed into an object array before the content comparison, and a null
        // argument is passed on as null rather than replaced by an empty array.
        return ArrayComparisons.contentDeepEquals(array1 != null ? ArraysKt___ArraysJvmKt.toTypedArray(array1) : null, array2 != null ? ArraysKt___ArraysJvmKt.toTypedArray(array2) : null);
    }

    /**
     * Bridges the untyped NavType overload to parseAndAppend, so repeated values accumulate
     * through this path.
     */
    @Override
    public Object parseValue(String value, Object previousValue) {
        return parseAndAppend(value, (long[]) previousValue);
    }

    @Override
    public boolean valueEquals(Object value, Object other) {
        return arraysEqual((long[]) value, (long[]) other);
    }
}
