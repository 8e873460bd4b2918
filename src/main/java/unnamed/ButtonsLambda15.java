/*
 * Fills the width with one box node showing the whiteIcon drawable, then opens a full-width row
 * node inside it with the localized iconButtonText label. Icon and text both use the colour
 * nu1.b.i(). The row is nested in the box because its J() comes before either w(), and the two w()
 * calls at the end close the row, then the box.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda15 implements cf5 {
    public static final ButtonsLambda15 INSTANCE = new ButtonsLambda15();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((srb) scope, (he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(srb scope, he2 composer, int i) {
        // Skips only when (i & 17) equals 16 and composer.j() is true; e.g. i = 16 may skip, while
        // i = 1 always draws.
        if ((i & 17) != 16 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(1621420906, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-15.<anonymous> (Buttons.kt:608)");
            }
            // Full-width box layout node with the icon
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            ba.a alignment = ba.a_4;
            // alignment.h() goes to the box measure policy here, and alignment.i() to the row
            // measure policy below.
            m48 measurePolicy = rb0.g(alignment.h(), false);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifier);
            ge2.a node = ge2.m0;
            ke5 factory = node.a();
            // qd2.c() is called when composer.k() returns null, before each node is opened.
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            he2 updater = lfe.a(composer);
            lfe.c(updater, measurePolicy, node.e());
            lfe.c(updater, localMap, node.g());
            af5 setCompositeKeyHash = node.b();
            // The key hash is stored and applied with node.b() only when updater.g() is true or
            // updater.D() differs from compositeKeyHash.
            if (updater.g() || !gi6.c(updater.D(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.y(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            lfe.c(updater, materialized, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            s16.b(qn9.c(Drawables.whiteIcon, composer, 0), null, null, nu1.b.i(), composer, 3120, 4);
            // Full-width row layout node with the label
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            m48 rowMeasurePolicy = qrb.b(zo.a.b(), alignment.i(), composer, 54);
            int rowCompositeKeyHash = qd2.a(composer, 0);
            rf2 rowLocalMap = composer.r();
            androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e(composer, rowModifier);
            // The row reuses the same descriptor node, repeating the factory, measure policy,
            // locals, key hash and modifier steps with its own values.
            ke5 rowFactory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(rowFactory);
            } else {
                composer.s();
            }
            he2 rowUpdater = lfe.a(composer);
            lfe.c(rowUpdater, rowMeasurePolicy, node.e());
            lfe.c(rowUpdater, rowLocalMap, node.g());
            af5 rowSetCompositeKeyHash = node.b();
            if (rowUpdater.g() || !gi6.c(rowUpdater.D(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.y(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            lfe.c(rowUpdater, rowMaterialized, node.f());
            trb rowScope = trb.a;
            // The label uses the same nu1.b.i() colour as the icon above; its style comes from
            // p27.a.c(composer, p27.b).c().
            mpd.b(m7d.d(Strings.iconButtonText, composer, 0), null, nu1.b.i(), 0L, null, null, null, 0L, null, djd.h(djd.b.a()), 0L, hqd.a.e(), false, 0, 0, null, p27.a.c(composer, p27.b).c(), composer, 384, 432, 58874);
            // Closes the row; the next w() closes the box.
            composer.w();
            composer.w();
            if (oe2.H()) {
                oe2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
