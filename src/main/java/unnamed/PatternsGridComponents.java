/*
 * Compose UI for a paged grid of knitting patterns. PatternGridView picks the column count from
 * the screen width, builds a fixed-column lazy grid and hands both the grid scope and that count
 * to caller content. That content is expected to call addPatternItems, which adds one card per
 * paged item, resolves each item's translation for the chosen language, and may add trailing items
 * when appending is in progress or paging has ended. PatternsLoadingState draws a 2×2 block of
 * placeholder cards. Each composable registers a restart lambda that reruns it with the same
 * arguments when its scope is invalidated.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import no.velmetia.knit.domain.KnitImage;
import no.velmetia.knit.models.KnitDesigner;
import no.velmetia.knit.models.Language;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.paging.LoadState;

/**
 * Pattern grid components.
 */
public abstract class PatternsGridComponents {
    /**
     * Adaptive columns: 2 for compact, 3 for screens wider than 600dp.
     */
    public static void PatternGridView(androidx.compose.ui.Modifier modifier, LazyGridState patternsGridState, Function2 content, Composer composer, int i, int i2) {
        // Each parameter has its own bits in the changed mask: 0x30 for patternsGridState and
        // 0x180 for content. Within those bits, 16 or 128 means unchanged and 32 or 256 means
        // changed; bit 0 forces recomposition.
        int dirty = i;
        Intrinsics.checkNotNullParameter(patternsGridState, "patternsGridState");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1671960510);
        // When the default bit for a parameter is set in i2, both of its changed bits are set, so
        // no equality check is made for it.
        if ((i2 & 2) != 0) {
            dirty = i | 0x30;
        } else if ((i & 0x30) == 0) {
            dirty = (restartComposer.changed(patternsGridState) ? 32 : 16) | i;
        }
        if ((i2 & 4) != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        // 0x91 selects bit 0 and the low bit of both parameter slots. For example, state unchanged
        // (16) plus content unchanged (128) gives 144, and the body is skipped only if the
        // composer also allows skipping.
        if ((dirty & 0x91) == 144 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // The modifier falls back to Modifier.Companion when default bit 1 is set; it is kept
            // for the restart lambda, while the grid below receives Modifier.Companion.
            resolvedModifier = (i2 & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1671960510, dirty, -1, "no.velmetia.knit.screens.shop.PatternGridView (PatternsGridComponents.kt:43)");
            }
            int columns;
            // The comparison is strict, so a width of exactly 600dp still gives 2 columns and
            // 601dp gives 3.
            if (DpMath.compare(DpMath.dp(((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp), DpMath.dp(600))
                    > 0) {
                columns = 3;
            } else {
                columns = 2;
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Arrangements arrangements = Arrangements.INSTANCE;
            float spacing = 8;
            Arrangements.HorizontalOrVertical horizontalSpacing = arrangements.spacedBy(DpMath.dp(spacing));
            Arrangements.HorizontalOrVertical verticalSpacing = arrangements.spacedBy(DpMath.dp(spacing));
            GridCells.Fixed gridCells = new GridCells.Fixed(columns);
            restartComposer.startReplaceGroup(1558636275);
            // The content lambda is rebuilt only when content changed (its slot reads 256) or the
            // column count changed. Otherwise the remembered lambda is reused, so the grid
            // receives the same instance on recomposition.
            boolean invalid = (dirty & 0x380) == 256 | restartComposer.changed(columns);
            Object cached = restartComposer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                int columnCount = columns;
                cached = (Function1) scope -> renderGridItem(content, columnCount, (LazyGridScope) scope);
                restartComposer.updateRememberedValue(cached);
            }
            Function1 gridContent = (Function1) cached;
            restartComposer.endReplaceGroup();
            // Shifting dirty left by 3 moves the patternsGridState bits from slot 0x30 into slot
            // 0x380, which is the third argument of LazyVerticalGrid.
            LazyGridDslKt.LazyVerticalGrid(gridCells, companion, patternsGridState, null, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent, restartComposer, dirty << 3 & 0x380 | 0x1b0030, 0, 920);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this scope was read in a way that needs a
        // restart, and then no lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier finalModifier = resolvedModifier;
            endRestartGroup.updateScope((nextComposer, changedFlags) -> restartPatternGridView(finalModifier, patternsGridState, content, i, i2, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Passes the column count on to the grid content.
     */
    public static final Unit renderGridItem(Function2 content, int columns, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // The Function2 receives the grid scope first and the column count second, which lets item
        // code size spans and padding to the same count the grid uses.
        content.invoke($this$LazyVerticalGrid, columns);
        return Unit.INSTANCE;
    }

    /**
     * Runs {@link #PatternGridView} again when its scope is recomposed.
     */
    public static final Unit restartPatternGridView(androidx.compose.ui.Modifier modifier, LazyGridState patternsGridState, Function2 content, int i, int i2, Composer composer, int changedFlags) {
        // OR-ing 1 into the original flags sets bit 0, which the 0x91 skip test includes, so the
        // rerun recomposes instead of skipping straight to the group end.
        PatternGridView(modifier, patternsGridState, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Loading state shown while patterns are being fetched.
     */
    public static void PatternsLoadingState(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1786043861);
        // This composable has no parameters, so it may skip only when the incoming flags are zero,
        // meaning recomposition was not forced.
        if (i == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1786043861, i, -1, "no.velmetia.knit.screens.shop.PatternsLoadingState (PatternsGridComponents.kt:124)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The outer Column modifier is built from Modifier.Companion and a 16dp value; this
            // Column holds both placeholder rows.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.f.k(androidx.compose.foundation.layout.g.f(companion,
                    0.0f, 1, null), DpMath.dp(16), 0.0f, 2, null);
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.Vertical top = arrangements.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 6);
            int hashKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier e = androidx.compose.ui.c.e(restartComposer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            // Emitting a layout node needs an applier, so a missing one is reported through
            // invalidApplier before any node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer composer3 = NodeUpdater.wrap(restartComposer);
            NodeUpdater.set(composer3, columnPolicy, uiNode.getSetMeasurePolicy());
            NodeUpdater.set(composer3, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when it is new or differs from the
            // remembered one, which avoids redundant node updates.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hashKey)) {
                composer3.updateRememberedValue(hashKey);
                composer3.apply(hashKey, setHash);
            }
            NodeUpdater.set(composer3, e, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.g.z(androidx.compose.foundation.layout.g.h(companion,
                    0.0f, 1, null), null, false, 3, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), alignment.getTop(), restartComposer, 0);
            int hashKey2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier e2 = androidx.compose.ui.c.e(restartComposer, rowModifier);
            Function0 factory2 = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory2);
            } else {
                restartComposer.useNode();
            }
            Composer composer4 = NodeUpdater.wrap(restartComposer);
            NodeUpdater.set(composer4, rowPolicy, uiNode.getSetMeasurePolicy());
            NodeUpdater.set(composer4, localMap2, uiNode.getSetResolvedCompositionLocals());
            Function2 setHash2 = uiNode.getSetCompositeKeyHash();
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), hashKey2)) {
                composer4.updateRememberedValue(hashKey2);
                composer4.apply(hashKey2, setHash2);
            }
            NodeUpdater.set(composer4, e2, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each row holds two placeholder cards with an 8dp spacer between them, matching the
            // 8dp grid spacing used in PatternGridView.
            PatternsLoadingStateCard(rowScope, restartComposer, 6);
            float spacing = 8;
            Spacers.HorizontalSpacer(DpMath.dp(spacing), restartComposer, 6);
            PatternsLoadingStateCard(rowScope, restartComposer, 6);
            // Closes the first Row. The Column stays open, so the vertical spacer and second Row
            // below become its children.
            restartComposer.endNode();
            Spacers.VerticalSpacer(DpMath.dp(spacing), restartComposer, 6);
            androidx.compose.ui.Modifier e3 = androidx.compose.foundation.layout.g.z(androidx.compose.foundation.layout.g.h(companion,
                    0.0f, 1, null), null, false, 3, null);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangements.getStart(), alignment.getTop(), restartComposer, 0);
            int hashKey3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier e4 = androidx.compose.ui.c.e(restartComposer, e3);
            Function0 factory3 = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory3);
            } else {
                restartComposer.useNode();
            }
            Composer composer5 = NodeUpdater.wrap(restartComposer);
            NodeUpdater.set(composer5, rowPolicy2, uiNode.getSetMeasurePolicy());
            NodeUpdater.set(composer5, localMap3, uiNode.getSetResolvedCompositionLocals());
            Function2 setHash3 = uiNode.getSetCompositeKeyHash();
            if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), hashKey3)) {
                composer5.updateRememberedValue(hashKey3);
                composer5.apply(hashKey3, setHash3);
            }
            NodeUpdater.set(composer5, e4, uiNode.getSetModifier());
            PatternsLoadingStateCard(rowScope, restartComposer, 6);
            Spacers.HorizontalSpacer(DpMath.dp(spacing), restartComposer, 6);
            PatternsLoadingStateCard(rowScope, restartComposer, 6);
            // Node ends must mirror their starts: first the second Row closes, then the outer
            // Column.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures only the original flags, because this composable has no
            // other inputs.
            endRestartGroup.updateScope((nextComposer, changedFlags) -> restartPatternsLoadingState(i, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Runs {@link #PatternsLoadingState} again when its scope is recomposed.
     */
    public static final Unit restartPatternsLoadingState(int i, Composer composer, int changedFlags) {
        PatternsLoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Single loading state card.
     */
    public static void PatternsLoadingStateCard(RowScope srb1, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(418390963);
        int i2;
        // Slot bits 0x6 describe the RowScope argument: 4 means changed and 2 means unchanged. The
        // scope is checked only when the caller left those bits clear.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changed(srb1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips only when the scope is unchanged (2) and bit 0, the force bit, is clear.
        if ((i2 & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(418390963, i2, -1, "no.velmetia.knit.screens.shop.PatternsLoadingStateCard (PatternsGridComponents.kt:153)");
            }
            // Weight 1 inside the row makes the two cards in each row share the width left over
            // after the spacer equally.
            androidx.compose.ui.Modifier modifier = RowScope.weight$default(srb1, androidx.compose.ui.Modifier.Companion, 1.0f, false, 2, null);
            // Aspect ratio 0.74 is width over height, so a card 148dp wide is laid out 200dp tall;
            // the card is filled with the placeholder colour and the theme's medium shape.
            Cards.Card(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, 0.74f, false), AppTheme.INSTANCE.getShapes(restartComposer, AppTheme.$stable).getMedium(), AppColors.getPlaceholderColor(), 0L, null, DpMath.dp(1), PatternsGridSingletons.INSTANCE.getGridCardLambda(), restartComposer, 1769472, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, changedFlags) -> restartPatternsLoadingStateCard(srb1, i, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Runs {@link #PatternsLoadingStateCard} again when its scope is recomposed.
     */
    public static final Unit restartPatternsLoadingStateCard(RowScope srb1, int i, Composer composer, int changedFlags) {
        PatternsLoadingStateCard(srb1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Add pattern items to the LazyGrid.
     */
    public static final void addPatternItems(LazyGridScope $this$addPatternItems, PagingItems patternsData, Language language, int columns, Function1 onPatternClick) {
        Intrinsics.checkNotNullParameter($this$addPatternItems, "<this>");
        Intrinsics.checkNotNullParameter(patternsData, "patterns");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onPatternClick, "onPatternClick");
        // One grid item is declared per paged item count; the itemContent below fetches each item
        // by index while composing.
        LazyGridScope.items$default($this$addPatternItems, patternsData.getItemCount(), null, null, null, ComposableLambdaKt.composableLambdaInstance(1877632399, true, new Function4() {
            // The item is looked up again when the click happens, not when the card is composed.
            // If the item is not loaded or has no object ID, the click does nothing.
            public static final Unit clickPattern(PagingItems items, int index, Function1 onClick) {
                AlgoliaKnitPatternListItem patternDetails = (AlgoliaKnitPatternListItem) items.get(index);
                if (patternDetails != null) {
                    String patternId = patternDetails.getObjectID();
                    if (patternId != null) {
                        onClick.invoke(patternId);
                    }
                }
                return Unit.INSTANCE;
            }

            public final void itemContent(LazyGridItemScope $this$items, int index, Composer composer, int i) {
                Intrinsics.checkNotNullParameter($this$items, "$this$items");
                // Only the index slot (0x30) is checked for changes; the item scope's own bits are
                // left as passed.
                if ((i & 0x30) == 0) {
                    i = (composer.changed(index) ? 32 : 16) | i;
                }
                // Skips when the index is unchanged (16) and recomposition is not forced.
                if ((i & 0x91) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1877632399, i, -1, "no.velmetia.knit.screens.shop.patternsGridComponents.<anonymous> (PatternsGridComponents.kt:69)");
                }
                AlgoliaKnitPatternListItem patternDetails = (AlgoliaKnitPatternListItem) patternsData.get(index);
                TranslatedPatternData translation = null;
                String languageKey;
                // Translation keys are searched for one equal to the selected language code; on a
                // match, control leaves the labelled block with that key.
                findKey: {
                    if (patternDetails != null) {
                        Map designs = patternDetails.getTranslations();
                        if (designs != null) {
                            Set set = designs.keySet();
                            if (set != null) {
                                Iterable iterable = (Iterable) set;
                                Language selectedLanguage = language;
                                Iterator iterator = iterable.iterator();
                                Object key;
                                do {
                                    if (!iterator.hasNext()) {
                                        key = null;
                                        break;
                                    }
                                    key = iterator.next();
                                } while (!Intrinsics.areEqual((String) key, selectedLanguage.getLanguageCode()));
                                languageKey = (String) key;
                                if (languageKey != null) {
                                    break findKey;
                                }
                            }
                        }
                    }
                    // No entry for the selected language: fall back to the first one
                    Map designs;
                    // Falls back to the first key in the map's iteration order. For example, keys
                    // {"en", "no"} with language "de" give whichever key the map yields first, and
                    // an empty or missing map gives null.
                    Set set;
                    if (patternDetails != null && (designs = patternDetails.getTranslations()) != null && (set = designs.keySet()) != null) {
                        languageKey = (String) CollectionsKt___CollectionsKt.firstOrNull((Iterable) set);
                    } else {
                        languageKey = null;
                    }
                }
                // The item is fetched a second time here and the translation is read from it with
                // the chosen key. If there is no item or no translation, the cell composes
                // nothing.
                AlgoliaKnitPatternListItem currentDetails = (AlgoliaKnitPatternListItem) patternsData.get(index);
                if (currentDetails != null) {
                    Map designs = currentDetails.getTranslations();
                    if (designs != null) {
                        translation = (TranslatedPatternData) designs.get(languageKey);
                    }
                }
                if (translation != null) {
                    int columnCount = columns;
                    PagingItems items = patternsData;
                    Function1 onClick = onPatternClick;
                    androidx.compose.ui.Modifier itemModifier = GridItemModifiers.gridItemPadding(androidx.compose.ui.Modifier.Companion, index, DpMath.dp(16), columnCount);
                    KnitImage image = translation.getCoverImage();
                    String title = translation.getTitle();
                    // A missing title or designer name becomes an empty string, so PatternCard
                    // always receives non-null text.
                    if (title == null) {
                        title = "";
                    }
                    KnitDesigner designer = translation.getDesigner();
                    String designerName;
                    if (designer == null || (designerName = designer.getName()) == null) {
                        designerName = "";
                    }
                    composer.startReplaceGroup(188059682);
                    // The click lambda is rebuilt when the index changed ((i & 0x70) == 32), the
                    // paging items instance changed or the click callback changed; otherwise the
                    // remembered one is reused.
                    boolean invalid = (i & 0x70) == 32 | composer.changedInstance(items) | composer.changed(onClick);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = (Function0) () -> clickPattern(items, index, onClick);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onCardClick = (Function0) cached;
                    composer.endReplaceGroup();
                    PatternCards.PatternCard(itemModifier, image, title, designerName, onCardClick, composer, KnitImage.$stable << 3, 0);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2, Object p3) {
                itemContent((LazyGridItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }), 14, null);
        // While the next page is loading, one extra item that spans the full grid line is added
        // after the patterns.
        if (patternsData.getLoadStates().getAppend() instanceof LoadState.Loading) {
            LazyGridScope.item$default($this$addPatternItems, null, $this$item -> fullRowSpan((LazyGridItemSpanScope) $this$item), null, PatternsGridSingletons.INSTANCE.getGridItemLambda(), 5, null);
        }
        // Once paging reports its end, one trailing item spanning columns cells is added. This
        // condition is checked separately from the loading one above.
        if (patternsData.getLoadStates().getAppend().getEndOfPaginationReached()) {
            LazyGridScope.item$default($this$addPatternItems, null, $this$item -> singleCellSpan(columns, (LazyGridItemSpanScope) $this$item), null, PatternsGridSingletons.INSTANCE.getGridSpacerLambda(), 5, null);
        }
    }

    /**
     * Span covering the grid's full line.
     */
    public static final Object fullRowSpan(LazyGridItemSpanScope $this$item) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Spans the grid's maximum line span, for example 3 cells in a three-column grid.
        return GridSpan.box(GridSpans.span($this$item.getMaxLineSpan()));
    }

    /**
     * Span covering the given number of columns.
     */
    public static final Object singleCellSpan(int columns, LazyGridItemSpanScope $this$item) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Spans exactly columns cells, which fills the whole line when columns equals the grid's
        // own column count, as it does when the value comes from PatternGridView.
        return GridSpan.box(GridSpans.span(columns));
    }
}
