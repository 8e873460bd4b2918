package unnamed;

import unnamed.bridge.ColumnScopeBridge;

/** R8 name of androidx.compose.foundation.layout.ColumnScopeInstance (a = INSTANCE): a real ColumnScope. */
public final class qw1 extends ColumnScopeBridge {
    public static final qw1 a = new qw1();

    private qw1() { super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE); }
}
