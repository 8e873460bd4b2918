/*
 * Draws the icon inside KnitTopBar's dropdown button. iconRes goes through qn9.c, and the result
 * is passed to t16.b with contentDescription, a p04.j(24) size modifier and the bar's content
 * tint.
 */
package unnamed;

import androidx.compose.foundation.layout.g;
import androidx.compose.ui.e;

public final class TopBarTitleText implements af5 {
    public final int iconRes;
    public final String contentDescription;
    public final long tint;

    public TopBarTitleText(int iconRes, String contentDescription, long tint) {
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    public final void invoke(he2 composer, int changed) {
        // (changed & 3) == 2 means bit 1 is set and bit 0 is clear. Only then, and when
        // composer.j() is true, is drawing skipped.
        if ((changed & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(86830182, changed, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous>.<anonymous>.<anonymous> (TopBars.kt:119)");
        }
        e iconModifier = g.r(e.a_4, p04.j(24));
        t16.b(qn9.c(this.iconRes, composer, 0), this.contentDescription, iconModifier, this.tint, composer, 384, 0);
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((he2) composerArg, ((Number) changedArg).intValue());
        return sde.a;
    }
}
