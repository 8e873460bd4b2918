/*
 * Emits a fixed composable: a box with uu1.V() added to its modifier, holding
 * EmptyStatesKt.PatternsEmptyState, which receives a callback that does nothing. The callback is
 * kept in the composer's slot, so later passes reuse the same ke5 instead of creating a new one.
 * invoke reaches Content through the private b.
 */
package unnamed;

public final class EmptyStatesLambda9 implements af5 {
   public static final EmptyStatesLambda9 INSTANCE = new EmptyStatesLambda9();

   /**
    * Body of the stored callback; returns sde.a and has no other effect.
    */
   public static final sde noOp() {
      return sde.a;
   }

   public final void Content(he2 composer, int changed) {
      // Content is built unless changed has low bits 2 and composer.j() is true; then composer.N()
      // runs instead.
      if ((changed & 3) != 2 || !composer.j()) {
         if (oe2.H()) {
            oe2.P(1819998356, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-9.<anonymous> (EmptyStates.kt:341)");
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
         // The X call and the matching R call bracket the slot lookup below.
         composer.X(443481033);
         // remembered empty callback, created once per composition
         Object remembered = composer.D();
         // A new lambda is stored with t only when D() returns the he2.a_4.a() value; otherwise
         // the stored object is cast back to ke5 and reused.
         if (remembered == he2.a_4.a()) {
            remembered = (ke5) () -> noOp();
            composer.t(remembered);
         }

         ke5 callback = (ke5)remembered;
         composer.R();
         EmptyStatesKt.PatternsEmptyState(callback, composer, 6);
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
      // Routed through b, which only forwards to Content; changed must be a Number and composer an
      // he2.
      this.b((he2)composer, ((Number)changed).intValue());
      return sde.a;
   }

   private void b(he2 composer, int changed) {
      this.Content(composer, changed);
   }
}
