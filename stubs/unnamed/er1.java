package unnamed;

/** R8 name of androidx.compose.ui.draw.ClipKt (a = clip, see ClipKt). */
public final class er1 {
    private er1() {}

    public static androidx.compose.ui.e a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ClipKt.a(modifier, shape);
    }
}
