package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/** R8 name of androidx.compose.ui.focus.FocusRequesterModifierKt: a = focusRequester(modifier, requester). */
public final class l {
    private l() {}

    public static androidx.compose.ui.e a(Modifier modifier, Object focusRequester) {
        return ModifierBridge.of(FocusRequesterModifierKt.focusRequester(Bridges.real(modifier), Bridges.real(focusRequester)));
    }
}
