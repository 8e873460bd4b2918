package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.bridge.Icons;

/** R8 name of androidx.compose.material3.IconKt: a = Icon(imageVector, ...), b = Icon(painter, ...) (see unnamed.bridge.Icons). */
public final class t16 {
    private t16() {}

    public static void a(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icons.material3((ImageVector) unnamed.bridge.Bridges.real(imageVector), contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Icons.material3(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
