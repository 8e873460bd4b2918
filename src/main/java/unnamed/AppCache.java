package unnamed;

/** The DI module's app-wide cache, one for the app; no caller asks anything of it yet. */
public final class AppCache {
}
