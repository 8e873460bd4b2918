package unnamed;

/** R8 name of androidx.compose.ui.geometry.OffsetKt: a(x, y) = Offset(x, y) (a long at run time). */
public final class nd9 {
    private nd9() {}

    public static long a(float x, float y) { return androidx.compose.ui.geometry.OffsetKt.Offset(x, y); }
}
