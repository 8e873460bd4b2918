/*
 * Emits one fixed UI tree and takes no inputs. The outer Row has 8 dp padding and centres its
 * children vertically. It holds a rounded 40 dp icon box, a spacer and an inner Row. The inner Row
 * contains a text column, a 57.28 dp spacer and an end-aligned column of two placeholders. Each
 * layout node is opened with the same sequence (applier check, startReusableNode, create or reuse,
 * then measure policy, locals, key hash and modifier) and closed with endNode, so opens and closes
 * form a strict stack that must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import no.velmetia.knit.domain.R;

/**
 * Skeleton row: yarn icon box, two stacked text placeholders and an end-aligned pair of pills.
 */
public final class EmptyStatesLambda15 implements Function2 {
    /**
     * The class has no fields, so this one shared instance serves every call site.
     */
    public static final EmptyStatesLambda15 INSTANCE = new EmptyStatesLambda15();

    /**
     * The low two bits of changed carry the caller's change state. When they equal 2 and the
     * composer reports it may skip, the whole group is skipped. The output depends on no argument,
     * so a skipped group shows the same content as a run one.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart here pairs with traceEventEnd at the end of the method, and both run
        // only while a trace is active. The skip branch above returns before either one fires.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1017342260, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-15.<anonymous> (EmptyStates.kt:522)");
        }
        Modifier modifier = PaddingKt.m640padding3ABfNKs(Modifier.Companion, Dp.m6684constructorimpl(8));
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // The outer row's measure policy places children from the start edge and centres them
        // vertically. It is built before the node exists so it can be stored on the node once the
        // node is created or reused.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
        // The key hash, the composition locals and the materialized modifier are all read at the
        // caller's position, before startReusableNode moves the composer into the new node.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // Emitting a layout node needs an applier. Without one, the runtime's invalidApplier is
        // called instead of building a detached tree.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor. On recomposition the node
        // already in this slot is reused, and the attributes below are written into it through
        // Updater.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the remembered hash differs. For
        // example, a freshly inserted node gets it once, and later recompositions at the same
        // position skip the apply call.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The modifier is set last, after the measure policy, locals and key hash are on the node.
        Updater.m5420setimpl(nodeComposer, materialized, companion.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Icon box: 40 dp square, clipped to an 8 dp rounded rectangle, then filled with the
        // surface-container colour. Clipping comes before the background so the fill follows the
        // rounded corners. The default mask 2 leaves the background's shape argument at its
        // default.
        Modifier iconBoxModifier = BackgroundKt.m250backgroundbw27NRU$default(ClipKt.clip(SizeKt.m671size3ABfNKs(Modifier.Companion, Dp.m6684constructorimpl(40)), RoundedCornerShapeKt.m943RoundedCornerShape0680j_4(Dp.m6684constructorimpl(8))), ThemeColors.getSurfaceContainer(), null, 2, null);
        Alignment.Companion companion2 = Alignment.Companion;
        // The box policy centres its single child. false is passed for propagating minimum
        // constraints, so the child is not forced up to the box's minimum size.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion2.getCenter(), false);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposedModifierKt.materialize(composer, iconBoxModifier);
        Function0 constructor2 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer nodeComposer2 = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer2, boxMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer2, localMap2, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            nodeComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
            nodeComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
        }
        Updater.m5420setimpl(nodeComposer2, materialized2, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Yarn icon with no content description, tinted on-surface-variant. The default mask 4
        // marks the modifier argument as defaulted, so the null passed here is replaced by the
        // default modifier.
        IconKt.m2063Iconww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_yarn, composer, 6), (String) null, (Modifier) null, ThemeColors.getOnSurfaceVariant(), composer, 48, 4);
        // Closes the icon box. The spacer that follows is the box's sibling inside the outer row.
        composer.endNode();
        // A 13.28 dp spacer separates the icon box from the inner row.
        SpacingKt.VerticalSpacer(Dp.m6684constructorimpl((float) 13.28d), composer, 6);
        // This inner row stays open until the second-to-last endNode. The text column, the 57.28
        // dp spacer and the end-aligned column are therefore all its children.
        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getCenterVertically(), composer, 48);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
        Modifier materialized3 = ComposedModifierKt.materialize(composer, Modifier.Companion);
        Function0 constructor3 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }
        Composer nodeComposer3 = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer3, measurePolicy2, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer3, localMap3, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
        if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
            nodeComposer3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
            nodeComposer3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
        }
        Updater.m5420setimpl(nodeComposer3, materialized3, companion.getSetModifier());
        // This column stacks the two text placeholders from the top down, aligned to the start
        // edge.
        MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
        int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
        Modifier materialized4 = ComposedModifierKt.materialize(composer, Modifier.Companion);
        Function0 constructor4 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor4);
        } else {
            composer.useNode();
        }
        Composer nodeComposer4 = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer4, measurePolicy3, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer4, localMap4, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
        if (nodeComposer4.getInserting() || !Intrinsics.areEqual(nodeComposer4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
            nodeComposer4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
            nodeComposer4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
        }
        Updater.m5420setimpl(nodeComposer4, materialized4, companion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // First text placeholder, 75 × 17 dp. The 0L together with default mask 2 leaves
        // PlaceholderBox's second parameter at its default value.
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl(75), Dp.m6684constructorimpl(17)), 0L, composer, 6, 2);
        // An 8 dp spacer sits between the 75 × 17 dp and 26 × 12 dp placeholders.
        SpacingKt.HorizontalSpacer(Dp.m6684constructorimpl(8), composer, 6);
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl(26), Dp.m6684constructorimpl(12)), 0L, composer, 6, 2);
        // Closes the text column only; the inner row opened before it stays open.
        composer.endNode();
        // A 57.28 dp spacer separates the text column from the pill column within the inner row.
        SpacingKt.VerticalSpacer(Dp.m6684constructorimpl((float) 57.28d), composer, 6);
        // This column centres its content on its main axis and aligns it to the end edge. It holds
        // one row of pills.
        MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), companion2.getEnd(), composer, 54);
        int compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
        Modifier materialized5 = ComposedModifierKt.materialize(composer, Modifier.Companion);
        Function0 constructor5 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor5);
        } else {
            composer.useNode();
        }
        Composer nodeComposer5 = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer5, measurePolicy4, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer5, localMap5, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash5 = companion.getSetCompositeKeyHash();
        if (nodeComposer5.getInserting() || !Intrinsics.areEqual(nodeComposer5.rememberedValue(), Integer.valueOf(compositeKeyHash5))) {
            nodeComposer5.updateRememberedValue(Integer.valueOf(compositeKeyHash5));
            nodeComposer5.apply(Integer.valueOf(compositeKeyHash5), setCompositeKeyHash5);
        }
        Updater.m5420setimpl(nodeComposer5, materialized5, companion.getSetModifier());
        // Top alignment makes both 17 dp-high pills share their top edge.
        MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), composer, 0);
        int compositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
        Modifier materialized6 = ComposedModifierKt.materialize(composer, Modifier.Companion);
        Function0 constructor6 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor6);
        } else {
            composer.useNode();
        }
        Composer nodeComposer6 = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer6, measurePolicy5, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer6, localMap6, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash6 = companion.getSetCompositeKeyHash();
        if (nodeComposer6.getInserting() || !Intrinsics.areEqual(nodeComposer6.rememberedValue(), Integer.valueOf(compositeKeyHash6))) {
            nodeComposer6.updateRememberedValue(Integer.valueOf(compositeKeyHash6));
            nodeComposer6.apply(Integer.valueOf(compositeKeyHash6), setCompositeKeyHash6);
        }
        Updater.m5420setimpl(nodeComposer6, materialized6, companion.getSetModifier());
        // Two pills, 40 × 17 dp and 28 × 17 dp, separated by an 8 dp spacer.
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl(40), Dp.m6684constructorimpl(17)), 0L, composer, 6, 2);
        SpacingKt.VerticalSpacer(Dp.m6684constructorimpl(8), composer, 6);
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl(28), Dp.m6684constructorimpl(17)), 0L, composer, 6, 2);
        // These four endNode calls close, in order, the pill row, the end-aligned column, the
        // inner row and the outer padded row. One more or one fewer would attach every later node
        // to the wrong parent.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endNode();
        // Ends the trace section begun at the top of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Generic Function2 entry point. It casts the first argument to Composer and reads the second
     * as a Number's int value, then returns Unit. Any other argument types fail with a
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
