/*
 * Shows a titled grid of shop category buttons and reports taps to the caller. The categories are
 * grouped into lists of six by their position. An outer column is emitted holding the title, a
 * spacer, an inner column with one row per group, and a bottom spacer. Each row holds a button for
 * each category that has a localized name, and tapping it goes through onCategoryClick to onClick.
 * When the composer can skip, the body is bypassed. Otherwise the restart scope is registered so
 * restartCategoriesStack can run the function again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.velmetia.knit.domain.LocalizationConfig;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.ShopConfig;

public abstract class CategoriesStackKt {
    /**
     * Renders a "Categories" title above a list of category buttons, six per
     * row. Each parameter has a slot of bits in `changed`: categories 0x6, localization 0x30,
     * onClick 0x180. In each slot the low value means unchanged and the high value means changed
     * (2/4, 16/32, 128/256).
     */
    public static final void CategoriesStack(final List categories, final LocalizationConfig localization, final Func1 onClick, UiComposer parentComposer, final int changed) {
        // dirty starts as the caller's flags, and any slot the caller left as 0 is filled in below
        // by asking the composer whether that argument's instance changed.
        int dirty = changed;
        Checks.checkParameter(categories, "categories");
        Checks.checkParameter(onClick, "onClick");
        final UiComposer composer = parentComposer.startRestartGroup(260122882);
        if ((changed & 0x6) == 0) {
            // For example, if changed is 0 and a different list instance arrives, dirty becomes 4,
            // the changed value of the categories slot.
            dirty = (composer.changedInstance(categories) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(localization) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 0x93 checks the low bit of each slot plus bit 0x1. Only when all three slots read
        // unchanged (2 | 16 | 128 = 0x92) and bit 0x1 is clear can the body be skipped. With a
        // changed list the masked value is 0x90, so the body runs.
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(260122882, dirty, -1, "no.velmetia.knit.screens.shop.CategoriesStack (CategoriesStack.kt:26)");
            }
            // Categories are grouped into rows of six by their position in the list.
            final Iterable indexed = CollectionsKt2.withIndex(categories);
            // A LinkedHashMap keeps the rows in the order they are first seen. With 13 categories,
            // indices 0 to 5 go to row 0, 6 to 11 to row 1, and 12 alone to row 2. An empty list
            // gives no rows, but the title and spacers are still emitted.
            final Map rows = new LinkedHashMap<>();
            for (final Object next : indexed) {
                // Integer division assigns each index to its row, so index 7 / 6 gives row 1.
                final Integer row = ((IndexedItem) next).index() / 6;
                Object group = rows.get(row);
                if (group == null) {
                    ArrayList newGroup = new ArrayList<>();
                    rows.put(row, newGroup);
                    group = newGroup;
                }
                ((List) group).add(next);
            }
            // Each group is turned into a plain list of CategoryItem, removing the index wrappers,
            // so the rows can be iterated directly later.
            final ArrayList chunks = new ArrayList<>(rows.size());
            for (final Map.Entry entry : (Set<Map.Entry>) rows.entrySet()) {
                final Iterable iterable = (Iterable) entry.getValue();
                final Collection items = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (final IndexedItem indexedItem : (Iterable<IndexedItem>) iterable) {
                    items.add((ShopConfig.CategoryItem) indexedItem.value());
                }
                chunks.add(items);
            }
            final androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            final Arrangements arrangements = Arrangements.INSTANCE;
            final Arrangements.Vertical top = arrangements.top();
            final Alignments.Companion alignments = Alignments.Companion;
            // The outer column stacks its children from the top and aligns them to the start.
            final LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, alignments.start(), composer, 0);
            final int keyHash = ComposeRuntime.currentKeyHash(composer, 0);
            final LocalsMap locals = composer.getCurrentLocals();
            final androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(composer, modifier);
            final UiNode.Companion node = UiNode.Companion;
            final Func0 factory = node.constructor();
            // A missing applier is reported before any node is started.
            if (composer.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is built from the factory, and on later
            // compositions the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final UiComposer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, columnPolicy, node.setMeasurePolicy());
            NodeUpdater.set(updater, locals, node.setLocals());
            final Func2 setKeyHash = node.setKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, which avoids repeated writes on recomposition.
            if (updater.getInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(updater, columnModifier, node.setModifier());
            final ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            final String title = StringResources.stringResource(R.string.Categories, composer, 6);
            // The 16 dp value is reused for the title's modifier, the spacer under the title and
            // the modifier of every row.
            final float outerSpacing = 16;
            final androidx.compose.ui.e titleModifier = androidx.compose.foundation.layout.f.m(modifier, Dimensions.dp(outerSpacing), 0.0F, 0.0F, 0.0F, 14, null);
            final TextStyling titleStyle = Theme.INSTANCE.typography(composer, Theme.STABILITY).titleStyle();
            final Iterable rowsOfItems = chunks;
            TextComposables.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            Spacers.vertical(Dimensions.dp(outerSpacing), composer, 6);
            final float itemSpacing = 8;
            // The inner column places consecutive rows 8 dp apart.
            final LayoutPolicy listPolicy = ColumnLayout.measurePolicy(arrangements.spacedBy(Dimensions.dp(itemSpacing)), alignments.start(), composer, 6);
            final int listKeyHash = ComposeRuntime.currentKeyHash(composer, 0);
            final LocalsMap listLocals = composer.getCurrentLocals();
            final androidx.compose.ui.e listModifier = androidx.compose.ui.c.e(composer, modifier);
            final Func0 listFactory = node.constructor();
            if (composer.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(listFactory);
            }
            else {
                composer.useNode();
            }
            final UiComposer listUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(listUpdater, listPolicy, node.setMeasurePolicy());
            NodeUpdater.set(listUpdater, listLocals, node.setLocals());
            final Func2 setListKeyHash = node.setKeyHash();
            if (listUpdater.getInserting() || !Checks.areEqual(listUpdater.rememberedValue(), listKeyHash)) {
                listUpdater.updateRememberedValue(listKeyHash);
                listUpdater.apply(listKeyHash, setListKeyHash);
            }
            NodeUpdater.set(listUpdater, listModifier, node.setModifier());
            // This replace group wraps the row loop so the number of rows can change from one
            // composition to the next.
            composer.startReplaceGroup(-2011358664);
            final Iterator iterator = rowsOfItems.iterator();
            while (iterator.hasNext()) {
                final Iterable rowItems = (List) iterator.next();
                final androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.f.k(androidx.compose.ui.e.a_4, Dimensions.dp(outerSpacing), 0.0F, 2, null);
                // Inside a row, buttons are 8 dp apart and centered vertically.
                final LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.INSTANCE.spacedBy(Dimensions.dp(itemSpacing)), Alignments.Companion.centerVertically(), composer, 6);
                final int rowKeyHash = ComposeRuntime.currentKeyHash(composer, 0);
                final LocalsMap rowLocals = composer.getCurrentLocals();
                final androidx.compose.ui.e rowNodeModifier = androidx.compose.ui.c.e(composer, rowModifier);
                final UiNode.Companion rowNode = UiNode.Companion;
                final Func0 rowFactory = rowNode.constructor();
                if (composer.getApplier() == null) {
                    ComposeRuntime.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                }
                else {
                    composer.useNode();
                }
                final UiComposer rowUpdater = NodeUpdater.of(composer);
                NodeUpdater.set(rowUpdater, rowPolicy, rowNode.setMeasurePolicy());
                NodeUpdater.set(rowUpdater, rowLocals, rowNode.setLocals());
                final Func2 setRowKeyHash = rowNode.setKeyHash();
                if (rowUpdater.getInserting() || !Checks.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, setRowKeyHash);
                }
                NodeUpdater.set(rowUpdater, rowNodeModifier, rowNode.setModifier());
                final RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                composer.startReplaceGroup(-165083666);
                for (final ShopConfig.CategoryItem categoryItem : (Iterable<ShopConfig.CategoryItem>) rowItems) {
                    Map<LocalizationConfig.CategoryKey, String> categories2;
                    String name;
                    // The name is null when there is no localization, when it has no categories
                    // map, or when that map has no entry for this item's key.
                    if (localization != null && (categories2 = localization.getCategories()) != null) {
                        name = categories2.get(LocalizationConfig.CategoryKey.box_impl(LocalizationConfig.CategoryKey.constructor_impl(categoryItem.getKey())));
                    }
                    else {
                        name = null;
                    }
                    // Each item gets its own group so that emitting or omitting a button keeps
                    // later items aligned with their earlier slots.
                    composer.startReplaceGroup(-165079689);
                    // Categories without a localized name emit no button, so a row can show fewer
                    // than six buttons, or none.
                    if (name != null) {
                        composer.startReplaceGroup(1403379159);
                        // Mask 0x380 equals 0x100 only when the onClick slot was marked changed
                        // (256). The click lambda is rebuilt when that happens or when this item's
                        // instance changed. Otherwise the remembered lambda is reused.
                        final boolean invalid = (dirty & 0x380) == 0x100 | composer.changedInstance(categoryItem);
                        Object remembered = composer.rememberedValue();
                        // A lambda is also created when the slot is still empty, as on the first
                        // composition.
                        if (invalid || remembered == UiComposer.Companion.getEmpty()) {
                            remembered = (Func0) () -> onCategoryClick(onClick, categoryItem);
                            composer.updateRememberedValue(remembered);
                        }
                        final Func0 clickHandler = (Func0) remembered;
                        composer.endReplaceGroup();
                        ShopComponents.categoryButton(clickHandler, name, categoryItem.getIconUrl(), composer, 0);
                        final VoidResult done = VoidResult.INSTANCE;
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // This closes the row node; endNode calls here and below must mirror the
                // startReusableNode calls in reverse order: row, then inner column, then outer
                // column.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // A 32 dp spacer ends the outer column below the list.
            Spacers.vertical(Dimensions.dp(32), composer, 6);
            composer.endNode();
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd();
            }
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the caller's original changed flags, not dirty.
            scope.updateScope((given0, given1) -> restartCategoriesStack(categories, localization, onClick, changed, (UiComposer) given0, (Integer) given1));
        }
    }

    /**
     * Wraps the item's raw key as a boxed CategoryKey, since that is the value onClick receives.
     */
    public static final VoidResult onCategoryClick(Func1 onClick, ShopConfig.CategoryItem item) {
        onClick.invoke(LocalizationConfig.CategoryKey.box_impl(LocalizationConfig.CategoryKey.constructor_impl(item.getKey())));
        return VoidResult.INSTANCE;
    }

    /**
     * Re-enters CategoriesStack with the captured arguments after ORing 1 into the original flags
     * and passing them through ChangedFlags.update.
     */
    public static final VoidResult restartCategoriesStack(List categories, LocalizationConfig localization, Func1 onClick, int changed, UiComposer composer, int force) {
        CategoriesStack(categories, localization, onClick, composer, ChangedFlags.update(changed | 1));
        return VoidResult.INSTANCE;
    }
}
