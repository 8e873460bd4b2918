package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * R8 name of androidx.compose.material3.AndroidMenu_androidKt: a = DropdownMenu(expanded,
 * onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
 * tonalElevation, shadowElevation, border, content), b = DropdownMenuItem(text, onClick, modifier,
 * leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource). The
 * @Composables keep the caller's $changed/$default.
 */
public final class gf {
    private gf() {}

    private static final MethodHandle DROPDOWN_MENU = Composables.find(androidx.compose.material3.AndroidMenu_androidKt.class,
            "DropdownMenu-IlH_yew", 16);
    private static final MethodHandle DROPDOWN_MENU_ITEM = Composables.find(androidx.compose.material3.AndroidMenu_androidKt.class,
            "DropdownMenuItem", 12);

    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer,
            int changed, int changed1, int defaults) {
        Calls.call(DROPDOWN_MENU, expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, shadowElevation, border, content, composer, changed, changed1, defaults);
    }

    public static void b(Object text, Function0 onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed, int defaults) {
        Calls.call(DROPDOWN_MENU_ITEM, text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
                interactionSource, composer, changed, defaults);
    }
}
