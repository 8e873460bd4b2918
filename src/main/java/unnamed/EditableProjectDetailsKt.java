/*
 * Composable content for editing a knitting project, laid out as one column: offline notice, photo
 * picker, instructions title, pattern picker card, general section, needle section and yarn
 * section, in that order. Most edits flow back through small static forwarders that each call one
 * KnittingProjectViewModel method and return sde.a. The callbacks wrapping those forwarders are
 * cached in the composer and rebuilt only when the view model reference is reported changed.
 * Network state gates photo and pattern editing and is handed to the needle and yarn sections.
 * Per-parameter change bits are tracked in three packed ints, used both to skip the whole body
 * and, remapped, for every child call.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import com.google.firebase.Timestamp;

import java.util.List;
import java.util.Locale;

import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnittingNeedle;
import no.velmetia.knit.models.KnittingProject;
import no.velmetia.knit.models.KnittingProjectGauge;
import no.velmetia.knit.models.KnittingProjectState;
import no.velmetia.knit.models.LegacyProjectYarn;
import no.velmetia.knit.models.StorageFileMetadata;
import no.velmetia.knit.models.UIState;

public abstract class EditableProjectDetailsKt {
   /**
    * Builds only the view-model callbacks itself; every other callback comes from the caller. The
    * three trailing ints carry change bits, three bits per parameter starting at bit 1, ten
    * parameters per int, twenty-two parameters in all. Bit 0 of $changed is set by the restart
    * wrapper to force a full rerun.
    */
   public static final void EditableProjectDetailsContent(final String userId, final KnittingProject knittingProject, final List projectYarns, final List projectNeedles, final KnittingProjectViewModel projectViewModel, final UIState knitPattern, final ke5 onChooseFromLibraryClicked, final h5c scrollState, final ke5 onRemovePattern, final af5 onOpenPatternDuringEdit, final ke5 onAddYarnClicked, final me5 onEditProjectYarnClicked, final me5 onRemoveProjectYarnClicked, final me5 onEditProjectYarnQuantityClicked, final me5 onEditProjectNeedle, final af5 onChangeProjectNeedle, final ke5 onAddNewProjectNeedle, final ke5 onAddNeedleFromStorage, final boolean isPremium, final af5 plusFeatureClicked, final ke5 onAddYarnFromStorage, final ke5 onScanPatternClicked, he2 $composer, final int $changed, final int $changed1, final int $changed2) {
      int $dirty = $changed;
      int $dirty1 = $changed1;
      gi6.h(userId, "userId");
      gi6.h(knittingProject, "knittingProject");
      gi6.h(projectYarns, "projectYarns");
      gi6.h(projectNeedles, "projectNeedles");
      gi6.h(projectViewModel, "projectViewModel");
      gi6.h(knitPattern, "knitPattern");
      gi6.h(onChooseFromLibraryClicked, "onChooseFromLibraryClicked");
      gi6.h(scrollState, "scrollState");
      gi6.h(onRemovePattern, "onRemovePattern");
      gi6.h(onOpenPatternDuringEdit, "onOpenPatternDuringEdit");
      gi6.h(onAddYarnClicked, "onAddYarnClicked");
      gi6.h(onEditProjectYarnClicked, "onEditProjectYarnClicked");
      gi6.h(onRemoveProjectYarnClicked, "onRemoveProjectYarnClicked");
      gi6.h(onEditProjectYarnQuantityClicked, "onEditProjectYarnQuantityClicked");
      gi6.h(onEditProjectNeedle, "onEditProjectNeedle");
      gi6.h(onChangeProjectNeedle, "onChangeProjectNeedle");
      gi6.h(onAddNewProjectNeedle, "onAddNewProjectNeedle");
      gi6.h(onAddNeedleFromStorage, "onAddNeedleFromStorage");
      gi6.h(plusFeatureClicked, "plusFeatureClicked");
      gi6.h(onAddYarnFromStorage, "onAddYarnFromStorage");
      gi6.h(onScanPatternClicked, "onScanPatternClicked");
      // Every later call goes through $composer2, obtained with group key 399430756; the same key
      // is reused in the trace call below so both refer to this function.
      he2 $composer2 = $composer.i(399430756);
      // The composer is consulted only when the caller left this slot empty. It then stores 4 for
      // different or 2 for same, so a caller-supplied value is kept as is.
      if (($changed & 6) == 0) {
         $dirty |= $composer2.W(userId) ? 4 : 2;
      }

      // For knittingProject, bit 64 of the caller's flags picks whether W or F is used for the
      // check; either way the slot ends up holding 32 or 16.
      if (($changed & 48) == 0) {
         $dirty |= (($changed & 64) == 0 ? $composer2.W(knittingProject) : $composer2.F(knittingProject)) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer2.F(projectYarns) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer2.F(projectNeedles) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer2.F(projectViewModel) ? 16384 : 8192;
      }

      // knitPattern follows the same two-check choice as knittingProject, keyed on bit 262144 of
      // the caller's flags.
      if (($changed & 196608) == 0) {
         $dirty |= (($changed & 262144) == 0 ? $composer2.W(knitPattern) : $composer2.F(knitPattern)) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= $composer2.F(onChooseFromLibraryClicked) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         $dirty |= $composer2.W(scrollState) ? 8388608 : 4194304;
      }

      if (($changed & 100663296) == 0) {
         $dirty |= $composer2.F(onRemovePattern) ? 67108864 : 33554432;
      }

      if (($changed & 805306368) == 0) {
         $dirty |= $composer2.F(onOpenPatternDuringEdit) ? 536870912 : 268435456;
      }

      // $dirty1 restarts at bit 1 for the next ten parameters, so onAddYarnClicked uses 2 and 4
      // again, just as userId does in $dirty.
      if (($changed1 & 6) == 0) {
         $dirty1 |= $composer2.F(onAddYarnClicked) ? 4 : 2;
      }

      if (($changed1 & 48) == 0) {
         $dirty1 |= $composer2.F(onEditProjectYarnClicked) ? 32 : 16;
      }

      if (($changed1 & 384) == 0) {
         $dirty1 |= $composer2.F(onRemoveProjectYarnClicked) ? 256 : 128;
      }

      if (($changed1 & 3072) == 0) {
         $dirty1 |= $composer2.F(onEditProjectYarnQuantityClicked) ? 2048 : 1024;
      }

      if (($changed1 & 24576) == 0) {
         $dirty1 |= $composer2.F(onEditProjectNeedle) ? 16384 : 8192;
      }

      if (($changed1 & 196608) == 0) {
         $dirty1 |= $composer2.F(onChangeProjectNeedle) ? 131072 : 65536;
      }

      if (($changed1 & 1572864) == 0) {
         $dirty1 |= $composer2.F(onAddNewProjectNeedle) ? 1048576 : 524288;
      }

      if (($changed1 & 12582912) == 0) {
         $dirty1 |= $composer2.F(onAddNeedleFromStorage) ? 8388608 : 4194304;
      }

      if (($changed1 & 100663296) == 0) {
         // isPremium is a primitive boolean, so it goes through b rather than the object check F
         // used for the callbacks.
         $dirty1 |= $composer2.b(isPremium) ? 67108864 : 33554432;
      }

      if (($changed1 & 805306368) == 0) {
         $dirty1 |= $composer2.F(plusFeatureClicked) ? 536870912 : 268435456;
      }

      // $dirty2 covers only the last two parameters: onAddYarnFromStorage in bits 1-3 and
      // onScanPatternClicked in bits 4-6.
      int $dirty2 = $changed2;
      if (($changed2 & 6) == 0) {
         $dirty2 |= $composer2.F(onAddYarnFromStorage) ? 4 : 2;
      }

      if (($changed2 & 48) == 0) {
         $dirty2 |= $composer2.F(onScanPatternClicked) ? 32 : 16;
      }

      // Skips the content when none of the parameters changed
      if (($dirty & 306783379) == 306783378 && ($dirty1 & 306783379) == 306783378 && ($dirty2 & 19) == 18 && $composer2.j()) {
         $composer2.N();
      } else {
         // The trace start here and the trace end after the body are both gated on oe2.H(), so
         // they always come in pairs.
         if (oe2.H()) {
            oe2.P(399430756, $dirty, $dirty1, "no.velmetia.knit.screens.projectdetails.EditableProjectDetailsContent (EditableProjectDetailsComponents.kt:51)");
         }

         // Read once and reused throughout: isOnline() gates the offline notice, photo editing and
         // pattern editing, and the whole object is passed to the needle and yarn sections.
         NetworkState networkState = (NetworkState)$composer2.n(LocalNetworkStateKt.getLocalNetworkState());
         // Compact means the current window size class is not wide; only the photo picker receives
         // this flag.
         boolean isCompactWidth = !SizeClassKt.isWide(androidx.compose.material3.adaptive.WindowAdaptiveInfoKt.currentWindowAdaptiveInfo(false, $composer2, 0, 1).getWindowSizeClass());
         // Column modifier built from Modifier.Companion and a 16-unit value; the 8-unit value
         // further down is passed to f.i the same way.
         Modifier modifier$iv = androidx.compose.foundation.layout.f.k(Modifier.Companion, p04.j((float)16), 0.0F, 2, (Object)null);
         // Measure policy, composite key hash, current locals and materialized modifier are all
         // computed before J() opens the node, then written into it in that order.
         m48 columnMeasurePolicy$iv = mw1.a(zo.a.h(), ba.a_4.k(), $composer2, 0);
         int compositeKeyHash$iv = qd2.a($composer2, 0);
         rf2 localMap$iv = $composer2.r();
         Modifier materializedModifier$iv = androidx.compose.ui.c.e($composer2, modifier$iv);
         ge2.a composeUiNode$iv = ge2.m0;
         ke5 factory$iv$iv = composeUiNode$iv.a();
         // When k() returns null, qd2.c() is called before the node is opened.
         if ($composer2.k() == null) {
            qd2.c();
         }

         $composer2.J();
         // The factory from composeUiNode$iv is handed to G only on the branch where g() holds;
         // otherwise s() is called and the factory goes unused.
         if ($composer2.g()) {
            $composer2.G(factory$iv$iv);
         } else {
            $composer2.s();
         }

         he2 $this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240 = lfe.a($composer2);
         lfe.c($this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240, columnMeasurePolicy$iv, composeUiNode$iv.e());
         lfe.c($this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240, localMap$iv, composeUiNode$iv.g());
         af5 setCompositeKeyHash$iv$iv = composeUiNode$iv.b();
         // The hash is written only when g() holds or the stored value D() differs from
         // compositeKeyHash$iv, so an unchanged hash is not written again.
         if ($this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240.g() || !gi6.c($this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240.D(), compositeKeyHash$iv)) {
            $this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240.t(compositeKeyHash$iv);
            $this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240.y(compositeKeyHash$iv, setCompositeKeyHash$iv$iv);
         }

         lfe.c($this$EditableProjectDetailsContent_u24lambda_u242_u24lambda_u241_u24lambda_u240, materializedModifier$iv, composeUiNode$iv.f());
         qw1 columnScope = qw1.a;
         pwc.a(androidx.compose.foundation.layout.f.i(Modifier.Companion, p04.j((float)8)), $composer2, 6);
         // The notice's visibility flag is the negation of isOnline(), so it appears only while
         // offline.
         NewProjectPartsKt.NotAvailableOfflineMessage(!networkState.isOnline(), m7d.d(R.string.ProjectEditingOfflineMessage, $composer2, 6), $composer2, 0);
         // Photo editing uses the same online rule as the offline notice, just inverted: photos
         // can be edited only when the notice is hidden.
         boolean canEditPhotos = networkState.isOnline();
         List<Uri> photoUris = knittingProject.photoAttachmentsAsUris();
         // Every callback below follows one pattern. X opens a group with its own key and D()
         // returns the cached value. A new lambda is built and stored with t only when
         // F(projectViewModel) is true or the slot holds the he2.a_4.a() marker. R then closes the
         // group.
         $composer2.X(1123275541);
         boolean invalid$iv = $composer2.F(projectViewModel);
         Object it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$1$lambda$0(projectViewModel, (List)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onPhotosChanged = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123278263);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$3$lambda$2(projectViewModel, (String)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onPhotoRemoved = (me5)it$iv;
         $composer2.R();
         // Added photos reach addPhotoAttachments as a list, and a removed photo reaches
         // removePhotoByUri as its URI string.
         NewProjectPartsKt.PhotoAttachmentPicker(canEditPhotos, photoUris, onPhotosChanged, onPhotoRemoved, isCompactWidth, $composer2, 0);
         // Locale.ROOT keeps the upper-casing independent of the device language, so letters such
         // as i are not mapped by locale-specific rules.
         String instructionsTitle = m7d.d(R.string.Instructions, $composer2, 6).toUpperCase(Locale.ROOT);
         gi6.g(instructionsTitle, "toUpperCase(...)");
         TextComponentsKt.sectionTitle(instructionsTitle, null, $composer2, 0, 2);
         // Pattern editing, like photo editing, is allowed only while online.
         boolean canEditPattern = networkState.isOnline();
         // The attachment shown comes straight from the project, while changes go through
         // setPatternAttachment and clearPatternAttachment on the view model.
         StorageFileMetadata patternAttachment = knittingProject.getPatternAttachment();
         $composer2.X(1123290847);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$5$lambda$4(projectViewModel, (StorageFileMetadata)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onPatternAttachmentChanged = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123297024);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new ke5() {
               public final Object invoke() {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$7$lambda$6(projectViewModel);
               }
            };
            $composer2.t(it$iv);
         }

         ke5 onRemovePatternAttachment = (ke5)it$iv;
         $composer2.R();
         // Changed-flags of the forwarded parameters, packed for the callee
         int dirtyShr15 = $dirty >> 15;
         // Each term moves a caller slot into the callee's slot position. dirtyShr15 & 112 moves
         // onChooseFromLibraryClicked from bits 19-21 to bits 4-6, and dirtyShr15 & 7168 moves
         // onRemovePattern from bits 25-27 to bits 10-12. $dirty >> 12 & 458752 moves
         // onOpenPatternDuringEdit to bits 16-18, and $dirty2 << 15 & 3670016 puts
         // onScanPatternClicked at bits 19-21. $dirty << 6 & 29360128 puts knitPattern at bits
         // 22-24. 805306368 fills slot 9 for the literal false, the $stable values fill slots 7
         // and 8, and slots built here stay 0.
         int patternCardChanged = dirtyShr15 & 7168 | (dirtyShr15 & 112 | 805306368) | $dirty >> 12 & 458752 | $dirty2 << 15 & 3670016 | UIState.$stable << 21 | $dirty << 6 & 29360128 | StorageFileMetadata.$stable << 24;
         // userId is the callee's eleventh argument, so its bits 1-3 pass through unchanged as the
         // second flag word; the same value later decides whether the needle-edit callback must be
         // rebuilt.
         int userIdChanged = $dirty & 14;
         KnittingPatternComponentsKt.PatternPickerCard(canEditPattern, onChooseFromLibraryClicked, onPatternAttachmentChanged, onRemovePattern, onRemovePatternAttachment, onOpenPatternDuringEdit, onScanPatternClicked, knitPattern, patternAttachment, false, userId, $composer2, patternCardChanged, userIdChanged, 0);
         $composer2.X(1123310842);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$9$lambda$8(projectViewModel, (KnittingProjectState)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onProjectStateChanged = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123314227);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$11$lambda$10(projectViewModel, (String)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onCoverPhotoUriChanged = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123317179);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$13$lambda$12(projectViewModel, (String)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onCoverPhotoRemoved = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123320445);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$15$lambda$14(projectViewModel, (String)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onProjectYarnUriRemoved = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123323933);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$17$lambda$16(projectViewModel, (String)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onDescriptionChanged = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123327162);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$19$lambda$18(projectViewModel, (KnittingProjectGauge)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onGaugeChanged = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123329454);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$21$lambda$20(projectViewModel, (Timestamp)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onDeadlineChanged = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123332464);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$23$lambda$22(projectViewModel, (Timestamp)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onStartDateChanged = (me5)it$iv;
         $composer2.R();
         // Sizes come from the loaded pattern only in the UIState.Success case, where getData() is
         // cast to KnitPattern; any other UIState passes du1.n() instead.
         List pattern = knitPattern instanceof UIState.Success ? ((KnitPattern)((UIState.Success)knitPattern).getData()).getSizes() : du1.n();
         // dirtyShr3 & 14 moves knittingProject's bits 4-6 into the callee's first slot; the same
         // shifted value also feeds the yarn section's projectYarns slot.
         int dirtyShr3 = $dirty >> 3;
         // The eight callbacks reach, in argument order, setProjectState, setProjectTitle,
         // setPatternSize, addSize, removeSize, setGauge, setStartedDate and setFinishedDate on
         // the view model.
         NewProjectPartsKt.GeneralSection(knittingProject, onProjectStateChanged, onCoverPhotoUriChanged, onCoverPhotoRemoved, onProjectYarnUriRemoved, onDescriptionChanged, onGaugeChanged, onDeadlineChanged, onStartDateChanged, pattern, $composer2, dirtyShr3 & 14 | KnittingProject.$stable);
         // Needles stored on the project itself feed the needle section alongside the separate
         // projectNeedles list supplied by the caller.
         List<KnittingNeedle> needles = knittingProject.getNeedles();
         $composer2.X(1123344942);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$25$lambda$24(projectViewModel, (KnittingNeedle)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onAddNeedle = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123348981);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$27$lambda$26(projectViewModel, (KnittingNeedle)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onRemoveNeedle = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123353235);
         // This callback also captures userId, so it is rebuilt when userIdChanged equals 4,
         // meaning the userId slot was marked different.
         invalid$iv = $composer2.F(projectViewModel) | userIdChanged == 4;
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$29$lambda$28(projectViewModel, userId, (ProjectNeedle)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onEditNeedle = (me5)it$iv;
         $composer2.R();
         // Needle section flags. dirtyShr6 & 112 moves projectNeedles into slot 1, and dirty1Shl3
         // shifts the four needle callbacks from $dirty1 slots 4-7 up one slot to callee slots 5-8
         // and isPremium into slot 9. plusFeatureChanged brings plusFeatureClicked from bits 28-30
         // down to bits 1-3 of the second word, beside networkState's $stable in slot 1.
         int dirtyShr6 = $dirty >> 6;
         int dirty1Shl3 = $dirty1 << 3;
         int premiumChanged = dirty1Shl3 & 1879048192;
         int plusFeatureChanged = $dirty1 >> 27 & 14;
         int networkStateStable = NetworkState.$stable;
         ProjectComponentsKt.editableNeedleSection(needles, projectNeedles, onAddNeedle, onRemoveNeedle, onEditNeedle, onEditProjectNeedle, onChangeProjectNeedle, onAddNewProjectNeedle, onAddNeedleFromStorage, isPremium, plusFeatureClicked, networkState, $composer2, dirtyShr6 & 112 | dirty1Shl3 & 458752 | dirty1Shl3 & 3670016 | dirty1Shl3 & 29360128 | 234881024 & dirty1Shl3 | premiumChanged, plusFeatureChanged | networkStateStable << 3);
         // Legacy yarn entries on the project are edited through updateLegacyYarn and removeYarn,
         // while the projectYarns list is handled by the caller's callbacks.
         List<LegacyProjectYarn> yarn = knittingProject.getYarn();
         $composer2.X(1123372707);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$31$lambda$30(projectViewModel, (LegacyProjectYarn)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onAddProjectYarn = (me5)it$iv;
         $composer2.R();
         $composer2.X(1123375075);
         invalid$iv = $composer2.F(projectViewModel);
         it$iv = $composer2.D();
         if (invalid$iv || it$iv == he2.a_4.a()) {
            it$iv = new me5() {
               public final Object invoke(Object it) {
                  return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$33$lambda$32(projectViewModel, (LegacyProjectYarn)it);
               }
            };
            $composer2.t(it$iv);
         }

         me5 onRemoveProjectYarn = (me5)it$iv;
         $composer2.R();
         // Yarn section flags. projectYarns comes in through dirtyShr3 & 112, and onAddYarnClicked
         // is shifted 12 from $dirty1 slot 0 into slot 4. scrollState is shifted down 6 from bits
         // 22-24 into slot 5, and the three yarn callbacks are shifted 15 into slots 6-8. The
         // second word carries plusFeatureClicked, onAddYarnFromStorage from $dirty2 and
         // networkState's $stable.
         int dirty1Shl15 = $dirty1 << 15;
         // scrollState is unwrapped with real() and cast, because the yarn section takes a
         // ScrollState rather than an h5c.
         NewProjectPartsKt.YarnInfoSection(yarn, projectYarns, onAddProjectYarn, onRemoveProjectYarn, onAddYarnClicked, (androidx.compose.foundation.ScrollState)scrollState.real(), onEditProjectYarnClicked, onRemoveProjectYarnClicked, onEditProjectYarnQuantityClicked, isPremium, plusFeatureClicked, onAddYarnFromStorage, networkState, $composer2, dirtyShr3 & 112 | $dirty1 << 12 & 57344 | dirtyShr6 & 458752 | dirty1Shl15 & 3670016 | dirty1Shl15 & 29360128 | dirty1Shl15 & 234881024 | premiumChanged, plusFeatureChanged | $dirty2 << 3 & 112 | networkStateStable << 6);
         // w() ends the column node opened by J(), after all seven parts have been emitted into
         // it.
         $composer2.w();
         if (oe2.H()) {
            oe2.O();
         }
      }

      // Runs whether or not the body was skipped. When l() returns a scope, it receives a lambda
      // that calls this function again with the same arguments through the restart wrapper.
      d1c scope = $composer2.l();
      if (scope != null) {
         scope.a(new af5() {
            public final Object invoke(Object composer, Object force) {
               return EditableProjectDetailsKt.EditableProjectDetailsContent$lambda$35(userId, knittingProject, projectYarns, projectNeedles, projectViewModel, knitPattern, onChooseFromLibraryClicked, scrollState, onRemovePattern, onOpenPatternDuringEdit, onAddYarnClicked, onEditProjectYarnClicked, onRemoveProjectYarnClicked, onEditProjectYarnQuantityClicked, onEditProjectNeedle, onChangeProjectNeedle, onAddNewProjectNeedle, onAddNeedleFromStorage, isPremium, plusFeatureClicked, onAddYarnFromStorage, onScanPatternClicked, $changed, $changed1, $changed2, (he2)composer, (Integer)force);
            }
         });
      }

   }

   /**
    * Each forwarder below takes the captured view model plus the callback argument, passes the
    * argument to gi6.h with its name, calls one view model method and returns sde.a.
    */
   public static final sde EditableProjectDetailsContent$lambda$1$lambda$0(KnittingProjectViewModel $projectViewModel, List it) {
      gi6.h(it, "it");
      $projectViewModel.addPhotoAttachments(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$3$lambda$2(KnittingProjectViewModel $projectViewModel, String it) {
      gi6.h(it, "uriToRemove");
      $projectViewModel.removePhotoByUri(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$5$lambda$4(KnittingProjectViewModel $projectViewModel, StorageFileMetadata it) {
      gi6.h(it, "it");
      $projectViewModel.setPatternAttachment(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$7$lambda$6(KnittingProjectViewModel $projectViewModel) {
      // Takes no argument because clearing the attachment needs no input, so this forwarder is the
      // only one wrapped as a ke5.
      $projectViewModel.clearPatternAttachment();
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$9$lambda$8(KnittingProjectViewModel $projectViewModel, KnittingProjectState it) {
      gi6.h(it, "it");
      $projectViewModel.setProjectState(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$11$lambda$10(KnittingProjectViewModel $projectViewModel, String it) {
      gi6.h(it, "it");
      $projectViewModel.setProjectTitle(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$13$lambda$12(KnittingProjectViewModel $projectViewModel, String it) {
      gi6.h(it, "it");
      $projectViewModel.setPatternSize(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$15$lambda$14(KnittingProjectViewModel $projectViewModel, String it) {
      gi6.h(it, "it");
      // addSize and removeSize take the same String argument; only the called method differs.
      $projectViewModel.addSize(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$17$lambda$16(KnittingProjectViewModel $projectViewModel, String it) {
      gi6.h(it, "it");
      $projectViewModel.removeSize(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$19$lambda$18(KnittingProjectViewModel $projectViewModel, KnittingProjectGauge it) {
      gi6.h(it, "it");
      $projectViewModel.setGauge(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$21$lambda$20(KnittingProjectViewModel $projectViewModel, Timestamp it) {
      gi6.h(it, "it");
      $projectViewModel.setStartedDate(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$23$lambda$22(KnittingProjectViewModel $projectViewModel, Timestamp it) {
      gi6.h(it, "it");
      $projectViewModel.setFinishedDate(it);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$25$lambda$24(KnittingProjectViewModel $projectViewModel, KnittingNeedle needle) {
      gi6.h(needle, "needle");
      // Selecting and removing act on project-level KnittingNeedle objects, unlike the
      // ProjectNeedle edit that follows.
      $projectViewModel.selectNeedle(needle);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$27$lambda$26(KnittingProjectViewModel $projectViewModel, KnittingNeedle needleToRemove) {
      gi6.h(needleToRemove, "needleToRemove");
      $projectViewModel.removeNeedle(needleToRemove);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$29$lambda$28(KnittingProjectViewModel $projectViewModel, String $userId, ProjectNeedle it) {
      gi6.h(it, "it");
      // The literal true and the captured userId are passed to updateProjectNeedle. Because userId
      // is captured when the lambda is built, a stale value would be used if the lambda were not
      // rebuilt on a userId change.
      $projectViewModel.updateProjectNeedle(it, true, $userId);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$31$lambda$30(KnittingProjectViewModel $projectViewModel, LegacyProjectYarn yarn) {
      gi6.h(yarn, "yarn");
      // Edits to one legacy yarn entry go through updateLegacyYarn with the whole entry.
      $projectViewModel.updateLegacyYarn(yarn);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$33$lambda$32(KnittingProjectViewModel $projectViewModel, LegacyProjectYarn yarn) {
      gi6.h(yarn, "yarn");
      // Removes the given legacy yarn entry through the view model's removeYarn.
      $projectViewModel.removeYarn(yarn);
      return sde.a;
   }

   public static final sde EditableProjectDetailsContent$lambda$35(String $userId, KnittingProject $knittingProject, List $projectYarns, List $projectNeedles, KnittingProjectViewModel $projectViewModel, UIState $knitPattern, ke5 $onChooseFromLibraryClicked, h5c $scrollState, ke5 $onRemovePattern, af5 $onOpenPatternDuringEdit, ke5 $onAddYarnClicked, me5 $onEditProjectYarnClicked, me5 $onRemoveProjectYarnClicked, me5 $onEditProjectYarnQuantityClicked, me5 $onEditProjectNeedle, af5 $onChangeProjectNeedle, ke5 $onAddNewProjectNeedle, ke5 $onAddNeedleFromStorage, boolean $isPremium, af5 $plusFeatureClicked, ke5 $onAddYarnFromStorage, ke5 $onScanPatternClicked, int $changed, int $changed1, int $changed2, he2 $composer, int $force) {
      // $changed | 1 sets bit 0, which makes the skip test fail so the body reruns in full;
      // $changed1 and $changed2 are passed to meb.a without that bit.
      EditableProjectDetailsContent($userId, $knittingProject, $projectYarns, $projectNeedles, $projectViewModel, $knitPattern, $onChooseFromLibraryClicked, $scrollState, $onRemovePattern, $onOpenPatternDuringEdit, $onAddYarnClicked, $onEditProjectYarnClicked, $onRemoveProjectYarnClicked, $onEditProjectYarnQuantityClicked, $onEditProjectNeedle, $onChangeProjectNeedle, $onAddNewProjectNeedle, $onAddNeedleFromStorage, $isPremium, $plusFeatureClicked, $onAddYarnFromStorage, $onScanPatternClicked, $composer, meb.a($changed | 1), meb.a($changed1), meb.a($changed2));
      return sde.a;
   }
}
