package unnamed;

/** Invented name of androidx.compose.runtime.ScopeUpdateScope (updateScope only). */
public interface RestartScope extends ScopeUpdateScope {
    @SuppressWarnings("rawtypes")
    @Override void updateScope(kotlin.jvm.functions.Function2 block);   // re-declared raw on each name (javac looks up the generic one otherwise)
}
