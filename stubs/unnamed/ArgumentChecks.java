package unnamed;

/** Invented name of kotlin.jvm.internal.Intrinsics; checkNotNull(x, "name") = checkNotNullParameter. */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void checkNotNull(Object value, String paramName) { Intrinsics.h(value, paramName); }
}
