/*
 * Adapts one DropdownItem to a two-argument composable callback. invoke unpacks a he2 composer and
 * an int flag word and calls drawIcon. drawIcon loads a painter from item.d(), builds a modifier
 * from the value 24 and passes both, with a tint, to t16.b.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DropdownItemIcon implements af5 {
    public final DropdownItem item;

    public DropdownItemIcon(DropdownItem dropdownItem) {
        this.item = dropdownItem;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawIcon((he2) obj, ((Number) obj2).intValue());
        return sde.a;
    }

    public final void drawIcon(he2 composer, int i) {
        // Nothing is drawn when the low two bits of the flags equal 2 and composer.j() is true;
        // composer.N() is called instead.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(884117737, i, -1, "no.velmetia.knit.components.KnitDropdown.<anonymous>.<anonymous>.<anonymous> (KnitDropdown.kt:46)");
        }
        on9 painter = qn9.c(this.item.d(), composer, 0);
        Modifier iconModifier = androidx.compose.foundation.layout.g.r(Modifier.Companion, p04.j(24));
        // Disabled items (item.b() false) get item.e() passed through nu1.o with 0.5f, while
        // enabled items use it unchanged.
        long color = this.item.b() ? this.item.e() : nu1.o(this.item.e(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);

        t16.b(painter, null, iconModifier, color, composer, 432, 0);
        if (oe2.H()) {
            oe2.O();
        }
    }
}
