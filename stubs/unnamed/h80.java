package unnamed;

/** R8 name of androidx.compose.foundation.BorderStrokeKt: a = BorderStroke(width: Dp, color), as a g80. */
public final class h80 {
    private h80() {}

    public static g80 a(float width, long color) { return new BorderStrokes(BorderStrokeKt.a(width, color)); }
}
