/*
 * Emits a fixed composable: a row padded by 6.64 holding a 33.2 box with the ic_hats drawable, a
 * 13.28 spacer, then a column of two EmptyStatesKt.PlaceholderBox bars. The row, the box and the
 * column are each opened by the same sequence: J(), node choice, then measure policy, local map,
 * key hash and modifier written through lfe.c. invoke unpacks its generic arguments and hands them
 * to Content.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class EmptyStatesLambda5 implements af5 {
   public static final EmptyStatesLambda5 INSTANCE = new EmptyStatesLambda5();

   public final void Content(he2 composer, int changed) {
      // Building is skipped only when the low two bits of changed are 2 and composer.j() is true;
      // in that case composer.N() runs instead.
      if ((changed & 3) != 2 || !composer.j()) {
         // The oe2.P call and the final oe2.O call share the oe2.H() guard, so both run or neither
         // does.
         if (oe2.H()) {
            oe2.P(-136731551, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-5.<anonymous> (EmptyStates.kt:252)");
         }

         androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
         float spacing = (float)6.64;
         // One spacing value, 6.64, pads the row, feeds frb.c for the box, and separates the bars.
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
         // Every node opens with this check followed by J(); each J() has a matching composer.w()
         // further down.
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
         // The key hash is rewritten only if updater.g() is true or gi6.c(updater.D(),
         // compositeKeyHash) returns false.
         if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.y(compositeKeyHash, setCompositeKeyHash);
         }

         lfe.c(updater, materializedModifier, nodeCompanion.f());
         trb rowScope = trb.a;
         // The box is 33.2 square, passed through er1.a with frb.c(6.64), then given uu1.k().
         androidx.compose.ui.e boxModifier = androidx.compose.foundation.a.d(er1.a(androidx.compose.foundation.layout.g.r(modifier, p04.j((float)33.2)), frb.c(p04.j(spacing))), uu1.k(), null, 2, null);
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
         // The icon gets no modifier of its own (null) and is tinted with uu1.m(); the last
         // argument is 4.
         t16.b(qn9.c(R.drawable.ic_hats, composer, 6), null, null, uu1.m(), composer, 48, 4);
         // Pairs with the box's J(), so the spacer and column that follow are placed beside the
         // box in the row.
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
         // The first bar is 74.71 by 14.11; the second, 85.5 by 9.96, is wider but shorter.
         EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j((float)74.71), p04.j((float)14.11)), 0L, composer, 6, 2);
         uwc.d(p04.j(spacing), composer, 6);
         EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j((float)85.5), p04.j((float)9.96)), 0L, composer, 6, 2);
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
