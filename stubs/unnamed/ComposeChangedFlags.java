package unnamed;

/**
 * Invented name of androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags under three
 * spellings). Two lines also keep an endRestartGroup result under this name, so it is an
 * interface extending the ScopeUpdateScope stand-in, with the functions as static members.
 */
public interface ComposeChangedFlags extends RestartScope {
    @SuppressWarnings("rawtypes")
    @Override void updateScope(kotlin.jvm.functions.Function2 block);   // re-declared raw on each name (javac looks up the generic one otherwise)
    static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
    static int a(int flags) { return updateChangedFlags(flags); }
    static int update(int flags) { return updateChangedFlags(flags); }
}
