package unnamed;

import com.google.android.gms.common.internal.Objects;

/** Stand-in for com.google.android.gms.common.internal.Objects under the name ObjectChecks: areEqual/equal = equal, hashOf = hashCode. */
public final class ObjectChecks {
    private ObjectChecks() {}

    public static boolean areEqual(Object a, Object b) { return Objects.equal(a, b); }

    public static boolean equal(Object a, Object b) { return Objects.equal(a, b); }

    public static int hashOf(Object... values) { return Objects.hashCode(values); }
}
