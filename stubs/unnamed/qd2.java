package unnamed;

/** R8 name of androidx.compose.runtime.ComposablesKt; a = currentCompositeKeyHash. */
public final class qd2 {
    private qd2() {}

    public static int a(androidx.compose.runtime.Composer composer, int changed) { return ComposablesKt.a(composer, changed); }
    public static void c() { ComposablesKt.c(); }
}
