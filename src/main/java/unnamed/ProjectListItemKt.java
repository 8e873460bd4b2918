/*
 * Renders one row of a project list. ProjectListItem runs a constraint layout with an image column
 * at the start, a details column filling the middle and an optional trailing column at the end,
 * inside a full-width padded row that is made clickable when onClick is non-null.
 * ProjectListingImage chooses the image source and draws it through ProjectImage, and
 * ProjectListingDetails prints the title and a state-dependent line. Each composable computes
 * per-argument change flags, skips its body when every argument is unchanged, and registers its
 * Update function so the runtime can restart it with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.List;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnittingProjectState;
import no.velmetia.knit.models.StorageFileMetadata;
import androidx.lifecycle.LifecycleOwner;
import coil.request.ImageRequest;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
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
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.layout.ContentScale;

public abstract class ProjectListItemKt {

   /**
    * Draws data as a remote image in a size by size box clipped to 8 dp rounded corners over the
    * placeholder colour. The Coil request uses a crossfade, the image fills and crops to the box,
    * and ic_pattern_fallback is passed as a painter to the image call. changed holds the caller's
    * flags: size in bits 1 to 3, data in bits 4 to 6.
    */
   public static final void ProjectImage(final float size, final String data, Composer composer, final int changed) {
      int dirty = changed;
      Checks.checkNotNullParameter(data, "data");
      Composer restartComposer = composer.startRestartGroup(-724238987);
      // A zero slot means the caller did not know whether size changed, so the composer compares
      // it with the stored value: 4 marks it changed, 2 unchanged. A non-zero slot is taken as
      // given.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(size) ? 4 : 2) | changed;
      }

      // Same test for data, with the markers shifted into its slot: 32 for changed, 16 for
      // unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(data) ? 32 : 16;
      }

      // 0x13 keeps bit 0 and the low bit of both slots, and 18 requires both low bits set with bit
      // 0 clear, so only unchanged arguments allow a skip. Example: a new URL puts 32 in data's
      // slot, bit 4 reads 0, the test fails and the box is recomposed.
      if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-724238987, dirty, -1, "no.velmetia.knit.components.project.ProjectImage (ProjectListItem.kt:193)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier boxModifier = BackgroundKt.background$default(ClipKt.clip(SizeKt.size(modifierCompanion, size),
               RoundedCornerShapeKt.roundedCornerShape(Dp.constructorImpl(8))), AppColors.getPlaceholderColor(), null, 2, null);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a fresh layout node is built from the factory; on later passes the
         // existing node is reused and only the setters below update it.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }

         Composer updater = Updater.create(restartComposer);
         Updater.set(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is pushed to the node only when the node is new or the hash
         // differs from the remembered copy, so an unchanged hash costs no write.
         if (updater.getInserting() || !Checks.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier imageModifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
         // The request reads the Android Context from LocalContext, so this must run inside an
         // Android composition; fillMaxSize makes the image cover the whole clipped box.
         AsyncImageKt.asyncImage(new ImageRequest.Builder((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(data).crossfade(true).build(), imageModifier, null,
               PainterResourcesKt.painterResource(R.drawable.ic_pattern_fallback, restartComposer, 6), null, null, ContentScale.Companion.getCrop(), null, null, null, null, restartComposer,
               1573296, 0, 1968);
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When the runtime hands back a restart scope, the lambda recomposes this image later
      // through ProjectImageUpdate with the captured size and data.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> ProjectImageUpdate(size, data, changed, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Restart entry point: calls ProjectImage again with the first call's flags, bit 0 set before
    * updateChangedFlags adjusts them; force is not read.
    */
   public static final Unit ProjectImageUpdate(float size, String data, int changed, Composer composer, int force) {
      ProjectImage(size, data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Lays out one list row. changed holds three-bit slots for the first ten arguments, starting at
    * bit 1, and changed1 holds the next four the same way. A set bit in defaults marks an argument
    * the caller left out, and the body then substitutes 16 dp vertical padding, an 80 dp image, no
    * extra or trailing content, a null list state and 6 dp date spacing.
    */
   public static final void ProjectListItem(String title, float verticalPadding, KnittingProjectState state, String startedDate, String finishedDate, float imageSize, List photoAttachments,
         String imageUrl, StorageFileMetadata imageMetadata, ComposableFunction3 extraContent, ComposableFunction3 trailingContent, Function0 onClick, ProjectListState listState,
         Dp dateSpacing, Composer composer, int changed, int changed1, int defaults) {
      int dirty = changed;
      int dirty1 = changed1;
      Checks.checkNotNullParameter(title, "title");
      Checks.checkNotNullParameter(state, "state");
      Checks.checkNotNullParameter(photoAttachments, "photoAttachments");
      Composer restartComposer = composer.startRestartGroup(-826788358);
      // Each argument has a slot in the dirty flags: either defaulted, unchanged or changed since the last composition.
      if ((defaults & 1) != 0) {
         // A left-out argument gets 6 in its slot, which includes the low bit, so defaulted
         // arguments never stop the skip test on their own.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
      }

      int paddingDefault = defaults & 2;
      if (paddingDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(verticalPadding) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(state) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(startedDate) ? 2048 : 1024;
      }

      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changed(finishedDate) ? 16384 : 8192;
      }

      int imageSizeDefault = defaults & 0x20;
      if (imageSizeDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.changed(imageSize) ? 131072 : 65536;
      }

      if ((defaults & 0x40) != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         // Lists are checked with changedInstance, an identity comparison, so a new list object
         // with equal items still counts as changed and the row recomposes.
         dirty |= restartComposer.changedInstance(photoAttachments) ? 1048576 : 524288;
      }

      if ((defaults & 0x80) != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= restartComposer.changed(imageUrl) ? 8388608 : 4194304;
      }

      if ((defaults & 0x100) != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         // Bit 27, the top bit of the metadata slot, makes the check compare by identity instead
         // of by equality when the caller sets it.
         dirty |= ((changed & 0x8000000) == 0 ? restartComposer.changed(imageMetadata) : restartComposer.changedInstance(imageMetadata)) ? 67108864 : 33554432;
      }

      int extraDefault = defaults & 0x200;
      if (extraDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= restartComposer.changedInstance(extraContent) ? 536870912 : 268435456;
      }

      int trailingDefault = defaults & 0x400;
      if (trailingDefault != 0) {
         // trailingContent starts the second flag word, taking bits 1 to 3 of dirty1 the way title
         // takes them in dirty.
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (restartComposer.changedInstance(trailingContent) ? 4 : 2);
      }

      if ((defaults & 0x800) != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= restartComposer.changedInstance(onClick) ? 32 : 16;
      }

      // dateSpacing lives in the fourth slot of dirty1, bits 10 to 12; the third slot, for
      // listState, receives no bits in this method.
      int spacingDefault = defaults & 0x2000;
      if (spacingDefault != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= restartComposer.changed(dateSpacing) ? 2048 : 1024;
      }

      ComposableFunction3 trailing;
      ProjectListState listStateValue;
      Dp spacing;
      ComposableFunction3 extra;
      // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots in dirty, and 306783378
      // is that pattern with bit 0 clear, so every slot must report unchanged or defaulted. 0x413
      // against 1042 applies the same rule to the trailing, onClick and spacing slots of dirty1.
      // Example: a new title puts 4 in its slot, bit 1 reads 0, and the whole row recomposes.
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x413) == 1042 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         // On a skip the raw arguments are kept with no defaults applied; the restart lambda also
         // passes the defaults mask, so a later restart substitutes them again.
         trailing = trailingContent;
         listStateValue = listState;
         spacing = dateSpacing;
         extra = extraContent;
      } else {
         // Defaults are filled in only on the composing path, after the flags were computed from
         // the raw arguments.
         if (paddingDefault != 0) {
            verticalPadding = Dp.constructorImpl(16);
         }

         if (imageSizeDefault != 0) {
            imageSize = Dp.constructorImpl(80);
         }

         if (extraDefault != 0) {
            extra = null;
         } else {
            extra = extraContent;
         }

         if (trailingDefault != 0) {
            trailing = null;
         } else {
            trailing = trailingContent;
         }

         listStateValue = (defaults & 0x1000) != 0 ? null : listState;
         // dateSpacing is a boxed, nullable Dp; a null from the caller reaches
         // ProjectListingDetails, which then leaves out the gap above its date line.
         spacing = spacingDefault != 0 ? Dp.boxImpl(Dp.constructorImpl(6)) : dateSpacing;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-826788358, dirty, dirty1, "no.velmetia.knit.components.project.ProjectListItem (ProjectListItem.kt:74)");
         }

         // Nothing at all is emitted while the lifecycle of LocalLifecycleOwner is DESTROYED; the
         // row then adds no layout node.
         if (((LifecycleOwner) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle().getCurrentState()
               != Lifecycle.State.DESTROYED) {
            Modifier fillWidthModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            boolean clickable = onClick != null;
            restartComposer.startReplaceGroup(-1925400490);
            // The test holds only when onClick's slot is exactly 32, the changed marker, so the
            // click lambda, which captures onClick, is rebuilt for a new callback and otherwise
            // reused from the slot table.
            boolean onClickChanged = (dirty1 & 0x70) == 32;
            Object clickModifierValue = restartComposer.rememberedValue();
            if (onClickChanged || clickModifierValue == Composer.Companion.getEmpty()) {
               clickModifierValue = (Function1) modifier -> withOptionalClick(onClick, (Modifier) modifier);
               restartComposer.updateRememberedValue(clickModifierValue);
            }

            Function1 clickModifier = (Function1) clickModifierValue;
            restartComposer.endReplaceGroup();
            // The click wrapper goes to conditional together with clickable, which is false when
            // onClick is null.
            Modifier itemModifier = ConditionalModifierKt.conditional(fillWidthModifier, clickable, clickModifier);
            // 16 dp on start and end and verticalPadding on top and bottom; wrapContentHeight lets
            // the row take its content's height.
            float horizontalPadding = 16;
            Modifier paddedModifier = SizeKt.wrapContentHeight$default(PaddingKt.padding(itemModifier,
                  Dp.constructorImpl(horizontalPadding), verticalPadding, Dp.constructorImpl(horizontalPadding), verticalPadding), null, false, 3, null);
            restartComposer.startReplaceGroup(-1003410150);
            restartComposer.startReplaceGroup(212064437);
            restartComposer.endReplaceGroup();
            // The Measurer is built with the density current on first composition and kept in the
            // slot table from then on.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            Object measurerValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
               measurerValue = new Measurer(density);
               restartComposer.updateRememberedValue(measurerValue);
            }

            Measurer measurer = (Measurer) measurerValue;
            // The layout scope, remeasure flag, constraint set and content tracker are each
            // remembered once, in this order; each rememberedValue call reads the next slot, so
            // reordering them or making one conditional would hand back the wrong object.
            Object layoutScopeValue = restartComposer.rememberedValue();
            if (layoutScopeValue == composerCompanion.getEmpty()) {
               layoutScopeValue = new ConstraintLayoutScope();
               restartComposer.updateRememberedValue(layoutScopeValue);
            }

            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) layoutScopeValue;
            Object remeasureValue = restartComposer.rememberedValue();
            if (remeasureValue == composerCompanion.getEmpty()) {
               // remeasureRequest starts false and is flipped only by ToggleExpandAction; the
               // measure policy reads it, so each flip schedules a new measure.
               remeasureValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
               restartComposer.updateRememberedValue(remeasureValue);
            }

            MutableState remeasureRequest = (MutableState) remeasureValue;
            Object constraintSetValue = restartComposer.rememberedValue();
            if (constraintSetValue == composerCompanion.getEmpty()) {
               // The constraint set wraps the remembered layout scope, so the constraints the
               // content lambda records into that scope are the ones measured.
               constraintSetValue = new ConstraintSetForInlineDsl(layoutScope);
               restartComposer.updateRememberedValue(constraintSetValue);
            }

            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) constraintSetValue;
            Object contentTrackerValue = restartComposer.rememberedValue();
            if (contentTrackerValue == composerCompanion.getEmpty()) {
               // neverEqualPolicy makes each setValue(Unit) count as a change even though the
               // value is always Unit, so every run of the content lambda invalidates measurement
               // that read it.
               contentTrackerValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
               restartComposer.updateRememberedValue(contentTrackerValue);
            }

            MutableState contentTracker = (MutableState) contentTrackerValue;
            // The second changed call compares a constant, so in practice only a new Measurer
            // rebuilds the measure policy.
            boolean measurePolicyChanged = restartComposer.changedInstance(measurer) | restartComposer.changed(257);
            Object measurePolicyValue = restartComposer.rememberedValue();
            if (measurePolicyChanged || measurePolicyValue == composerCompanion.getEmpty()) {
               measurePolicyValue = new JavaMeasurePolicy() {
                  @Override
                  public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
                     // A new placements map per pass: performMeasure fills it and ChildPlacer
                     // reads it in the layout block, so measuring must finish before placing.
                     LinkedHashMap placements = new LinkedHashMap<>();
                     // Reading contentTracker here subscribes the measure pass to it, so content
                     // that recomposes also triggers a remeasure.
                     contentTracker.getValue();
                     long layoutSize = measurer.performMeasure(constraints, scope.getLayoutDirection(), constraintSet, measurables, placements, 257);
                     // Reading remeasureRequest subscribes the pass to toggles from
                     // ToggleExpandAction as well.
                     remeasureRequest.getValue();
                     // Width and height come from the IntSize that performMeasure packs into its
                     // long result.
                     return MeasureScope.layout$default(scope, IntSize.getWidth(layoutSize), IntSize.getHeight(layoutSize), null, new ChildPlacer(measurer, measurables, placements), 4, null);
                  }
               };
               restartComposer.updateRememberedValue(measurePolicyValue);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyValue;
            Object helpersChangedValue = restartComposer.rememberedValue();
            if (helpersChangedValue == composerCompanion.getEmpty()) {
               // Remembered once; when the helpers hash of the layout scope changes during content
               // composition, this runs as a side effect and forces a fresh measure with the
               // constraint set marked dirty.
               final class ToggleExpandAction extends Lambda implements Function0 {
                  public ToggleExpandAction() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     this.toggle();
                     return Unit.INSTANCE;
                  }

                  public final void toggle() {
                     // Flipping instead of setting true guarantees the value differs each time, so
                     // readers of the state are notified on every call.
                     remeasureRequest.setValue(!(Boolean) remeasureRequest.getValue());
                     constraintSet.setKnownDirty(true);
                  }
               }

               helpersChangedValue = new ToggleExpandAction();
               restartComposer.updateRememberedValue(helpersChangedValue);
            }

            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            boolean measurerChanged = restartComposer.changedInstance(measurer);
            Object semanticsValue = restartComposer.rememberedValue();
            if (measurerChanged || semanticsValue == composerCompanion.getEmpty()) {
               // Puts the Measurer into the row's semantics as a design-info provider; the block
               // is rebuilt when the measurer instance changes.
               final class DesignInfoSemantics extends Lambda implements Function1 {
                  public DesignInfoSemantics() {
                     super(1);
                  }

                  public final void apply(SemanticsPropertyReceiver receiver) {
                     ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                  }

                  @Override
                  public Object invoke(Object receiver) {
                     this.apply((SemanticsPropertyReceiver) receiver);
                     return Unit.INSTANCE;
                  }
               }

               semanticsValue = new DesignInfoSemantics();
               restartComposer.updateRememberedValue(semanticsValue);
            }

            Modifier layoutModifier = SemanticsModifierKt.semantics$default(paddedModifier, false, (Function1) semanticsValue, 1, null);
            // trailing, imageSize, spacing and extra were reassigned above, so they are copied
            // into effectively final locals that the local class can capture.
            ComposableFunction3 trailingForContent = trailing;
            float imageSizeForContent = imageSize;
            Dp spacingForContent = spacing;
            ComposableFunction3 extraForContent = extra;
            // Body of the constraint layout. Each run records itself in contentTracker, resets the
            // layout scope and creates its references again, emits the image column, the details
            // column and, with trailing content, the trailing column, each bound to a reference
            // through constrainAs, and finally compares the helpers hash.
            final class ConstraintContent extends Lambda implements Function2 {
               public ConstraintContent() {
                  super(2);
               }

               public final void content(Composer contentComposer, int contentChanged) {
                  // (contentChanged & 3) == 2 means bit 0 is clear and the argument slot reports
                  // unchanged, so this pass may be skipped.
                  if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                     contentComposer.skipToGroupEnd();
                     return;
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                  }

                  // Writing Unit first invalidates the measure pass; the helpers hash is read
                  // before reset so it can be compared once the new constraints are recorded.
                  contentTracker.setValue(Unit.INSTANCE);
                  int helpersHashCode = layoutScope.getHelpersHashCode();
                  layoutScope.reset();
                  contentComposer.startReplaceGroup(601856426);
                  // References come out in call order: the first binds the image column, the
                  // second the details column, the third the trailing column.
                  ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                  ConstrainedLayoutReference imageRef = refs.component1();
                  ConstrainedLayoutReference detailsRef = refs.component2();
                  ConstrainedLayoutReference trailingRef = refs.component3();
                  refs.component4();
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  contentComposer.startReplaceGroup(1820533295);
                  // TitleConstraintSet holds no state, so its singleton is remembered once and
                  // never replaced.
                  Object imageConstraintsValue = contentComposer.rememberedValue();
                  Composer.Companion emptyHolder = Composer.Companion;
                  if (imageConstraintsValue == emptyHolder.getEmpty()) {
                     imageConstraintsValue = TitleConstraintSet.INSTANCE;
                     contentComposer.updateRememberedValue(imageConstraintsValue);
                  }

                  Function1 imageConstraints = (Function1) imageConstraintsValue;
                  contentComposer.endReplaceGroup();
                  Modifier imageColumnModifier = layoutScope.constrainAs(modifierCompanion, imageRef, imageConstraints);
                  Arrangement arrangement = Arrangement.INSTANCE;
                  Arrangement.Vertical topArrangement = arrangement.getTop();
                  Alignment.Companion alignmentCompanion = Alignment.Companion;
                  // The image column stacks from the top and aligns its child to the start.
                  MeasurePolicy imageColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignmentCompanion.getStart(), contentComposer, 6);
                  int imageColumnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap imageColumnLocals = contentComposer.getCurrentCompositionLocalMap();
                  Modifier imageColumnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, imageColumnModifier);
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 imageColumnFactory = nodeCompanion.getConstructor();
                  if (contentComposer.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(imageColumnFactory);
                  } else {
                     contentComposer.useNode();
                  }

                  Composer imageColumnUpdater = Updater.create(contentComposer);
                  Updater.set(imageColumnUpdater, imageColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                  Updater.set(imageColumnUpdater, imageColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 imageColumnSetHash = nodeCompanion.getSetCompositeKeyHash();
                  if (imageColumnUpdater.getInserting() || !Checks.areEqual(imageColumnUpdater.rememberedValue(), imageColumnHash)) {
                     imageColumnUpdater.updateRememberedValue(imageColumnHash);
                     imageColumnUpdater.apply(imageColumnHash, imageColumnSetHash);
                  }

                  Updater.set(imageColumnUpdater, imageColumnMaterialized, nodeCompanion.getSetModifier());
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // ProjectListingImage decides what the image column shows; its defaults argument
                  // is 0, so size, photos, URL and metadata are all used as passed.
                  ProjectListItemKt.ProjectListingImage(imageSizeForContent, photoAttachments, imageUrl, imageMetadata, contentComposer, StorageFileMetadata.$stable << 9, 0);
                  contentComposer.endNode();
                  // 16 dp of start padding keeps the details column off the image.
                  Modifier detailsPadding = PaddingKt.padding$default(modifierCompanion, Dp.constructorImpl(16), 0.0F, 0.0F, 0.0F, 14, null);
                  contentComposer.startReplaceGroup(1820556134);
                  // The details constraints capture imageRef, the trailing content and
                  // trailingRef, so the block is rebuilt when any of them differs; the
                  // non-short-circuit | makes all three changed calls run every time, which keeps
                  // the slot reads the same on each pass.
                  boolean detailsConstraintsChanged = contentComposer.changed(imageRef) | contentComposer.changed(trailingForContent) | contentComposer.changed(trailingRef);
                  Object detailsConstraintsValue = contentComposer.rememberedValue();
                  if (detailsConstraintsChanged || detailsConstraintsValue == emptyHolder.getEmpty()) {
                     detailsConstraintsValue = new DetailsConstraintSet(imageRef, trailingForContent, trailingRef);
                     contentComposer.updateRememberedValue(detailsConstraintsValue);
                  }

                  Function1 detailsConstraints = (Function1) detailsConstraintsValue;
                  contentComposer.endReplaceGroup();
                  Modifier detailsModifier = layoutScope.constrainAs(detailsPadding, detailsRef, detailsConstraints);
                  // Details are centred vertically within their column and aligned to the start.
                  MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignmentCompanion.getStart(), contentComposer, 6);
                  int detailsHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap detailsLocals = contentComposer.getCurrentCompositionLocalMap();
                  Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(contentComposer, detailsModifier);
                  Function0 detailsFactory = nodeCompanion.getConstructor();
                  if (contentComposer.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(detailsFactory);
                  } else {
                     contentComposer.useNode();
                  }

                  Composer detailsUpdater = Updater.create(contentComposer);
                  Updater.set(detailsUpdater, detailsPolicy, nodeCompanion.getSetMeasurePolicy());
                  Updater.set(detailsUpdater, detailsLocals, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 detailsSetHash = nodeCompanion.getSetCompositeKeyHash();
                  if (detailsUpdater.getInserting() || !Checks.areEqual(detailsUpdater.rememberedValue(), detailsHash)) {
                     detailsUpdater.updateRememberedValue(detailsHash);
                     detailsUpdater.apply(detailsHash, detailsSetHash);
                  }

                  Updater.set(detailsUpdater, detailsMaterialized, nodeCompanion.getSetModifier());
                  // The title passes through titleOrDefault with UntitledNameProvider, while
                  // state, both dates and the possibly null spacing go through unchanged.
                  ProjectListItemKt.ProjectListingDetails(StringExtensionsKt.titleOrDefault(title, UntitledNameProvider.INSTANCE, contentComposer, 0), state, startedDate, finishedDate,
                        spacingForContent, contentComposer, 0, 0);
                  contentComposer.startReplaceGroup(-1605266712);
                  // The extra row, preceded by a 6 dp gap, is emitted only with extraContent and
                  // sits inside the details column, below the date line.
                  if (extraForContent != null) {
                     Spacers.verticalSpace(Dp.constructorImpl(6), contentComposer, 6);
                     MeasurePolicy extraRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), contentComposer, 0);
                     int extraRowHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                     CompositionLocalMap extraRowLocals = contentComposer.getCurrentCompositionLocalMap();
                     Modifier extraRowMaterialized = ComposedModifierKt.materializeModifier(contentComposer, modifierCompanion);
                     Function0 extraRowFactory = nodeCompanion.getConstructor();
                     if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                     }

                     contentComposer.startReusableNode();
                     if (contentComposer.getInserting()) {
                        contentComposer.createNode(extraRowFactory);
                     } else {
                        contentComposer.useNode();
                     }

                     Composer extraRowUpdater = Updater.create(contentComposer);
                     Updater.set(extraRowUpdater, extraRowPolicy, nodeCompanion.getSetMeasurePolicy());
                     Updater.set(extraRowUpdater, extraRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                     Function2 extraRowSetHash = nodeCompanion.getSetCompositeKeyHash();
                     if (extraRowUpdater.getInserting() || !Checks.areEqual(extraRowUpdater.rememberedValue(), extraRowHash)) {
                        extraRowUpdater.updateRememberedValue(extraRowHash);
                        extraRowUpdater.apply(extraRowHash, extraRowSetHash);
                     }

                     Updater.set(extraRowUpdater, extraRowMaterialized, nodeCompanion.getSetModifier());
                     RowScopeInstance extraRowScope = RowScopeInstance.INSTANCE;
                     extraForContent.invoke(extraRowScope, contentComposer, 6);
                     contentComposer.endNode();
                  }

                  contentComposer.endReplaceGroup();
                  // Closes the details column after the optional extra row, so that row stays
                  // inside it.
                  contentComposer.endNode();
                  contentComposer.startReplaceGroup(1820592475);
                  // The trailing column and the row inside it exist only with trailing content;
                  // DetailsConstraintSet checks the same value, so the details column ends at the
                  // trailing column only when that column exists.
                  if (trailingForContent != null) {
                     // wrapContentWidth sizes the trailing column to its content rather than to
                     // the width the constraints offer.
                     Modifier trailingWrap = SizeKt.wrapContentWidth$default(modifierCompanion, null, false, 3, null);
                     contentComposer.startReplaceGroup(1820597039);
                     Object trailingConstraintsValue = contentComposer.rememberedValue();
                     if (trailingConstraintsValue == emptyHolder.getEmpty()) {
                        trailingConstraintsValue = DateConstraintSet.INSTANCE;
                        contentComposer.updateRememberedValue(trailingConstraintsValue);
                     }

                     Function1 trailingConstraints = (Function1) trailingConstraintsValue;
                     contentComposer.endReplaceGroup();
                     Modifier trailingModifier = layoutScope.constrainAs(trailingWrap, trailingRef, trailingConstraints);
                     MeasurePolicy trailingColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), contentComposer, 0);
                     int trailingColumnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                     CompositionLocalMap trailingColumnLocals = contentComposer.getCurrentCompositionLocalMap();
                     Modifier trailingColumnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, trailingModifier);
                     Function0 trailingColumnFactory = nodeCompanion.getConstructor();
                     if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                     }

                     contentComposer.startReusableNode();
                     if (contentComposer.getInserting()) {
                        contentComposer.createNode(trailingColumnFactory);
                     } else {
                        contentComposer.useNode();
                     }

                     Composer trailingColumnUpdater = Updater.create(contentComposer);
                     Updater.set(trailingColumnUpdater, trailingColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                     Updater.set(trailingColumnUpdater, trailingColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                     Function2 trailingColumnSetHash = nodeCompanion.getSetCompositeKeyHash();
                     if (trailingColumnUpdater.getInserting() || !Checks.areEqual(trailingColumnUpdater.rememberedValue(), trailingColumnHash)) {
                        trailingColumnUpdater.updateRememberedValue(trailingColumnHash);
                        trailingColumnUpdater.apply(trailingColumnHash, trailingColumnSetHash);
                     }

                     Updater.set(trailingColumnUpdater, trailingColumnMaterialized, nodeCompanion.getSetModifier());
                     MeasurePolicy trailingRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), contentComposer, 0);
                     int trailingRowHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                     CompositionLocalMap trailingRowLocals = contentComposer.getCurrentCompositionLocalMap();
                     Modifier trailingRowMaterialized = ComposedModifierKt.materializeModifier(contentComposer, modifierCompanion);
                     Function0 trailingRowFactory = nodeCompanion.getConstructor();
                     if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                     }

                     contentComposer.startReusableNode();
                     if (contentComposer.getInserting()) {
                        contentComposer.createNode(trailingRowFactory);
                     } else {
                        contentComposer.useNode();
                     }

                     Composer trailingRowUpdater = Updater.create(contentComposer);
                     Updater.set(trailingRowUpdater, trailingRowPolicy, nodeCompanion.getSetMeasurePolicy());
                     Updater.set(trailingRowUpdater, trailingRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                     Function2 trailingRowSetHash = nodeCompanion.getSetCompositeKeyHash();
                     if (trailingRowUpdater.getInserting() || !Checks.areEqual(trailingRowUpdater.rememberedValue(), trailingRowHash)) {
                        trailingRowUpdater.updateRememberedValue(trailingRowHash);
                        trailingRowUpdater.apply(trailingRowHash, trailingRowSetHash);
                     }

                     Updater.set(trailingRowUpdater, trailingRowMaterialized, nodeCompanion.getSetModifier());
                     RowScopeInstance trailingRowScope = RowScopeInstance.INSTANCE;
                     // Trailing content runs in a RowScope, so its items line up side by side
                     // inside the column.
                     trailingForContent.invoke(trailingRowScope, contentComposer, 6);
                     contentComposer.endNode();
                     // These two calls close the inner row and then the trailing column, in that
                     // order.
                     contentComposer.endNode();
                  }

                  contentComposer.endReplaceGroup();
                  contentComposer.endReplaceGroup();
                  // A helpers hash that changed during this run schedules onHelpersChanged as a
                  // side effect, so measurement is redone once the composition is applied.
                  if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                     EffectsKt.sideEffect(onHelpersChanged, contentComposer, 6);
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

               @Override
               public Object invoke(Object contentComposer, Object contentChanged) {
                  this.content((Composer) contentComposer, ((Number) contentChanged).intValue());
                  return Unit.INSTANCE;
               }
            }

            // multiMeasureLayout lets the measure policy measure children more than once in a
            // pass; the content lambda is remembered under its key with this composer.
            LayoutKt.multiMeasureLayout(layoutModifier, ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ConstraintContent(), restartComposer, 54), measurePolicy,
                  restartComposer, 48, 0);
            restartComposer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // These copies hold the values after defaults were applied; a restart passes them back with
      // the same defaults mask, which substitutes the same defaults again.
      float imageSizeValue = imageSize;
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         float paddingValue = verticalPadding;
         ComposableFunction3 extraValue = extra;
         ComposableFunction3 trailingValue = trailing;
         ProjectListState listStateFinal = listStateValue;
         Dp spacingValue = spacing;
         scope.updateScope((nextComposer, force) -> ProjectListItemUpdate(title, paddingValue, state, startedDate, finishedDate, imageSizeValue, photoAttachments, imageUrl,
               imageMetadata, extraValue, trailingValue, onClick, listStateFinal, spacingValue, changed, changed1, defaults, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Restart entry point: replays every argument and the defaults mask, sets bit 0 only in the
    * first flag word before updateChangedFlags adjusts it, and does not read force.
    */
   public static final Unit ProjectListItemUpdate(String title, float verticalPadding, KnittingProjectState state, String startedDate, String finishedDate, float imageSize,
         List photoAttachments, String imageUrl, StorageFileMetadata imageMetadata, ComposableFunction3 extraContent, ComposableFunction3 trailingContent, Function0 onClick,
         ProjectListState listState, Dp dateSpacing, int changed, int changed1, int defaults, Composer composer, int force) {
      ProjectListItem(title, verticalPadding, state, startedDate, finishedDate, imageSize, photoAttachments, imageUrl, imageMetadata, extraContent, trailingContent, onClick, listState,
            dateSpacing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Adds a clickable to the receiver whose action goes through invokeOnClick; because that helper
    * checks for null, a null onClick gives a click that does nothing.
    */
   public static final Modifier withOptionalClick(Function0 onClick, Modifier $this$conditional) {
      Checks.checkNotNullParameter($this$conditional, "$this$conditional");
      return ClickableKt.clickable$default($this$conditional, false, null, null, () -> invokeOnClick(onClick), 7, null);
   }

   public static final Unit invokeOnClick(Function0 onClick) {
      if (onClick != null) {
         onClick.invoke();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows the title as title3 text with ellipsis overflow, then at most one small line picked by
    * state: planned always shows the Planned string, active shows StartedDate only with a non-null
    * startedDate, finished shows DoneDate only with a non-null finishedDate, and any other state
    * adds nothing. A gap of dateSpacing precedes that line whenever dateSpacing is non-null.
    */
   public static final void ProjectListingDetails(String title, KnittingProjectState state, String startedDate, String finishedDate, Dp dateSpacing, Composer composer, int changed,
         int defaults) {
      int dirty = changed;
      Checks.checkNotNullParameter(title, "title");
      Composer restartComposer = composer.startRestartGroup(620992292);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(state) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(startedDate) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(finishedDate) ? 2048 : 1024;
      }

      // Each branch only copies dateSpacing into the local; the 6 dp default replaces it later,
      // and only on the composing path.
      int spacingDefault = defaults & 0x10;
      Dp spacing;
      if (spacingDefault != 0) {
         dirty |= 0x6000;
         spacing = dateSpacing;
      } else if ((changed & 0x6000) == 0) {
         spacing = dateSpacing;
         dirty |= restartComposer.changed(dateSpacing) ? 16384 : 8192;
      } else {
         spacing = dateSpacing;
      }

      // 0x2493 against 9362 requires bit 0 clear and all five slots unchanged or defaulted before
      // the body is skipped.
      if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (spacingDefault != 0) {
            spacing = Dp.boxImpl(Dp.constructorImpl(6));
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(620992292, dirty, -1, "no.velmetia.knit.components.project.ProjectListingDetails (ProjectListItem.kt:221)");
         }

         // dirty & 0xe forwards title's slot, bits 1 to 3, as title3's first slot, so the text can
         // skip on an unchanged title.
         TextComponents2.title3(title, null, 0L, null, null, 0L, 2, TextDefaults.Companion.getEllipsis(), restartComposer, dirty & 0xe | 0xd80000, 62);
         if (state == KnittingProjectState.planned) {
            restartComposer.startReplaceGroup(965058362);
            restartComposer.startReplaceGroup(1278057149);
            if (spacing != null) {
               // dirty >> 12 & 0xe moves the spacing slot from bits 13 to 15 down to bits 1 to 3,
               // the slot of verticalSpace's first argument.
               Spacers.verticalSpace(spacing.unboxImpl(), restartComposer, dirty >> 12 & 0xe);
            }

            restartComposer.endReplaceGroup();
            TextComponents2.bodySmall(StringResourcesKt.stringResource(R.string.Planned, restartComposer, 6), null, 0L, null, null, restartComposer, 0, 30);
            restartComposer.endReplaceGroup();
         } else if (state == KnittingProjectState.active) {
            restartComposer.startReplaceGroup(965277191);
            // Without a started date both the gap and the line are left out, not just the text.
            if (startedDate != null) {
               restartComposer.startReplaceGroup(1278065381);
               if (spacing != null) {
                  Spacers.verticalSpace(spacing.unboxImpl(), restartComposer, dirty >> 12 & 0xe);
               }

               restartComposer.endReplaceGroup();
               TextComponents2.bodySmall(StringResourcesKt.formattedStringResource(R.string.StartedDate, new Object[]{startedDate}, restartComposer, 6), null, 0L, null, null,
                     restartComposer, 0, 30);
            }

            restartComposer.endReplaceGroup();
         } else if (state == KnittingProjectState.finished) {
            restartComposer.startReplaceGroup(965577736);
            if (finishedDate != null) {
               restartComposer.startReplaceGroup(1278075109);
               if (spacing != null) {
                  Spacers.verticalSpace(spacing.unboxImpl(), restartComposer, dirty >> 12 & 0xe);
               }

               restartComposer.endReplaceGroup();
               TextComponents2.bodySmall(StringResourcesKt.formattedStringResource(R.string.DoneDate, new Object[]{finishedDate}, restartComposer, 6), null, 0L, null, null,
                     restartComposer, 0, 30);
            }

            restartComposer.endReplaceGroup();
         } else {
            // Any other state opens only an empty group.
            restartComposer.startReplaceGroup(965799727);
            restartComposer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The resolved spacing is captured so the restart lambda replays it with the unchanged
         // defaults mask.
         Dp spacingValue = spacing;
         scope.updateScope((nextComposer, force) -> ProjectListingDetailsUpdate(title, state, startedDate, finishedDate, spacingValue, changed, defaults, (Composer) nextComposer,
               (Integer) force));
      }

   }

   /**
    * Restart entry point: calls ProjectListingDetails again with bit 0 set in the flags before
    * updateChangedFlags adjusts them; force is not read.
    */
   public static final Unit ProjectListingDetailsUpdate(String title, KnittingProjectState state, String startedDate, String finishedDate, Dp dateSpacing, int changed, int defaults,
         Composer composer, int force) {
      ProjectListingDetails(title, state, startedDate, finishedDate, dateSpacing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Draws the image column at size, 80 dp when defaulted, with metadata defaulting to null. Only
    * the first element of photos is looked at, and the last branch hands metadata to AsyncImage
    * with a content lambda that draws the fallback drawable clipped to 8 dp corners.
    */
   public static final void ProjectListingImage(float size, List photos, String imageUrl, StorageFileMetadata metadata, Composer composer, int changed, int defaults) {
      StorageFileMetadata placeholderMetadata = metadata;
      int dirty = changed;
      Checks.checkNotNullParameter(photos, "photos");
      Composer restartComposer = composer.startRestartGroup(1651835227);
      int sizeDefault = defaults & 1;
      if (sizeDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(size) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedInstance(photos) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(imageUrl) ? 256 : 128;
      }

      int metadataDefault = defaults & 8;
      if (metadataDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         // Bit 12, the top bit of the metadata slot, switches the check to identity comparison.
         dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(metadata) : restartComposer.changedInstance(metadata)) ? 2048 : 1024;
      }

      // 0x493 against 1170 requires bit 0 clear and all four slots unchanged or defaulted.
      if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (sizeDefault != 0) {
            size = Dp.constructorImpl(80);
         }

         // urlImageShown stays null unless the URL branch draws, which is how the placeholder
         // branch below knows to run.
         Unit urlImageShown = null;
         if (metadataDefault != 0) {
            placeholderMetadata = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1651835227, dirty, -1, "no.velmetia.knit.components.project.ProjectListingImage (ProjectListItem.kt:163)");
         }

         // Prefer the first photo, then the image URL, then the stored file with a fallback placeholder.
         StorageFileMetadata firstPhoto = (StorageFileMetadata) CollectionsKt.firstOrNull(photos);
         String path;
         if (firstPhoto != null) {
            path = firstPhoto.getPath();
         } else {
            path = null;
         }

         restartComposer.startReplaceGroup(1218315529);
         Unit photoImageShown;
         // An empty list and a first photo whose path is null both leave photoImageShown null and
         // fall through to the URL.
         if (path == null) {
            photoImageShown = null;
         } else {
            // dirty & 0xe hands size's slot straight on, since size is the first argument of both
            // functions; data's slot is left 0, so ProjectImage compares the path itself.
            ProjectImage(size, path, restartComposer, dirty & 0xe);
            photoImageShown = Unit.INSTANCE;
         }

         restartComposer.endReplaceGroup();
         if (photoImageShown == null) {
            restartComposer.startReplaceGroup(1218318545);
            if (imageUrl != null) {
               ProjectImage(size, imageUrl, restartComposer, dirty & 0xe);
               urlImageShown = Unit.INSTANCE;
            }

            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1218318902);
            if (urlImageShown == null) {
               // size was reassigned above, so this effectively final copy is what the content
               // lambda captures.
               float placeholderSize = size;
               // dirty >> 6 & 0x70 moves the metadata slot from bits 10 to 12 to bits 4 to 6, the
               // slot of AsyncImage's second argument, the metadata.
               CoilImageKt.AsyncImage(SizeKt.size(Modifier.Companion, size), placeholderMetadata, 0,
                     ComposableLambdaKt.rememberComposableLambda(-1218703793, true, new Function2() {
                  public final void content(Composer placeholderComposer, int placeholderChanged) {
                     if ((placeholderChanged & 3) == 2 && placeholderComposer.getSkipping()) {
                        placeholderComposer.skipToGroupEnd();
                        return;
                     }

                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1218703793, placeholderChanged, -1,
                              "no.velmetia.knit.components.project.ProjectListingImage.<anonymous>.<anonymous>.<anonymous> (ProjectListItem.kt:174)");
                     }

                     Modifier placeholderModifier = ClipKt.clip(SizeKt.size(Modifier.Companion, placeholderSize), RoundedCornerShapeKt.roundedCornerShape(Dp.constructorImpl(8)));
                     // The request carries null data and the ic_pattern_fallback painter, clipped
                     // to 8 dp corners at the same size as the list image.
                     AsyncImageKt.asyncImage(new ImageRequest.Builder((Context) placeholderComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(null).crossfade(true).build(),
                           placeholderModifier, null, PainterResourcesKt.painterResource(R.drawable.ic_pattern_fallback, placeholderComposer, 6), null, null, ContentScale.Companion.getCrop(),
                           null, null, null, null, placeholderComposer, 1573248, 0, 1968);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }

                  @Override
                  public Object invoke(Object placeholderComposer, Object placeholderChanged) {
                     this.content((Composer) placeholderComposer, ((Number) placeholderChanged).intValue());
                     return Unit.INSTANCE;
                  }
               }, restartComposer, 54), restartComposer, StorageFileMetadata.$stable << 3 | 0xc00 | dirty >> 6 & 0x70, 4);
            }

            restartComposer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Resolved size and metadata are captured so a restart replays them together with the
      // unchanged defaults mask.
      float sizeValue = size;
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         StorageFileMetadata metadataValue = placeholderMetadata;
         scope.updateScope((nextComposer, force) -> ProjectListingImageUpdate(sizeValue, photos, imageUrl, metadataValue, changed, defaults, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Restart entry point: calls ProjectListingImage again with bit 0 set in the flags before
    * updateChangedFlags adjusts them; force is not read.
    */
   public static final Unit ProjectListingImageUpdate(float size, List photos, String imageUrl, StorageFileMetadata metadata, int changed, int defaults, Composer composer, int force) {
      ProjectListingImage(size, photos, imageUrl, metadata, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
