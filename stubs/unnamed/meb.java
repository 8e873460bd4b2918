package unnamed;

/** R8 name of androidx.compose.runtime.RecomposeScopeImplKt; a = updateChangedFlags. */
public final class meb {
    private meb() {}

    public static int a(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

}
