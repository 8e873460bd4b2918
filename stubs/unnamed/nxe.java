package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import unnamed.bridge.Bridged;

/**
 * R8 name of androidx.compose.material3.windowsizeclass.WindowSizeClass (a final class): carries
 * the real size class. Equal for equal size classes.
 */
public final class nxe implements Bridged {
    final WindowSizeClass real;

    private nxe(WindowSizeClass real) { this.real = real; }

    public static nxe of(WindowSizeClass real) { return new nxe(real); }

    @Override public WindowSizeClass real() { return real; }

    @Override public boolean equals(Object o) { return o instanceof nxe && ((nxe) o).real.equals(real); }

    @Override public int hashCode() { return real.hashCode(); }
}
