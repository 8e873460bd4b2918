/*
 * Draws a card whose onClick opens a web link. An image with a colour gradient fills the card, a
 * bottom-aligned column shows the header and store name in white, and an external-link icon is
 * placed last in the outer box. YarnUpsaleCard records in $dirty which arguments changed, so it
 * can skip recompositions where nothing changed. It remembers its click and semantics lambdas
 * keyed on context and url, and registers recomposeYarnUpsaleCard as its restart callback. Clicks
 * run openUrl, and applyOpenSemantics replaces the card's accessibility description with the
 * localized Open text followed by the url.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScope;

public abstract class YarnUpsaleCardKt {
    /**
     * i carries per-parameter change flags from the caller, and i2 marks parameters taking
     * defaults. Only bit 1 of i2 (modifier) is replaced by a default value. The other i2 bits just
     * fill their parameter's slot with static flags.
     */
    public static final void YarnUpsaleCard(Modifier modifier, final String header, final String url, final String imageUrl, final String storeName, Composer composer, final int i, final int i2) {
        int $dirty = i;
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Composer composerX = composer.startRestartGroup(-1525064382);
        // Each parameter owns a 3-bit slot in $dirty: modifier at bit 1, header at 4, url at 7,
        // imageUrl at 10, storeName at 13. A slot the caller already set is kept. Otherwise
        // composer.changed fills it with the changed value (4, 32, ...) or the unchanged value (2,
        // 16, ...), and a defaulted parameter gets 6, 48 and so on.
        int modifierDefault = i2 & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            $dirty = (composerX.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 2) != 0) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= composerX.changed(header) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= composerX.changed(url) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= composerX.changed(imageUrl) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= composerX.changed(storeName) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear and every slot has its unchanged bit set.
        // For example, five unchanged arguments give 2+16+128+1024+8192 = 9362, which matches. A
        // changed url puts 256 in place of 128 and fails the test.
        if (($dirty & 9363) == 9362 && composerX.getSkipping()) {
            composerX.skipToGroupEnd();
        } else {
            // The default Modifier is substituted only after the skip check, so a skipped call
            // never evaluates it.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1525064382, $dirty, -1, "no.velmetia.knit.components.YarnUpsaleCard (YarnUpsaleCard.kt:35)");
            }
            // The Context is read from the composition so the semantics and click lambdas can
            // capture it.
            Context context = (Context) composerX.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            float spacing = 16;
            // The card keeps a 1.9 width-to-height ratio and is clipped to 16 dp rounded corners.
            // The same 16 dp spacing is passed to the column and icon modifiers.
            Modifier cardModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(Clipping.clip(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.f.k(modifier2, 0.0f, Dp.of(spacing), 1, null), 0.0f, 1, null), RoundedShapes.rounded(CornerSizes.of(Dp.of(spacing)))), 1.9f, false);
            composerX.startReplaceGroup(-1388876476);
            boolean contextChanged = composerX.changedInstance(context);
            // urlDirty equal to 256 means the url slot reports changed. Together with a new
            // Context instance, this decides whether each remembered lambda is rebuilt.
            int urlDirty = $dirty & 896;
            boolean semanticsInvalid = contextChanged | urlDirty == 256;
            // Reusing the stored lambda while context and url stay the same keeps the modifier
            // arguments equal across recompositions. Empty marks a slot never written, as on first
            // composition.
            Object semanticsBlock = composerX.rememberedValue();
            if (semanticsInvalid || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> applyOpenSemantics(context, url, (SemanticsReceiver) receiver);
                composerX.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsFunction = (Function1) semanticsBlock;
            composerX.endReplaceGroup();
            // clearAndSetSemantics drops the semantics of the children, so the texts inside are
            // not announced separately. The card exposes only the description set by
            // applyOpenSemantics.
            Modifier modifier3 = SemanticsModifiers.clearAndSetSemantics(cardModifier, semanticsFunction);
            composerX.startReplaceGroup(-1388872685);
            // The click lambda is remembered in its own replace group, keyed on the same two
            // inputs as the semantics lambda.
            boolean clickInvalid = composerX.changedInstance(context) | urlDirty == 256;
            Object clickBlock = composerX.rememberedValue();
            if (clickInvalid || clickBlock == Composer.Companion.getEmpty()) {
                clickBlock = (Function0) () -> openUrl(context, url);
                composerX.updateRememberedValue(clickBlock);
            }
            Function0 onClick = (Function0) clickBlock;
            composerX.endReplaceGroup();
            Modifier modifier4 = androidx.compose.foundation.b.f(modifier3, false, null, null, onClick, 7, null);
            Alignment.Companion alignments = Alignment.Companion;
            // The outer Box is aligned top-start and holds the image, the overlay box and the
            // icon. Each node below follows the same sequence: create or reuse the node, then set
            // the measure policy, composition locals, key hash and modifier.
            MeasurePolicy outerPolicy = BoxKt.g(alignments.getTopStart(), false);
            int outerKeyHash = Composables.currentCompositeKeyHash(composerX, 0);
            CompositionLocalMap outerLocals = composerX.getCurrentCompositionLocalMap();
            Modifier outerModifier = androidx.compose.ui.c.e(composerX, modifier4);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 outerFactory = nodes.getConstructor();
            if (composerX.getApplier() == null) {
                Composables.invalidApplier();
            }
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(outerFactory);
            } else {
                composerX.useNode();
            }
            Composer outerUpdater = Updater.of(composerX);
            Updater.set(outerUpdater, outerPolicy, nodes.getSetMeasurePolicy());
            Updater.set(outerUpdater, outerLocals, nodes.getSetCompositionLocals());
            Function2 outerSetKeyHash = nodes.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a redundant update on every recomposition.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            Updater.set(outerUpdater, outerModifier, nodes.getSetModifier());
            BoxScope boxScope = androidx.compose.foundation.layout.c.a;
            // Gradient stops: the top colour at 0.4, and at 0.7 a copy of the bottom colour
            // created with 0.6 as its first argument.
            dd0 gradient = dd0.a.m(dd0.b, new Pair[]{Pairs.of(0.4f, Color2.box(ColorTokens.getGradientTop())), Pairs.of(0.7f, Color2.box(Color2.copy(ColorTokens.getGradientBottom(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null)))}, 0.0f, 0.0f, 0, 14, null);
            // Shifting right by 3 moves imageUrl's slot from bits 10–12 to bits 7–9, which mask
            // 896 selects as AsyncImageWithGradient's third-argument slot. The same shift moves
            // header's slot from bits 4–6 to bits 1–3, the slot used for title3.
            int shifted = $dirty >> 3;
            AsyncImageWithGradientKt.AsyncImageWithGradient(null, null, imageUrl, null, null, null, false, null, null, 0, gradient, (he2) composerX, 196608 | (shifted & 896), 0, 987);
            Modifier.Companion companion = Modifier.Companion;
            // The overlay Box takes the outer box's size after measurement without affecting it.
            // It aligns its content bottom-start, so the text column sits at the card's bottom
            // edge.
            Modifier overlayModifier = boxScope.matchParentSize(companion);
            MeasurePolicy overlayPolicy = BoxKt.g(alignments.getBottomStart(), false);
            int overlayKeyHash = Composables.currentCompositeKeyHash(composerX, 0);
            CompositionLocalMap overlayLocals = composerX.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = androidx.compose.ui.c.e(composerX, overlayModifier);
            Function0 overlayFactory = nodes.getConstructor();
            if (composerX.getApplier() == null) {
                Composables.invalidApplier();
            }
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(overlayFactory);
            } else {
                composerX.useNode();
            }
            Composer overlayUpdater = Updater.of(composerX);
            Updater.set(overlayUpdater, overlayPolicy, nodes.getSetMeasurePolicy());
            Updater.set(overlayUpdater, overlayLocals, nodes.getSetCompositionLocals());
            Function2 overlaySetKeyHash = nodes.getSetCompositeKeyHash();
            if (overlayUpdater.getInserting() || !Intrinsics.areEqual(overlayUpdater.rememberedValue(), overlayKeyHash)) {
                overlayUpdater.updateRememberedValue(overlayKeyHash);
                overlayUpdater.apply(overlayKeyHash, overlaySetKeyHash);
            }
            Updater.set(overlayUpdater, overlayMaterialized, nodes.getSetModifier());
            Modifier columnModifier = androidx.compose.foundation.layout.f.i(companion, Dp.of(spacing));
            // The Column stacks its children from the top, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.getTop(), alignments.getStart(), composerX, 0);
            int columnKeyHash = Composables.currentCompositeKeyHash(composerX, 0);
            CompositionLocalMap columnLocals = composerX.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.c.e(composerX, columnModifier);
            Function0 columnFactory = nodes.getConstructor();
            if (composerX.getApplier() == null) {
                Composables.invalidApplier();
            }
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(columnFactory);
            } else {
                composerX.useNode();
            }
            Composer columnUpdater = Updater.of(composerX);
            Updater.set(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, nodes.getSetCompositionLocals());
            Function2 columnSetKeyHash = nodes.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.set(columnUpdater, columnMaterialized, nodes.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each optional element has its own replace group, so the group structure stays the
            // same whether or not the element is shown.
            composerX.startReplaceGroup(932315392);
            // An empty header emits no title at all.
            if (header.length() > 0) {
                TextComponents2.title3(header, companion, Color2.Companion.getWhite(), null, null, 0L, 0, 0, composerX, (shifted & 14) | 432, 248);
            }
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(932322927);
            // The 6 dp gap appears only when both texts are shown. For example, an empty header
            // with a store name gives no spacer.
            if (storeName.length() > 0 && header.length() > 0) {
                Spacers.verticalSpace(Dp.of(6), composerX, 6);
            }
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(932327037);
            if (storeName.length() > 0) {
                // ($dirty >> 12) & 14 moves storeName's slot from bits 13–15 to bits 1–3, the
                // first-argument slot of bodySmall.
                TextComponents2.bodySmall(storeName, null, Color2.Companion.getWhite(), null, null, composerX, (($dirty >> 12) & 14) | 384, 26);
            }
            composerX.endReplaceGroup();
            // These two endNode calls close the column and the overlay box. The icon therefore
            // becomes a direct child of the outer box, aligned top-start and drawn after the image
            // and text.
            composerX.endNode();
            composerX.endNode();
            Modifier iconModifier = androidx.compose.foundation.layout.f.i(companion, Dp.of(spacing));
            IconKt.icon(PainterResources.painterResource(R.drawable.ic_open_external_link, composerX, 6), null, iconModifier, Color2.Companion.getWhite(), composerX, 3504, 0);
            // Closes the outer box that was opened before the image.
            composerX.endNode();
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        // When the composer returns a restart scope, it receives a lambda that calls the function
        // again with the same arguments and the resolved modifier.
        ScopeUpdateScope scopeUpdateScope = composerX.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier finalModifier = modifier2;
            scopeUpdateScope.updateScope((nextComposer, changed) -> recomposeYarnUpsaleCard(finalModifier, header, url, imageUrl, storeName, i, i2, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Sets the accessibility description to the localized Open string, a space and the raw url.
     * The header and store name are left out.
     */
    public static final Unit applyOpenSemantics(Context context, String str, SemanticsReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        SemanticsProperties.setContentDescription(clearAndSetSemantics, context.getString(R.string.Open) + " " + str);
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so it can serve directly as the result of the remembered click lambda.
     */
    public static final Unit openUrl(Context context, String str) {
        try {
            // ActivityNotFoundException, when no app handles the url, is logged; any other
            // throwable from startActivity is rethrown unchanged.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
            return Unit.INSTANCE;
        } catch (ActivityNotFoundException e) {
            Logger2.INSTANCE.warn(e, "No activity found to open the link.");
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw here only gives the catch block a terminating
            // statement.
            throw sneakyThrow(th);
        }
    }

    public static final Unit recomposeYarnUpsaleCard(Modifier modifier, String header, String url, String imageUrl, String storeName, int i, int i2, Composer composer, int i3) {
        // i | 1 sets bit 0 of the caller's flags before updateChangedFlags. i2 is passed
        // unchanged, so the same parameters take defaults again. i3 is not used.
        YarnUpsaleCard(modifier, header, url, imageUrl, storeName, composer, ComposeChangedFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check runs at runtime and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
