/*
 * Renders the yarn storage screen with Jetpack Compose. yarnStorage picks a view from the UIState:
 * an empty state, a loading indicator, an error message, or, on success, a LazyColumn of
 * GroupedYarn rows between a header item and a footer item. Each row passes through
 * ItemRenderLambda into groupedYarnItem, which derives the first yarn, up to five color swatches,
 * a title, the brand, the yarn count and the total amount. groupedYarnItem hands these to
 * yarnListItem, which lays out the image, the swatches, the text column and the trailing label and
 * amount tag. Every composable here packs changed and defaulted parameters into bitmasks to decide
 * skipping, and registers a restart lambda that calls it again with bit 0 set.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import no.velmetia.knit.domain.KnitImage;
import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.UIState;
import no.velmetia.knit.models.yarn.YarnColor;
import no.velmetia.knit.models.yarn.YarnWithUsage;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.ImageKt;

/* compiled from: YarnStorage.kt */
public abstract class YarnStorageKt {
    /**
     * Turns one GroupedYarn into the values that yarnListItem displays. Three of them sit in their
     * own replace groups and are recomputed only when groupedYarn compares as changed: the first
     * yarn, the color list and the amount. The amount is also recomputed when measurementSystem
     * changes. All other values are read fresh on each run of the body.
     */
    public static final void groupedYarnItem(GroupedYarn groupedYarn, Context context, MeasurementSystem measurementSystem,
            Function0 onClick, boolean showAvailable, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(groupedYarn, "groupedYarn");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(measurementSystem, "yarnAmountSystem");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1339472950);
        // Each parameter owns a pair of bits in changed: groupedYarn 0x6, context 0x30,
        // measurementSystem 0x180, onClick 0xc00 and showAvailable 0x6000. A slot the caller left
        // at 0 is compared here. It gets the upper bit (4, 32, 256, 2048, 16384) when the value
        // changed and the lower bit when it did not.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(groupedYarn) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(context) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(measurementSystem) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(showAvailable) ? 16384 : 8192;
        }
        // Mask 0x2493 reads bit 0 and the low bit of every slot. 9362 is 2|16|128|1024|8192, so
        // the body is skipped only under three conditions. All five parameters must be unchanged,
        // bit 0 must be clear (no forced recomposition) and the composer must allow skipping.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1339472950, dirty, -1, "no.velmetia.knit.screens.storage.GroupedYarnListing (YarnStorage.kt:113)");
            }
            restartComposer.startReplaceGroup(-447536873);
            // The first yarn is cached and supplies the image, the title text and the brand, so
            // the whole group is presented through its first member.
            boolean firstChanged = restartComposer.changed(groupedYarn);
            Object firstValue = restartComposer.rememberedValue();
            if (firstChanged || firstValue == Composer.Companion.getEmpty()) {
                firstValue = (YarnWithUsage) CollectionsKt2.first(groupedYarn.getYarns());
                restartComposer.updateRememberedValue(firstValue);
            }
            YarnWithUsage yarnWithUsage = (YarnWithUsage) firstValue;
            restartComposer.endReplaceGroup();
            KnitImage yarnKnitImage = yarnWithUsage.getYarn().getYarnKnitImage();
            restartComposer.startReplaceGroup(-447531339);
            boolean colorsChanged = restartComposer.changed(groupedYarn);
            Object colorsValue = restartComposer.rememberedValue();
            if (colorsChanged || colorsValue == Composer.Companion.getEmpty()) {
                // A yarn adds no swatch when its color, its hex or the parsed color is null. The
                // list can therefore be shorter than the yarn count, or empty.
                Iterable yarns = groupedYarn.getYarns();
                ArrayList colorList = new ArrayList<>();
                colorsValue = colorList;
                for (YarnWithUsage usage : (Iterable<YarnWithUsage>) yarns) {
                    YarnColor color = usage.getYarn().getColor();
                    String hex;
                    Color2 parsedColor;
                    if (color != null && (hex = color.getHex()) != null) {
                        parsedColor = NumericStrings.toColorOrNull(hex);
                    } else {
                        parsedColor = null;
                    }
                    if (parsedColor != null) {
                        colorList.add(parsedColor);
                    }
                }
                // at most five color swatches are shown
                if (colorList.size() > 5) {
                    // subList is a view of the first five parsed colors. With seven parsable
                    // yarns, the colors at positions 5 and 6 are dropped, while colorCount below
                    // still reports 7.
                    colorsValue = colorList.subList(0, 5);
                }
                restartComposer.updateRememberedValue(colorsValue);
            }
            List colors = (List) colorsValue;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-447524200);
            // Blankness is tested on the aggregated yarn's type, but the text shown is the first
            // yarn's type. When the aggregated type is blank, the UntitledYarnType string is used
            // instead.
            String title = !StringsKt.isBlank(groupedYarn.getAggregatedYarn().getType()) ? yarnWithUsage.getYarn().getType() : StringResourcesKt.stringResource(R.string.UntitledYarnType, restartComposer, 6);
            restartComposer.endReplaceGroup();
            String brand = yarnWithUsage.getYarn().getBrand();
            // A missing brand becomes an empty string. yarnListItem treats that as blank and
            // leaves out the subtitle line.
            if (brand == null) {
                brand = "";
            }
            // Counts every yarn in the group, including yarns without a parsable color.
            Integer colorCount = groupedYarn.getYarns().size();
            restartComposer.startReplaceGroup(-447516817);
            boolean amountChanged = restartComposer.changed(groupedYarn) | restartComposer.changed(measurementSystem);
            Object amountValue = restartComposer.rememberedValue();
            // The total is recomputed when groupedYarn or measurementSystem changes. It is
            // expressed in the measurementSystem passed at that time.
            if (amountChanged || amountValue == Composer.Companion.getEmpty()) {
                amountValue = groupedYarn.getTotalAmount(measurementSystem);
                restartComposer.updateRememberedValue(amountValue);
            }
            double amount = ((Number) amountValue).doubleValue();
            restartComposer.endReplaceGroup();
            // The flags move groupedYarnItem's slots into yarnListItem's slots. onClick at 0xc00,
            // shifted right by 9 and masked with 0xe, lands in slot 0. measurementSystem at 0x180,
            // shifted left by 18, lands in 0x6000000. context at 0x30, shifted left by 24, lands
            // in 0x30000000. showAvailable at 0x6000, shifted right by 12, lands in slot 0 of
            // changed1. Slots given no flags are compared inside yarnListItem. Defaults mask 32
            // (0x20) marks details as defaulted, so the null passed here becomes an empty string.
            yarnListItem(onClick, yarnKnitImage, colors, title, brand, null, colorCount, amount, measurementSystem, context, showAvailable, restartComposer,
                    dirty >> 9 & 0xe | KnitImage.$stable << 3 | dirty << 18 & 0xe000000 | dirty << 24 & 0x70000000,
                    dirty >> 12 & 0xe, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope is returned, it receives a lambda that re-runs groupedYarnItem with
        // the same arguments and the caller's original changed value.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> groupedYarnItem$lambda$24(groupedYarn, context, measurementSystem, onClick, showAvailable, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point. changed | 1 sets bit 0, which makes the test (dirty & 0x2493) == 9362
     * fail, so the body composes again instead of skipping. The flags go through
     * updateChangedFlags before the call.
     */
    public static final Unit groupedYarnItem$lambda$24(GroupedYarn groupedYarn, Context context, MeasurementSystem measurementSystem, Function0 onClick, boolean showAvailable, int changed, Composer composer, int force) {
        groupedYarnItem(groupedYarn, context, measurementSystem, onClick, showAvailable, composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out one list row. The row is a clickable Row holding an 80dp image box with color
     * swatches, a weighted text column and an 80dp trailing box with an optional Available label
     * and an amount tag. changed holds slots 0 to 9 in parameter order, and changed1 holds
     * showAvailable in its slot 0. Each bit of defaults, from 1 up to 0x400 in parameter order,
     * marks a parameter that the caller left to its default.
     */
    public static final void yarnListItem(Function0 onClick, KnitImage knitImage, List colors, String title, String subtitle, String details,
            Integer colorCount, Double amount, MeasurementSystem measurementSystem, Context context, boolean showAvailable, Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(measurementSystem, "yarnAmountSystem");
        Intrinsics.checkNotNullParameter(context, "context");
        Composer restartComposer = composer.startRestartGroup(1664764185);
        // A defaulted parameter gets both bits of its slot (6, 0x30, 0x180 and so on). The skip
        // test reads only the low bit of each slot, so a defaulted parameter never prevents
        // skipping.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        }
        int imageDefault = defaults & 2;
        if (imageDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses how knitImage is compared: changed when the bit is
            // clear, changedInstance when it is set. groupedYarnItem fills that bit from
            // KnitImage.$stable << 3.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(knitImage) : restartComposer.changedInstance(knitImage)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(colors) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(title) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 16384 : 8192;
        }
        int detailsDefault = defaults & 0x20;
        String shownDetails;
        // details and colorCount keep the caller's values at this point. Their defaults are
        // substituted only after the skip test, so a skipped call hands the original arguments to
        // the restart lambda.
        if (detailsDefault != 0) {
            dirty |= 0x30000;
            shownDetails = details;
        } else {
            shownDetails = details;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.changed(details) ? 131072 : 65536;
            }
        }
        int countDefault = defaults & 0x40;
        Integer shownCount;
        if (countDefault != 0) {
            dirty |= 0x180000;
            shownCount = colorCount;
        } else {
            shownCount = colorCount;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.changed(colorCount) ? 1048576 : 524288;
            }
        }
        if ((0x80 & defaults) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(amount) ? 8388608 : 4194304;
        }
        if ((0x100 & defaults) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(measurementSystem) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(context) ? 536870912 : 268435456;
        }
        int availableDefault = 0x400 & defaults;
        int dirty1;
        // showAvailable's flags live in changed1, using the same 6, 4 and 2 values as slot 0 of
        // changed.
        if (availableDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(showAvailable) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        KnitImage shownImage;
        // Mask 0x12492493 reads bit 0 and the low bit of all ten slots. 306783378 (0x12492492)
        // requires every one of those low bits set and bit 0 clear. Together with (dirty1 & 3) ==
        // 2 for showAvailable, the row is skipped only when no parameter changed and nothing
        // forces a run.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            shownImage = knitImage;
        } else {
            // Only four parameters get replacements when their default bit is set: knitImage
            // becomes null, details becomes an empty string, colorCount becomes null and
            // showAvailable becomes false.
            shownImage = imageDefault != 0 ? null : knitImage;
            if (detailsDefault != 0) {
                shownDetails = "";
            }
            if (countDefault != 0) {
                shownCount = null;
            }
            if (availableDefault != 0) {
                showAvailable = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1664764185, dirty, dirty1, "no.velmetia.knit.screens.storage.YarnListItem (YarnStorage.kt:145)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.g.h(modifierCompanion, 0.0F, 1, null);
            restartComposer.startReplaceGroup(909557061);
            // The remembered click lambda is rebuilt only when onClick's slot reads 4 (changed).
            // Both 2 (same) and 6 (defaulted) reuse the lambda already stored.
            int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickValue = restartComposer.rememberedValue();
            if (onClickChanged != 0 || clickValue == Composer.Companion.getEmpty()) {
                // The wrapper calls the onClick captured at the time it was built. That is why it
                // must be rebuilt whenever onClick changes.
                clickValue = (Function0) () -> invokeOnClick(onClick);
                restartComposer.updateRememberedValue(clickValue);
            }
            Function0 rememberedOnClick = (Function0) clickValue;
            restartComposer.endReplaceGroup();
            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.b.f(fullWidth, false, null, null, rememberedOnClick, 7, null);
            // The same 16dp value is used three times: with the clickable modifier here, in the
            // outer swatch modifier chain, and for the spacer after the image box.
            float spacing = 16;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.f.k(clickable, Dp.constructorImpl(spacing), 0.0F, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 rowConstructor = uiNode.getConstructor();
            // Each layout node follows the same sequence. invalidApplier is called when no applier
            // is attached. The node is created on first insertion and reused otherwise. The
            // measure policy and composition locals are set, the composite key hash is written
            // only when inserting or when it differs from the remembered one, and the materialized
            // modifier is set last. Every startReusableNode needs a matching endNode in nesting
            // order.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            Updater.setImpl(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // imageSize (80dp) is passed to the image box, to the photo or fallback, and to the
            // trailing box.
            float imageSize = 80;
            androidx.compose.ui.Modifier imageBoxModifier = androidx.compose.foundation.layout.g.r(modifierCompanion, Dp.constructorImpl(imageSize));
            // The image box aligns its children to the bottom end. That is the anchor for the
            // swatches, which are then shifted left by a graphics layer.
            MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getBottomEnd(), false);
            int imageBoxHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap imageBoxLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier imageBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, imageBoxModifier);
            Function0 imageBoxConstructor = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(imageBoxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer imageBoxUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(imageBoxUpdater, imageBoxPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(imageBoxUpdater, imageBoxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 imageBoxSetHash = uiNode.getSetCompositeKeyHash();
            if (imageBoxUpdater.getInserting() || !Intrinsics.areEqual(imageBoxUpdater.rememberedValue(), imageBoxHash)) {
                imageBoxUpdater.updateRememberedValue(imageBoxHash);
                imageBoxUpdater.apply(imageBoxHash, imageBoxSetHash);
            }
            Updater.setImpl(imageBoxUpdater, imageBoxMaterialized, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance imageBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Each branch has its own replace-group key, so a change between photo and fallback
            // replaces that subtree instead of updating it in place. The fallback uses a drawable
            // with the placeholder color, and both branches use the YarnPhoto description.
            if (shownImage != null) {
                restartComposer.startReplaceGroup(435795836);
                StorageChromeKt.KnitImageView(androidx.compose.foundation.layout.g.r(ClipKt.clip(modifierCompanion, MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getLarge()), Dp.constructorImpl(imageSize)),
                        shownImage, null, StringResourcesKt.stringResource(R.string.YarnPhoto, restartComposer, 6), restartComposer,
                        0, 4);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(436137797);
                androidx.compose.ui.Modifier fallbackModifier = androidx.compose.foundation.a.d(ClipKt.clip(androidx.compose.foundation.layout.g.r(modifierCompanion,
                        Dp.constructorImpl(imageSize)), MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getLarge()), AppColors.getPlaceholderColor(), null, 2, null);
                ImageKt.Image(PainterResourcesKt.painterResource(R.drawable.ic_pattern_fallback, restartComposer, 6), StringResourcesKt.stringResource(R.string.YarnPhoto, restartComposer, 6), fallbackModifier, null, null,
                        0.0F, null, restartComposer, 0, 120);
                restartComposer.endReplaceGroup();
            }
            // Density is read once per composition and captured by each swatch's layer lambda to
            // turn dp offsets into pixels.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            restartComposer.startReplaceGroup(-124462238);
            Iterator iterator = colors.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object colorItem = iterator.next();
                int nextIndex = index + 1;
                // An int index that wrapped negative throws instead of producing wrong offsets.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                long colorValue = ((Color2) colorItem).unboxImpl();
                // swatches stack at the bottom end of the image, each earlier one shifted a further 8dp to the left
                float offset = Dp.constructorImpl((colors.size() - index - 1) * 8);
                Alignment swatchAlignment = Alignment.Companion.getCenter();
                androidx.compose.ui.Modifier.Companion swatchCompanion = androidx.compose.ui.Modifier.Companion;
                restartComposer.startReplaceGroup(313359146);
                // The layer lambda is remembered per swatch and rebuilt only when density or
                // offset changes. With three colors, indexes 0, 1 and 2 get offsets of 16dp, 8dp
                // and 0dp.
                boolean offsetChanged = restartComposer.changed(density) | restartComposer.changed(offset);
                Object layerValue = restartComposer.rememberedValue();
                if (offsetChanged || layerValue == Composer.Companion.getEmpty()) {
                    layerValue = (Function1) layerScope -> YarnListItem$lambda$22$lambda$13$lambda$12(density, offset, (androidx.compose.ui.graphics.GraphicsLayerScope) layerScope);
                    restartComposer.updateRememberedValue(layerValue);
                }
                Function1 layer = (Function1) layerValue;
                restartComposer.endReplaceGroup();
                androidx.compose.ui.Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(swatchCompanion, layer);
                float swatchPadding = 4;
                // The outer swatch combines the graphics-layer translation, 4dp padding, a 4dp
                // rounded clip and the theme's onSurface color. The inner box in it uses the
                // swatch's own color.
                androidx.compose.ui.Modifier swatchModifier = androidx.compose.foundation.a.d(ClipKt.clip(androidx.compose.foundation.layout.g.r(PaddingKt.padding(layered,
                        Dp.constructorImpl(swatchPadding)), Dp.constructorImpl(spacing)), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(swatchPadding))), MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getOnSurface(), null, 2, null);
                MeasurePolicy swatchPolicy = BoxKt.maybeCachedBoxMeasurePolicy(swatchAlignment, false);
                int swatchHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap swatchLocals = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier swatchMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, swatchModifier);
                ComposeUiNode.Companion swatchNode = ComposeUiNode.Companion;
                Function0 swatchConstructor = swatchNode.getConstructor();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(swatchConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer swatchUpdater = Updater.constructorImpl(restartComposer);
                Updater.setImpl(swatchUpdater, swatchPolicy, swatchNode.getSetMeasurePolicy());
                Updater.setImpl(swatchUpdater, swatchLocals, swatchNode.getSetResolvedCompositionLocals());
                Function2 swatchSetHash = swatchNode.getSetCompositeKeyHash();
                if (swatchUpdater.getInserting() || !Intrinsics.areEqual(swatchUpdater.rememberedValue(), swatchHash)) {
                    swatchUpdater.updateRememberedValue(swatchHash);
                    swatchUpdater.apply(swatchHash, swatchSetHash);
                }
                Updater.setImpl(swatchUpdater, swatchMaterialized, swatchNode.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance swatchScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // The inner Box is clipped to the same 4dp corners and drawn with colorValue, the
                // unboxed color of this swatch.
                BoxKt.Box(androidx.compose.foundation.a.d(ClipKt.clip(androidx.compose.foundation.layout.g.r(swatchCompanion, Dp.constructorImpl(14)),
                        RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(swatchPadding))), colorValue, null, 2, null), restartComposer, 0);
                // Closes this swatch's node. The loop must close each swatch before the next one
                // starts so that all swatches are siblings inside the image box.
                restartComposer.endNode();
                index = nextIndex;
            }
            restartComposer.endReplaceGroup();
            // Closes the image box that was opened before the swatch loop.
            restartComposer.endNode();
            SpacersKt.horizontalSpacer(Dp.constructorImpl(spacing), restartComposer, 6);
            androidx.compose.ui.Modifier.Companion contentCompanion = androidx.compose.ui.Modifier.Companion;
            // Weight 1 lets the text column take the width left over between the image box plus
            // spacer and the 80dp trailing box.
            androidx.compose.ui.Modifier columnModifier = RowScope.weight$default(rowScope, contentCompanion, 1.0F, false, 2, null);
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Companion contentAlignment = Alignment.Companion;
            // The column centers its children vertically and aligns them to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, contentAlignment.getStart(), restartComposer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion contentNode = ComposeUiNode.Companion;
            Function0 columnConstructor = contentNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(columnUpdater, columnPolicy, contentNode.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocals, contentNode.getSetResolvedCompositionLocals());
            Function2 columnSetHash = contentNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Updater.setImpl(columnUpdater, columnMaterialized, contentNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty >> 9 & 0xe moves title's slot (0xc00) into slot 0 of title3. The subtitle call
            // below does the same for subtitle's slot (0x6000) with a shift of 12.
            TextComponents2.title3(title, null, 0L, null, null, 0L, 0, 0, restartComposer, dirty >> 9 & 0xe, 254);
            restartComposer.startReplaceGroup(-124429173);
            // A blank subtitle, such as the empty string groupedYarnItem uses for a missing brand,
            // produces no line.
            if (!StringsKt.isBlank(subtitle)) {
                TextComponents2.bodySmall(subtitle, null, 0L, null, null, restartComposer, dirty >> 12 & 0xe, 30);
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-124425955);
            if (shownCount != null) {
                // dirty >> 15 & 0x70 moves colorCount's slot (0x180000) into the second slot of
                // pluralStringResource. With shownCount 3, the line is "3", a space, then the
                // plural string chosen for quantity 3.
                String colorsLabel = StringResourcesKt.pluralStringResource(R.plurals.YarnColors, shownCount, restartComposer, dirty >> 15 & 0x70 | 6);
                TextComponents2.bodySmall(shownCount + " " + colorsLabel, null, 0L, null, null, restartComposer, 0, 30);
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-124420222);
            // details is drawn in the secondary text color. The empty default gives no line, and
            // dirty >> 15 & 0xe carries details' slot (0x30000) into slot 0.
            if (!StringsKt.isBlank(shownDetails)) {
                TextComponents2.bodySmall(shownDetails, null, ColorTokens.secondaryText(), null, null, restartComposer, dirty >> 15 & 0xe, 26);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            // The trailing box places its content at center end, within the same 80dp used for the
            // image.
            androidx.compose.ui.Modifier trailingModifier = androidx.compose.foundation.layout.g.r(contentCompanion, Dp.constructorImpl(imageSize));
            MeasurePolicy trailingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment.getCenterEnd(), false);
            int trailingHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap trailingLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier trailingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, trailingModifier);
            Function0 trailingConstructor = contentNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(trailingConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer trailingUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(trailingUpdater, trailingPolicy, contentNode.getSetMeasurePolicy());
            Updater.setImpl(trailingUpdater, trailingLocals, contentNode.getSetResolvedCompositionLocals());
            Function2 trailingSetHash = contentNode.getSetCompositeKeyHash();
            if (trailingUpdater.getInserting() || !Intrinsics.areEqual(trailingUpdater.rememberedValue(), trailingHash)) {
                trailingUpdater.updateRememberedValue(trailingHash);
                trailingUpdater.apply(trailingHash, trailingSetHash);
            }
            Updater.setImpl(trailingUpdater, trailingMaterialized, contentNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance trailingScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceGroup(-124412053);
            // The Available label is placed at the top end of its own box and exists only while
            // showAvailable is true.
            if (showAvailable) {
                androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.g.d(contentCompanion, 0.0F, 1, null);
                MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment.getTopEnd(), false);
                int labelHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap labelLocals = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier labelMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, labelModifier);
                Function0 labelConstructor = contentNode.getConstructor();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(labelConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer labelUpdater = Updater.constructorImpl(restartComposer);
                Updater.setImpl(labelUpdater, labelPolicy, contentNode.getSetMeasurePolicy());
                Updater.setImpl(labelUpdater, labelLocals, contentNode.getSetResolvedCompositionLocals());
                Function2 labelSetHash = contentNode.getSetCompositeKeyHash();
                if (labelUpdater.getInserting() || !Intrinsics.areEqual(labelUpdater.rememberedValue(), labelHash)) {
                    labelUpdater.updateRememberedValue(labelHash);
                    labelUpdater.apply(labelHash, labelSetHash);
                }
                Updater.setImpl(labelUpdater, labelMaterialized, contentNode.getSetModifier());
                TextComponentsKt.tinyLabel(null, StringResourcesKt.stringResource(R.string.Available, restartComposer, 6), null, AppColors.getAvailable(), restartComposer, 0, 5);
                restartComposer.endNode();
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-124402613);
            // The tag appears only for a non-null amount. groupedYarnItem always passes a value,
            // so grouped rows always show it. The unit string id depends only on whether
            // measurementSystem is metric; every other system gets the second id.
            if (amount != null) {
                // amount followed by the unit label of the measurement system
                PatternTagsKt.numberTag(null,
                        StringFormatter.formatAmount(amount, context, measurementSystem) + " "
                        + StringResourcesKt.stringResource(measurementSystem == MeasurementSystem.metric ? 2131886372 : 2131886591, restartComposer, 0), restartComposer, 0, 1);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Variables reassigned above are copied into final locals because a Java lambda can
        // capture only effectively final values.
        String finalDetails = shownDetails;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            KnitImage finalImage = shownImage;
            Integer finalCount = shownCount;
            boolean finalShowAvailable = showAvailable;
            scope.updateScope((nextComposer, force) -> YarnListItem$lambda$23(onClick, finalImage, colors, title, subtitle, finalDetails, finalCount, amount, measurementSystem, context, finalShowAvailable, changed,
                    changed1, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Adapts the caller's onClick to a function that returns Unit, for use in the remembered click
     * lambda.
     */
    public static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Shifts the swatch left by its dp offset converted to pixels. For example, 16dp at density 2
     * gives a translationX of -32px.
     */
    public static final Unit YarnListItem$lambda$22$lambda$13$lambda$12(Density density, float offset, androidx.compose.ui.graphics.GraphicsLayerScope $this$graphicsLayer) {
        Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.setTranslationX(-density.toPx(offset));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for yarnListItem. Bit 0 is set only in changed, changed1 also goes
     * through updateChangedFlags, and the same defaults mask means defaults are substituted again
     * on the rerun.
     */
    public static final Unit YarnListItem$lambda$23(Function0 onClick, KnitImage knitImage, List colors, String title, String subtitle, String details, Integer colorCount,
            Double amount, MeasurementSystem measurementSystem, Context context, boolean showAvailable, int changed, int changed1, int defaults, Composer composer, int force) {
        yarnListItem(onClick, knitImage, colors, title, subtitle, details, colorCount, amount, measurementSystem, context, showAvailable, composer, ComposeChangedFlags.updateChangedFlags(changed | 1), ComposeChangedFlags.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Screen entry point. Slot 0 holds yarnState, 0x30 onOpenYarnListing, 0x180 onYarnClick and
     * 0xc00 lazyListState. defaults bits 1, 2, 4 and 8 mark each of them as defaulted. A defaulted
     * onYarnClick becomes null, and a defaulted lazyListState becomes a remembered LazyListState.
     */
    public static final void yarnStorage(UIState yarnState, Function1 onOpenYarnListing, Function1 onYarnClick, LazyListState lazyListState, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(yarnState, "yarnState");
        Intrinsics.checkNotNullParameter(onOpenYarnListing, "onOpenYarnListing");
        Composer restartComposer = composer.startRestartGroup(574884543);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether yarnState is compared with changed or with
            // changedInstance.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(yarnState) : restartComposer.changedInstance(yarnState)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onOpenYarnListing) ? 32 : 16;
        }
        int yarnClickDefault = defaults & 4;
        Function1 yarnClick;
        if (yarnClickDefault != 0) {
            dirty |= 0x180;
            yarnClick = onYarnClick;
        } else if ((changed & 0x180) == 0) {
            yarnClick = onYarnClick;
            dirty |= restartComposer.changedInstance(onYarnClick) ? 256 : 128;
        } else {
            yarnClick = onYarnClick;
        }
        LazyListState listState;
        // A defaulted lazyListState is marked 1024 (unchanged) without any comparison, because the
        // argument is replaced below anyway.
        if ((changed & 0xc00) == 0) {
            int stateFlag;
            if ((defaults & 8) == 0) {
                listState = lazyListState;
                if (restartComposer.changed(lazyListState)) {
                    stateFlag = 2048;
                } else {
                    stateFlag = 1024;
                }
            } else {
                listState = lazyListState;
                stateFlag = 1024;
            }
            dirty |= stateFlag;
        } else {
            listState = lazyListState;
        }
        // Mask 0x493 reads bit 0 and the low bit of all four slots. 1170 is 2|16|128|1024, so the
        // screen is skipped only when all four arguments are unchanged and nothing forces a run.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default values are computed inside a defaults group. On a forced restart with valid
            // defaults, the group is skipped, and the list state passed back by the restart lambda
            // is kept instead of a new one being remembered.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing bits 0x1c00 resets listState's slot to 0. LazyColumn then receives
                    // no flags for its state and compares the state itself.
                    dirty &= ~0x1c00;
                }
            } else {
                if (yarnClickDefault != 0) {
                    yarnClick = null;
                }
                if ((defaults & 8) != 0) {
                    // Because the default state is remembered, the scroll position persists across
                    // recompositions of this call while the default is in use.
                    listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(574884543, dirty, -1, "no.velmetia.knit.screens.storage.YarnStorage (YarnStorage.kt:62)");
            }
            // The screen is tracked before the state is examined, so tracking runs for every UI
            // state that reaches the body.
            ScreenTracker.INSTANCE.TrackScreen(new Analytics.Screen.YarnStorage(), restartComposer, 0);
            // Each UI state uses its own replace-group key, so a change of state replaces the
            // composed subtree instead of reusing it.
            if (yarnState instanceof UIState.Empty) {
                restartComposer.startReplaceGroup(1648219999);
                EmptyStatesKt.YarnStorageEmptyState(restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else if (yarnState instanceof UIState.Loading) {
                restartComposer.startReplaceGroup(1648299235);
                LoadingIndicatorKt.LoadingIndicator(androidx.compose.foundation.layout.g.f(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), 0.0F, 0L, 0.0F,
                        restartComposer, 6, 14);
                restartComposer.endReplaceGroup();
            } else if (yarnState instanceof UIState.Error) {
                restartComposer.startReplaceGroup(1648404976);
                StorageChromeKt.ErrorView(androidx.compose.foundation.layout.g.f(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null),
                        StringResourcesKt.stringResource(R.string.UnableToLoadYarnStorage, restartComposer, 6), restartComposer, 6, 0);
                restartComposer.endReplaceGroup();
            } else {
                // Any other UIState subtype opens and closes an empty group and then throws
                // AppRuntimeException.
                if (!(yarnState instanceof UIState.Success)) {
                    restartComposer.startReplaceGroup(53168697);
                    restartComposer.endReplaceGroup();
                    throw new AppRuntimeException();
                }
                restartComposer.startReplaceGroup(1648603252);
                // The context and the measurements state are read from composition locals. A
                // change in either can therefore recompose this branch.
                Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                MeasurementsState measurementsState = (MeasurementsState) restartComposer.consume(MeasurementsLocalsKt.getLocalMeasurements());
                UIState.Success success = (UIState.Success) yarnState;
                restartComposer.startReplaceGroup(53184197);
                // The system is recomputed when the success object or the measurements local
                // changes.
                boolean successChanged = restartComposer.changed(success) | restartComposer.changed(measurementsState);
                Object systemValue = restartComposer.rememberedValue();
                if (successChanged || systemValue == Composer.Companion.getEmpty()) {
                    systemValue = MeasurementStateKt.systemFor(measurementsState, MeasurementType.yarnAmount);
                    restartComposer.updateRememberedValue(systemValue);
                }
                MeasurementSystem measurementSystem = (MeasurementSystem) systemValue;
                restartComposer.endReplaceGroup();
                // On success, the data is expected to be a List of GroupedYarn. The item lambdas
                // cast each element to that type.
                List groups = (List) success.getData();
                androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.g.f(androidx.compose.ui.Modifier.Companion, 0.0F, 1,
                        null);
                restartComposer.startReplaceGroup(53192830);
                // (dirty & 0x380) == 256 is true only when onYarnClick's slot reads changed, and
                // (dirty & 0x70) == 32 only when onOpenYarnListing's slot does. A defaulted
                // onYarnClick gives 384 and never triggers a rebuild. Any new groups list, context
                // or measurement system also rebuilds the content lambda.
                boolean contentChanged = restartComposer.changedInstance(groups) | restartComposer.changedInstance(context) | restartComposer.changed(measurementSystem) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
                Object contentValue = restartComposer.rememberedValue();
                if (contentChanged || contentValue == Composer.Companion.getEmpty()) {
                    Function1 capturedYarnClick = yarnClick;
                    // yarnClick is copied into a final local so that the lambda can capture it.
                    Function1 content = listScope -> yarnStorage$lambda$6$lambda$5(groups, context, measurementSystem, capturedYarnClick, onOpenYarnListing, (LazyListScope) unnamed.bridge.Bridges.toJava(listScope));
                    restartComposer.updateRememberedValue(content);
                    contentValue = content;
                }
                Function1 listContent = (Function1) contentValue;
                restartComposer.endReplaceGroup();
                // dirty >> 6 & 0x70 moves listState's slot (0xc00) into LazyColumn's second slot,
                // and 6 marks the modifier slot. Defaults mask 508 (bits 2 to 8) leaves the seven
                // parameters passed as null or false to their defaults.
                LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, listContent, restartComposer, dirty >> 6 & 0x70 | 6, 508);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function1 finalYarnClick = yarnClick;
            LazyListState finalListState = listState;
            scope.updateScope((nextComposer, force) -> yarnStorage$lambda$7(yarnState, onOpenYarnListing, finalYarnClick, finalListState, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Builds the list content in a fixed order: one header item, one item per group and one footer
     * item. The header and footer composables come from YarnStorageSingletons.
     */
    public static final Unit yarnStorage$lambda$6$lambda$5(List groups, Context context, MeasurementSystem measurementSystem, Function1 onYarnClick, Function1 onOpenYarnListing,
            LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        YarnStorageSingletons singletons = YarnStorageSingletons.INSTANCE;
        // Defaults mask 3 leaves the key and the content type of the header item at their
        // defaults. The footer item below uses the same mask.
        LazyListScope.item$default($this$LazyColumn, null, null, singletons.getHeader(), 3, null);
        Function2 key = (index, item) -> yarnStorage$lambda$6$lambda$5$lambda$1((Integer) index, (GroupedYarn) item);
        // The count is the group list's size. Keys come from IndexedItemsLambda, content types
        // from ContentTypeLambda, and each row is composed by ItemRenderLambda. That renderer is
        // wrapped under the same key that ItemRenderLambda uses for its trace event.
        $this$LazyColumn.items(groups.size(), new IndexedItemsLambda(key, groups), new ContentTypeLambda(groups),
                ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemRenderLambda(groups, context, measurementSystem, onYarnClick, onOpenYarnListing)));
        LazyListScope.item$default($this$LazyColumn, null, null, singletons.getFooter(), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * The key is the aggregated yarn's string form, and the index is ignored. LazyColumn requires
     * distinct keys, so every group's aggregated yarn must print a different string.
     */
    public static final Object yarnStorage$lambda$6$lambda$5$lambda$1(int index, GroupedYarn item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getAggregatedYarn().toString();
    }

    /**
     * Restart entry point for yarnStorage. It passes changed | 1 so the skip test fails, together
     * with the last yarn click handler and list state that were in use.
     */
    public static final Unit yarnStorage$lambda$7(UIState yarnState, Function1 onOpenYarnListing, Function1 onYarnClick, LazyListState listState, int changed, int defaults, Composer composer, int force) {
        yarnStorage(yarnState, onOpenYarnListing, onYarnClick, listState, composer, ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
