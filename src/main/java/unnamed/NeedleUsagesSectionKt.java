/*
 * Builds a Compose list of the projects that use a needle. NeedleUsagesSection draws a section
 * title and then one NeedleProjectUsageCard per ProjectNeedle, giving each card a remembered click
 * handler that calls onNavigateToProject with that needle's project id. Each card takes a
 * CounterListState from the current Koin scope for its date format, reads the Context and
 * MeasurementsState composition locals, and lays out a Box holding a ProjectListItem with the
 * project's title, state, dates, photos and optional size, length and quantity slots. Both
 * functions skip work when their inputs are unchanged and register a restart lambda so Compose can
 * recompose them on their own.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.Timestamp;

import java.util.List;

import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnittingProjectState;
import no.velmetia.knit.models.StorageFileMetadata;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class NeedleUsagesSectionKt {
    /**
     * Draws one card for needleInUse; every value the body needs is gathered first and captured by
     * the content lambda, which reads it when it composes.
     */
    public static final void NeedleProjectUsageCard(final ProjectNeedle needleInUse, final Function0 onClick, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(needleInUse, "needleInUse");
        Composer composerStartRestartGroup = composer.startRestartGroup(221036761);
        // Builds the changed flags: unless the caller's flags already settle it, each parameter is
        // compared with its value from the previous composition and the result is ORed into i2.
        // For example, with i = 0 both needleInUse and onClick are compared.
        int i2 = (i & 6) == 0 ? i | (((i & 8) == 0 ? composerStartRestartGroup.changed(needleInUse) : composerStartRestartGroup.changedInstance(needleInUse)) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // With both parameters unchanged and skipping permitted, the whole card is skipped; either
        // way the restart group is ended below.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(221036761, i2, -1, "no.velmetia.knit.screens.needles.details.NeedleProjectUsageCard (NeedleUsagesSection.kt:38)");
            }
            // Remembers the CounterListState looked up in the current Koin scope, so the lookup
            // runs again only when that scope object changes or nothing is remembered yet; the two
            // changed(null) calls compare fixed null values.
            composerStartRestartGroup.startReplaceableGroup(-2042115543);
            Scope current = KoinScopeKt.currentKoinScope(composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-909570880);
            boolean zChanged = composerStartRestartGroup.changed(null) | composerStartRestartGroup.changed((Object) null) | composerStartRestartGroup.changed(current);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = current.get(Reflection.getOrCreateKotlinClass(CounterListState.class), null, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            final CounterListState counterListState = (CounterListState) objRememberedValue;
            // Context is needed for date and measurement formatting, and MeasurementsState picks
            // the unit system for each measurement type.
            final Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final MeasurementsState measurementsState = (MeasurementsState) composerStartRestartGroup.consume(LocalMeasurementsKt.getLocalMeasurements());
            // rememberComposableLambda keeps one lambda instance across recompositions while its
            // captured needle, context, state and click handler are refreshed.
            SurfaceContainer.e(null, null, 0L, 0L, null, Dp.box_impl(Dp.m4092constructorimpl(2)), null, ComposableLambdaKt.rememberComposableLambda(-598714709, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // The body skips itself when its own flags show no change and skipping is
                    // permitted.
                    if ((i3 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-598714709, i3, -1, "no.velmetia.knit.screens.needles.details.NeedleProjectUsageCard.<anonymous> (NeedleUsagesSection.kt:45)");
                    }
                    // Local copies of the captured values used below; companion is the plain
                    // Modifier the Box is built with.
                    final Modifier.Companion companion = Modifier.Companion;
                    final ProjectNeedle projectNeedle = needleInUse;
                    final Context context2 = context;
                    final CounterListState counterListState2 = counterListState;
                    final MeasurementsState measurementsState2 = measurementsState;
                    final Function0 onClick2 = onClick;
                    // The following steps lay out a Box inline with top-start alignment, creating
                    // its layout node and then setting the node's properties.
                    MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer2, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion2.getConstructor();
                    // Node creation needs the composer's applier; without one, invalidApplier is
                    // called.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Creates the node while inserting and reuses it on later compositions; it
                    // must be closed by endNode after ProjectListItem.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals and modifier are set on the node, while
                    // the key hash is applied only when inserting or when it differs from the
                    // remembered value, so an unchanged hash is not applied again.
                    Composer composerConstructor = Updater.m1022constructorimpl(composer2);
                    Updater.m1029setimpl(composerConstructor, measurePolicyMaybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
                    Updater.m1029setimpl(composerConstructor, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                    Function2 function2SetCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), function2SetCompositeKeyHash);
                    }
                    Updater.m1029setimpl(composerConstructor, modifierMaterialize, companion2.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The title falls back to the string produced by UntitledProjectTitle, as
                    // titleOrDefault decides.
                    String nullableTitleOrDefault = StringExtensionsKt.titleOrDefault(projectNeedle.getProjectTitle(), UntitledProjectTitle.INSTANCE, composer2, 0);
                    KnittingProjectState projectState = projectNeedle.getProjectState();
                    // A missing project state is shown as active.
                    if (projectState == null) {
                        projectState = KnittingProjectState.active;
                    }
                    KnittingProjectState knittingProjectState = projectState;
                    Timestamp projectStartedDate = projectNeedle.getProjectStartedDate();
                    // Start and finish dates are formatted with CounterListState's date format
                    // only when present; a missing date is passed as null.
                    String strFormatTimestamp = projectStartedDate != null ? TimestampUtils.formatTimestamp(projectStartedDate, context2, counterListState2.getDateFormat()) : null;
                    Timestamp projectFinishedDate = projectNeedle.getProjectFinishedDate();
                    String strFormatTimestamp2 = projectFinishedDate != null ? TimestampUtils.formatTimestamp(projectFinishedDate, context2, counterListState2.getDateFormat()) : null;
                    float fM4092constructorimpl = Dp.m4092constructorimpl(48);
                    List<StorageFileMetadata> projectPhotoAttachments = projectNeedle.getProjectPhotoAttachments();
                    String projectFallbackImage = projectNeedle.getProjectFallbackImage();
                    // The size-and-length slot is built when either value exists; a null size with
                    // a set length still builds it, and NeedleSizeLengthContent then draws only
                    // the length. The replace group keeps later positions stable when the slot
                    // appears or disappears.
                    composer2.startReplaceGroup(1623537671);
                    ComposableLambda composableLambdaRememberComposableLambda = (projectNeedle.getNeedleSize() != null || projectNeedle.getNeedleLength() != null) ? ComposableLambdaKt.rememberComposableLambda(-1800057078, true, new NeedleSizeLengthContent(projectNeedle, context2, measurementsState2), composer2, 54) : null;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(1623573383);
                    // The quantity slot exists only for a quantity above zero; 0 or a negative
                    // value passes null, and no tag is drawn.
                    ComposableLambda composableLambdaRememberComposableLambda2 = projectNeedle.getNeedleQuantity() > 0 ? ComposableLambdaKt.rememberComposableLambda(-683566200, true, new NeedleQuantityContent(projectNeedle), composer2, 54) : null;
                    composer2.endReplaceGroup();
                    // ProjectListItem receives the prepared title, state, dates, images, both
                    // optional slots and onClick2.
                    ProjectListItemKt.ProjectListItem(nullableTitleOrDefault, 0.0F, knittingProjectState, strFormatTimestamp, strFormatTimestamp2, fM4092constructorimpl, projectPhotoAttachments, projectFallbackImage, null, composableLambdaRememberComposableLambda, composableLambdaRememberComposableLambda2, onClick2, null, null, composer2, 100859904, 3072, 4098);
                    // Closes the Box node opened by startReusableNode.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 12779520, 95);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup yields a scope only when the group can be recomposed on its own; the
        // lambda registered there calls NeedleProjectUsageCard again with the same arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return NeedleUsagesSectionKt.NeedleProjectUsageCard$lambda$8(needleInUse, onClick, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry point: it ORs 1 into the original flags, passes them through
     * updateChangedFlags, and calls the card again.
     */
    public static final Unit NeedleProjectUsageCard$lambda$8(ProjectNeedle projectNeedle, Function0 onClick, int i, Composer composer, int i2) {
        NeedleProjectUsageCard(projectNeedle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * needleWithUsage and onNavigateToProject are both checked for null; an empty needle list
     * draws only the title.
     */
    public static final void NeedleUsagesSection(final NeedleWithUsage needleWithUsage, final Function1 onNavigateToProject, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(needleWithUsage, "needleWithUsage");
        Intrinsics.checkNotNullParameter(onNavigateToProject, "onNavigateToProject");
        Composer composerStartRestartGroup = composer.startRestartGroup(-341865677);
        // Same changed-flag computation as in NeedleProjectUsageCard, applied to needleWithUsage
        // and onNavigateToProject.
        int i2 = (i & 6) == 0 ? i | (((i & 8) == 0 ? composerStartRestartGroup.changed(needleWithUsage) : composerStartRestartGroup.changedInstance(needleWithUsage)) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onNavigateToProject) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-341865677, i2, -1, "no.velmetia.knit.screens.needles.details.NeedleUsagesSection (NeedleUsagesSection.kt:29)");
            }
            TextComponentsKt.sectionTitle(StringResources_androidKt.stringResource(R.string.InUse, composerStartRestartGroup, 6), null, composerStartRestartGroup, 0, 2);
            // Each iteration opens a replace group with the same key, so a remembered click
            // handler is tied to its position in the list.
            for (final ProjectNeedle projectNeedle : (List<ProjectNeedle>) needleWithUsage.getNeedles()) {
                composerStartRestartGroup.startReplaceGroup(1210515426);
                // The handler is rebuilt when this ProjectNeedle instance changed, or when the
                // onNavigateToProject bits of i2 equal 32, as they do after changedInstance
                // reports a change above. Otherwise the remembered handler is reused, which lets
                // the card skip.
                boolean zChangedInstance = composerStartRestartGroup.changedInstance(projectNeedle) | ((i2 & 112) == 32);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return NeedleUsagesSectionKt.NeedleUsagesSection$lambda$3$lambda$2(onNavigateToProject, projectNeedle);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                composerStartRestartGroup.endReplaceGroup();
                NeedleProjectUsageCard(projectNeedle, (Function0) objRememberedValue, composerStartRestartGroup, ProjectNeedle.$stable);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return NeedleUsagesSectionKt.NeedleUsagesSection$lambda$5(needleWithUsage, onNavigateToProject, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Click handler body: passes the needle's project id to onNavigateToProject and returns Unit.
     */
    public static final Unit NeedleUsagesSection$lambda$3$lambda$2(Function1 onNavigateToProject, ProjectNeedle projectNeedle) {
        onNavigateToProject.invoke(projectNeedle.getProjectId());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for NeedleUsagesSection, built the same way as the card's.
     */
    public static final Unit NeedleUsagesSection$lambda$5(NeedleWithUsage needleWithUsage, Function1 onNavigateToProject, int i, Composer composer, int i2) {
        NeedleUsagesSection(needleWithUsage, onNavigateToProject, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
