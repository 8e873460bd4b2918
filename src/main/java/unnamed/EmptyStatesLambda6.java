/*
 * Emits a fixed composable: a row padded by 8 holding a 40 box with the ic_tshirt drawable, a
 * 13.28 spacer, and a column of two EmptyStatesKt.PlaceholderBox bars. The three nodes, row, box
 * and column, are each opened with the same sequence of J(), node choice and writes through lfe.c
 * of measure policy, local map, key hash and modifier. invoke unpacks the generic arguments and
 * calls Content.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class EmptyStatesLambda6 implements af5 {
   public static final EmptyStatesLambda6 INSTANCE = new EmptyStatesLambda6();

   public final void Content(he2 composer, int changed) {
      // Content builds unless both the low two bits of changed equal 2 and composer.j() is true,
      // which leads to composer.N().
      if ((changed & 3) != 2 || !composer.j()) {
         // oe2.P and the closing oe2.O are both guarded by oe2.H(), which keeps them paired.
         if (oe2.H()) {
            oe2.P(46327690, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-6.<anonymous> (EmptyStates.kt:271)");
         }

         androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
         float spacing = (float)8;
         // Here spacing is 8, used for the row padding and for frb.c on the box, while the gap
         // between the bars stays 6.64.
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
         // This check and J() start each node; every J() is paired with a later composer.w().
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
         // The hash goes through t and y only when updater.g() is true or gi6.c(updater.D(),
         // compositeKeyHash) is false.
         if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.y(compositeKeyHash, setCompositeKeyHash);
         }

         lfe.c(updater, materializedModifier, nodeCompanion.f());
         trb rowScope = trb.a;
         // The box is 40 square, passed through er1.a with frb.c(8), then given uu1.b().
         androidx.compose.ui.e boxModifier = androidx.compose.foundation.a.d(er1.a(androidx.compose.foundation.layout.g.r(modifier, p04.j(40)), frb.c(p04.j(spacing))), uu1.b(), null, 2, null);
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
         // The drawable is drawn with no modifier (null) and uu1.n(), with 4 as the last argument.
         t16.b(qn9.c(R.drawable.ic_tshirt, composer, 6), null, null, uu1.n(), composer, 48, 4);
         // Matches the box's J(), so the spacer and column below sit next to the box within the
         // row.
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
         // Bars are 90 by 17 and 75 by 12, separated by a 6.64 gap.
         EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j(90), p04.j(17)), 0L, composer, 6, 2);
         uwc.d(p04.j((float)6.64), composer, 6);
         EmptyStatesKt.PlaceholderBox(androidx.compose.foundation.layout.g.s(modifier, p04.j(75), p04.j(12)), 0L, composer, 6, 2);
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
