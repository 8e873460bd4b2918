/*
 * Draws the yarn-storage empty state inside one Box that has a surface-container-high background
 * and centres its content. A single node is created or reused, configured, filled by
 * YarnStorageEmptyState and then closed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the empty state on a tinted background.
 */
public final class EmptyStatesLambda17 implements Function2 {
    /**
     * Stateless, so one shared instance is used everywhere.
     */
    public static final EmptyStatesLambda17 INSTANCE = new EmptyStatesLambda17();

    /**
     * Skips the whole group when changed's low two bits equal 2 and the composer allows skipping.
     * The content takes no inputs, so nothing can go stale.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1563237798, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-17.<anonymous> (EmptyStates.kt:584)");
        }
        // The Box gets only a background, with no size modifier, so it measures to fit its
        // content. Default mask 2 keeps the background shape at its default.
        Modifier backgroundModifier = BackgroundKt.m250backgroundbw27NRU$default(Modifier.Companion, ThemeColors.getSurfaceContainerHigh(), null, 2, null);
        Alignment.Companion companion = Alignment.Companion;
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materialize(composer, backgroundModifier);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // invalidApplier is called if there is no applier to attach the node to.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Builds the node on first composition and reuses the existing one on recomposition.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer, boxMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer, localMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when it has changed since it was last
        // remembered.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.m5420setimpl(nodeComposer, materialized, companion2.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Called with changed 0, so the child decides for itself whether it can skip.
        EmptyStatesKt.YarnStorageEmptyState(composer, 0);
        // Closes the Box. This must match the single startReusableNode above, or later siblings
        // would nest inside it.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Casts the arguments to Composer and Number, calls the typed invoke, and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
