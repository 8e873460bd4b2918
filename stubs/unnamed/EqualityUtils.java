package unnamed;

import com.google.android.gms.common.internal.Objects;

/** Stand-in for com.google.android.gms.common.internal.Objects under the name EqualityUtils: equal, hashOf = hashCode. */
public final class EqualityUtils {
    private EqualityUtils() {}

    public static boolean equal(Object a, Object b) { return Objects.equal(a, b); }

    public static int hashOf(Object... values) { return Objects.hashCode(values); }
}
