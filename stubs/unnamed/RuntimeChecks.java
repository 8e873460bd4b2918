package unnamed;

/** Invented name of kotlin.jvm.internal.Intrinsics (checkParameter = checkNotNullParameter). */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void checkParameter(Object value, String paramName) { Intrinsics.h(value, paramName); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.c(a, b); }
    public static int compare(int a, int b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
}
