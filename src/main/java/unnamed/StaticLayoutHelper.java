/*
 * Turns off setUseBoundsForWidth on a StaticLayout builder, so width follows glyph advances rather
 * than drawn bounds.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static final StaticLayoutHelper INSTANCE = new StaticLayoutHelper();

    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
