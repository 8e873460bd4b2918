package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.savedstate's SavedStateWriter (a value class over the Bundle) under the name BundleWriter. */
public final class BundleWriter {
    private BundleWriter() {}

    public static Bundle of(Bundle bundle) { return bundle; }

    public static Bundle wrap(Bundle bundle) { return bundle; }

    public static void putNull(Bundle bundle, String key) { bundle.putString(key, null); }

    public static void putBooleanArray(Bundle bundle, String key, boolean[] value) { bundle.putBooleanArray(key, value); }

    public static void putLongArray(Bundle bundle, String key, long[] value) { bundle.putLongArray(key, value); }
}
