package unnamed;

/** Invented name of androidx.compose.runtime.ScopeUpdateScope (updateScope only). */
public interface RestartScope extends ScopeUpdateScope {
}
