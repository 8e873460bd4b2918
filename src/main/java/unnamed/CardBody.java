/*
 * Body of one subscription card, given to sf1.b by subscriptionCard. It sets up a second
 * constraint layout with its own cached measurer, scope, expanded and content states,
 * CardMeasurePolicy, ToggleAction and SemanticsBlock. It then hands the text and check-icon layout
 * to CardContent. selected and packageInfo are fixed at construction and forwarded unchanged.
 */
package unnamed;

public final class CardBody implements af5 {
    public final boolean val$selected;
    public final com.revenuecat.purchases.Package val$packageInfo;

    public CardBody(boolean selected, com.revenuecat.purchases.Package packageInfo) {
        this.val$selected = selected;
        this.val$packageInfo = packageInfo;
    }

    public final void drawCard(he2 $composer, int i) {
        // Flag value 2 in the low two bits, together with j() true, skips the body through N().
        if ((i & 3) == 2 && $composer.j()) {
            $composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(1875631805, i, -1, "no.velmetia.knit.screens.profile.buysubscription.SubscriptionCard.<anonymous>.<anonymous> (BuySubscriptionComponents.kt:135)");
        }
        boolean $selected = this.val$selected;
        com.revenuecat.purchases.Package $packageInfo = this.val$packageInfo;
        $composer.X(-1003410150);
        androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
        $composer.X(212064437);
        $composer.R();
        // The caches follow the same order and sentinel test as in subscriptionCard, so each
        // object is created only when its slot holds he2.a_4.a().
        jn3 density = (jn3) $composer.n(tf2.g());
        Object it$iv = $composer.D();
        he2.a composerCompanion = he2.a_4;
        if (it$iv == composerCompanion.a()) {
            it$iv = new l58(density);
            $composer.t(it$iv);
        }
        l58 measurer = (l58) it$iv;
        Object newSet = $composer.D();
        if (newSet == composerCompanion.a()) {
            newSet = new aj2();
            $composer.t(newSet);
        }
        aj2 constraintScope = (aj2) newSet;
        Object value = $composer.D();
        if (value == composerCompanion.a()) {
            value = ouc.j(Boolean.FALSE, null, 2, null);
            $composer.t(value);
        }
        uo8 expanded$delegate = (uo8) value;
        Object id = $composer.D();
        if (id == composerCompanion.a()) {
            id = new gj2(constraintScope);
            $composer.t(id);
        }
        gj2 toggle = (gj2) id;
        Object value2 = $composer.D();
        if (value2 == composerCompanion.a()) {
            value2 = ouc.i(sde.a, ouc.k());
            $composer.t(value2);
        }
        uo8 contentState = (uo8) value2;
        // CardMeasurePolicy is rebuilt when F(measurer) or e(257) is true. 257 becomes its
        // stableCapturedSize.
        boolean invalid$iv = $composer.F(measurer) | $composer.e(257);
        Object it$iv3 = $composer.D();
        if (invalid$iv || it$iv3 == composerCompanion.a()) {
            it$iv3 = new CardMeasurePolicy(contentState, measurer, toggle, 257, expanded$delegate);
            $composer.t(it$iv3);
        }
        m48 measurePolicy = (m48) it$iv3;
        Object onClick = $composer.D();
        if (onClick == composerCompanion.a()) {
            onClick = new ToggleAction(expanded$delegate, toggle);
            $composer.t(onClick);
        }
        ke5 toggleAll = (ke5) onClick;
        boolean invalid$iv2 = $composer.F(measurer);
        Object it$iv4 = $composer.D();
        if (invalid$iv2 || it$iv4 == composerCompanion.a()) {
            it$iv4 = new SemanticsBlock(measurer);
            $composer.t(it$iv4);
        }
        androidx.compose.ui.e semanticsModifier = zac.d(companion, false, (me5) it$iv4, 1, null);
        // CardContent shares contentState, constraintScope and toggleAll with the policy and
        // ToggleAction built here, which ties measuring to the content pass. The R() afterwards
        // closes the X(-1003410150) bracket.
        za7.a(semanticsModifier, d02.e(1200550679, true, new CardContent(contentState, constraintScope, toggleAll, $selected, $packageInfo), $composer, 54), measurePolicy, $composer, 48, 0);
        $composer.R();
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawCard((he2) p1, ((Number) p2).intValue());
        return sde.a;
    }
}
