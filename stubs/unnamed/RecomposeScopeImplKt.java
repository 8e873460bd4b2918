package unnamed;

/** Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under its unqualified name; a = updateChangedFlags. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    public static int a(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static int updateChangedFlags(int flags) { return a(flags); }
}
