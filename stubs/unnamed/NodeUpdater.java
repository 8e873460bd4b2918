package unnamed;

/** Invented name of androidx.compose.runtime.Updater; of/wrap = constructor-impl, set = set-impl (see Updater). */
public final class NodeUpdater {
    private NodeUpdater() {}

    public static he2 of(androidx.compose.runtime.Composer composer) { return Updater.a(composer); }
    public static he2 wrap(androidx.compose.runtime.Composer composer) { return Updater.a(composer); }
    public static void set(androidx.compose.runtime.Composer composer, Object value, Object block) { Updater.c(composer, value, block); }
}
