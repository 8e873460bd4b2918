package unnamed;

import androidx.compose.material3.IconButtonColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Invented name of androidx.compose.material3.IconButtonKt: a/iconButton = IconButton(onClick, modifier, enabled, colors, content), see IconButtonKt. */
public final class IconButtons {
    private IconButtons() {}

    public static void a(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButtonKt.a(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButtonKt.a(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
