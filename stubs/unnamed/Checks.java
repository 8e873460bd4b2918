package unnamed;

/** Invented name of kotlin.jvm.internal.Intrinsics (checkParameter = checkNotNullParameter). */
public final class Checks {
    private Checks() {}

    public static void checkParameter(Object value, String paramName) { Intrinsics.h(value, paramName); }
    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.h(value, paramName); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.c(a, b); }
    public static void checkNotNull(Object value) { Intrinsics.e(value); }
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static void checkExpression(Object value, String expression) { Intrinsics.g(value, expression); }
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.g(value, expression); }
    public static int compare(int a, int b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
}
