package unnamed;

/** R8 name of androidx.compose.runtime.ProvidedValue: i = its $stable flags, passed on in changed. */
public final class i3b {
    private i3b() {}

    public static final int i = 0;
}
