/*
 * Emits a fixed composable: a padded row holding a 33.2 box with a 20-sized drawable, a 13.28
 * spacer, then a column of two EmptyStatesKt.PlaceholderBox bars. Each of the three nested nodes
 * is opened by the same sequence: check, J(), node choice, then measure policy, local map, key
 * hash and modifier written through lfe.c and updater. invoke is the generic entry point that
 * unpacks its two arguments for Content.
 */
package unnamed;

public final class EmptyStatesLambda4 implements af5 {
   public static final EmptyStatesLambda4 INSTANCE = new EmptyStatesLambda4();

   public final void Content(he2 composer, int changed) {
      // The body runs unless the low two bits of changed equal 2 and composer.j() is true: changed
      // 2 with j() true takes the composer.N() branch, changed 3 always builds.
      if ((changed & 3) != 2 || !composer.j()) {
         // oe2.P here and oe2.O at the end are both gated on oe2.H(), so they run as a pair.
         if (oe2.H()) {
            oe2.P(-2028068097, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-4.<anonymous> (EmptyStates.kt:223)");
         }

         androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
         float spacing = (float)6.64;
         // The 6.64 spacing pads the row and is reused for the box's frb.c argument and for the
         // gap between the bars.
         androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f.i(modifier, p04.j(spacing));
         ba.a alignment = ba.a_4;
         ba.c verticalAlignment = alignment.i();
         zo arrangement = zo.a;
         m48 measurePolicy = qrb.b(arrangement.g(), verticalAlignment, composer, 48);
         int compositeKeyHash = qd2.a(composer, 0);
         rf2 localMap = composer.r();
         androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, paddedModifier);
         ge2.a nodeCompanion = ge2.m0;
         ke5 nodeFactory = nodeCompanion.a();
         // This check, then J() and the g/G/s choice, opens each node; every J() is matched by a
         // later composer.w().
         if (composer.k() == null) {
            qd2.c();
         }

         composer.J();
         if (composer.g()) {
            composer.G(nodeFactory);
         } else {
            composer.s();
         }

         he2 updater = lfe.a(composer);
         lfe.c(updater, measurePolicy, nodeCompanion.e());
         lfe.c(updater, localMap, nodeCompanion.g());
         af5 setCompositeKeyHash = nodeCompanion.b();
         // The hash is written with t and y only when updater.g() is true or gi6.c(updater.D(),
         // compositeKeyHash) is false.
         if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.y(compositeKeyHash, setCompositeKeyHash);
         }

         lfe.c(updater, materializedModifier, nodeCompanion.f());
         trb rowScope = trb.a;
         // boxModifier sizes the box at 33.2, passes it through er1.a with frb.c(6.64), then adds
         // uu1.y().
         androidx.compose.ui.e boxModifier = androidx.compose.foundation.a.d(er1.a(androidx.compose.foundation.layout.g.r(modifier, p04.j((float)33.2)), frb.c(p04.j(spacing))), uu1.y(), null, 2, null);
         m48 boxMeasurePolicy = rb0.g(alignment.e(), false);
         compositeKeyHash = qd2.a(composer, 0);
         localMap = composer.r();
         materializedModifier = androidx.compose.ui.c.e(composer, boxModifier);
         nodeFactory = nodeCompanion.a();
         if (composer.k() == null) {
            qd2.c();
         }

         composer.J();
         if (composer.g()) {
            composer.G(nodeFactory);
         } else {
            composer.s();
         }

         updater = lfe.a(composer);
         lfe.c(updater, boxMeasurePolicy, nodeCompanion.e());
         lfe.c(updater, localMap, nodeCompanion.g());
         setCompositeKeyHash = nodeCompanion.b();
         if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.y(compositeKeyHash, setCompositeKeyHash);
         }

         lfe.c(updater, materializedModifier, nodeCompanion.f());
         androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
         androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g.r(modifier, p04.j(20));
         // Only this icon call passes its own modifier, iconModifier at 20, together with uu1.A().
         t16.b(qn9.c(2131231042, composer, 6), null, iconModifier, uu1.A(), composer, 432, 0);
         // This w() pairs with the box's J(), so the spacer and the column below sit beside the
         // box inside the row.
         composer.w();
         uwc.h(p04.j((float)13.28), composer, 6);
         measurePolicy = mw1.a(arrangement.h(), alignment.k(), composer, 0);
         compositeKeyHash = qd2.a(composer, 0);
         localMap = composer.r();
         materializedModifier = androidx.compose.ui.c.e(composer, modifier);
         nodeFactory = nodeCompanion.a();
         if (composer.k() == null) {
            qd2.c();
         }

         composer.J();
         if (composer.g()) {
            composer.G(nodeFactory);
         } else {
            composer.s();
         }

         updater = lfe.a(composer);
         lfe.c(updater, measurePolicy, nodeCompanion.e());
         lfe.c(updater, localMap, nodeCompanion.g());
         setCompositeKeyHash = nodeCompanion.b();
         if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.y(compositeKeyHash, setCompositeKeyHash);
         }

         lfe.c(updater, materializedModifier, nodeCompanion.f());
         qw1 columnScope = qw1.a;
         // The bars are 74 by 14.11 and 60 by 9.96, separated by the 6.64 gap.
         EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j(74), p04.j((float)14.11)), 0L, composer, 6, 2);
         uwc.d(p04.j(spacing), composer, 6);
         EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j(60), p04.j((float)9.96)), 0L, composer, 6, 2);
         composer.w();
         composer.w();
         if (oe2.H()) {
            oe2.O();
         }
      } else {
         composer.N();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((he2)composer, ((Number)changed).intValue());
      return sde.a;
   }
}
