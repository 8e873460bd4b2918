/*
 * Stores lists of booleans as navigation arguments. put writes the list into the Bundle as a
 * boolean array, or writes a null entry. get reads the array back as a list, or returns null when
 * the key is absent or holds null. parseValue turns one string into a one-element list, and
 * appendParsed adds that element to an existing list. valueEquals compares contents element by
 * element, and serializeAsValues turns each element into "true" or "false".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.navigation.NavType;

public final class BooleanListNavType extends LongArrayBundleType {

    public BooleanListNavType() {
        super(true);
    }

    @Override
    public List emptyCollection() {
        return CollectionsKt.emptyList();
    }

    /**
     * A null list gives an empty list rather than null. Otherwise each element maps in order, e.g.
     * [true, false] becomes ["true", "false"].
     */
    public List<String> toStringList(List<Boolean> list) {
        if (list != null) {
            List<Boolean> list2 = list;
            List<String> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list2, 10));
            Iterator<Boolean> it = list2.iterator();
            while (it.hasNext()) {
                arrayList.add(String.valueOf(((Boolean) it.next()).booleanValue()));
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }

    public boolean listsEqual(List<Boolean> list, List<Boolean> list2) {
        // Both lists become Boolean arrays so the comparison covers content and order. A null list
        // stays null when it is handed to contentEquals.
        return ArrayContent.contentEquals(list != null ? (Boolean[]) list.toArray(new Boolean[0]) : null, list2 != null ? (Boolean[]) list2.toArray(new Boolean[0]) : null);
    }

    @Override
    public String getName() {
        return "List<Boolean>";
    }

    @Override
    public List parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each string yields a one-element list, e.g. "true" becomes [true]. BoolType.parseValue
        // rejects strings other than true and false.
        return ListsKt.listOf(NavType.BoolType.parseValue(value));
    }

    @Override
    public List serializeAsValues(Object o) {
        return toStringList((List) o);
    }

    public void putList(Bundle bundle, String key, List<Boolean> list) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle bundleA = BundleWriter.of(bundle);
        // A null list is written as a null entry, which get reads back as null, the same as a
        // missing key.
        if (list != null) {
            BundleWriter.putBooleanArray(bundleA, key, CollectionsKt2.toBooleanArray(list));
        } else {
            BundleWriter.putNull(bundleA, key);
        }
    }

    @Override
    public void put(Bundle bundle, String s, Object o) {
        putList(bundle, s, (List) o);
    }

    @Override
    public boolean valueEquals(Object o, Object o1) {
        return listsEqual((List) o, (List) o1);
    }

    @Override
    public List get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle bundleA = BundleReader.of(bundle);
        // Both checks are needed: a missing key and a key stored as null each return null before
        // any array is read.
        if (BundleReader.contains(bundleA, key) && !BundleReader.isNull(bundleA, key)) {
            return ArrayIndexKt.toList(BundleReader.getBooleanArray(bundleA, key));
        }
        return null;
    }

    public List<Boolean> appendParsed(String value, List<Boolean> list) {
        List<Boolean> combined;
        Intrinsics.checkNotNullParameter(value, "value");
        // With no existing list the result is only the parsed element. Otherwise the element is
        // appended, e.g. [true] plus "false" gives [true, false].
        return (list == null || (combined = CollectionsKt2.plus(list, parseValue(value))) == null) ? parseValue(value) : combined;
    }

    @Override
    public Object parseValue(String s, Object o) {
        return appendParsed(s, (List) o);
    }
}
