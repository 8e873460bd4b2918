package unnamed;

import unnamed.bridge.BoxScopeBridge;

/** androidx.compose.foundation.layout.BoxScopeInstance under its own name (a = INSTANCE): a real BoxScope. */
public final class BoxScopeInstance extends BoxScopeBridge {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();
    public static final BoxScopeInstance a = INSTANCE;

    private BoxScopeInstance() { super(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE); }
}
