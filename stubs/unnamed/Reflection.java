package unnamed;

/** Stand-in for kotlin.jvm.internal.Reflection under its unqualified name; b = getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {}

    public static kotlin.reflect.KClass b(Class<?> type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class<?> type) { return b(type); }
}
