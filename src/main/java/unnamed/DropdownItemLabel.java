/*
 * Adapts one DropdownItem to a two-argument composable callback that draws its text. drawLabel
 * attaches a remembered semantics lambda, copies the theme's body style with one changed field and
 * picks a text color. It then hands all of these to TextComponents2.body1. The semantics lambda
 * runs applyLabelSemantics.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DropdownItemLabel implements af5 {
    public final DropdownItem item;

    public DropdownItemLabel(DropdownItem dropdownItem) {
        this.item = dropdownItem;
    }

    /**
     * Prefers item.a() and falls back to item.g(), the visible label, when a() returns null, so an
     * item without a() gets the same string it shows.
     */
    public static final sde applyLabelSemantics(DropdownItem dropdownItem, mbc semantics) {
        gi6.h(semantics, "$this$semantics");
        String accessibilityLabel = dropdownItem.a();
        if (accessibilityLabel == null) {
            accessibilityLabel = dropdownItem.g();
        }
        kbc.f0(semantics, accessibilityLabel);
        return sde.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawLabel((he2) obj, ((Number) obj2).intValue());
        return sde.a;
    }

    public final void drawLabel(he2 composer, int i) {
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(597485982, i, -1, "no.velmetia.knit.components.KnitDropdown.<anonymous>.<anonymous>.<anonymous> (KnitDropdown.kt:70)");
        }
        Modifier.Companion companion = Modifier.Companion;
        composer.X(-206407799);
        final DropdownItem dropdownItem = this.item;
        // The lambda is stored once and rebuilt only when composer.W reports the item changed or
        // the slot still holds the he2.a_4.a() marker; otherwise the stored instance is reused.
        boolean changed = composer.W(dropdownItem);
        Object remembered = composer.D();
        if (changed || remembered == he2.a_4.a()) {
            me5 applySemantics = semantics -> applyLabelSemantics(dropdownItem, (mbc) semantics);
            composer.t(applySemantics);
            remembered = applySemantics;
        }
        composer.R();
        Modifier labelModifier = zac.d(companion, false, (me5) remembered, 1, null);
        String label = this.item.g();
        yqd textStyle = KnitTheme.Theme.typography(composer, KnitTheme.INDEX).a();

        // Copies the theme style with erd.f(18) as the only non-default argument; every other
        // argument is a default selected by the 16646143 mask.
        yqd textStyleCopy = yqd.c(textStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, erd.f(18), null, null, null, 0, 0, null, 16646143, null);
        // Same dimming rule as the icon: item.h() is used as is for enabled items and passed
        // through nu1.o with 0.5f otherwise.
        long color = this.item.b() ? this.item.h() : nu1.o(this.item.h(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
        TextComponents2.body1(labelModifier, label, null, textStyleCopy, null, color, 0, 0, composer, 0, 212);
        if (oe2.H()) {
            oe2.O();
        }
    }
}
