/*
 * Emits a fixed composable: a single box node whose modifier adds uu1.V() to the base modifier,
 * holding EmptyStatesKt.ProjectEmptyState. It uses the same node sequence as the other empty-state
 * lambdas, with one J() and one matching w().
 */
package unnamed;

public final class EmptyStatesLambda8 implements af5 {
   public static final EmptyStatesLambda8 INSTANCE = new EmptyStatesLambda8();

   public final void Content(he2 composer, int changed) {
      // Builds unless the low two bits of changed are 2 and composer.j() is true, in which case
      // composer.N() runs.
      if ((changed & 3) != 2 || !composer.j()) {
         if (oe2.H()) {
            oe2.P(1535644584, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-8.<anonymous> (EmptyStates.kt:325)");
         }

         androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;

         androidx.compose.ui.e backgroundModifier = androidx.compose.foundation.a.d(modifier, uu1.V(), null, 2, null);
         ba.a alignment = ba.a_4;
         m48 measurePolicy = rb0.g(alignment.e(), false);
         int compositeKeyHash = qd2.a(composer, 0);
         rf2 localMap = composer.r();
         androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, backgroundModifier);
         ge2.a nodeCompanion = ge2.m0;
         ke5 nodeFactory = nodeCompanion.a();
         // The check, J() and node choice open the box, and the composer.w() after the content
         // pairs with it.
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
         if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.y(compositeKeyHash, setCompositeKeyHash);
         }

         lfe.c(updater, materializedModifier, nodeCompanion.f());
         androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
         // The title and the description are fixed Norwegian text, not resources; the title
         // invites the user to start a first project, and the null first argument passes no value
         // for that slot.
         EmptyStatesKt.ProjectEmptyState(null, "Start ditt første prosjekt", "Legg inn alle detaljer, oppskrift, pinner og garn, og organiser prosjektene dine i mapper", composer, 432, 1);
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
