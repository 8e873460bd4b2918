// Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under its R8 name (carries the real scope).
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import unnamed.bridge.Bridged;

/** T1 = drawContent. */
public final class pl2 implements Bridged {
    private final ContentDrawScope real;

    pl2(ContentDrawScope real) { this.real = real; }

    @Override public ContentDrawScope real() { return real; }

    public void T1() { real.drawContent(); }
}
