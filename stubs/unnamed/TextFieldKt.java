package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.bridge.Bridges;

/**
 * androidx.compose.material.TextFieldKt under its unqualified name: TextField(value: String, ...),
 * the 20 parameters with the caller's composer, changed flags and defaults mask. The caller has the
 * text style in slot 6 and leaves slot 5 out (R8's order, taken as label); they are swapped back
 * into the library's order, with their default bits. The changed flags go as 0 (compare every argument).
 */
public final class TextFieldKt {
    private TextFieldKt() {}

    public static void TextField(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
            Function2 label, Object textStyle, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        int realDefaults = (defaults & ~0x60) | ((defaults & 0x40) >> 1) | ((defaults & 0x20) << 1);
        androidx.compose.material.TextFieldKt.TextField(value, onValueChange, Bridges.real(modifier), enabled, readOnly,
                Bridges.real(textStyle), label, placeholder, leadingIcon, trailingIcon, isError, Bridges.real(visualTransformation),
                Bridges.real(keyboardOptions), Bridges.real(keyboardActions), singleLine, maxLines, minLines, Bridges.real(interactionSource),
                Bridges.real(shape), Bridges.real(colors), Bridges.real(composer), 0, 0, realDefaults);
    }
}
