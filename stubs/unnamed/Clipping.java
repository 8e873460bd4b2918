package unnamed;

/** Invented name of androidx.compose.ui.draw.ClipKt (clip, see ClipKt). */
public final class Clipping {
    private Clipping() {}

    public static androidx.compose.ui.e clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ClipKt.a(modifier, shape);
    }
}
