package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.bridge.Icons;

/** R8 name of androidx.compose.material.IconKt: b = Icon(painter, ...) (see unnamed.bridge.Icons). */
public final class s16 {
    private s16() {}

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Icons.material(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
