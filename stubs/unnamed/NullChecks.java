/*
 * Each method only forwards to Intrinsics.
 */
package unnamed;

/** Invented name of kotlin.jvm.internal.Intrinsics (checkParameter / checkExpression). */
public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(Object value, String paramName) { Intrinsics.h(value, paramName); }
    public static void checkNotNull(Object value) { Intrinsics.e(value); }
    public static void checkExpression(Object value, String expression) { Intrinsics.g(value, expression); }
}
