package unnamed;

/** R8 name of kotlin.jvm.internal.Reflection; b = getOrCreateKotlinClass. */
public final class ghb {
    private ghb() {}

    public static kotlin.reflect.KClass b(Class<?> type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
