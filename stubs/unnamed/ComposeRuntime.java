package unnamed;

/** Invented name of androidx.compose.runtime.ComposablesKt; currentKeyHash = currentCompositeKeyHash. */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static int currentKeyHash(androidx.compose.runtime.Composer composer, int changed) { return ComposablesKt.a(composer, changed); }
    public static void invalidApplier() { ComposablesKt.c(); }
}
