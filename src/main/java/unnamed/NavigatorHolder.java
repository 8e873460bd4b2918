package unnamed;

import android.content.Context;

/**
 * Holds a context together with a navigator provider.
 */
public final class NavigatorHolder {
    public final NavigatorRegistry navigatorProvider;
    public final Context context;

    /**
     * Constructs a new NavigatorHolder with the given context and navigator provider.
     *
     * @param context Context
     * @param navigatorProvider Navigator provider
     */
    public NavigatorHolder(Context context, NavigatorRegistry navigatorProvider) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(navigatorProvider, "navigatorProvider");
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The Companion constructor ignores its marker argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * One slot per thread, shared by all holders; it starts empty on every thread.
     */
    public static final ThreadLocal currentHost = new ThreadLocal();

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
