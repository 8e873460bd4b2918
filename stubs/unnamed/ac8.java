package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;
import unnamed.bridge.Handle;

/**
 * R8 name of androidx.compose.material3.MenuDefaults: a = INSTANCE, e = $stable;
 * h = itemColors(textColor, leadingIconColor, trailingIconColor, disabledTextColor,
 * disabledLeadingIconColor, disabledTrailingIconColor), composer and flags going through.
 */
public final class ac8 {
    public static final ac8 a = new ac8();
    public static final int e = androidx.compose.material3.MenuDefaults.$stable;

    private static final MethodHandle ITEM_COLORS = Composables.find(androidx.compose.material3.MenuDefaults.class, "itemColors-5tl4gsc", 9);

    private ac8() {}

    public fc8 h(long textColor, long leadingIconColor, long trailingIconColor, long disabledTextColor, long disabledLeadingIconColor,
            long disabledTrailingIconColor, Composer composer, int changed, int defaults) {
        return new Colors(Calls.call(ITEM_COLORS, textColor, leadingIconColor, trailingIconColor, disabledTextColor,
                disabledLeadingIconColor, disabledTrailingIconColor, composer, changed, defaults));
    }

    /** A real MenuItemColors under the name fc8. */
    static final class Colors extends Handle implements fc8 {
        Colors(Object real) { super(real); }
    }
}
