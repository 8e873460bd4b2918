package unnamed;

import com.google.android.gms.common.internal.Objects;

/** Stand-in for com.google.android.gms.common.internal.Objects under the name ObjectsHelper: isEqual = equal, hashOf = hashCode. */
public final class ObjectsHelper {
    private ObjectsHelper() {}

    public static boolean isEqual(Object a, Object b) { return Objects.equal(a, b); }

    public static int hashOf(Object... values) { return Objects.hashCode(values); }
}
