package unnamed;

import unnamed.bridge.ColumnScopeBridge;

/** Invented name of androidx.compose.foundation.layout.ColumnScopeInstance (INSTANCE): a real ColumnScope. */
public final class ColumnScopeImpl extends ColumnScopeBridge {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    private ColumnScopeImpl() { super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE); }
}
