/*
 * Composable that shows a filter panel. A Box bounded by half and full screen height holds a
 * vertically scrolling Column. The Column contains a top Row with a back button, a spacer and the
 * title, then a rounded surface hosting the caller's content, then a weighted filler. After the
 * Column, a results button is placed in the Box scope and calls onDismiss. Layout nodes are
 * emitted by hand in strict order, and each start is matched by an endNode. Recomposition is
 * skipped when all four parameters are unchanged. An update scope re-invokes the function through
 * restartShopFiltersContainer.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;

public abstract class ShopFiltersContainerKt {
    public static final void ShopFiltersContainer(String title, Function0 backButtonOnClick, Function0 onDismiss, Function2 content, Composer composer, int changed) {
        // Each parameter owns three bits of changed, starting at bit 1: title 0xE,
        // backButtonOnClick 0x70, onDismiss 0x380 and content 0x1C00. Bit 0 forces recomposition.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(backButtonOnClick, "backButtonOnClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(19522986);
        // When the caller passed no state for title, the composer is asked: 4 marks it changed and
        // 2 unchanged. The next three checks do the same, each one slot higher.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(backButtonOnClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (restartComposer.changedInstance(content) ? 2048 : 1024) : dirty;
        // Example: with all four unchanged, flags is 2|16|128|1024 = 1170. The mask 0x493 also
        // includes bit 0, so the skip happens only when recomposition is not forced and the
        // composer allows skipping.
        if ((flags & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(19522986, flags, -1, "no.velmetia.knit.screens.shop.ShopFiltersContainer (ShopFIltersContainer.kt:24)");
            }
            // Remembered across recompositions, so the scroll position survives them.
            ScrollState scrollState = Scrolling.rememberScrollState(0, restartComposer, 0, 1);
            // Reads the Configuration composition local, so the function recomposes when the
            // screen height changes.
            float screenHeight = Dimensions.dp(((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp);
            Modifier.Companion modifier = Modifier.Companion;
            // The size modifier takes half the screen height as its first bound and the full
            // height as its second.
            Modifier boxModifier = SizeKt.j(modifier, Dimensions.dp(screenHeight / 2), screenHeight);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            // Nodes need an applier; without one, invalidApplier is called before any node is
            // started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node in this slot
            // is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a redundant node update.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            // The modifier is set last, after the measure policy, composition locals and key hash;
            // the Column and Row below follow the same order.
            Updater.setImpl(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Only the Column scrolls; the Box around it keeps its bounds.
            Modifier columnModifier = Scrolling.verticalScroll(modifier, scrollState, false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.setImpl(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            float rowSpacing = 12;
            // Puts 12 dp in the first padding position; the other three are zero.
            Modifier rowModifier = PaddingKt.m(modifier, Dimensions.dp(rowSpacing), 0.0F, 0.0F, 0.0F, 14,
                    null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 rowFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.setImpl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // flags & 0x70 forwards only backButtonOnClick's bits, which occupy the second slot in
            // the callee as well.
            ButtonsKt.backButton(0.0F, backButtonOnClick, 0L, restartComposer, flags & 0x70, 5);
            Spacers.horizontalSpacer(Dimensions.dp(rowSpacing), restartComposer, 6);
            // flags & 0xE forwards title's bits into the callee's first slot.
            TextComponents2.title3(title, null, 0L, null, null, 0L, 0, 0, restartComposer, flags & 0xe, 254);
            // Closes the Row; the Column stays open for the surface and the filler.
            restartComposer.endNode();
            // Fills the width and paints the theme's background color.
            Modifier cardModifier = BackgroundKt.d(SizeKt.h(modifier, 0.0F,
                    1, null), AppTheme.INSTANCE.getColors(restartComposer, AppTheme.$stable).getBackground(restartComposer, 0), null, 2, null);
            float cardPadding = 16;
            // Adds 16 dp in the second position of a four-side padding, 16 dp in the first
            // position of a two-value padding, and 88 dp in the fourth position. The surface is
            // then shaped with 16 dp rounded corners.
            Surfaces.surface(PaddingKt.m(PaddingKt.k(PaddingKt.m(cardModifier,
                    0.0F, Dimensions.dp(cardPadding), 0.0F, 0.0F, 13, null), Dimensions.dp(cardPadding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, Dimensions.dp(88), 7,
                    null), Shapes.rounded(Dimensions.dp(cardPadding)), 0L, 0L, null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1624054414, true, new Function2() {
                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Skips the content when this lambda's own inputs are unchanged and the
                    // composer permits skipping.
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1624054414, contentChanged, -1,
                                "no.velmetia.knit.screens.shop.ShopFiltersContainer.<anonymous>.<anonymous>.<anonymous> (ShopFIltersContainer.kt:50)");
                    }
                    // Passes 0 as changed, giving the content no precomputed parameter state.
                    content.invoke(contentComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Bridges the generic two-argument call to the typed invoke and returns Unit.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 1572864, 60);
            // The weight-1 filler takes the Column's leftover height below the surface.
            BoxKt.Box(columnScope.weight(modifier, 1.0F, false), restartComposer, 0);
            // Closes the Column; the next call draws in the Box scope, after the Column.
            restartComposer.endNode();
            // flags >> 3 & 0x70 moves onDismiss's bits from 0x380 into the callee's second slot; 6
            // fills the first slot for the box scope.
            ShopFiltersScreenKt.ShowResultsButton(boxScope, onDismiss, restartComposer, 6 | flags >> 3 & 0x70);
            // Closes the Box, matching the first startReusableNode.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both the skip path and the compose path. A non-null scope means
        // this function can be recomposed on its own.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The lambda keeps the original arguments and changed flags; its force argument is
            // passed along but restartShopFiltersContainer does not use it.
            updateScope.updateScope((nextComposer, force) -> restartShopFiltersContainer(title, backButtonOnClick, onDismiss, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-entry point for recomposition. Setting bit 0 forces this call to compose rather than
     * skip, and updateChangedFlags adjusts the remaining bits.
     */
    public static final Unit restartShopFiltersContainer(String title, Function0 backButtonOnClick, Function0 onDismiss, Function2 content, int changed, Composer composer, int force) {
        ShopFiltersContainer(title, backButtonOnClick, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
