package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.bridge.Bridges;
import unnamed.bridge.Calls;
import unnamed.bridge.ModifierBridge;
import unnamed.bridge.Modifiers;

/** androidx.compose.foundation.ClickableKt under its own name, with the R8 letters (as in androidx.compose.foundation.b) and the JVM names Java cannot call on the real class. */
public final class ClickableKt {
    private ClickableKt() {}

    /** clickable-O2vRcR0$default */
    public static androidx.compose.ui.e d(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role, Function0 onClick, int mask, Object marker) {
        return Calls.modifier(Modifiers.CLICKABLE_INDICATION_DEFAULT, modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask, marker);
    }

    /** clickable-XHw0xAI$default */
    public static androidx.compose.ui.e f(Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role, Function0 onClick, int mask, Object marker) {
        return Calls.modifier(Modifiers.CLICKABLE_DEFAULT, modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }

    /** combinedClickable-f5TDLPQ$default */
    public static androidx.compose.ui.e j(Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role, String onLongClickLabel, Function0 onLongClick, Function0 onDoubleClick, boolean hapticFeedbackEnabled, Function0 onClick, int mask, Object marker) {
        return Calls.modifier(Modifiers.COMBINED_CLICKABLE_DEFAULT, modifier, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, hapticFeedbackEnabled, onClick, mask, marker);
    }

    /** clickable-XHw0xAI$default */
    public static androidx.compose.ui.e clickable$default(Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role, Function0 onClick, int mask, Object marker) {
        return Calls.modifier(Modifiers.CLICKABLE_DEFAULT, modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }
}
