/*
 * Draws a coupon as a clickable Jetpack Compose card, together with a title line that depends on
 * the coupon type. giftCard records which arguments changed in a dirty bit mask and skips when
 * none did. Otherwise it builds a surface button whose content is a box. The box holds a column
 * (header row from giftCardHeader, optional description, footer row with date and code) and,
 * optionally, a check-mark overlay. Each composable ends its restart group by registering a
 * Recompose function that calls it again with the same arguments and bit 0 of changed set. Small
 * lambdas are remembered in composer slots so the same instances are handed on across
 * recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import no.velmetia.knit.domain.Coupon;
import no.velmetia.knit.domain.CouponKt;
import no.velmetia.knit.domain.CouponType;
import no.velmetia.knit.domain.R;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class GiftCardKt {

   /**
    * Displays a coupon as a card: header, description, validity date and campaign code.
    * Claimed or expired coupons are dimmed. With allowClaim a border is drawn, thicker when
    * isSelected; selected or claimed cards show a check mark. onClaim is handed to the surface button.
    */
   public static final void giftCard(Coupon coupon, boolean allowClaim, boolean isSelected, Function0 onClaim,
         Composer composer, int changed, int defaults) {
      // dirty holds one three-bit group per parameter, starting at bit 1: coupon in bits 1-3,
      // allowClaim in 4-6, isSelected in 7-9 and onClaim in 10-12. Within a group, the lower bit
      // set means unchanged, the next bit means changed, and both set marks an omitted argument.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(coupon, "coupon");
      Composer restartComposer = composer.startRestartGroup(-1992635143);
      // A set bit in defaults means the caller omitted that argument: 1 for coupon, 2 for
      // allowClaim, 4 for isSelected and 8 for onClaim.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // The composer compares against the slot only when the caller left this group at zero.
         // changedInstance compares by identity, so an equal but new Coupon object counts as
         // changed.
         dirty = (restartComposer.changedInstance(coupon) ? 4 : 2) | changed;
      }
      int allowClaimDefault = defaults & 2;
      if (allowClaimDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(allowClaim) ? 32 : 16;
      }
      int selectedDefault = defaults & 4;
      if (selectedDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(isSelected) ? 256 : 128;
      }
      int onClaimDefault = defaults & 8;
      Function0 onClick;
      if (onClaimDefault != 0) {
         dirty |= 0xc00;
         onClick = onClaim;
      } else if ((changed & 0xc00) == 0) {
         onClick = onClaim;
         dirty |= restartComposer.changedInstance(onClaim) ? 2048 : 1024;
      } else {
         onClick = onClaim;
      }
      // skip when no argument changed since the last composition
      if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
         // Reached when dirty masked with 0x493 equals 1170, that is, every unchanged bit is set
         // and bit 0 is clear. Example: four unchanged arguments give 2 + 16 + 128 + 1024 = 1170.
         // A changed coupon contributes 4 instead of 2, bit 1 drops out, and the body runs.
         restartComposer.skipToGroupEnd();
      } else {
         // inactive selects the dimmed look. It stays false for an unclaimed coupon inside its
         // valid timeframe.
         boolean inactive = false;
         if (allowClaimDefault != 0) {
            // Omitted flags fall back to false and an omitted onClaim falls back to null, applied
            // only once the body actually runs.
            allowClaim = false;
         }
         if (selectedDefault != 0) {
            isSelected = false;
         }
         BorderStroke noBorder = null;
         // When onClaim was omitted, this null is what the surface button receives as its click
         // handler and what the recompose lambda captures.
         onClick = onClaimDefault != 0 ? null : onClick;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1992635143, dirty, -1, "no.velmetia.knit.screens.giftcards.GiftCard (GiftCard.kt:50)");
         }
         // The border color animates between the selected and default tokens whenever isSelected
         // flips. The State is read through stateColor only when allowClaim draws a border.
         State borderColor = StateKt.animateColorAsState(isSelected ? ColorTokens.borderSelected() : ColorTokens.borderDefault(),
               null, null, null, restartComposer, 0, 14);
         Modifier.Companion companion = Modifier.Companion;
         // Claimed coupons, and coupons that fail hasValidTimeframe, count as inactive, which dims
         // the whole card.
         if (coupon.getHasBeenClaimed() || !CouponKt.hasValidTimeframe(coupon)) {
            inactive = true;
         }
         restartComposer.startReplaceGroup(-826057259);
         Object rememberedDim = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         // rememberedValue returns the Empty sentinel only the first time this group is composed.
         // The lambda is therefore created and stored once, and later passes reuse the same
         // instance.
         if (rememberedDim == composerCompanion.getEmpty()) {
            rememberedDim = (Function1) modifier -> dimWhenInactive((Modifier) modifier);
            restartComposer.updateRememberedValue(rememberedDim);
         }
         Function1 dim = (Function1) rememberedDim;
         restartComposer.endReplaceGroup();
         // conditional receives the inactive flag and the remembered dim function, which applies
         // alpha 0.5 to the modifier it is given.
         Modifier dimmedModifier = ConditionalModifierKt.conditional(companion, inactive, dim);
         restartComposer.startReplaceGroup(-826054386);
         Object rememberedSemantics = restartComposer.rememberedValue();
         if (rememberedSemantics == composerCompanion.getEmpty()) {
            // The card-level semantics block sets no properties. It is remembered once, like the
            // dim lambda.
            rememberedSemantics = (Function1) receiver -> emptySemantics((SemanticsPropertyReceiver) receiver);
            restartComposer.updateRememberedValue(rememberedSemantics);
         }
         Function1 semanticsBlock = (Function1) rememberedSemantics;
         restartComposer.endReplaceGroup();
         Modifier semanticsModifier = SemanticsModifierKt.semantics(dimmedModifier, true, semanticsBlock);
         // With allowClaim, the border is 2 dp when selected and 1 dp otherwise, drawn in the
         // animated color. Without it, border stays null and no outline is drawn.
         BorderStroke border = allowClaim
               ? BorderStrokeKt.borderStroke(Dp.constructorImpl(isSelected ? (float) 2 : 1), stateColor(borderColor))
               : noBorder;
         // Java lambdas may capture only effectively final locals, and isSelected is reassigned
         // above, so the content lambda captures this copy.
         boolean selected = isSelected;
         // onClick becomes the surface button's click handler and the card body is a remembered
         // composable lambda. The flags passed along shift onClaim's dirty group (bits 10-12) left
         // by 9 into bits 19-21, the group of the seventh argument onClick, and also set bits 22
         // and 23.
         SurfaceKt.surfaceButton(semanticsModifier, null, 0L, 0L, border, null, onClick, ComposableLambdaKt.rememberComposableLambda(-404452277, true, new Function2() {
            // Builds the content description for the code caption. A claimed coupon keeps
            // description, which is the Used text passed in, and an expired one gets expiredText.
            // An active one gets its campaign code lower-cased and then capitalized for the
            // current locale list, so SUMMER24 is read as Summer24 while the visible caption shows
            // SUMMER24.
            public static final Unit campaignCodeSemantics(Coupon coupon, String description, String expiredText,
                  SemanticsPropertyReceiver receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
               if (!coupon.getHasBeenClaimed()) {
                  if (!CouponKt.hasValidTimeframe(coupon)) {
                     description = expiredText;
                  } else {
                     // Locale.ROOT keeps the lower-casing independent of the device language, so
                     // for example Turkish dotted and dotless i rules do not apply.
                     String code = coupon.getCampaignCode().toLowerCase(Locale.ROOT);
                     Intrinsics.checkNotNullExpressionValue(code, "toLowerCase(...)");
                     description = StringCaseKt.capitalize(code, LocaleList.Companion.getCurrent());
                  }
               }
               SemanticsPropertiesKt.setContentDescription(receiver, description);
               return Unit.INSTANCE;
            }

            // Marks the check-mark box as hidden from accessibility services.
            public static final Unit checkSemantics(SemanticsPropertyReceiver receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
               SemanticsPropertiesKt.hideFromAccessibility(receiver);
               return Unit.INSTANCE;
            }

            public final void content(Composer composer2, int changed2) {
               // Skips when the composer reports skipping and the two low bits of changed2 equal
               // 2, meaning nothing the lambda receives has changed.
               if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-404452277, changed2, -1,
                        "no.velmetia.knit.screens.giftcards.GiftCard.<anonymous> (GiftCard.kt:63)");
               }
               boolean showSelected = selected;
               Coupon cardCoupon = coupon;
               Modifier.Companion companion = Modifier.Companion;
               Alignment.Companion alignment = Alignment.Companion;
               // outer box
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
               // The outer box stacks its children from the top start: first the column with the
               // card text, then the optional check overlay drawn over it.
               int boxKeyHash = CompositionKt.currentCompositeKeyHash(composer2, 0);
               CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, companion);
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 boxConstructor = node.getConstructor();
               if (composer2.getApplier() == null) {
                  CompositionKt.invalidApplier();
               }
               // Emits a layout node. createNode builds a fresh node while inserting; otherwise
               // useNode reuses the node already at this position. Measure policy, composition
               // locals, key hash and modifier are then written through the updater, and the same
               // sequence repeats for every layout node below.
               composer2.startReusableNode();
               if (composer2.getInserting()) {
                  composer2.createNode(boxConstructor);
               } else {
                  composer2.useNode();
               }
               Composer boxUpdater = Updater.constructorImpl(composer2);
               Updater.setImpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
               Updater.setImpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
               Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
               // The composite key hash is written to the node only when inserting or when it
               // differs from the value remembered in the slot.
               if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                  boxUpdater.updateRememberedValue(boxKeyHash);
                  boxUpdater.apply(boxKeyHash, boxSetKeyHash);
               }
               Updater.setImpl(boxUpdater, boxModifier, node.getSetModifier());
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               // column with header, description and footer
               Modifier columnFill = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
               Arrangement arrangement = Arrangement.INSTANCE;
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
               int columnKeyHash = CompositionKt.currentCompositeKeyHash(composer2, 0);
               CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, columnFill);
               Function0 columnConstructor = node.getConstructor();
               if (composer2.getApplier() == null) {
                  CompositionKt.invalidApplier();
               }
               composer2.startReusableNode();
               if (composer2.getInserting()) {
                  composer2.createNode(columnConstructor);
               } else {
                  composer2.useNode();
               }
               Composer columnUpdater = Updater.constructorImpl(composer2);
               Updater.setImpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
               Updater.setImpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
               Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
               if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                  columnUpdater.updateRememberedValue(columnKeyHash);
                  columnUpdater.apply(columnKeyHash, columnSetKeyHash);
               }
               Updater.setImpl(columnUpdater, columnModifier, node.getSetModifier());
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // header row
               Modifier headerFill = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
               float edge = 16;
               // Header padding is 16 dp at start, top and end. Mask 8 leaves the bottom at its
               // default of 0, so the following 8 dp spacer alone sets that gap.
               Modifier headerPadding = PaddingKt.padding$default(headerFill, Dp.constructorImpl(edge), Dp.constructorImpl(edge),
                     Dp.constructorImpl(edge), 0.0F, 8, null);
               MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
               int headerKeyHash = CompositionKt.currentCompositeKeyHash(composer2, 0);
               CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
               Modifier headerModifier = ComposedModifierKt.materializeModifier(composer2, headerPadding);
               Function0 headerConstructor = node.getConstructor();
               if (composer2.getApplier() == null) {
                  CompositionKt.invalidApplier();
               }
               composer2.startReusableNode();
               if (composer2.getInserting()) {
                  composer2.createNode(headerConstructor);
               } else {
                  composer2.useNode();
               }
               Composer headerUpdater = Updater.constructorImpl(composer2);
               Updater.setImpl(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
               Updater.setImpl(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
               Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
               if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                  headerUpdater.updateRememberedValue(headerKeyHash);
                  headerUpdater.apply(headerKeyHash, headerSetKeyHash);
               }
               Updater.setImpl(headerUpdater, headerModifier, node.getSetModifier());
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               // giftCardHeader is composed inside the header row with changed 0, so it performs
               // its own comparison of the coupon.
               GiftCardKt.giftCardHeader(cardCoupon, composer2, 0);
               // Closes the header row node. The spacers and description that follow are children
               // of the column.
               composer2.endNode();
               float gap = 8;
               // Spacers of 8 dp sit above and below the description. They stay even when the
               // description is skipped, giving a 16 dp gap between header and footer.
               SpacerKt.verticalSpacer(Dp.constructorImpl(gap), composer2, 6);
               composer2.startReplaceGroup(-2134775210);
               String couponDescription = cardCoupon.getCouponDescription();
               // Null or blank descriptions render nothing. Otherwise the text is inset 16 dp
               // horizontally, and mask 2 leaves vertical padding at its default.
               if (couponDescription != null && !StringsKt.isBlank(couponDescription)) {
                  TextComponents2.bodyText(PaddingKt.padding$default(companion, Dp.constructorImpl(edge), 0.0F, 2, null),
                        cardCoupon.getCouponDescription(), null, null, null, 0L, 0, 0, composer2, 6, 252);
               }
               composer2.endReplaceGroup();
               SpacerKt.verticalSpacer(Dp.constructorImpl(gap), composer2, 6);
               // footer row with validity and campaign code
               Modifier footerFill = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
               float footerStart = Dp.constructorImpl(edge);
               float footerBottom = Dp.constructorImpl(edge);
               // Footer padding is 16 dp at start, end and bottom. Mask 2 leaves the top at its
               // default.
               Modifier footerPadding = PaddingKt.padding$default(footerFill, footerStart, 0.0F, Dp.constructorImpl(edge), footerBottom, 2,
                     null);
               MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
               int footerKeyHash = CompositionKt.currentCompositeKeyHash(composer2, 0);
               CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
               Modifier footerModifier = ComposedModifierKt.materializeModifier(composer2, footerPadding);
               Function0 footerConstructor = node.getConstructor();
               if (composer2.getApplier() == null) {
                  CompositionKt.invalidApplier();
               }
               composer2.startReusableNode();
               if (composer2.getInserting()) {
                  composer2.createNode(footerConstructor);
               } else {
                  composer2.useNode();
               }
               Composer footerUpdater = Updater.constructorImpl(composer2);
               Updater.setImpl(footerUpdater, footerPolicy, node.getSetMeasurePolicy());
               Updater.setImpl(footerUpdater, footerLocals, node.getSetResolvedCompositionLocals());
               Function2 footerSetKeyHash = node.getSetCompositeKeyHash();
               if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerKeyHash)) {
                  footerUpdater.updateRememberedValue(footerKeyHash);
                  footerUpdater.apply(footerKeyHash, footerSetKeyHash);
               }
               Updater.setImpl(footerUpdater, footerModifier, node.getSetModifier());
               // Lottery tickets show the drawing time using their own date pattern and string.
               // Every other type shows a valid-through date using a different pattern resource.
               if (Intrinsics.areEqual(cardCoupon.getType(), CouponType.LotteryTicket.INSTANCE)) {
                  composer2.startReplaceGroup(1646926212);
                  String pattern = StringResourcesKt.stringResource(R.string.DateFormatLotteryTicketDrawing, composer2, 6);
                  composer2.startReplaceGroup(-2025079141);
                  Object rememberedFormatter = composer2.rememberedValue();
                  if (rememberedFormatter == Composer.Companion.getEmpty()) {
                     // The formatter is built from the pattern the first time this group is
                     // composed and reused from the slot afterwards.
                     rememberedFormatter = DateTimeFormatter.ofPattern(pattern);
                     composer2.updateRememberedValue(rememberedFormatter);
                  }
                  Object[] args = new Object[1];
                  DateTimeFormatter formatter = (DateTimeFormatter) rememberedFormatter;
                  composer2.endReplaceGroup();
                  // Weight 1 lets the date take the row's free width, which pushes the code
                  // caption to the end.
                  Modifier weighted = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
                  // validTo is formatted with the cached formatter and becomes the single format
                  // argument of the string resource.
                  args[0] = cardCoupon.getValidTo().format(formatter);
                  TextComponents2.captionText(StringResourcesKt.stringResource(R.string.DrawAtTimestamp, args, composer2, 6), weighted,
                        ColorTokens.textSecondary(), null, null, composer2, 0, 24);
                  composer2.endReplaceGroup();
               } else {
                  composer2.startReplaceGroup(1647525101);
                  String pattern = StringResourcesKt.stringResource(2131886225, composer2, 6);
                  composer2.startReplaceGroup(-2025060005);
                  Object rememberedFormatter = composer2.rememberedValue();
                  if (rememberedFormatter == Composer.Companion.getEmpty()) {
                     rememberedFormatter = DateTimeFormatter.ofPattern(pattern);
                     composer2.updateRememberedValue(rememberedFormatter);
                  }
                  Object[] args = new Object[1];
                  DateTimeFormatter formatter = (DateTimeFormatter) rememberedFormatter;
                  composer2.endReplaceGroup();
                  Modifier weighted = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
                  args[0] = cardCoupon.getValidTo().format(formatter);
                  TextComponents2.captionText(StringResourcesKt.stringResource(R.string.CouponValidThrough, args, composer2, 6), weighted,
                        ColorTokens.textSecondary(), null, null, composer2, 0, 24);
                  composer2.endReplaceGroup();
               }
               // codeText starts as the Used string, which is what a claimed coupon shows.
               String codeText = StringResourcesKt.stringResource(R.string.Used, composer2, 6);
               String expiredText = StringResourcesKt.stringResource(R.string.Expired, composer2, 6);
               composer2.startReplaceGroup(-2025039360);
               Coupon codeCoupon = cardCoupon;
               // The semantics lambda is rebuilt whenever the coupon instance or either string
               // changes, so its captured values match what is displayed. Using | instead of ||
               // makes all three changed calls run every time.
               boolean invalid = composer2.changedInstance(codeCoupon) | composer2.changed(codeText) | composer2.changed(expiredText);
               Object rememberedCode = composer2.rememberedValue();
               if (invalid || rememberedCode == Composer.Companion.getEmpty()) {
                  // codeText is reassigned below, so the lambda captures this effectively final
                  // copy instead.
                  String usedText = codeText;
                  rememberedCode = (Function1) receiver -> campaignCodeSemantics(codeCoupon, usedText, expiredText,
                        (SemanticsPropertyReceiver) receiver);
                  composer2.updateRememberedValue(rememberedCode);
               }
               Function1 codeSemantics = (Function1) rememberedCode;
               composer2.endReplaceGroup();
               Modifier codeModifier = SemanticsModifierKt.semantics$default(companion, false, codeSemantics, 1, null);
               // Unclaimed coupons show Expired when hasValidTimeframe fails and the raw campaign
               // code otherwise. Claimed coupons keep Used.
               if (!codeCoupon.getHasBeenClaimed()) {
                  if (!CouponKt.hasValidTimeframe(codeCoupon)) {
                     codeText = expiredText;
                  } else {
                     codeText = codeCoupon.getCampaignCode();
                  }
               }
               // The code caption is end-aligned and uses the secondary text color.
               TextComponents2.captionText(codeText, codeModifier, ColorTokens.textSecondary(), TextAlign.boxImpl(TextAlign.Companion.getEnd()),
                     null, composer2, 0, 16);
               // The first endNode closes the footer row and the second closes the column, so the
               // overlay below becomes a sibling of the column inside the outer box.
               composer2.endNode();
               composer2.endNode();
               composer2.startReplaceGroup(1655169478);
               // The overlay exists only when the card is selected or the coupon is claimed. It
               // fills the width with 10 dp padding on every side.
               if (showSelected || codeCoupon.getHasBeenClaimed()) {
                  // check mark overlay
                  Modifier checkPadding = PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null),
                        Dp.constructorImpl(10));
                  composer2.startReplaceGroup(1655175395);
                  Object rememberedCheck = composer2.rememberedValue();
                  if (rememberedCheck == Composer.Companion.getEmpty()) {
                     rememberedCheck = (Function1) receiver -> checkSemantics((SemanticsPropertyReceiver) receiver);
                     composer2.updateRememberedValue(rememberedCheck);
                  }
                  Function1 checkSemanticsBlock = (Function1) rememberedCheck;
                  composer2.endReplaceGroup();
                  Modifier checkModifier = SemanticsModifierKt.semantics$default(checkPadding, false, checkSemanticsBlock, 1, null);
                  // TopEnd alignment puts the icons in the top-right corner of the padded box, or
                  // the top-left under a right-to-left layout.
                  MeasurePolicy checkPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopEnd(), false);
                  int checkKeyHash = CompositionKt.currentCompositeKeyHash(composer2, 0);
                  CompositionLocalMap checkLocals = composer2.getCurrentCompositionLocalMap();
                  Modifier checkMaterialized = ComposedModifierKt.materializeModifier(composer2, checkModifier);
                  Function0 checkConstructor = node.getConstructor();
                  if (composer2.getApplier() == null) {
                     CompositionKt.invalidApplier();
                  }
                  composer2.startReusableNode();
                  if (composer2.getInserting()) {
                     composer2.createNode(checkConstructor);
                  } else {
                     composer2.useNode();
                  }
                  Composer checkUpdater = Updater.constructorImpl(composer2);
                  Updater.setImpl(checkUpdater, checkPolicy, node.getSetMeasurePolicy());
                  Updater.setImpl(checkUpdater, checkLocals, node.getSetResolvedCompositionLocals());
                  Function2 checkSetKeyHash = node.getSetCompositeKeyHash();
                  if (checkUpdater.getInserting() || !Intrinsics.areEqual(checkUpdater.rememberedValue(), checkKeyHash)) {
                     checkUpdater.updateRememberedValue(checkKeyHash);
                     checkUpdater.apply(checkKeyHash, checkSetKeyHash);
                  }
                  Updater.setImpl(checkUpdater, checkMaterialized, node.getSetModifier());
                  composer2.startReplaceGroup(-2134682731);
                  // Selected and claimed icons are drawn independently. A card that is both shows
                  // two check icons in the same box, one in each tint, and both carry the
                  // item-selected description.
                  if (showSelected) {
                     Painter icon = PainterResources.painterResource(R.drawable.ic_green_check_circle, composer2, 6);
                     long tint = ColorTokens.iconSelected();
                     IconKt.icon(icon, StringResourcesKt.stringResource(R.string.AccessibilityItemSelected, composer2, 6), null, tint,
                           composer2, 0, 4);
                  }
                  composer2.endReplaceGroup();
                  composer2.startReplaceGroup(-2134671390);
                  if (codeCoupon.getHasBeenClaimed()) {
                     Painter icon = PainterResources.painterResource(R.drawable.ic_green_check_circle, composer2, 6);
                     long tint = ColorTokens.iconClaimed();
                     IconKt.icon(icon, StringResourcesKt.stringResource(R.string.AccessibilityItemSelected, composer2, 6), null, tint,
                           composer2, 0, 4);
                  }
                  composer2.endReplaceGroup();
                  // Closes the overlay box. The endNode after the surrounding group closes the
                  // outer box.
                  composer2.endNode();
               }
               composer2.endReplaceGroup();
               composer2.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               content((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }, restartComposer, 54), restartComposer, dirty << 9 & 0x380000 | 0xc00000, 46);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
      // the scope is given a lambda that reruns this call.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Captures the parameters as resolved from defaults, plus onClick, in effectively final
         // locals for the rerun lambda.
         boolean allowClaimValue = allowClaim;
         boolean selectedValue = isSelected;
         Function0 onClaimValue = onClick;
         scope.updateScope((composer2, flags) -> giftCardRecompose(coupon, allowClaimValue, selectedValue, onClaimValue, changed, defaults,
               (Composer) composer2, (Integer) flags));
      }
   }

   /**
    * Reads the animated State, which holds a boxed color, and returns its packed long value.
    * Reading it during composition subscribes the caller to the animation.
    */
   public static final long stateColor(State state) {
      return ((Color2) state.getValue()).unboxImpl();
   }

   /**
    * Used as the conditional lambda for inactive cards. It halves the opacity with alpha 0.5.
    */
   public static final Modifier dimWhenInactive(Modifier modifier) {
      Intrinsics.checkNotNullParameter(modifier, "$this$conditional");
      return AlphaKt.alpha(modifier, 0.5F);
   }

   /**
    * Empty semantics block applied to the card surface.
    */
   public static final Unit emptySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      return Unit.INSTANCE;
   }

   /**
    * Reruns giftCard with the original changed and defaults. ORing 1 sets bit 0, which giftCard's
    * skip test requires to be clear, before the value is passed through updateChangedFlags.
    */
   public static final Unit giftCardRecompose(Coupon coupon, boolean allowClaim, boolean isSelected, Function0 onClaim, int changed,
         int defaults, Composer composer, int flags) {
      giftCard(coupon, allowClaim, isSelected, onClaim, composer, ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Title line of a gift card, depending on the coupon type.
    */
   public static final void giftCardHeader(Coupon coupon, Composer composer, int changed) {
      // Only coupon is tracked, in bits 1-3 of dirty. (dirty & 3) == 2 means the coupon is
      // unchanged and bit 0 is clear, so the body may be skipped.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(coupon, "coupon");
      Composer restartComposer = composer.startRestartGroup(-914315224);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(coupon) ? 4 : 2) | changed;
      }
      if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-914315224, dirty, -1, "no.velmetia.knit.screens.giftcards.GiftCardHeader (GiftCard.kt:154)");
         }
         CouponType type = coupon.getType();
         // Each coupon type has its own replace group, so a change of type swaps the emitted
         // content instead of updating it in place.
         if (type instanceof CouponType.FreePattern) {
            restartComposer.startReplaceGroup(-1856982865);
            TextComponents2.bodyText(null, StringResourcesKt.stringResource(R.string.FreePattern, restartComposer, 6), null, null, null, 0L,
                  0, 0, restartComposer, 0, 253);
            restartComposer.endReplaceGroup();
         } else if (type instanceof CouponType.FreePatternFromDesigner) {
            restartComposer.startReplaceGroup(-1856979363);
            String designerName = ((CouponType.FreePatternFromDesigner) coupon.getType()).getDesignerName();
            restartComposer.startReplaceGroup(-1856976039);
            // A null designer name falls back to the Unknown string. The lookup sits in a nested
            // replace group.
            String designer = designerName == null ? StringResourcesKt.stringResource(R.string.Unknown, restartComposer, 6) : designerName;
            restartComposer.endReplaceGroup();
            TextComponents2.bodyText(null,
                  StringResourcesKt.stringResource(R.string.FreePatternFromDesigner, new Object[] { designer }, restartComposer, 6), null,
                  null, null, 0L, 0, 0, restartComposer, 0, 253);
            restartComposer.endReplaceGroup();
         } else if (type instanceof CouponType.FreeSpecificPattern) {
            restartComposer.startReplaceGroup(-1731540875);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // Title and designer share one vertically centered row with 6 dp spacing. The title
            // gets a trailing comma, and a null designer becomes an empty caption.
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(6));
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, vertical, restartComposer, 54);
            int keyHash = CompositionKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
               CompositionKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
               restartComposer.createNode(constructor);
            } else {
               restartComposer.useNode();
            }
            Composer updater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(updater, rowPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
               updater.updateRememberedValue(keyHash);
               updater.apply(keyHash, setKeyHash);
            }
            Updater.setImpl(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextComponents2.bodyText(null, ((CouponType.FreeSpecificPattern) coupon.getType()).getPatternTitle() + ",", null, null, null, 0L,
                  0, 0, restartComposer, 0, 253);
            String designerName = ((CouponType.FreeSpecificPattern) coupon.getType()).getDesignerName();
            TextComponents2.captionText(designerName == null ? "" : designerName, null, ColorTokens.textSecondary(), null, null,
                  restartComposer, 0, 26);
            restartComposer.endNode();
            restartComposer.endReplaceGroup();
         } else if (type instanceof CouponType.LotteryTicket) {
            restartComposer.startReplaceGroup(-1731210694);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, restartComposer, 48);
            int keyHash = CompositionKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
               CompositionKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
               restartComposer.createNode(constructor);
            } else {
               restartComposer.useNode();
            }
            Composer updater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(updater, rowPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
               updater.updateRememberedValue(keyHash);
               updater.apply(keyHash, setKeyHash);
            }
            Updater.setImpl(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            restartComposer.startReplaceGroup(-1164915083);
            String logoUri = coupon.getLogoUri();
            // A logo appears only for a non-null, non-blank logoUri. It is loaded through Coil
            // using the LocalContext, with crossfade and a missing-graphics placeholder. Its
            // minimum size is 133 by 28 dp, with mask 12 leaving the maxima at defaults, and an 8
            // dp spacer follows it.
            if (logoUri != null && !StringsKt.isBlank(logoUri)) {
               ImageRequest request = new ImageRequest.Builder(
                     (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(coupon.getLogoUri())
                     .crossfade(true).build();
               Painter placeholder = PainterResources.painterResource(R.drawable.ic_missing_graphics, restartComposer, 6);
               RemoteImageKt.remoteImage(request,
                     SizeKt.sizeIn$default(companion, Dp.constructorImpl(133), Dp.constructorImpl(28), 0.0F, 0.0F, 12, null), null,
                     placeholder, null, null, null, null, null, null, null, restartComposer, 432, 0, 2032);
               SpacerKt.horizontalSpacer(Dp.constructorImpl(8), restartComposer, 6);
            }
            restartComposer.endReplaceGroup();
            // The Ticket caption uses the onSurface color copied with alpha 0.5. Mask 14 keeps the
            // red, green and blue channels unchanged.
            TextComponents2.captionText(StringResourcesKt.stringResource(R.string.Ticket, restartComposer, 6), null,
                  Color2.copy$default(Typography.INSTANCE.getColors(restartComposer, Typography.stable).getOnSurface(), 0.5F, 0.0F, 0.0F,
                        0.0F, 14, null),
                  null, null, restartComposer, 0, 26);
            restartComposer.endNode();
            restartComposer.endReplaceGroup();
         } else {
            // Any type other than the four handled ones or Unknown throws AppRuntimeException
            // after opening and closing an empty group.
            if (!Intrinsics.areEqual(type, CouponType.Unknown.INSTANCE)) {
               restartComposer.startReplaceGroup(-1856983210);
               restartComposer.endReplaceGroup();
               throw new AppRuntimeException();
            }
            restartComposer.startReplaceGroup(-1856936437);
            TextComponents2.bodyText(null, StringResourcesKt.stringResource(R.string.Unknown, restartComposer, 6), null, null, null, 0L, 0,
                  0, restartComposer, 0, 253);
            restartComposer.endReplaceGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer2, flags) -> giftCardHeaderRecompose(coupon, changed, (Composer) composer2, (Integer) flags));
      }
   }

   /**
    * Rerun entry for giftCardHeader. Like giftCardRecompose, it sets bit 0 of changed before
    * calling again.
    */
   public static final Unit giftCardHeaderRecompose(Coupon coupon, int changed, Composer composer, int flags) {
      giftCardHeader(coupon, composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

}
