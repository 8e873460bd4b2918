package unnamed;

/** R8 name of androidx.compose.ui.graphics.ColorKt (b = Color(int), d = Color(long)). */
public final class vu1 {
    private vu1() {}

    public static long b(int color) { return ColorKt.b(color); }

    public static long d(long color) { return ColorKt.d(color); }
}
