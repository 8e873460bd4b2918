package unnamed;

/** Invented name of androidx.compose.runtime.ComposablesKt; currentCompositeKeyHash = currentCompositeKeyHash. */
public final class CompositionKt {
    private CompositionKt() {}

    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { return ComposablesKt.a(composer, changed); }
    public static void invalidApplier() { ComposablesKt.c(); }
}
