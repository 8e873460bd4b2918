package unnamed;

/** R8 name of kotlin.jvm.internal.Intrinsics; h/c/g/e as in Intrinsics. */
public final class gi6 {
    private gi6() {}

    public static void h(Object value, String paramName) { Intrinsics.h(value, paramName); }   // checkNotNullParameter
    public static boolean c(Object a, Object b) { return Intrinsics.c(a, b); }                 // areEqual
    public static void g(Object value, String expression) { Intrinsics.g(value, expression); } // checkNotNullExpressionValue
    public static void e(Object value) { Intrinsics.e(value); }                                // checkNotNull
}
