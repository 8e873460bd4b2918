package unnamed;

import unnamed.bridge.ColumnScopeBridge;

/** Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (a = INSTANCE = the real instance's bridge). */
public final class ColumnScopeInstance extends ColumnScopeBridge {
    public static final ColumnScopeInstance a = new ColumnScopeInstance();
    public static final ColumnScopeInstance INSTANCE = a;

    private ColumnScopeInstance() { super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE); }
}
