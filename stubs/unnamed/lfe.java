package unnamed;

/** R8 name of androidx.compose.runtime.Updater; a = constructor-impl, c = set-impl (see Updater). */
public final class lfe {
    private lfe() {}

    public static he2 a(androidx.compose.runtime.Composer composer) { return Updater.a(composer); }
    public static void c(androidx.compose.runtime.Composer composer, Object value, Object block) { Updater.c(composer, value, block); }
}
