package unnamed;

import unnamed.bridge.RowScopeBridge;

/** Invented name of androidx.compose.foundation.layout.RowScopeInstance (INSTANCE): a real RowScope. */
public final class RowScopeImpl extends RowScopeBridge {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() { super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE); }
}
