// Stands in for androidx.compose.ui.draw.DrawResult under its R8 name (carries the real result).
package unnamed;

import androidx.compose.ui.draw.DrawResult;
import unnamed.bridge.Bridged;

public final class a24 implements Bridged {
    private final DrawResult real;

    a24(DrawResult real) { this.real = real; }

    @Override public DrawResult real() { return real; }
}
