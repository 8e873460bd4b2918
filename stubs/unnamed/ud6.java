package unnamed;

/** R8 name of androidx.compose.ui.unit.IntSize: g = getWidth-impl, f = getHeight-impl of the packed long. */
public final class ud6 {
    private ud6() {}

    public static int g(long size) { return (int) (size >> 32); }

    public static int f(long size) { return (int) (size & 0xFFFFFFFFL); }
}
