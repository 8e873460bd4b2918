/*
 * Emits a fixed skeleton row with no inputs. An 8 dp padded Row holds a 40 dp rounded box with a
 * 24 dp file icon, a 16 dp spacer, and a column with one 121 × 17 dp placeholder. The three layout
 * nodes are opened and closed as a stack. Each is created on first composition or reused later,
 * and its measure policy, composition locals, key hash and modifier are written in that order.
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
 * Skeleton row: file icon box next to a single text placeholder.
 */
public final class EmptyStatesLambda3 implements Function2 {
    /**
     * No fields, so one shared instance is enough.
     */
    public static final EmptyStatesLambda3 INSTANCE = new EmptyStatesLambda3();

    /**
     * When changed's low two bits equal 2 and the composer can skip, the group is skipped; nothing
     * here depends on arguments.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start, paired with traceEventEnd at the end of the method and active only during
        // tracing.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1950077826, changed, -1, "no.velmetia.knit.components.ComposableSingletons$EmptyStatesKt.lambda-3.<anonymous> (EmptyStates.kt:201)");
        }
        Modifier modifier = PaddingKt.m640padding3ABfNKs(Modifier.Companion, Dp.m6684constructorimpl(8));
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // The outer row lays children out from the start edge, centred vertically.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // invalidApplier is called if no applier is present to receive the node.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is built while inserting; otherwise the node in this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.m5413constructorimpl(composer);
        Updater.m5420setimpl(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is applied only for a new node or a changed hash.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.m5420setimpl(nodeComposer, materialized, companion.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // 40 dp box clipped to 8 dp rounded corners, then filled outline-variant. The clip comes
        // first so the fill follows the corners.
        Modifier iconBoxModifier = BackgroundKt.m250backgroundbw27NRU$default(ClipKt.clip(SizeKt.m671size3ABfNKs(Modifier.Companion, Dp.m6684constructorimpl(40)), RoundedCornerShapeKt.m943RoundedCornerShape0680j_4(Dp.m6684constructorimpl(8))), ThemeColors.getOutlineVariant(), null, 2, null);
        Alignment.Companion companion2 = Alignment.Companion;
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
        // A 24 dp icon centred in the 40 dp box leaves (40 − 24) / 2 = 8 dp on each side.
        Modifier iconModifier = SizeKt.m671size3ABfNKs(Modifier.Companion, Dp.m6684constructorimpl(24));
        // File icon tinted on-surface. The modifier is passed explicitly, so the default mask is
        // 0.
        IconKt.m2063Iconww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_u_file, composer, 6), (String) null, iconModifier, ThemeColors.getOnSurface(), composer, 432, 0);
        // Closes the icon box; the spacer and column that follow are its siblings in the outer
        // row.
        composer.endNode();
        // 16 dp spacer between the icon box and the text column.
        SpacingKt.VerticalSpacer(Dp.m6684constructorimpl(16), composer, 6);
        // Column from the top, aligned to the start edge, holding the single placeholder.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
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
        Updater.m5420setimpl(nodeComposer3, columnMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.m5420setimpl(nodeComposer3, localMap3, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
        if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
            nodeComposer3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
            nodeComposer3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
        }
        Updater.m5420setimpl(nodeComposer3, materialized3, companion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // One 121 × 17 dp placeholder. 0L with default mask 2 leaves PlaceholderBox's second
        // parameter at its default.
        EmptyStatesKt.PlaceholderBox(SizeKt.m672sizeVpY3zN4(Modifier.Companion, Dp.m6684constructorimpl(121), Dp.m6684constructorimpl(17)), 0L, composer, 6, 2);
        // Closes the column and then the outer row, matching the two nodes still open.
        composer.endNode();
        composer.endNode();
        // Closes the trace section started at the top of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Casts the arguments to Composer and Number, runs the typed invoke, and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
