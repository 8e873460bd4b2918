package unnamed;

/** Invented name of androidx.compose.material.IconKt (icon = Icon(painter, ...), see unnamed.bridge.Icons). */
public final class Icons {
    private Icons() {}

    public static void icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        unnamed.bridge.Icons.material(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
