package unnamed;

/** Invented name of androidx.compose.runtime.RecomposeScopeImplKt; update = updateChangedFlags. */
public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

}
