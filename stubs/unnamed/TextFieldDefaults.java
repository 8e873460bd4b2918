package unnamed;

import java.lang.invoke.MethodHandle;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * Stand-in for androidx.compose.material.TextFieldDefaults under its unqualified name: a = INSTANCE,
 * m = textFieldColors-dx8h9Zs (mangled for its 21 Color parameters), reached by MethodHandle with the
 * caller's flags.
 */
public final class TextFieldDefaults {
    public static final TextFieldDefaults a = new TextFieldDefaults();

    private static final MethodHandle TEXT_FIELD_COLORS = Composables.find(androidx.compose.material.TextFieldDefaults.class,
            "textFieldColors-dx8h9Zs", 26);

    private TextFieldDefaults() {}

    public androidx.compose.material.TextFieldColors m(long textColor, long disabledTextColor, long backgroundColor, long cursorColor,
            long errorCursorColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor,
            long errorIndicatorColor, long leadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor,
            long trailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor,
            long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long placeholderColor, long disabledPlaceholderColor,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        return (androidx.compose.material.TextFieldColors) Calls.call(TEXT_FIELD_COLORS, textColor, disabledTextColor, backgroundColor,
                cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor,
                leadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor,
                errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor,
                disabledPlaceholderColor, composer, changed, changed1, changed2, defaults);
    }
}
