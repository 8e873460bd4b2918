package androidx.compose.ui.focus;

import unnamed.bridge.Bridged;

/** R8 name of androidx.compose.ui.focus.FocusRequester (a final class): carries a real one. */
public final class k implements Bridged {
    private final FocusRequester real;

    public k(FocusRequester real) { this.real = real; }

    @Override public Object real() { return real; }
}
