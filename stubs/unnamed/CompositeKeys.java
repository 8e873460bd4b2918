package unnamed;

/** Invented name of androidx.compose.runtime.ComposablesKt; currentHash = currentCompositeKeyHash. */
public final class CompositeKeys {
    private CompositeKeys() {}

    public static int currentHash(androidx.compose.runtime.Composer composer, int changed) { return ComposablesKt.a(composer, changed); }
    public static void invalidApplier() { ComposablesKt.c(); }
}
