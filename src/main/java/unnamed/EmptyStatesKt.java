/*
 * Compose UI for empty-list screens. ProjectEmptyState, YarnStorageEmptyState,
 * NeedleStorageEmptyState and PatternsEmptyState each lay out a centered column holding a graphic,
 * a title and body text, and PatternsEmptyState adds a button wired to the caller's callback. Most
 * graphics are three stacked EmptyStateCard calls with Dp.j(8) spacers between them, filled by
 * lambdas held in EmptyStatesSingletons; the patterns graphic is a single shaped block filled by
 * getLambda1. Every composable here opens a restart group, uses its changed bit flags to decide
 * whether it may skip, emits its nodes, and registers a callback that reruns it through its
 * recompose* partner with bit 0 set, so that rerun never skips. Each parameter gets its own bits
 * after bit 0, where 2, 16 or 128 mean the argument matched the last composition and 4, 32 or 256
 * mean it differed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Holds only static composables and their restart helpers, with no fields, so nothing is shared
 * between calls except what the Composer remembers.
 */
public abstract class EmptyStatesKt {
    // Restart entry point: re-runs ProjectEmptyState with the caller's flags marked as forced.
    public static final Unit recomposeProjectEmptyState(Modifier modifier, String title, String description, int changed, int defaults, Composer composer, int force) {
        // Sets bit 0 through changed | 1 and passes the original defaults mask, so a defaulted
        // modifier is still treated as defaulted on the rerun; the force argument is not used.
        ProjectEmptyState(modifier, title, description, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Takes no arguments, so changed carries only the force bit: callers pass 0, which lets the
     * call skip when the composer allows it, and the restart path passes 1, which makes changed !=
     * 0 and re-emits the column.
     */
    public static final void ProjectEmptyStateGraphics(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1991508538);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1991508538, changed, -1, "no.velmetia.knit.components.ProjectEmptyStateGraphics (EmptyStates.kt:249)");
            }
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // Top arrangement with centered children; the column gets the bare Modifier.Companion,
            // so no size or padding is added around the cards.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, startRestartGroup, 48);
            // The composite key hash, the current composition locals and the materialized modifier
            // are read before the node starts, because they are written into the new or reused
            // node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Without an applier there is no tree to attach a node to, so invalidApplier is called
            // before any node is started.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition the composer is inserting and builds a fresh ComposeUiNode from
            // the constructor; on later passes useNode reuses the node at this position, so the
            // writes below must run in both cases.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash setter runs only when inserting or when the remembered hash differs; a
            // node created with hash H and recomposed with the same H skips both the remember and
            // the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Three cards top to bottom: width 215 with radius 13, then 259 with 16, then 215 with
            // 13. The flag 438 is 6 + 48 + 384, so every (changed & mask) == 0 test in
            // EmptyStateCard fails and no argument is compared, and 438 & 147 is 146, so each card
            // may skip whenever the composer is skipping.
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda5$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(259), Dp.j(16), EmptyStatesSingletons.INSTANCE.getLambda6$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda7$app_release(), startRestartGroup, 438);
            // Closes the node opened by startReusableNode; both the create and the reuse path must
            // reach it before the restart group ends.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the nodes emitted last time in place without rerunning the body, so
            // no trace events are recorded on this path.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the lambda
        // captures the original changed value and hands it to the recompose helper.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposeProjectEmptyStateGraphics(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeProjectEmptyStateGraphics(int changed, Composer composer, int force) {
        // For this argument-free function changed | 1 is always nonzero, so the body is rebuilt
        // even when the composer is skipping.
        ProjectEmptyStateGraphics(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the yarn storage graphic, a title and a subtitle from string resources in a centered
     * column; with no parameters it can skip only when called with changed == 0.
     */
    public static final void YarnStorageEmptyState(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-605810809);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-605810809, changed, -1, "no.velmetia.knit.components.YarnStorageEmptyState (EmptyStates.kt:473)");
            }
            // SizeKt.f on Modifier.Companion, then PaddingKt.m with Dp.j(16) twice, 0, and a last
            // value summing ContentInsets bottom and top; insets of 56 and 24, for example, give
            // Dp.j(80) there. NeedleStorageEmptyState and ProjectEmptyState use the same chain.
            Modifier columnModifier = PaddingKt.m(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Dp.j(16.0f), 0.0f, Dp.j(16.0f), Dp.j(ContentInsets.INSTANCE.getBottom() + ContentInsets.INSTANCE.getTop()), 2, null);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Center arrangement with centered horizontal alignment, so the whole group sits in
            // the middle of the column instead of at its top like the graphics columns.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), center, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The graphic is called with changed 0, so it may skip on recomposition; Dp.j(24)
            // separates it from the title, and Dp.j(16) separates the title from the subtitle.
            YarnStorageEmptyStateGraphics(startRestartGroup, 0);
            SpacerKt.verticalSpacer(Dp.j(24), startRestartGroup, 6);
            // Title and subtitle come from stringResource at composition time, fixed by resource
            // id, unlike ProjectEmptyState where the caller passes them in.
            TextComponents.renderTitle3(StringResources_androidKt.stringResource(R.string.EmptyYarnStorageListTitle, startRestartGroup, 6), null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, 0, startRestartGroup, 0, 238);
            SpacerKt.verticalSpacer(Dp.j(16), startRestartGroup, 6);
            // The subtitle uses ColorTokens.getOnSurfaceVariant(), the color all four empty states
            // use for their body text.
            TextComponents.bodyText(null, StringResources_androidKt.stringResource(R.string.EmptyYarnStorageListSubtitle, startRestartGroup, 6), TextAlign.h(TextAlign.Companion.a()), null, null, ColorTokens.getOnSurfaceVariant(), 0, 0, startRestartGroup, 0, 217);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposeYarnStorageEmptyState(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeYarnStorageEmptyState(int changed, Composer composer, int force) {
        YarnStorageEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same three-card column as the other graphics, but with PaddingKt.i(..., Dp.j(4)) on the
     * column and content from getLambda14, 15 and 16.
     */
    public static final void YarnStorageEmptyStateGraphics(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1323358588);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1323358588, changed, -1, "no.velmetia.knit.components.YarnStorageEmptyStateGraphics (EmptyStates.kt:493)");
            }
            Modifier columnModifier = PaddingKt.i(Modifier.Companion, Dp.j(4));
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Widths and radii match the other graphics columns (215/13, 259/16, 215/13), so only
            // the lambdas and the padding differ.
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda14$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(259), Dp.j(16), EmptyStatesSingletons.INSTANCE.getLambda15$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda16$app_release(), startRestartGroup, 438);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposeYarnStorageEmptyStateGraphics(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeYarnStorageEmptyStateGraphics(int changed, Composer composer, int force) {
        YarnStorageEmptyStateGraphics(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Wraps caller content in one card of the given width and corner radius by passing a modifier
     * chain and a shape to sf1.a; width, cornerRadius and content are tracked in the slots masked
     * by 6, 48 and 384.
     */
    public static final void EmptyStateCard(float width, float cornerRadius, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        int dirty = changed;
        // A null content fails here, before the restart group opens.
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(222809905);
        // Mark which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // changed() compares the float with the value remembered at this position; width 215
            // unchanged gives 2, and or-ing in changed keeps the caller's own bits.
            dirty = (startRestartGroup.changed(width) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(cornerRadius) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Content is compared by instance, so a caller that builds a new lambda on every pass
            // marks content changed (256) every time.
            dirty |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // Skipping needs all three slots to read "same" and bit 0 to be clear: 2 + 16 + 128 = 146,
        // and 147 adds bit 0. If width changed, dirty holds 4 instead of 2, the masked value
        // becomes 144, and the card is redrawn.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(222809905, dirty, -1, "no.velmetia.knit.components.EmptyStateCard (EmptyStates.kt:164)");
            }
            // RoundedCornerShapeKt.c(cornerRadius) is built twice, for ShadowKt.b and for sf1.a,
            // so both get the same radius. (dirty << 12) & 3670016 moves content's bits 7-9 to
            // bits 19-21, the slot of sf1.a's seventh argument, which is content; "same" 128
            // becomes 524288.
            sf1.a(ShadowKt.b(SizeKt.b(Modifier.Companion, width, 0.0f, 2, null), Dp.j(2), RoundedCornerShapeKt.c(cornerRadius), false, ColorTokens.getOutline(), 0L, 20, null), RoundedCornerShapeKt.c(cornerRadius), 0L, 0L, null, 0.0f, content, startRestartGroup, (dirty << 12) & 3670016, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures width, cornerRadius, content and the original changed, so a
            // rerun draws with the same arguments.
            endRestartGroup.updateScope((nextComposer, force) -> recomposeEmptyStateCard(width, cornerRadius, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeEmptyStateCard(float width, float cornerRadius, Function2 content, int changed, Composer composer, int force) {
        // Passes changed | 1, so the (dirty & 147) != 146 test is true and the rerun never skips.
        EmptyStateCard(width, cornerRadius, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same centered column as YarnStorageEmptyState; only the graphic, the two string resources
     * and the group key differ.
     */
    public static final void NeedleStorageEmptyState(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(490034770);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(490034770, changed, -1, "no.velmetia.knit.components.NeedleStorageEmptyState (EmptyStates.kt:351)");
            }
            Modifier columnModifier = PaddingKt.m(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Dp.j(16.0f), 0.0f, Dp.j(16.0f), Dp.j(ContentInsets.INSTANCE.getBottom() + ContentInsets.INSTANCE.getTop()), 2, null);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), center, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Called with 0, so the graphic may skip even while this column reruns.
            NeedleStorageEmptyStateGraphics(startRestartGroup, 0);
            SpacerKt.verticalSpacer(Dp.j(24), startRestartGroup, 6);
            TextComponents.renderTitle3(StringResources_androidKt.stringResource(R.string.EmptyNeedleStorageListTitle, startRestartGroup, 6), null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, 0, startRestartGroup, 0, 238);
            SpacerKt.verticalSpacer(Dp.j(16), startRestartGroup, 6);
            TextComponents.bodyText(null, StringResources_androidKt.stringResource(R.string.EmptyNeedleStorageListSubtitle, startRestartGroup, 6), TextAlign.h(TextAlign.Companion.a()), null, null, ColorTokens.getOnSurfaceVariant(), 0, 0, startRestartGroup, 0, 217);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposeNeedleStorageEmptyState(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeNeedleStorageEmptyState(int changed, Composer composer, int force) {
        NeedleStorageEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Three-card column from getLambda10, 11 and 12 with no padding modifier, laid out like
     * ProjectEmptyStateGraphics.
     */
    public static final void NeedleStorageEmptyStateGraphics(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-137353913);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-137353913, changed, -1, "no.velmetia.knit.components.NeedleStorageEmptyStateGraphics (EmptyStates.kt:371)");
            }
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda10$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(259), Dp.j(16), EmptyStatesSingletons.INSTANCE.getLambda11$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda12$app_release(), startRestartGroup, 438);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures only changed, since this function has no other arguments to replay.
            endRestartGroup.updateScope((nextComposer, force) -> recomposeNeedleStorageEmptyStateGraphics(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeNeedleStorageEmptyStateGraphics(int changed, Composer composer, int force) {
        NeedleStorageEmptyStateGraphics(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A single block rather than three cards: the modifier applies BackgroundKt.d with
     * ColorTokens.getSurface() and then SizeKt.s with Dp.j(155) and Dp.j(165), and sf1.a receives
     * it with the getLambda1 content.
     */
    public static final void PatternsEmptyGraphics(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1966362963);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1966362963, changed, -1, "no.velmetia.knit.components.PatternsEmptyGraphics (EmptyStates.kt:89)");
            }
            Modifier sizedBackground = SizeKt.s(BackgroundKt.d(Modifier.Companion, ColorTokens.getSurface(), null, 2, null), Dp.j(155), Dp.j(165));
            // RoundedCornerShapeKt.d gets 24, 24, 8, 8 and is built twice, so ShadowKt.b and sf1.a
            // receive equal shapes. 1572864 lies inside the 3670016 bits that EmptyStateCard uses
            // for sf1.a's content slot, and here it is a constant because getLambda1 never
            // changes.
            sf1.a(ShadowKt.b(sizedBackground, Dp.j(2), RoundedCornerShapeKt.d(Dp.j(24.0f), Dp.j(24.0f), Dp.j(8.0f), Dp.j(8.0f)), false, ColorTokens.getOutline(), 0L, 20, null), RoundedCornerShapeKt.d(Dp.j(24.0f), Dp.j(24.0f), Dp.j(8.0f), Dp.j(8.0f)), 0L, 0L, null, 0.0f, EmptyStatesSingletons.INSTANCE.getLambda1$app_release(), startRestartGroup, 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposePatternsEmptyGraphics(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposePatternsEmptyGraphics(int changed, Composer composer, int force) {
        PatternsEmptyGraphics(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adds a button to the usual column; its single parameter, onButtonClicked, is tracked in the
     * slot masked by 6 and forwarded to ButtonsKt.primaryButton.
     */
    public static final void PatternsEmptyState(Function0<Unit> onButtonClicked, Composer composer, int changed) {
        int dirty;
        // A null callback fails here, before the restart group opens.
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        Composer startRestartGroup = composer.startRestartGroup(-660831983);
        // The instance check runs only when the caller left the slot bits clear; changed 0 with
        // the same lambda as last time gives dirty 2, and a new lambda gives 4.
        if ((changed & 6) == 0) {
            if (startRestartGroup.changedInstance(onButtonClicked)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Mask 3 keeps bit 0 and the low "same" bit: dirty 2 can skip, while 4 (new lambda) or a
        // set bit 0 forces the body.
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-660831983, dirty, -1, "no.velmetia.knit.components.PatternsEmptyState (EmptyStates.kt:71)");
            }
            // The other three empty states pass the ContentInsets sum and 2 as PaddingKt.m's last
            // two values; this call passes 0.0f and 10.
            Modifier columnModifier = PaddingKt.m(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Dp.j(16.0f), 0.0f, Dp.j(16.0f), 0.0f, 10, null);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), center, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            PatternsEmptyGraphics(startRestartGroup, 0);
            SpacerKt.verticalSpacer(Dp.j(24), startRestartGroup, 6);
            TextComponents.renderTitle3(StringResources_androidKt.stringResource(R.string.EmptyPatternListTitle, startRestartGroup, 6), null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, 0, startRestartGroup, 0, 238);
            SpacerKt.verticalSpacer(Dp.j(16), startRestartGroup, 6);
            TextComponents.bodyText(null, StringResources_androidKt.stringResource(R.string.EmptyPatternListSubtitle, startRestartGroup, 6), TextAlign.h(TextAlign.Companion.a()), null, null, ColorTokens.getOnSurfaceVariant(), 0, 0, startRestartGroup, 0, 217);
            SpacerKt.verticalSpacer(Dp.j(24), startRestartGroup, 6);
            // The button gets the FindPatterns string, the callback and R.drawable.ic_shop; (dirty
            // << 3) & 112 moves the callback's bits 1-3 into bits 4-6, the slot of primaryButton's
            // second argument, so dirty 4 becomes 32.
            ButtonsKt.primaryButton(StringResources_androidKt.stringResource(R.string.FindPatterns, startRestartGroup, 6), onButtonClicked, null, false, false, false, null, 0L, R.drawable.ic_shop, startRestartGroup, ((dirty << 3) & 112) | 100663296, 252);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures onButtonClicked so the rerun passes the same callback to the button.
            endRestartGroup.updateScope((nextComposer, force) -> recomposePatternsEmptyState(onButtonClicked, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposePatternsEmptyState(Function0 onButtonClicked, int changed, Composer composer, int force) {
        PatternsEmptyState(onButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Three-card column from getLambda2, 3 and 4, laid out like ProjectEmptyStateGraphics with no
     * padding modifier.
     */
    public static final void PdfLibraryEmptyStateGraphics(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-766192690);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-766192690, changed, -1, "no.velmetia.knit.components.PdfLibraryEmptyStateGraphics (EmptyStates.kt:174)");
            }
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda2$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(259), Dp.j(16), EmptyStatesSingletons.INSTANCE.getLambda3$app_release(), startRestartGroup, 438);
            SpacerKt.verticalSpacer(Dp.j(8), startRestartGroup, 6);
            EmptyStateCard(Dp.j(215), Dp.j(13), EmptyStatesSingletons.INSTANCE.getLambda4$app_release(), startRestartGroup, 438);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposePdfLibraryEmptyStateGraphics(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposePdfLibraryEmptyStateGraphics(int changed, Composer composer, int force) {
        PdfLibraryEmptyStateGraphics(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a Box from the caller's modifier followed by a clip and a background; when defaults
     * bit 2 is set the color becomes ColorTokens.getSurfaceContainerHighest(), otherwise the
     * passed color is used.
     */
    public static final void PlaceholderBox(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer startRestartGroup = composer.startRestartGroup(773820284);
        int dirty;
        // With defaults bit 1 set, the modifier slot is set to 6 without comparing; otherwise
        // changed() chooses 4 or 2 unless the caller already filled the slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // For a defaulted color the && short-circuits, so changed() is not called and the slot
            // reads 16; those bits are cleared below once the default is settled.
            dirty |= (defaults & 2) == 0 && startRestartGroup.changed(color) ? 32 : 16;
        }
        // 19 is bit 0 plus the low bits of both slots (2 and 16), so dirty 18 with bit 0 clear
        // lets the box skip.
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            // Defaults are resolved in their own group so that a rerun with bit 0 set can skip
            // past them when they are still valid.
            startRestartGroup.startDefaults();
            // Keep the previous defaults when they are still valid, otherwise apply the default color.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, so this clears the color slot's bits 4-6, because a defaulted
                    // color was never compared.
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // Applies the default on the first run or when the defaults are invalid; because
                // color is reassigned here, restartColor is copied later.
                color = ColorTokens.getSurfaceContainerHighest();
                dirty &= -113;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(773820284, dirty, -1, "no.velmetia.knit.components.PlaceholderBox (EmptyStates.kt:311)");
            }
            // The caller's modifier comes first in the chain, then ClipKt.clip with
            // RoundedCornerShapeKt.c(Dp.j(3.32)), then BackgroundKt.d with the resolved color, in
            // that order.
            BoxKt.Box(modifier.then(BackgroundKt.d(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.c(Dp.j((float) 3.32))), color, null, 2, null)), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // color is reassigned above and so is not effectively final; the copy lets the lambda
            // capture it and carries the resolved color into the rerun.
            long restartColor = color;
            endRestartGroup.updateScope((nextComposer, force) -> recomposePlaceholderBox(modifier, restartColor, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposePlaceholderBox(Modifier modifier, long color, int changed, int defaults, Composer composer, int force) {
        // Passes defaults unchanged, so a defaulted color is resolved again on the rerun.
        PlaceholderBox(modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same centered column as the storage empty states, but the caller passes the title and
     * description and may pass a modifier, which is placed before the fill-and-padding chain;
     * defaults bit 1 replaces it with Modifier.Companion.
     */
    public static final void ProjectEmptyState(Modifier modifier, String title, String description, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        // A null title or description fails here, before the restart group opens.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Composer startRestartGroup = composer.startRestartGroup(1647470172);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // A defaulted modifier takes slot value 6 with no comparison; defaults 1 and changed 0
            // give dirty 6.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Strings go through changed(), so an equal string in a new instance still reads as
            // "same" (16, or 128 for description).
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(description) ? 256 : 128;
        }
        // Same 146 test as EmptyStateCard, over the modifier, title and description slots.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            if (modifierDefaulted != 0) {
                // The default modifier is chosen only when the body runs; the skip branch keeps
                // the passed one.
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1647470172, dirty, -1, "no.velmetia.knit.components.ProjectEmptyState (EmptyStates.kt:51)");
            }
            // The caller's modifier comes first in the chain, ahead of SizeKt.f and the
            // PaddingKt.m values shared with the storage empty states.
            Modifier columnModifier = modifier2.then(PaddingKt.m(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Dp.j(16.0f), 0.0f, Dp.j(16.0f), Dp.j(ContentInsets.INSTANCE.getBottom() + ContentInsets.INSTANCE.getTop()), 2, null));
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), center, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            ProjectEmptyStateGraphics(startRestartGroup, 0);
            SpacerKt.verticalSpacer(Dp.j(24), startRestartGroup, 6);
            // (dirty >> 3) & 14 moves title's bits 4-6 down to bits 1-3, the first slot of
            // renderTitle3, where title is passed; "same" 16 becomes 2.
            TextComponents.renderTitle3(title, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, 0, startRestartGroup, (dirty >> 3) & 14, 238);
            SpacerKt.verticalSpacer(Dp.j(16), startRestartGroup, 6);
            // (dirty >> 3) & 112 moves description's bits 7-9 to bits 4-6, the second slot of
            // bodyText, which receives description; 128 becomes 16.
            TextComponents.bodyText(null, description, TextAlign.h(TextAlign.Companion.a()), null, null, ColorTokens.getOnSurfaceVariant(), 0, 0, startRestartGroup, (dirty >> 3) & 112, 217);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            // modifier2 must be assigned on this path too so the restart lambda can capture it.
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun gets the original changed and defaults, so a defaulted modifier is
            // resolved to Modifier.Companion again.
            endRestartGroup.updateScope((nextComposer, force) -> recomposeProjectEmptyState(modifier2, title, description, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }
}
