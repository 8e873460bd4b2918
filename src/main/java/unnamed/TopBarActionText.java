/*
 * Draws the content of KnitTopBar's text action button. While loading it shows vq7.g sized
 * p04.j(24), and otherwise it shows the text through TextComponents.renderTitle3 coloured from
 * uu1.L(). KnitTopBar creates one in each composition from isLoading, the label and the caller's
 * enabled flag.
 */
package unnamed;

import androidx.compose.foundation.layout.g;
import androidx.compose.ui.e;

public final class TopBarActionText implements cf5 {
    public final boolean loading;
    public final String text;
    public final boolean enabled;

    public TopBarActionText(boolean loading, String text, boolean enabled) {
        this.loading = loading;
        this.text = text;
        this.enabled = enabled;
    }

    public final void invoke(srb TextButton, he2 composer, int changed) {
        gi6.h(TextButton, "$this$TextButton");
        // 0x11 keeps bits 0 and 4. The draw is skipped only for a value like 16, bit 4 set and bit
        // 0 clear, with composer.j() true. 17 always redraws.
        if ((changed & 0x11) == 16 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(-926603362, changed, -1, "no.velmetia.knit.components.KnitTopBar.<anonymous>.<anonymous> (TopBars.kt:149)");
        }
        if (this.loading) {
            composer.X(-1428465272);
            vq7.g(g.r(e.a_4, p04.j(24)), 0.0F, 0L, 0.0F, composer, 6, 14);
            composer.R();
        } else {
            composer.X(-1428357609);
            // Disabled actions draw their text at half opacity
            TextComponents.renderTitle3(this.text, null, this.enabled ? uu1.L() : nu1.o(uu1.L(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, null, 0L, 0, 0, composer, 0, 250);
            composer.R();
        }
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        invoke((srb) receiver, (he2) composerArg, ((Number) changedArg).intValue());
        return sde.a;
    }
}
