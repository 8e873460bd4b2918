/*
 * Draws the needle storage screen with Jetpack Compose. NeedleStorageContent reports the screen to
 * ScreenTracker, then shows an empty state, a loading indicator or an error text according to the
 * UIState subtype. On Success it shows a LazyColumn whose content addAccountItems builds: a
 * header, one row per NeedleGroup keyed by that group's key, and a footer. Each row is drawn by
 * NeedleTypeItem, reached through ItemContent, and reports taps through ClickForwarder to
 * onOpenNeedleListing. Both composables follow the Compose restart protocol, so their change-flag
 * arithmetic and their group start and end calls must stay paired and in order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.NeedleType;
import no.velmetia.knit.models.UIState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public abstract class NeedleStorage {

    /**
     * $default bits mark omitted arguments (1 needlesState, 2 onOpenNeedleListing, 4 listState);
     * only an omitted listState gets a real default, a remembered LazyListState. $changed carries
     * what the caller knows about changes, in three-bit slots per parameter starting at bit 1,
     * with bit 0 set on restarts.
     */
    public static final void NeedleStorageContent(
            UIState needlesState,
            Function1 onOpenNeedleListing,
            LazyListState listState,
            Composer $composer,
            int $changed,
            int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(needlesState, "needlesState");
        Intrinsics.checkNotNullParameter(onOpenNeedleListing, "onOpenNeedleListing");
        // The key opens this call's restart group; endRestartGroup below closes it on both the
        // skip path and the render path.
        Composer composer = $composer.startRestartGroup(-2071462974);

        // Compose change flags for each parameter
        if (($default & 1) != 0) {
            // An omitted needlesState gets 6, the static flag, so it is never compared.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Bit 8 of $changed selects changedInstance over changed; the result writes 4 when
            // needlesState changed and 2 when it did not.
            $dirty = ((($changed & 8) == 0 ? composer.changed(needlesState) : composer.changedInstance(needlesState)) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            // An omitted callback is likewise marked static, with 0x30.
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onOpenNeedleListing) ? 32 : 16;
        }
        LazyListState state;
        // listState is only checked when the caller left its bits (0x180) open; an omitted one is
        // marked unchanged (128), and a passed one gets 256 if it changed.
        if (($changed & 0x180) == 0) {
            int stateFlag;
            if (($default & 4) == 0) {
                state = listState;
                if (composer.changed(listState)) {
                    stateFlag = 256;
                } else {
                    stateFlag = 128;
                }
            } else {
                state = listState;
                stateFlag = 128;
            }
            $dirty |= stateFlag;
        } else {
            state = listState;
        }

        // 0x93 picks the low bit of each of the three slots plus bit 0; 146 is 2+16+128, meaning
        // every parameter is unchanged and there is no restart, and only then may the composer
        // skip the whole body.
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are computed between startDefaults and endDefaults so a restart can reuse
            // them: when bit 0 of $changed is set and the defaults are still valid, the group is
            // skipped and listState keeps the value the restart lambda passed.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // Clearing listState's bits whenever its value came from the default makes the
                    // flags forwarded to LazyColumn read 0, so LazyColumn compares the state
                    // itself.
                    $dirty &= ~0x380;
                }
            } else if (($default & 4) != 0) {
                // Mask 3 lets rememberLazyListState use its own defaults for both of its leading
                // arguments.
                state = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                $dirty &= ~0x380;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2071462974, $dirty, -1, "no.velmetia.knit.screens.storage.NeedleStorage (NeedleStorage.kt:56)");
            }
            // Runs before the state branch, so the screen is reported whichever state is shown,
            // each time this body executes.
            ScreenTracker.INSTANCE.TrackScreen(new Analytics.Screen.NeedleStorage(), composer, 0);
            // Each branch opens a replace group with its own key, so switching between states
            // drops the slots of the previous branch instead of mismatching them.
            if (needlesState instanceof UIState.Empty) {
                composer.startReplaceGroup(2031389032);
                EmptyStatesKt.NeedleStorageEmptyState(composer, 0);
                composer.endReplaceGroup();
            } else if (needlesState instanceof UIState.Loading) {
                composer.startReplaceGroup(2031469384);
                LoadingIndicatorKt.LoadingIndicator(null, 0.0F, 0L, 0.0F, composer, 0, 15);
                composer.endReplaceGroup();
            } else if (needlesState instanceof UIState.Error) {
                composer.startReplaceGroup(2031549116);
                StorageChromeKt.ErrorView(null, StringResources_androidKt.stringResource(R.string.UnableToLoadNeedleStorage, composer, 6), composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                // Any other UIState subtype closes an empty group and throws
                // NoWhenBranchMatchedException.
                if (!(needlesState instanceof UIState.Success)) {
                    composer.startReplaceGroup(-350113689);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(2031699280);
                // Every element must be a NeedleGroup, because ItemContent and needleGroupKey cast
                // list elements to that type.
                List data = (List) ((UIState.Success) needlesState).getData();
                Modifier fillMaxSize = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
                composer.startReplaceGroup(-350099135);
                // The list content is rebuilt when the data list instance changes or
                // onOpenNeedleListing's bits read 32 (changed); otherwise the remembered function
                // is reused.
                boolean invalid = composer.changedInstance(data) | (($dirty & 0x70) == 32);
                Object content = composer.rememberedValue();
                if (invalid || content == Composer.Companion.getEmpty()) {
                    // The lambda passes the lazy-list scope, after Bridges.toJava, to
                    // addAccountItems together with the captured data and callback.
                    content = (Function1) scope -> addAccountItems(data, onOpenNeedleListing, (LazyListScope) unnamed.bridge.Bridges.toJava(scope));
                    composer.updateRememberedValue(content);
                }
                Function1 listContent = (Function1) content;
                composer.endReplaceGroup();
                // The flags shift listState's bits from slot 0x380 down into LazyColumn's state
                // slot 0x70, and 6 marks the modifier as static. For example, a changed listState
                // sets 256, and 256 >> 3 is 32, the changed flag for state. Mask 508 sets bits 2
                // to 8, marking the seven arguments between state and listContent as defaulted.
                LazyDslKt.LazyColumn(fillMaxSize, state, null, false, null, null, null, false, null, listContent, composer, $dirty >> 3 & 0x70 | 6, 508);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // When endRestartGroup returns a scope, it receives a lambda that re-runs this call with
        // the same arguments.
        ScopeUpdateScope destination = composer.endRestartGroup();
        if (destination != null) {
            // Captures the resolved state rather than the listState argument, so a restart that
            // skips the defaults group keeps using the remembered LazyListState.
            LazyListState finalState = state;
            destination.updateScope((Function2) (nextComposer, force) -> {
                // $changed | 1 marks the call as a restart before updateChangedFlags adjusts the
                // flags for reuse.
                NeedleStorageContent(needlesState, onOpenNeedleListing, finalState, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * Emits, in order, one header item, list.size() needle rows and one footer item into the
     * LazyColumn scope; the row keys come from needleGroupKey and must differ between groups,
     * because LazyColumn requires unique keys.
     */
    public static final Unit addAccountItems(List list, Function1 onOpenNeedleListing, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        NeedleStorageSingletons singletons = NeedleStorageSingletons.INSTANCE;
        // Mask 3 leaves key and content type at their defaults, so the header carries no key.
        LazyListScope.item$default($this$LazyColumn, null, null, singletons.getListHeader(), 3, null);
        Function1 keyFunction = needle -> needleGroupKey((NeedleGroup) needle);
        NullContentType contentType = NullContentType.INSTANCE;
        // The row lambda is created with key -632812321, the same key ItemContent traces under;
        // NullContentType gives every row the same null content type.
        $this$LazyColumn.items(list.size(), new ItemKey(keyFunction, list), new ItemContentType(contentType, list),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(list, onOpenNeedleListing)));
        LazyListScope.item$default($this$LazyColumn, null, null, singletons.getListFooter(), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Returns the group's key unchanged; NeedleTypeItem later casts the same key to NeedleType, so
     * keys must be NeedleType values.
     */
    public static final Object needleGroupKey(NeedleGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getKey();
    }

    /**
     * Draws one tappable row: an 80 dp icon tile, then a column with the type name and total
     * quantity. $changed uses slot 0x6 for the group and 0x30 for onClick, where 4 and 32 mean
     * changed.
     */
    public static final void NeedleTypeItem(
            NeedleGroup groupedNeedle,
            Function1 onClick,
            Composer $composer,
            int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(groupedNeedle, "groupedNeedle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");


        Composer composer = $composer.startRestartGroup(-172404314);
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(groupedNeedle) ? 4 : 2) | $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }


        // 0x13 covers both slots' low bits plus bit 0; 18 is 2+16, meaning both parameters are
        // unchanged and there is no restart, which is the only case where the body may be skipped.
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-172404314, $dirty, -1, "no.velmetia.knit.screens.storage.NeedleStorageTypeListing (NeedleStorage.kt:100)");
            }

            // Context is read from LocalContext and feeds the icon lookup, the type name and the
            // spoken description.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            composer.startReplaceGroup(2089425782);

            // The icon id is remembered and is recomputed only when groupedNeedle compares unequal
            // to the last one.
            boolean invalidIcon = composer.changed(groupedNeedle);

            Object iconResult = composer.rememberedValue();

            if (invalidIcon || iconResult == Composer.Companion.getEmpty()) {
                Resources resources = context.getResources();
                // Locale.ROOT keeps the lowercase mapping independent of the device language, so
                // the drawable name is the same on every device.
                String typeName = ((NeedleType) groupedNeedle.getKey()).name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(typeName, "toLowerCase(...)");
                // For NeedleType.interchangeable the name becomes ic_needle_interchangeable_large;
                // getIdentifier returns 0 when no drawable of that name exists in the package.
                int iconId = resources.getIdentifier("ic_needle_" + typeName + "_large", "drawable", "no.velmetia.knit");
                // fall back to the generic icon when no type-specific drawable exists
                if (iconId == 0) {
                    iconId = R.drawable.ic_needle_others_large;
                }
                iconResult = iconId;
                composer.updateRememberedValue(iconResult);
            }
            int iconResId = ((Number) iconResult).intValue();
            composer.endReplaceGroup();

            // The label is recomputed on every run of the body, unlike the icon id.
            String typeLabel = NeedleTypeNamesKt.needleTypeName((NeedleType) groupedNeedle.getKey(), context);

            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            composer.startReplaceGroup(2089441915);
            // The click handler is rebuilt when onClick's bits read 32 (changed) or the group
            // instance changes; it passes this row's group to onClick, which in the list is a
            // ClickForwarder.
            boolean invalidClick = ($dirty & 0x70) == 32 | composer.changedInstance(groupedNeedle);
            Object clickResult = composer.rememberedValue();
            if (invalidClick || clickResult == Composer.Companion.getEmpty()) {
                clickResult = (Function0) () -> {
                    onClick.invoke(groupedNeedle);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(clickResult);
            }

            Function0 onItemClick = (Function0) clickResult;
            composer.endReplaceGroup();

            // The whole full-width row is the tap target.
            Modifier clickable = ClickableKt.clickable$default(fillMaxWidth, false, null, null, onItemClick, 7, null);
            composer.startReplaceGroup(2089443672);
            boolean invalidLabel = composer.changed(typeLabel) | composer.changedInstance(groupedNeedle) | composer.changedInstance(context);
            Object semanticsResult = composer.rememberedValue();
            if (invalidLabel || semanticsResult == Composer.Companion.getEmpty()) {
                semanticsResult = (Function1) semantics -> {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Screen readers hear one phrase for the whole row: the label, a number and
                    // the Needles string, so a group with count 3 reads as the label, then 3, then
                    // that string. The number comes from count(), not from the quantity sum shown
                    // below.
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) semantics, typeLabel + ", " + groupedNeedle.count() + " " + context.getString(R.string.Needles));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(semanticsResult);
            }

            Function1 describeRow = (Function1) semanticsResult;
            composer.endReplaceGroup();

            Modifier described = SemanticsModifierKt.semantics$default(clickable, false, describeRow, 1, null);
            // Reused for the row's 16 dp horizontal padding and for the spacer between icon and
            // text; the vertical padding is 8 dp.
            float spacing = 16;
            Modifier padded = PaddingKt.padding(described, Dp.constructorImpl(spacing), Dp.constructorImpl(8));

            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;

            // Row node
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            // The Row node is emitted by hand: its measure policy (start arrangement, vertically
            // centered), composite key hash, composition locals and modifier are captured first
            // and then set on the node.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // On first composition the node is created; on later ones the existing node is reused
            // and only updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }

            Composer rowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            Updater.setImpl(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Icon box node
            Modifier iconBox = BackgroundKt.background$default(
                    ClipKt.clip(SizeKt.size(companion, Dp.constructorImpl(80)), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium()),
                    Color.copy$default(AppColors.getAccent(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            // The icon box repeats the Row's node steps with a centered box policy; its modifier
            // is an 80 dp tile clipped to the theme's medium shape, with the accent color at alpha
            // 0.1 as background.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBox);
            Function0 boxConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }

            Composer boxUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }

            Updater.setImpl(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon has a null content description because the row's semantics already describe
            // it; it is tinted with the accent color.
            IconKt.Icon(PainterResources_androidKt.painterResource(iconResId, composer, 0), null, null, AppColors.getAccent(), composer, 48, 4);
            // Closes the Box node; the Column and Row nodes are closed at the end, in reverse
            // order of opening.
            composer.endNode();

            SpacersKt.HorizontalSpacer(Dp.constructorImpl(spacing), composer, 6);

            // Column node
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 6);
            // The Column node, aligned top and start with no extra modifier, holds the title and
            // the quantity text.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 columnConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }

            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }

            Updater.setImpl(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This semantics lambda captures nothing, so it is remembered without keys and built
            // once for this slot.
            composer.startReplaceGroup(1590684761);

            Object hideTitleResult = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (hideTitleResult == composerCompanion.getEmpty()) {
                hideTitleResult = (Function1) semantics -> {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsPropertiesKt.invisibleToUser((SemanticsPropertyReceiver) semantics);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(hideTitleResult);
            }
            Function1 hideTitle = (Function1) hideTitleResult;
            composer.endReplaceGroup();
            // The title is hidden from screen readers because the row description already speaks
            // it.
            TextComponents2.title3(typeLabel, SemanticsModifierKt.semantics$default(companion, false, hideTitle, 1, null), 0L, null, null, 0L, 0, 0, composer, 0, 252);

            SpacersKt.VerticalSpacer(Dp.constructorImpl(6), composer, 6);

            int unitResId;
            // Interchangeable groups count in sets and every other type in pieces; each branch has
            // its own replace group, so switching branch replaces the stringResource slot instead
            // of reusing it.
            if (groupedNeedle.getKey() == NeedleType.interchangeable) {
                composer.startReplaceGroup(1590691136);
                unitResId = R.string.Set;
            } else {
                composer.startReplaceGroup(1590692384);
                unitResId = R.string.Pcs;
            }

            String unitLabel = StringResources_androidKt.stringResource(unitResId, composer, 6);
            // Closes whichever of the two groups was opened above.
            composer.endReplaceGroup();

            composer.startReplaceGroup(1590695741);
            Object hideCountResult = composer.rememberedValue();
            if (hideCountResult == composerCompanion.getEmpty()) {
                hideCountResult = (Function1) semantics -> {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsPropertiesKt.invisibleToUser((SemanticsPropertyReceiver) semantics);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(hideCountResult);
            }
            Function1 hideCount = (Function1) hideCountResult;
            composer.endReplaceGroup();
            Modifier countModifier = SemanticsModifierKt.semantics$default(companion, false, hideCount, 1, null);
            // Sums getNeedle().getQuantity() over the group's items: items with quantities 3 and 2
            // give "5 " followed by the unit label, and an empty group gives 0.
            Iterator iterator = groupedNeedle.getItems().iterator();
            int quantity = 0;
            while (iterator.hasNext()) {
                quantity += ((NeedleWithUsage) iterator.next()).getNeedle().getQuantity();
            }

            TextComponents2.bodySmall(quantity + " " + unitLabel, countModifier, 0L, null, null, composer, 0, 28);

            // The first endNode closes the Column and the second closes the Row; this order must
            // match the order the nodes were opened in.
            composer.endNode();
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Registers a restart that redraws this row with the same group and callback, marking the
        // call as a restart with bit 0.
        ScopeUpdateScope destination = composer.endRestartGroup();
        if (destination != null) {
            destination.updateScope((Function2) (nextComposer, force) -> {
                NeedleTypeItem(groupedNeedle, onClick, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
