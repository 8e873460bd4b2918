/*
 * Emits one box node with the ColorTokens.getSpacerBackground() background and, inside it,
 * EmptyStatesKt.NeedleStorageEmptyState. The single node is opened, filled and closed by one w().
 */
package unnamed;

public final class EmptyStateSpacerContent implements af5 {
    /**
     * The class has no fields, so one instance can be shared.
     */
    public static final EmptyStateSpacerContent INSTANCE = new EmptyStateSpacerContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Wrong argument types throw ClassCastException, and a null changed throws
        // NullPointerException.
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }

    public final void content(he2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if (!(((changed & 3) == 2) && composer.j())) {
            if (oe2.H()) {
                oe2.P(1424313659, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-13.<anonymous> (EmptyStates.kt:462)");
            }
            // The background is applied to the base modifier with no size, so the box size comes
            // from the policy and the child.
            androidx.compose.ui.e backgroundModifier = androidx.compose.foundation.a.d(androidx.compose.ui.e.a_4, ColorTokens.getSpacerBackground(), null, 2, null);
            m48 boxPolicy = rb0.g(ba.a_4.e(), false);
            int boxKeyHash = qd2.a(composer, 0);
            rf2 boxLocals = composer.r();
            androidx.compose.ui.e boxModifier = androidx.compose.ui.c.e(composer, backgroundModifier);
            ge2.a node = ge2.m0;
            ke5 boxFactory = node.a();
            if (composer.k() == null) {
                qd2.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(boxFactory);
            } else {
                composer.s();
            }
            he2 boxUpdater = lfe.a(composer);
            lfe.c(boxUpdater, boxPolicy, node.e());
            lfe.c(boxUpdater, boxLocals, node.g());
            af5 boxSetKeyHash = node.b();
            // Store the composite key hash when inserting or when it changed
            if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.y(boxKeyHash, boxSetKeyHash);
            }
            lfe.c(boxUpdater, boxModifier, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            // The nested state receives the same composer and 0 for its changed argument, and is
            // called while the box is open, so it becomes the box's child.
            EmptyStatesKt.NeedleStorageEmptyState(composer, 0);
            // This closes the only node opened here.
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
