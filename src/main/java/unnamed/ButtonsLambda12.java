/*
 * Opens one layout node, padded by p04.j(24) and aligned by ba.a_4.e(), emits a secondary button
 * labelled "Text only button" with a stored no-op handler inside it, then closes the node with
 * composer.w(). The node goes through a fixed sequence: build the measure policy and modifier,
 * open with J, create or reuse, then write measure policy, locals, key hash and modifier through
 * the updater.
 */
package unnamed;

/* compiled from: Buttons.kt */
public final class ButtonsLambda12 implements af5 {
    public static final ButtonsLambda12 INSTANCE = new ButtonsLambda12();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int i) {
        if ((i & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1447006141, i, -1, "no.velmetia.knit.components.m3.ComposableSingletons$ButtonsKt.lambda-12.<anonymous> (Buttons.kt:541)");
            }
            // Padded box layout node
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.f.i(androidx.compose.ui.e.a_4, p04.j(24));
            m48 measurePolicy = rb0.g(ba.a_4.e(), false);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifier);
            ge2.a node = ge2.m0;
            ke5 factory = node.a();
            // qd2.c() is called when composer.k() is null, before the node is opened.
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            // When composer.g() is true the node is created from node.a() via composer.G;
            // otherwise composer.s() is called instead.
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            he2 updater = lfe.a(composer);
            lfe.c(updater, measurePolicy, node.e());
            lfe.c(updater, localMap, node.g());
            af5 setCompositeKeyHash = node.b();
            // The key hash is written only when updater.g() is true or the stored value differs;
            // e.g. stored 7 and new 7 with g() false skips both t and y.
            if (updater.g() || !gi6.c(updater.D(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.y(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            lfe.c(updater, materialized, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            // Remembered no-op click handler
            composer.X(-691135443);
            Object remembered = composer.D();
            if (remembered == he2.a_4.a()) {
                remembered = (ke5) () -> noOp();
                composer.t(remembered);
            }
            ke5 onClick = (ke5) remembered;
            composer.R();
            ButtonsKt2.SecondaryButton("Text only button", onClick, null, false, false, false, null, null, composer, 54, 252);
            // Closes the node opened by composer.J(); it must follow the button call so the button
            // is emitted inside the node.
            composer.w();
            if (oe2.H()) {
                oe2.O();
                return;
            }
            return;
        }
        composer.N();
    }

    private static final sde noOp() {
        return sde.a;
    }
}
