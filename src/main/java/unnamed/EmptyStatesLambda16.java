/*
 * Emits a fixed, parameterless UI tree. The outer Row has 6.64 dp padding and holds a 33.2 dp
 * rounded icon box, a spacer and an inner Row. The inner Row holds a two-line text column, a 57.28
 * dp spacer and an end-aligned column with one placeholder. Nodes are opened with
 * startReusableNode and closed with endNode in strict stack order. Each node receives its measure
 * policy, composition locals, key hash and modifier in that order. Nothing is stored between
 * calls.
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
 * Smaller skeleton row: yarn icon box, two stacked text placeholders and an end-aligned pill.
 */
public final class EmptyStatesLambda16 implements Function2 {
    /**
     * Holds no state, so one shared instance is reused by every caller.
     */
    public static final EmptyStatesLambda16 INSTANCE = new EmptyStatesLambda16();

    /**
     * When changed's low two bits equal 2 and the composer can skip, the group is skipped. No
     * argument affects what is drawn, so skipping cannot leave stale content.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Paired with traceEventEnd at the bottom, and active only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(859926635, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-16.<anonymous> (EmptyStates.kt:553)");
        }
        // Several sizes here are 0.83 times the sizes in EmptyStatesLambda15. For example, 6.64 =
        // 8 × 0.83, 33.2 = 40 × 0.83 and 13.28 = 16 × 0.83.
        Modifier modifier = PaddingKt.m640padding3ABfNKs(Modifier.Companion, Dp.m6684constructorimpl((float) 6.64d));
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // The outer row places children from the start edge and centres them vertically.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // A layout node cannot be emitted without an applier; invalidApplier is called when it is
        // null.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created while inserting. Otherwise the existing node in this slot is
        // reused and only its attributes are rewritten.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is applied only for a new node or when the remembered hash differs, which
        // avoids a redundant write on every recomposition.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.m5420setimpl(nodeComposer, materialized, companion.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Icon box: 33.2 dp square, clipped to 6.64 dp rounded corners, then filled
        // surface-variant. Clipping first keeps the fill inside the corners, and default mask 2
        // leaves the background shape at its default.
        Modifier iconBoxModifier = BackgroundKt.m250backgroundbw27NRU$default(ClipKt.clip(SizeKt.m671size3ABfNKs(Modifier.Companion, Dp.m6684constructorimpl((float) 33.2d)), RoundedCornerShapeKt.m943RoundedCornerShape0680j_4(Dp.m6684constructorimpl((float) 6.64d))), ThemeColors.getSurfaceVariant(), null, 2, null);
        Alignment.Companion companion2 = Alignment.Companion;
        // Centres the single icon inside the box without forcing the box's minimum size onto it.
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
        // Yarn icon tinted with the primary colour. Default mask 4 replaces the null modifier with
        // the default one.
        IconKt.m2063Iconww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_yarn, composer, 6), (String) null, (Modifier) null, ThemeColors.getPrimary(), composer, 48, 4);
        // Closes the icon box. The spacer after it becomes the box's sibling in the outer row.
        composer.endNode();
        SpacingKt.VerticalSpacer(Dp.m6684constructorimpl((float) 13.28d), composer, 6);
        // This inner row stays open until the second-to-last endNode. The text column, spacer and
        // placeholder column are all nested inside it.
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
        // Column stacking the text placeholders from the top, aligned to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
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
        Updater.m5420setimpl(nodeComposer4, columnMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer4, localMap4, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
        if (nodeComposer4.getInserting() || !Intrinsics.areEqual(nodeComposer4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
            nodeComposer4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
            nodeComposer4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
        }
        Updater.m5420setimpl(nodeComposer4, materialized4, companion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Placeholders of 74.71 × 14.11 dp and 50 × 10 dp, separated by 6.64 dp. Here 14.11 = 17 ×
        // 0.83, matching the 17 dp height used in EmptyStatesLambda15.
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl((float) 74.71d), Dp.m6684constructorimpl((float) 14.11d)), 0L, composer, 6, 2);
        SpacingKt.HorizontalSpacer(Dp.m6684constructorimpl((float) 6.64d), composer, 6);
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl(50), Dp.m6684constructorimpl(10)), 0L, composer, 6, 2);
        // Closes the text column; the inner row remains open.
        composer.endNode();
        // A 57.28 dp spacer between the text column and the end-aligned column, the same width as
        // in EmptyStatesLambda15.
        SpacingKt.VerticalSpacer(Dp.m6684constructorimpl((float) 57.28d), composer, 6);
        // Column centred on its main axis and aligned to the end edge.
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), companion2.getEnd(), composer, 54);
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
        Updater.m5420setimpl(nodeComposer5, columnMeasurePolicy2, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer5, localMap5, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash5 = companion.getSetCompositeKeyHash();
        if (nodeComposer5.getInserting() || !Intrinsics.areEqual(nodeComposer5.rememberedValue(), Integer.valueOf(compositeKeyHash5))) {
            nodeComposer5.updateRememberedValue(Integer.valueOf(compositeKeyHash5));
            nodeComposer5.apply(Integer.valueOf(compositeKeyHash5), setCompositeKeyHash5);
        }
        Updater.m5420setimpl(nodeComposer5, materialized5, companion.getSetModifier());
        // A single 33.2 × 14.11 dp pill placed directly in the column, with no row around it.
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl((float) 33.2d), Dp.m6684constructorimpl((float) 14.11d)), 0L, composer, 6, 2);
        // Three endNode calls close the end-aligned column, the inner row and the outer row, in
        // that order.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        // Closes the trace section opened at the top of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridge for Function2 callers. It casts its arguments to Composer and Number, delegates to
     * the typed invoke, and returns Unit; mismatched types throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
