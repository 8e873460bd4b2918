/*
 * Forwards focus events to a replaceable callback and skips any event whose state equals the last
 * one delivered.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusChangedNode extends androidx.compose.ui.Modifier.Node implements FocusEventNode {
    public FocusState focusState;
    public Function1 onFocusChanged;

    public FocusChangedNode(Function1 function1) {
        this.onFocusChanged = function1;
    }

    @Override
    public void onFocusEvent(FocusState focusState) {
        // focusState starts as null, so the first non-null event always reaches the callback.
        if (Intrinsics.areEqual(this.focusState, focusState)) {
            return;
        }
        this.focusState = focusState;
        this.onFocusChanged.invoke(focusState);
    }

    public final void setOnFocusChanged(Function1 function1) {
        this.onFocusChanged = function1;
    }
}
