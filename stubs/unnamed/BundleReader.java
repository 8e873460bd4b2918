package unnamed;

import android.os.Bundle;

/**
 * Stand-in for androidx.savedstate's SavedStateReader (a value class over the Bundle) under the name
 * BundleReader: of/wrap give the Bundle itself; reads are the Bundle's own.
 */
public final class BundleReader {
    private BundleReader() {}

    public static Bundle of(Bundle bundle) { return bundle; }

    public static Bundle wrap(Bundle bundle) { return bundle; }

    public static boolean contains(Bundle bundle, String key) { return bundle.containsKey(key); }

    /** True when the key is present with a null value. */
    public static boolean isNull(Bundle bundle, String key) { return bundle.containsKey(key) && bundle.get(key) == null; }

    public static boolean[] getBooleanArray(Bundle bundle, String key) { return bundle.getBooleanArray(key); }

    public static long[] getLongArray(Bundle bundle, String key) { return bundle.getLongArray(key); }
}
