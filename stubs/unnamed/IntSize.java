// Stands in for androidx.compose.ui.unit.IntSize under its unqualified name: getWidth/getHeight of the packed long (as ud6).
package unnamed;

/** IntSize's getWidth-impl and getHeight-impl under their source names. */
public final class IntSize {
    private IntSize() {}

    public static int getWidth(long size) { return ud6.g(size); }

    public static int getHeight(long size) { return ud6.f(size); }
}
