/*
 * Fills the width with one box node whose first child is the buttonImage drawable, then opens a
 * full-width row node inside that box holding the localized imageButtonText label. Both nodes
 * follow the same open, create-or-reuse, update and close sequence and share the node descriptor
 * ge2.m0, and the two composer.w() calls at the end close them in reverse order.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda13 implements cf5 {
    public static final ButtonsLambda13 INSTANCE = new ButtonsLambda13();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((srb) scope, (he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(srb scope, he2 composer, int i) {
        // With the extra scope argument the mask is 17: the body is skipped only when (i & 17)
        // equals 16 and composer.j() is true; e.g. i = 17 or i = 0 always draws.
        if ((i & 17) != 16 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1504823953, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-13.<anonymous> (Buttons.kt:562)");
            }
            // Full-width box layout node with the background image
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            // alignment is read once: h() feeds the box measure policy here and i() the row
            // measure policy below.
            ba.a alignment = ba.a_4;
            m48 measurePolicy = rb0.g(alignment.h(), false);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifier);
            ge2.a node = ge2.m0;
            ke5 factory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            // When composer.g() is true the node is created from the factory; otherwise
            // composer.s() is called.
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            he2 updater = lfe.a(composer);
            lfe.c(updater, measurePolicy, node.e());
            lfe.c(updater, localMap, node.g());
            af5 setCompositeKeyHash = node.b();
            // The key hash is rewritten only if updater.g() is true or updater.D() holds a
            // different value; t stores it and y applies node.b() with it.
            if (updater.g() || !gi6.c(updater.D(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.y(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            lfe.c(updater, materialized, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            // Emitted after the box node is set up and before the row opens, so the image is the
            // box's first child and the row its second.
            w36.b(qn9.c(Drawables.buttonImage, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
            // Full-width row layout node with the label
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            m48 rowMeasurePolicy = qrb.b(zo.a.b(), alignment.i(), composer, 54);
            int rowCompositeKeyHash = qd2.a(composer, 0);
            rf2 rowLocalMap = composer.r();
            androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e(composer, rowModifier);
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
            // Label text, colour and style all come from resources or p27 theme accessors read
            // with this composer and p27.b.
            String text = m7d.d(Strings.imageButtonText, composer, 0);
            int textAlign = djd.b.a();
            p27 theme = p27.a;
            int stable = p27.b;
            yqd textStyle = theme.c(composer, stable).c();
            long color = theme.a(composer, stable).f();
            int overflow = hqd.a.e();
            mpd.b(text, null, color, 0L, null, null, null, 0L, null, djd.h(textAlign), 0L, overflow, false, 0, 0, null, textStyle, composer, 0, 432, 58874);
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
