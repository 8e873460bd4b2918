package unnamed;

/** Invented name of androidx.compose.foundation.layout.BoxScope (its align): BoxScopeInstance's bridge (androidx.compose.foundation.layout.c) bears it. */
public interface BoxContentScope extends androidx.compose.foundation.layout.BoxScope {
}
