/*
 * Builds the designer screen. DesignerScreen obtains a DesignerViewModel for the given id and
 * language filter, collects its state, its paged patterns and the search hit count, and then shows
 * either an error view or the profile layout; while the state reports loading it shows neither.
 * The profile layout places a pattern grid and a top bar in one box. The grid's content lambda
 * adds, in order, the profile info, a patterns header, the paged pattern items and an optional
 * yarn section. DesignerProfileInfo and DesignerCoverImage draw the profile item, and each restart
 * lambda re-enters its composable with the force bit set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import com.algolia.search.model.response.ResponseSearch;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import no.velmetia.knit.domain.KnitImage;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnitDesigner;
import no.velmetia.knit.models.StorageFileMetadata;
import no.velmetia.knit.models.YarnLink;

public abstract class DesignerScreenKt {

    /**
     * Draws the cover area. With an image it builds a box that holds a KnitImageView sized from
     * the available width, with an overlay painted by a two-stop Brush on top. With a null image
     * it emits only an empty Box, so the area stays in the layout instead of disappearing.
     */
    public static final void DesignerCoverImage(StorageFileMetadata coverImage, Composer $composer, int $changed) {
        Composer $composer1 = $composer.startRestartGroup(-867376123);
        int $dirty;
        // If the caller gave no change information for coverImage (bits 1-2 clear), it is compared
        // here. With bit 8 set the comparison is by identity through changedInstance, otherwise by
        // equality through changed, and the result is recorded as 4 for different or 2 for same.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer1.changed(coverImage) : $composer1.changedInstance(coverImage)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skips only when coverImage is marked same, the force bit 0 is clear and the composer
        // permits skipping. For example, $dirty 2 gives 2 & 3 = 2 and skips, while 3 (forced) or 4
        // (different) recompose.
        if (($dirty & 3) == 2 && $composer1.getSkipping()) {
            $composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-867376123, $dirty, -1, "no.velmetia.knit.screens.designer.DesignerCoverImage (DesignerScreen.kt:245)");
            }
            // BoxWithConstraints is used so that the content lambda can read the measured
            // constraints and request an image that matches the real width.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.z(SizeKt.h(Modifier.Companion,
                    0.0F, 1, null), null, false, 3, null), Alignment.Companion.m(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(-902183077, true, new Function3() {
                public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer2.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if (($changed2 & 0x13) == 18 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-902183077, $changed2, -1,
                                "no.velmetia.knit.screens.designer.DesignerCoverImage.<anonymous> (DesignerScreen.kt:252)");
                    }
                    // The density comes from the composition local and the width from the
                    // constraints scope. The two are combined below to choose the image size to
                    // request.
                    Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
                    float maxWidth = BoxWithConstraintsScopes.d($this$BoxWithConstraints);
                    // Each branch runs inside its own replaceable group with a distinct key. When
                    // the cover switches between an image and no image, the group's slots are
                    // replaced instead of being matched against the other branch's contents.
                    if (coverImage != null) {
                        $composer2.startReplaceableGroup(969415651);
                        StorageFileMetadata metadata = coverImage;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        MeasurePolicy measurePolicy = BoxKt.g(alignmentCompanion.o(), false);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.e($composer2, modifierCompanion);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 constructor = node.getConstructor();
                        // An applier must exist before a node is emitted.
                        // ComposablesKt.invalidApplier is called when the composer has none.
                        if ($composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // While inserting, a new layout node is created from the constructor;
                        // during recomposition the existing node is reused. The measure policy,
                        // composition locals, key hash and modifier are then written to whichever
                        // node is current.
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor);
                        } else {
                            $composer2.useNode();
                        }
                        Composer nodeComposer = Updater.a($composer2);
                        Updater.c(nodeComposer, measurePolicy, node.getSetMeasurePolicy());
                        Updater.c(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is written on first insertion, or when it differs from the
                        // value remembered for this node. An unchanged hash therefore is not
                        // reapplied on every recomposition.
                        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                            nodeComposer.updateRememberedValue(compositeKeyHash);
                            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        Updater.c(nodeComposer, boxModifier, node.getSetModifier());
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        String path;
                        // A path of null becomes the empty string. The requested size comes from
                        // the width passed through density.v1 and then Math.round, so a result of
                        // 1079.6 requests ImageSizes.fromWidth(1080).
                        StorageChromeKt.KnitImageView(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1,
                                null), Dp.j(210)),
                                new KnitImage(metadata.getId(), (path = metadata.getPath()) == null ? "" : path)
                                .appendSize(ImageSizes.Companion.fromWidth(Math.round(density.v1(maxWidth)))), alignmentCompanion.e(), null, $composer2,
                                6, 0);
                        // The overlay is the second child, so it is drawn after the image.
                        // matchParentSize sizes it to the box, which makes it cover exactly the
                        // image area. The color stops sit at positions 0.0 and 1.0.
                        Modifier overlayModifier = boxScope.matchParentSize(modifierCompanion);
                        Brush.Companion brushCompanion = Brush.Companion;
                        Pair[] colorStops = new Pair[2];
                        Float start = 0.0F;
                        Color.Companion colorCompanion = Color.Companion;
                        colorStops[0] = TuplesKt.to(start, Color.k(Color.o(colorCompanion.a(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null)));
                        colorStops[1] = TuplesKt.to(1.0F, Color.k(colorCompanion.g()));
                        BoxKt.Box(BackgroundKt.b(overlayModifier, dd0.a.m(brushCompanion, colorStops, 0.0F, 0.0F, 0, 14, null),
                                null, 0.0F, 6, null), $composer2, 0);
                        // Ends the box node before the replaceable group, so nodes and groups
                        // close in the reverse order of opening.
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                    } else {
                        // The placeholder Box is emitted in a group with a different key from the
                        // image branch. This keeps the two layouts from sharing slots.
                        $composer2.startReplaceableGroup(970469899);
                        BoxKt.Box(SizeKt.i(SizeKt.h(Modifier.Companion,
                                0.0F, 1, null), Dp.j(100)), $composer2, 6);
                        $composer2.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer1, 54), $composer1, 3126, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the registered lambda recomposes this function
        // with the same cover image. The original $changed is passed through updateChangedFlags
        // with bit 0 set, which fails the skip test above.
        ScopeUpdateScope scopeEndRestartGroup = $composer1.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope((nextComposer, force) -> DesignerCoverImage$lambda$20(coverImage, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for DesignerCoverImage. i | 1 sets the force bit so that the rerun does not
     * skip on stale "same" flags.
     */
    public static final Unit DesignerCoverImage$lambda$20(StorageFileMetadata storageFileMetadata, int i, Composer composer, int i2) {
        DesignerCoverImage(storageFileMetadata, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the profile header. An outer column holds the cover image and then a box; the box
     * holds the avatar and an inner column with the name, pattern count, description and Instagram
     * link. The three nodes are opened in nesting order and closed together at the end.
     */
    public static final void DesignerProfileInfo(KnitDesigner designer, Integer patternCount, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer1 = $composer.startRestartGroup(1266577978);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer1.changed(designer) : $composer1.changedInstance(designer)) ? 4 : 2) | $changed;
        }
        // patternCount occupies bits 4-6 and is always compared by equality: 32 means different
        // and 16 means same.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer1.changed(patternCount) ? 32 : 16;
        }
        // Skips only when both parameters are the same and the call is not forced. 2 | 16 = 18
        // matches the mask 0x13, while a changed designer (4 | 16 = 20) masks to 16 and
        // recomposes.
        if (($dirty & 0x13) == 18 && $composer1.getSkipping()) {
            $composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1266577978, $dirty, -1, "no.velmetia.knit.screens.designer.DesignerProfileInfo (DesignerScreen.kt:181)");
            }
            // The context is read here, outside the click lambda, because composition locals can
            // only be consumed during composition. It is captured for the Instagram button.
            Context context = (Context) $composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.g();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), horizontalAlignment, $composer1, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
            CompositionLocalMap columnLocals = $composer1.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.e($composer1, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.getConstructor();
            if ($composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer1.startReusableNode();
            if ($composer1.getInserting()) {
                $composer1.createNode(columnConstructor);
            } else {
                $composer1.useNode();
            }
            Composer columnComposer = Updater.a($composer1);
            Updater.c(columnComposer, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnComposer, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                columnComposer.updateRememberedValue(columnKeyHash);
                columnComposer.apply(columnKeyHash, columnSetHash);
            }
            Updater.c(columnComposer, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The cover image is the first child of the outer column, so it sits above the box
            // that holds the avatar. StorageFileMetadata.$stable is passed as its change flags.
            DesignerCoverImage(designer.getCoverImage(), $composer1, StorageFileMetadata.$stable);
            MeasurePolicy boxPolicy = BoxKt.g(alignmentCompanion.m(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
            CompositionLocalMap boxLocals = $composer1.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.e($composer1, modifierCompanion);
            Function0 boxConstructor = node.getConstructor();
            if ($composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer1.startReusableNode();
            if ($composer1.getInserting()) {
                $composer1.createNode(boxConstructor);
            } else {
                $composer1.useNode();
            }
            Composer boxComposer = Updater.a($composer1);
            Updater.c(boxComposer, boxPolicy, node.getSetMeasurePolicy());
            Updater.c(boxComposer, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
                boxComposer.updateRememberedValue(boxKeyHash);
                boxComposer.apply(boxKeyHash, boxSetHash);
            }
            Updater.c(boxComposer, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier avatarModifier = androidx.compose.foundation.layout.e.c(modifierCompanion, 0.0F, Dp.j(-40), 1, null);
            // The avatar path is null when the designer has no avatar image, and AvatarImage
            // receives that null unchanged.
            StorageFileMetadata avatarImage = designer.getAvatarImage();
            AvatarImageKt.AvatarImage(avatarModifier, avatarImage != null ? avatarImage.getPath() : null, Dp.j(80), 0.0F, $composer1, 390, 8);
            // spacing, with the value 16, is used for both the inner column's padding and the gap
            // before the description.
            float spacing = 16;
            Modifier infoModifier = PaddingKt.m(PaddingKt.k(modifierCompanion,
                    Dp.j(spacing), 0.0F, 2, null), 0.0F, Dp.j(56), 0.0F, 0.0F, 13, null);
            Alignment.Horizontal infoAlignment = alignmentCompanion.g();
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), infoAlignment, $composer1, 48);
            int infoKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
            CompositionLocalMap infoLocals = $composer1.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.e($composer1, infoModifier);
            Function0 infoConstructor = node.getConstructor();
            if ($composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer1.startReusableNode();
            if ($composer1.getInserting()) {
                $composer1.createNode(infoConstructor);
            } else {
                $composer1.useNode();
            }
            Composer infoComposer = Updater.a($composer1);
            Updater.c(infoComposer, infoPolicy, node.getSetMeasurePolicy());
            Updater.c(infoComposer, infoLocals, node.getSetResolvedCompositionLocals());
            Function2 infoSetHash = node.getSetCompositeKeyHash();
            if (infoComposer.getInserting() || !Intrinsics.areEqual(infoComposer.rememberedValue(), infoKeyHash)) {
                infoComposer.updateRememberedValue(infoKeyHash);
                infoComposer.apply(infoKeyHash, infoSetHash);
            }
            Updater.c(infoComposer, infoMaterialized, node.getSetModifier());
            TextComponentsKt.title2(designer.getName(), null, null, 0L, null, $composer1, 0, 30);
            // The pattern count shows only for a non-null count above zero. A missing search
            // response, or a count of 0, hides both the spacer and the text. The group is opened
            // regardless of the branch, so its position in the slots stays the same.
            $composer1.startReplaceableGroup(-1915333220);
            if (patternCount != null && patternCount.intValue() > 0) {
                SpacersKt.VerticalSpacer(Dp.j(8), $composer1, 6);
                // The count serves as both the plural quantity and the only format argument. For
                // example, 3 selects the resource's form for 3 and inserts 3 into it. $dirty &
                // 0x70 forwards patternCount's change bits, which sit in the same slot.
                TextComponentsKt.bodySmall(PluralResourcesKt.pluralStringResource(R.plurals.NumberOfPatternsAndroid, patternCount, new Object[]{patternCount}, $composer1, $dirty & 0x70 | 6),
                        null, ColorTokens.secondaryText(), null, null, $composer1, 0, 26);
            }
            $composer1.endReplaceableGroup();
            String description = designer.getDescription();
            $composer1.startReplaceableGroup(-1915315198);
            // The ternary yields 0 only for a non-null, non-blank description, and only then are
            // the spacer and body text emitted. A null, empty or whitespace-only description shows
            // nothing.
            if ((description != null && !StringsKt.isBlank(description) ? 0 : 1) == 0) {
                SpacersKt.VerticalSpacer(Dp.j(spacing), $composer1, 6);
                Modifier descriptionModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                int textAlignStart = TextAlign.Companion.a();
                long secondaryText = ColorTokens.secondaryText();
                TextComponentsKt.body1(descriptionModifier, description, TextAlign.h(textAlignStart), null, null, secondaryText, 0, 0, $composer1, 6, 216);
            }
            $composer1.endReplaceableGroup();
            // The handle is read from socialMediaLinks under the key "instagram". The same
            // non-blank rule as for the description decides whether the link row appears.
            String instagramHandle = (String) designer.getSocialMediaLinks().get("instagram");
            $composer1.startReplaceableGroup(-1915299388);
            if ((instagramHandle != null && !StringsKt.isBlank(instagramHandle) ? 0 : 1) == 0) {
                SpacersKt.VerticalSpacer(Dp.j(8), $composer1, 6);
                $composer1.startReplaceableGroup(-1915295779);
                // The click lambda is cached and rebuilt only when the handle changes by equality
                // or the context changes by identity. TextButton therefore receives the same
                // handler object across recompositions where neither changes.
                boolean invalid = $composer1.changed(instagramHandle) | $composer1.changedInstance(context);
                Object remembered = $composer1.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> openInstagram(context, instagramHandle);
                    $composer1.updateRememberedValue(remembered);
                }
                Function0 onInstagramClicked = (Function0) remembered;
                $composer1.endReplaceableGroup();
                ButtonKt.TextButton(onInstagramClicked, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1851674884, true, new Function3() {
                    public final void invoke(RowScope $this$TextButton, Composer $composer2, int $changed2) {
                        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                        if (($changed2 & 0x11) == 16 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1851674884, $changed2, -1,
                                    "no.velmetia.knit.screens.designer.DesignerProfileInfo.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesignerScreen.kt:236)");
                        }
                        // The label prefixes the stored handle with "@". For example, a handle
                        // "example" is shown as "@example".
                        TextComponentsKt.buttonLargeText("@" + instagramHandle, 0L, $composer2, 0, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, $composer1, 54), $composer1, 805306368, 510);
            }
            $composer1.endReplaceableGroup();
            // Closes the inner column, then the box, then the outer column, matching the three
            // startReusableNode calls above. Dropping one would leave the node tree with an
            // unclosed node.
            $composer1.endNode();
            $composer1.endNode();
            $composer1.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeEndRestartGroup = $composer1.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope((nextComposer, force) -> DesignerProfileInfo$lambda$18(designer, patternCount, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Builds an ACTION_VIEW intent whose data is the handle appended, unencoded, to the Instagram
     * base address in the literal, and starts it from the given context. It returns Unit so that
     * it can serve as the body of a Function0.
     */
    public static final Unit openInstagram(Context context, String instagramHandle) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://instagram.com/" + instagramHandle));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public static final Unit DesignerProfileInfo$lambda$18(KnitDesigner knitDesigner, Integer num, int i, Composer composer, int i2) {
        DesignerProfileInfo(knitDesigner, num, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the designer screen. designerId and patternsLanguageFilter select the
     * data, languageAppState supplies the selected language for pattern items, onBackClicked goes
     * to the top bar, and onPatternClicked receives the string reported by a clicked pattern item.
     */
    public static final void DesignerScreen(String designerId, List patternsLanguageFilter, CounterListState languageAppState, Function0 onBackClicked, Function1 onPatternClicked, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(designerId, "designerId");
        Intrinsics.checkNotNullParameter(patternsLanguageFilter, "patternsLanguageFilter");
        Intrinsics.checkNotNullParameter(languageAppState, "languageAppState");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
        Intrinsics.checkNotNullParameter(onPatternClicked, "onPatternClicked");
        Composer $composer1 = $composer.startRestartGroup(910796681);
        if (($changed & 6) == 0) {
            $dirty = ($composer1.changed(designerId) ? 4 : 2) | $changed;
        }
        // patternsLanguageFilter is compared by identity, so a new list with equal contents still
        // counts as changed. designerId and languageAppState are compared by equality.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer1.changedInstance(patternsLanguageFilter) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer1.changed(languageAppState) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer1.changedInstance(onBackClicked) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer1.changedInstance(onPatternClicked) ? 16384 : 8192;
        }
        // All five parameters must be marked same and the force bit must be clear. 2 + 16 + 128 +
        // 1024 + 8192 = 9362, which is the mask 0x2493 without bit 0.
        if (($dirty & 0x2493) == 9362 && $composer1.getSkipping()) {
            $composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(910796681, $dirty, -1, "no.velmetia.knit.screens.designer.DesignerScreen (DesignerScreen.kt:76)");
            }
            // A new factory is built on every run of this branch, but ViewModelKt.viewModel with a
            // null key returns the DesignerViewModel already held by the owner's store. The
            // factory, and with it designerId, is used only when no instance exists yet for that
            // owner.
            DesignerScreenViewModelFactory factory = new DesignerScreenViewModelFactory(designerId, patternsLanguageFilter);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer1, 6);
            // Without a ViewModelStoreOwner in the composition there is nowhere to keep the view
            // model, so composition stops with an IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that provide default creation extras pass them on; any other owner uses
            // CreationExtras.Empty.
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            DesignerViewModel designerViewModel = (DesignerViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DesignerViewModel.class), viewModelStoreOwner, null, factory, extras, $composer1, 0, 0);
            // The view model's state is collected as Compose state, so a new state value
            // recomposes this function. readDesignerState unwraps it below.
            State designerState$delegate = SnapshotStateKt.collectAsState(designerViewModel.getState(), null, $composer1, 0, 1);
            LazyPagingItems patterns = LazyPagingItemsKt.collectAsLazyPagingItems(PagingFlowsKt.asPagingFlow(designerViewModel.getPatterns()), null, $composer1, 0, 1);
            ResponseSearch searchResponse = (ResponseSearch) designerViewModel.getPatternsSearch().getResponse().getValue();
            // patternCount is null until the search has a response, and otherwise holds nbHits.
            // The value is read during this composition and passed down to the profile section.
            Integer patternCount = searchResponse != null ? Integer.valueOf(searchResponse.getNbHits()) : null;
            // One grid state serves both the pattern grid and the top bar's first-visible-index
            // lambda.
            LazyGridState gridState = ShopScreenKt.rememberLazyGridState(new PagingItems(patterns), $composer1, 0);
            Context context = (Context) $composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // While the state reports loading, neither branch runs. After loading, the profile
            // layout appears only with a non-null designer and no error; a null designer or any
            // error shows the error view.
            if (!readDesignerState(designerState$delegate).isLoading()) {
                KnitDesigner designer = readDesignerState(designerState$delegate).getDesigner();
                if (designer != null && !readDesignerState(designerState$delegate).hasError()) {
                    $composer1.startReplaceableGroup(809533596);
                    // The screen is tracked with the designer's name once the designer is known.
                    Analytics.INSTANCE.TrackScreen(new Analytics.Screen.Designer(designer.getName()), $composer1, 0);
                    // topBarGridState refers to the same object as gridState. It is a separate
                    // name only for the top bar's remembered lambda.
                    LazyGridState topBarGridState = gridState;
                    Modifier modifierFillMaxSize = SizeKt.f(Modifier.Companion, 0.0F,
                            1, null);
                    long backgroundColor = MaterialTheme.INSTANCE.getColors($composer1, MaterialTheme.$stable).c();
                    ScaffoldKt.a(modifierFillMaxSize, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L,
                            ComposableLambdaKt.rememberComposableLambda(-2106209172, true, new Function3() {
                        // Fills the grid in a fixed order: a full-row profile info item, a
                        // full-row patterns header, the paged patterns, and a full-row yarn item
                        // only when the designer has a yarn link. Each fixed item has its own
                        // string key, so the grid can keep that item's state as pages load.
                        public static final Unit patternGridContent(CounterListState languageAppState, LazyPagingItems patterns, KnitDesigner designer, Integer patternCount, Function1 onPatternClicked,
                                Context context, LazyGridScope $this$PatternGridView, int columnCount) {
                            Intrinsics.checkNotNullParameter($this$PatternGridView, "$this$PatternGridView");
                            LazyGridScope.item$default($this$PatternGridView, "designer-profile-info", span -> profileInfoSpan((LazyGridItemSpanScope) span),
                                    null, ComposableLambdaKt.composableLambdaInstance(-315973001, true, new DesignerProfileInfoItem(designer, patternCount)), 4, null);
                            LazyGridScope.item$default($this$PatternGridView, "patterns-header", span -> patternsHeaderSpan((LazyGridItemSpanScope) span), null,
                                    ComposableSingletons$DesignerScreenKt.INSTANCE.getPatternsHeader(), 4, null);
                            // The paged patterns go between the header and the yarn item. They use
                            // the currently selected language and the column count supplied by
                            // PatternGridView, and each click forwards its string to
                            // onPatternClicked.
                            PatternGridViewKt.patternItems($this$PatternGridView, patterns, languageAppState.getSelectedLanguage(), columnCount, it -> handlePatternClick(onPatternClicked, (String) it));
                            YarnLink yarnLink = designer.getYarnLink();
                            if (yarnLink != null) {
                                LazyGridScope.item$default($this$PatternGridView, "designer-yarn-info",
                                        span -> yarnInfoSpan((LazyGridItemSpanScope) span), null,
                                        ComposableLambdaKt.composableLambdaInstance(-1740113732, true, new DesignerYarnInfoItem(context, yarnLink)), 4, null);
                            }
                            return Unit.INSTANCE;
                        }

                        // Returns a span equal to the grid's maximum line span, so the item fills
                        // a whole row for any column count. The three span helpers compute the
                        // same value.
                        public static final GridItemSpan profileInfoSpan(LazyGridItemSpanScope $this$item) {
                            Intrinsics.checkNotNullParameter($this$item, "$this$item");
                            return (GridItemSpan) GridSpans.span($this$item.getMaxLineSpan());
                        }

                        public static final GridItemSpan patternsHeaderSpan(LazyGridItemSpanScope $this$item) {
                            Intrinsics.checkNotNullParameter($this$item, "$this$item");
                            return (GridItemSpan) GridSpans.span($this$item.getMaxLineSpan());
                        }

                        public static final Unit handlePatternClick(Function1 onPatternClicked, String it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            onPatternClicked.invoke(it);
                            return Unit.INSTANCE;
                        }

                        public static final GridItemSpan yarnInfoSpan(LazyGridItemSpanScope $this$item) {
                            Intrinsics.checkNotNullParameter($this$item, "$this$item");
                            return (GridItemSpan) GridSpans.span($this$item.getMaxLineSpan());
                        }

                        // Reads the first visible item index at call time. The top bar receives
                        // this as a lambda rather than as a value.
                        public static final int firstVisibleItemIndex(LazyGridState state) {
                            return state.getFirstVisibleItemIndex();
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(PaddingValues it, Composer $composer2, int $changed2) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The content is skipped when the force bit is clear, bit 4 is set and
                            // the composer allows skipping.
                            if (($changed2 & 0x11) == 16 && $composer2.getSkipping()) {
                                $composer2.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2106209172, $changed2, -1,
                                        "no.velmetia.knit.screens.designer.DesignerScreen.<anonymous> (DesignerScreen.kt:106)");
                            }
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            MeasurePolicy measurePolicy = BoxKt.g(Alignment.Companion.o(), false);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.e($composer2, modifierCompanion);
                            ComposeUiNode.Companion node = ComposeUiNode.Companion;
                            Function0 constructor = node.getConstructor();
                            if ($composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer2.startReusableNode();
                            if ($composer2.getInserting()) {
                                $composer2.createNode(constructor);
                            } else {
                                $composer2.useNode();
                            }
                            Composer nodeComposer = Updater.a($composer2);
                            Updater.c(nodeComposer, measurePolicy, node.getSetMeasurePolicy());
                            Updater.c(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                                nodeComposer.updateRememberedValue(compositeKeyHash);
                                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                            }
                            Updater.c(nodeComposer, boxModifier, node.getSetModifier());
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            $composer2.startReplaceableGroup(717803209);
                            // The grid content lambda is rebuilt when any captured input changes:
                            // the designer, patterns and context by identity, and the count,
                            // language state and click callback by equality. A rebuilt lambda
                            // makes the grid re-run its item definitions with the new values.
                            boolean invalid = $composer2.changedInstance(designer) | $composer2.changed(patternCount) | $composer2.changed(languageAppState) | $composer2.changedInstance(patterns) | $composer2.changed(onPatternClicked)
                                    | $composer2.changedInstance(context);
                            Object rememberedContent = $composer2.rememberedValue();
                            if (invalid || rememberedContent == Composer.Companion.getEmpty()) {
                                Function2 newContent = (scope, columns) -> patternGridContent(languageAppState, patterns, designer, patternCount, onPatternClicked, context,
                                        (LazyGridScope) scope, (Integer) columns);
                                $composer2.updateRememberedValue(newContent);
                                rememberedContent = newContent;
                            }
                            Function2 gridContent = (Function2) rememberedContent;
                            $composer2.endReplaceableGroup();
                            // The same gridState drives both the grid's scrolling and the top
                            // bar's index lambda.
                            PatternGridViewKt.PatternGridView(null, gridState, gridContent, $composer2, 0, 1);
                            $composer2.startReplaceableGroup(717889044);
                            boolean stateChanged = $composer2.changed(topBarGridState);
                            Object rememberedIndex = $composer2.rememberedValue();
                            // The lambda is keyed only on the grid state, so it is recreated only
                            // for a different state object. The index itself is not read here.
                            if (stateChanged || rememberedIndex == Composer.Companion.getEmpty()) {
                                rememberedIndex = (Function0) () -> firstVisibleItemIndex(topBarGridState);
                                $composer2.updateRememberedValue(rememberedIndex);
                            }
                            Function0 firstVisibleIndex = (Function0) rememberedIndex;
                            $composer2.endReplaceableGroup();
                            // The top bar receives whether a cover image exists, the back
                            // callback, and a share-button slot built from DesignerShareButton
                            // with the context and designer.
                            DesignerTopBarKt.DesignerTopBar(firstVisibleIndex, designer.getCoverImage() != null, onBackClicked,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(328190433, true, new DesignerShareButton(context, designer), $composer2, 54), $composer2, 3072);
                            // Closes the box that holds the grid and the top bar.
                            $composer2.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }, $composer1, 54), $composer1, 6, 12582912, 98302);
                    $composer1.endReplaceableGroup();
                } else {
                    // A null designer or an error after loading lands here, showing a full-size
                    // error view with the UnableToLoadDesignerInfo text.
                    $composer1.startReplaceableGroup(809242475);
                    StorageChromeKt.ErrorView(SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                            StringResources_androidKt.stringResource(R.string.UnableToLoadDesignerInfo, $composer1, 6), $composer1, 6, 0);
                    $composer1.endReplaceableGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> DesignerScreen$lambda$23(designerId, patternsLanguageFilter, languageAppState, onBackClicked, onPatternClicked, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the collected state's current value to DesignerState. Each call reads the value again.
     */
    public static final DesignerState readDesignerState(State state) {
        return (DesignerState) state.getValue();
    }

    /**
     * Restart entry for DesignerScreen. It passes all five arguments back with the force bit set,
     * so the rerun cannot skip.
     */
    public static final Unit DesignerScreen$lambda$23(String str, List list, CounterListState counterListState, Function0 function0, Function1 function1, int i, Composer composer, int i2) {
        DesignerScreen(str, list, counterListState, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Thin entry used by DesignerProfileInfoItem that forwards its arguments and flags unchanged
     * to DesignerProfileInfo.
     */
    public static final void DesignerProfileInfoSection(KnitDesigner designer, Integer patternCount, Composer $composer, int $changed) {
        DesignerProfileInfo(designer, patternCount, $composer, $changed);
    }
}
