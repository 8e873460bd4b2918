package unnamed;

/** Invented name of kotlin.jvm.internal.Reflection: of = getOrCreateKotlinClass. */
public final class KotlinClasses {
    private KotlinClasses() {}

    public static kotlin.reflect.KClass of(Class<?> type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
