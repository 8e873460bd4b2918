/*
 * Draws a project needle as a Compose card and, through a second entry point, wraps that card with
 * a three-item dropdown menu. ProjectNeedleCardWithMenu remembers an expanded MutableState and
 * passes an open-menu click handler into ProjectNeedleCard, leaving most other parameters at their
 * defaults. It then shows KnitDropdown, driven by the same state through getExpanded, openMenu and
 * closeMenu. ProjectNeedleCard resolves its defaults and hands CardSurface a content lambda. That
 * lambda emits a row with a tinted needle icon, a title column with an optional quantity line, and
 * length and size tags formatted in the user's measurement system. Both composables check Compose
 * change bits to decide whether to skip, and on exit register a restart lambda that re-enters
 * through the restart and recompose helpers with the force bit set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.NeedleType;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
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
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class ProjectNeedleCardsKt {
    /**
     * Restart entry used by the scope registered at the end of ProjectNeedleCard; it forwards
     * every argument unchanged to recomposeProjectNeedleCard, which sets the force bit before
     * calling the composable again.
     */
    public static Unit restartProjectNeedleCard(Modifier modifier, Function0 onClick, Dp elevation,
            float contentPadding, SurfaceColor surfaceColors, ProjectNeedle projectNeedle, int changed, int defaults,
            Composer composer, int force) {
        return recomposeProjectNeedleCard(modifier, onClick, elevation, contentPadding, surfaceColors, projectNeedle,
                changed, defaults, composer, force);
    }

    /**
     * Restart entry for the menu variant; it forwards all arguments to
     * recomposeProjectNeedleCardWithMenu, which adds the force bit.
     */
    public static Unit restartProjectNeedleCardWithMenu(ProjectNeedle projectNeedle, Function0 onDeleteClicked,
            Function0 onEditClick, Function0 onChangeClick, NetworkState networkState, int changed, Composer composer,
            int force) {
        return recomposeProjectNeedleCardWithMenu(projectNeedle, onDeleteClicked, onEditClick, onChangeClick,
                networkState, changed, composer, force);
    }

    /**
     * changed packs three bits per parameter after bit 0, which is the force bit. Within a slot,
     * the first bit means unchanged, the second means different, both mean static, and the third
     * flags an unstable value. defaults has one bit per parameter in declaration order, from bit 0
     * for modifier up to bit 5 for projectNeedle. A set bit there means the caller omitted the
     * argument and its default is resolved below.
     */
    public static final void ProjectNeedleCard(
            Modifier modifier,
            Function0 onClick,
            Dp elevation,
            float contentPadding,
            SurfaceColor surfaceColors,
            ProjectNeedle projectNeedle,
            Composer composer,
            int changed,
            int defaults) {
        // dirty starts from the caller's bits. For each parameter whose slot is still zero, it
        // then gains a bit saying whether the composer saw that value change since the last pass.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(projectNeedle, "projectNeedle");
        Composer restartComposer = composer.startRestartGroup(-477846672);
        // An omitted modifier is marked static (6 sets both slot bits), so it is not compared; the
        // real default is assigned only after startDefaults.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // A zero slot means the caller could not vouch for the value, so the composer compares
            // it with the stored one: 4 marks it different, 2 unchanged. For example, changed = 0
            // with a new Modifier gives dirty = 4.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int onClickDefault = defaults & 2;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 48;
            currentOnClick = onClick;
        } else if ((changed & 48) == 0) {
            currentOnClick = onClick;
            // Lambdas are compared with changedInstance, which compares by identity. A new lambda
            // object on each composition therefore counts as changed even if it behaves the same.
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            currentOnClick = onClick;
        }
        int elevationDefault = defaults & 4;
        Dp currentElevation;
        if (elevationDefault != 0) {
            dirty |= 384;
            currentElevation = elevation;
        } else if ((changed & 384) == 0) {
            currentElevation = elevation;
            dirty |= restartComposer.changed(elevation) ? 256 : 128;
        } else {
            currentElevation = elevation;
        }
        // Slot bits 10–12 hold contentPadding; an omitted value is marked static with 3072,
        // otherwise the float itself is compared.
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(contentPadding) ? 2048 : 1024;
        }
        SurfaceColor currentSurfaceColors;
        // Surface colors are checked only when the caller left slot bits 13–15 empty. When the
        // default is used, 8192 (unchanged) is set here, but that slot is cleared again further
        // down with mask -57345 once the default is filled in.
        if ((changed & 24576) == 0) {
            int surfaceFlag;
            if ((defaults & 16) == 0) {
                currentSurfaceColors = surfaceColors;
                if (restartComposer.changed(surfaceColors)) {
                    surfaceFlag = 16384;
                } else {
                    surfaceFlag = 8192;
                }
            } else {
                currentSurfaceColors = surfaceColors;
                surfaceFlag = 8192;
            }
            dirty |= surfaceFlag;
        } else {
            currentSurfaceColors = surfaceColors;
        }
        // An omitted projectNeedle is marked static. Otherwise bit 262144, the unstable flag of
        // this slot, selects changedInstance (identity) instead of changed (equality) for the
        // comparison.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ((262144 & changed) == 0 ? restartComposer.changed(projectNeedle)
                    : restartComposer.changedInstance(projectNeedle)) ? 131072 : 65536;
        }
        // The body is skipped only if the force bit is clear, each parameter's first slot bit is
        // set (meaning unchanged or static), and the composer allows skipping. Mask 74899 picks
        // bit 0 plus bits 1, 4, 7, 10, 13 and 16; 74898 is that mask without bit 0. If only
        // onClick changed, its slot holds 32, bit 4 is clear, the masked value is 74882 and the
        // card is redrawn.
        if ((dirty & 74899) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside a defaults group, so the composer can tell whether
            // values resolved on an earlier pass are still valid.
            restartComposer.startDefaults();
            // Bit 0 set means a forced restart from the registered scope. If the composer still
            // holds valid defaults, the arguments passed in, already resolved on the earlier pass,
            // are kept, and only the surface-color slot bits are cleared again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                // On a first composition or after defaults were invalidated, each omitted argument
                // gets its default. onClick and elevation default to null, which is what
                // CardSurface then receives.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (onClickDefault != 0) {
                    currentOnClick = null;
                }
                if (elevationDefault != 0) {
                    currentElevation = null;
                }
                if (paddingDefault != 0) {
                    // The default inner padding is 16dp, applied around the whole row inside the
                    // card.
                    contentPadding = Dp.constructorImpl(16);
                }
                if ((defaults & 16) != 0) {
                    // The default colors come from the app theme's surface colors, read through
                    // the current composer.
                    currentSurfaceColors = AppTheme.INSTANCE.getSurfaceColors(restartComposer, AppTheme.$stable)
                            .getDefault();
                    dirty &= -57345;
                }
            }
            restartComposer.endDefaults();
            // The trace event uses the same key as startRestartGroup so it lines up with this
            // group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-477846672, dirty, -1,
                        "no.velmetia.knit.components.needles.ProjectNeedleCard (ProjectNeedleCards.kt:59)");
            }
            // The Android Context is read here, in the outer composable, and captured by the
            // content lambda for the drawable lookup, the type name and the unit formatting.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // contentPadding may be reassigned by the defaults step, so a final copy is taken for
            // the lambda to capture.
            final float padding = contentPadding;
            // The card surface gets the resolved modifier, colors, elevation and click handler;
            // the three arguments after the colors use CardSurface defaults (mask 28 sets bits
            // 2–4). The flags word moves each dirty slot to CardSurface's positions. Modifier
            // stays at bits 1–3, colors shift from 13–15 to 4–6, elevation from 7–9 to 16–18, and
            // onClick from 4–6 to 19–21. 12582912 marks the content lambda slot static.
            CardSurfaceKt.CardSurface(currentModifier, currentSurfaceColors, 0L, 0L, null, currentElevation,
                    currentOnClick, ComposableLambdaKt.rememberComposableLambda(-1567843646, true, new Function2() {
                        public final void content(Composer composer2, int changed2) {
                            // Inside the lambda, a value of 2 in the low two bits means the force
                            // bit is clear and the parent reports no change, so the whole content
                            // may be skipped.
                            if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1567843646, changed2, -1,
                                        "no.velmetia.knit.components.needles.ProjectNeedleCard.<anonymous> (ProjectNeedleCards.kt:63)");
                            }
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            // The padding goes on the outer row, so the icon, the text and the
                            // tags all sit inside the same inset.
                            Modifier paddedModifier = PaddingKt.padding(modifierCompanion, padding);
                            Alignment.Companion alignment = Alignment.Companion;
                            Alignment.Vertical centerVertically = alignment.getCenterVertically();
                            ProjectNeedle needle = projectNeedle;
                            Context cardContext = context;
                            Arrangement arrangement = Arrangement.INSTANCE;
                            // The row places children from the start and centres them vertically;
                            // 48 marks the vertical alignment argument as static for
                            // rowMeasurePolicy.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically,
                                    composer2, 48);
                            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                            // Each layout node below follows the same steps. It reads the
                            // composite key hash and current locals and materializes the modifier.
                            // It then opens a reusable node, creating it on first insertion or
                            // reusing the existing one, and pushes measure policy, locals, key
                            // hash and modifier into it. Child content follows, and a matching
                            // endNode closes it.
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                            ComposeUiNode.Companion node = ComposeUiNode.Companion;
                            Function0 rowFactory = node.getConstructor();
                            // invalidApplier throws when no applier is attached, since a UI node
                            // cannot be emitted without one.
                            if (composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(rowFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer rowUpdater = Updater.constructorImpl(composer2);
                            Updater.setImpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                            Updater.setImpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                            // The key hash is written to the node only on insertion or when it
                            // differs from the remembered one, so an unchanged hash causes no node
                            // update.
                            if (rowUpdater.getInserting()
                                    || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                            }
                            Updater.setImpl(rowUpdater, rowModifier, node.getSetModifier());
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // The icon lookup sits in its own replace group so its remembered slot
                            // keeps a fixed position.
                            composer2.startReplaceGroup(-1210311531);
                            boolean needleChanged = composer2.changed(needle);
                            Object iconValue = composer2.rememberedValue();
                            // The drawable id is recomputed only when the needle differs from the
                            // last pass or nothing is remembered yet; otherwise the cached id is
                            // reused.
                            if (needleChanged || iconValue == Composer.Companion.getEmpty()) {
                                Resources resources = cardContext.getResources();
                                NeedleType needleType = needle.getNeedleType();
                                // A missing needle type is treated as NeedleType.others. The enum
                                // name is lowercased with the root locale so the resource name
                                // does not depend on the device language.
                                String lowerCase = (needleType == null ? NeedleType.others : needleType).name()
                                        .toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                // The drawable is looked up by name in a fixed package. For
                                // example, a needle of type interchangeable looks for
                                // ic_needle_interchangeable, and getIdentifier yields 0 when that
                                // name has no drawable.
                                int identifier = resources.getIdentifier("ic_needle_" + lowerCase, "drawable",
                                        "no.velmetia.knit");
                                // Falls back to the generic needle icon when no drawable exists for the type
                                iconValue = identifier == 0 ? R.drawable.ic_needle_others : identifier;
                                composer2.updateRememberedValue(iconValue);
                            }
                            // The remembered value is boxed, so it is read back through Number.
                            int iconRes = ((Number) iconValue).intValue();
                            composer2.endReplaceGroup();
                            Modifier iconBoxSize = SizeKt.size(modifierCompanion, Dp.constructorImpl(48));
                            ThemeTokens2 theme = ThemeTokens2.INSTANCE;
                            int themeStable = ThemeTokens2.$stable;
                            // The icon box is filled with the theme primary color at 10% alpha;
                            // mask 14 leaves red, green and blue at their defaults, which are
                            // those of the primary color.
                            long iconBackground = Color2.copy(theme.getColorScheme(composer2, themeStable).getPrimary(),
                                    0.1f, 0.0f, 0.0f, 0.0f, 14, null);
                            // smallSpacing (8) is used as the icon box's corner radius and later
                            // as the gap before the size tag.
                            float smallSpacing = 8;
                            Modifier iconBoxBackground = BackgroundKt.background(iconBoxSize, iconBackground,
                                    RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(smallSpacing)));
                            // The icon is centred inside its 48dp box.
                            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                            int iconBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap iconBoxLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(composer2,
                                    iconBoxBackground);
                            Function0 iconBoxFactory = node.getConstructor();
                            if (composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(iconBoxFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer iconBoxUpdater = Updater.constructorImpl(composer2);
                            Updater.setImpl(iconBoxUpdater, iconBoxPolicy, node.getSetMeasurePolicy());
                            Updater.setImpl(iconBoxUpdater, iconBoxLocals, node.getSetResolvedCompositionLocals());
                            Function2 iconBoxSetKeyHash = node.getSetCompositeKeyHash();
                            if (iconBoxUpdater.getInserting() || !Intrinsics.areEqual(iconBoxUpdater.rememberedValue(),
                                    Integer.valueOf(iconBoxKeyHash))) {
                                iconBoxUpdater.updateRememberedValue(Integer.valueOf(iconBoxKeyHash));
                                iconBoxUpdater.apply(Integer.valueOf(iconBoxKeyHash), iconBoxSetKeyHash);
                            }
                            Updater.setImpl(iconBoxUpdater, iconBoxModifier, node.getSetModifier());
                            BoxScopeInstance iconBoxScope = BoxScopeInstance.INSTANCE;
                            // The icon has no content description and is tinted with the theme
                            // primary color, so it renders in that single tone whatever the
                            // drawable's own colors.
                            IconKt.Icon(PainterResources_androidKt.painterResource(iconRes, composer2, 0), null,
                                    null, theme.getColorScheme(composer2, themeStable).getPrimary(), composer2, 48, 4);
                            // This endNode closes the icon box; the spacer and column that follow
                            // are its siblings in the outer row.
                            composer2.endNode();
                            float largeSpacing = 16;
                            SpacersKt.HorizontalSpacer(Dp.constructorImpl(largeSpacing), composer2, 6);
                            // The text column takes weight 1, so it absorbs the row's remaining
                            // width and pushes the tags box to the end.
                            Modifier columnWeight = RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2,
                                    null);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                                    alignment.getStart(), composer2, 0);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, columnWeight);
                            Function0 columnFactory = node.getConstructor();
                            if (composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(columnFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer columnUpdater = Updater.constructorImpl(composer2);
                            Updater.setImpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                            Updater.setImpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(),
                                    Integer.valueOf(columnKeyHash))) {
                                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                            }
                            Updater.setImpl(columnUpdater, columnModifier, node.getSetModifier());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            String needleName = needle.getNeedleName();
                            // The title is the needle's own name unless it is null or blank; in
                            // that case the name for its type, resolved through the context, is
                            // shown.
                            TextComponents2.title3(needleName == null || StringsKt.isBlank(needleName)
                                    ? NeedleTypeNamesKt.needleTypeName(needle.getNeedleType(), cardContext)
                                    : needleName, null, 0L, null, null, 0L, 2, TextOverflow.a.b(),
                                    composer2, 14155776, 62);
                            // The quantity line is wrapped in a replace group because it is
                            // emitted only for some needles.
                            composer2.startReplaceGroup(-708237540);
                            // Shown only when orZero of the quantity is above 0. For example,
                            // quantity 3 gives a 4dp gap and then the text "3 " followed by the
                            // Pcs string.
                            if (StringFormatter.orZero(needle.getNeedleQuantity()) > 0) {
                                SpacersKt.VerticalSpacer(Dp.constructorImpl(4), composer2, 6);
                                TextComponents2.body1(null, needle.getNeedleQuantity() + " "
                                        + StringResourcesKt.stringResource(R.string.Pcs, composer2, 6), null, null, null, 0L, 0,
                                        0, composer2, 0, 253);
                            }
                            composer2.endReplaceGroup();
                            composer2.endNode();
                            // A 16dp gap separates the text column from the tags area, matching
                            // the gap after the icon box.
                            SpacersKt.HorizontalSpacer(Dp.constructorImpl(largeSpacing), composer2, 6);
                            // The tags box aligns its content to the centre of its end edge.
                            MeasurePolicy endBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterEnd(),
                                    false);
                            int endBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap endBoxLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier endBoxModifier = ComposedModifierKt.materializeModifier(composer2,
                                    modifierCompanion);
                            Function0 endBoxFactory = node.getConstructor();
                            if (composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(endBoxFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer endBoxUpdater = Updater.constructorImpl(composer2);
                            Updater.setImpl(endBoxUpdater, endBoxPolicy, node.getSetMeasurePolicy());
                            Updater.setImpl(endBoxUpdater, endBoxLocals, node.getSetResolvedCompositionLocals());
                            Function2 endBoxSetKeyHash = node.getSetCompositeKeyHash();
                            if (endBoxUpdater.getInserting() || !Intrinsics.areEqual(endBoxUpdater.rememberedValue(),
                                    Integer.valueOf(endBoxKeyHash))) {
                                endBoxUpdater.updateRememberedValue(Integer.valueOf(endBoxKeyHash));
                                endBoxUpdater.apply(Integer.valueOf(endBoxKeyHash), endBoxSetKeyHash);
                            }
                            Updater.setImpl(endBoxUpdater, endBoxModifier, node.getSetModifier());
                            Alignment.Vertical tagsAlignment = alignment.getCenterVertically();
                            // Inside that box, a row lays the length and size tags side by side,
                            // centred vertically.
                            MeasurePolicy tagsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), tagsAlignment,
                                    composer2, 48);
                            int tagsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap tagsLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier tagsModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                            Function0 tagsFactory = node.getConstructor();
                            if (composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(tagsFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer tagsUpdater = Updater.constructorImpl(composer2);
                            Updater.setImpl(tagsUpdater, tagsPolicy, node.getSetMeasurePolicy());
                            Updater.setImpl(tagsUpdater, tagsLocals, node.getSetResolvedCompositionLocals());
                            Function2 tagsSetKeyHash = node.getSetCompositeKeyHash();
                            if (tagsUpdater.getInserting() || !Intrinsics.areEqual(tagsUpdater.rememberedValue(),
                                    Integer.valueOf(tagsKeyHash))) {
                                tagsUpdater.updateRememberedValue(Integer.valueOf(tagsKeyHash));
                                tagsUpdater.apply(Integer.valueOf(tagsKeyHash), tagsSetKeyHash);
                            }
                            Updater.setImpl(tagsUpdater, tagsModifier, node.getSetModifier());
                            // The measurement preferences come from a composition local; each tag
                            // looks up its own measurement type in it.
                            MeasurementsState measurementsState = (MeasurementsState) composer2
                                    .consume(MeasurementLocalsKt.getLocalMeasurementsState());
                            Logger2.Companion logger = Logger2.Companion;
                            Double needleLength = needle.getNeedleLength();
                            String needleSize = needle.getNeedleSize();
                            // Logs the raw length and size on each run of this content.
                            logger.debug("\ud83e\udd16 needleLenght=" + needleLength + ", needleSize=" + needleSize);
                            // Each optional tag has an outer replace group for its presence and an
                            // inner one for its remembered system, keeping slot positions aligned
                            // when a tag appears or disappears.
                            composer2.startReplaceGroup(-518450583);
                            if (needle.getNeedleLength() != null) {
                                composer2.startReplaceGroup(-518447973);
                                boolean stateChanged = composer2.changed(measurementsState);
                                Object lengthSystem = composer2.rememberedValue();
                                // The system for needle length is looked up again only when
                                // measurementsState differs from the last pass; otherwise the
                                // remembered value is reused.
                                if (stateChanged || lengthSystem == Composer.Companion.getEmpty()) {
                                    lengthSystem = MeasurementStateKt.measurementSystemFor(measurementsState,
                                            MeasurementType.needleLength);
                                    composer2.updateRememberedValue(lengthSystem);
                                }
                                MeasurementSystem system = (MeasurementSystem) lengthSystem;
                                composer2.endReplaceGroup();
                                // numberTag receives only the formatted string; mask 1 leaves its
                                // first argument at its default.
                                PatternTagsKt.numberTag(null, MeasurementUnitsKt.formatNullableLength(
                                        needle.getNeedleLength(), cardContext, system), composer2, 0, 1);
                            }
                            composer2.endReplaceGroup();
                            composer2.startReplaceGroup(-518437110);
                            // The size tag reads the separate needleSize system, so length and
                            // size can follow different unit choices.
                            if (needle.getNeedleSize() != null) {
                                composer2.startReplaceGroup(-518434695);
                                boolean stateChanged = composer2.changed(measurementsState);
                                Object sizeSystem = composer2.rememberedValue();
                                if (stateChanged || sizeSystem == Composer.Companion.getEmpty()) {
                                    sizeSystem = MeasurementStateKt.measurementSystemFor(measurementsState,
                                            MeasurementType.needleSize);
                                    composer2.updateRememberedValue(sizeSystem);
                                }
                                MeasurementSystem system = (MeasurementSystem) sizeSystem;
                                composer2.endReplaceGroup();
                                // The 8dp spacer belongs to the size branch and is placed before
                                // the size tag whether or not a length tag was shown.
                                SpacersKt.HorizontalSpacer(Dp.constructorImpl(smallSpacing), composer2, 6);
                                // The size formatter receives the whole needle rather than only
                                // the size string.
                                PatternTagsKt.numberTag(null,
                                        MeasurementUnitsKt.formatProjectNeedleSize(needle, cardContext, system), composer2, 0,
                                        1);
                            }
                            composer2.endReplaceGroup();
                            // These three endNode calls close, in order, the tags row, the end box
                            // and the outer row; their count must match the nodes still open.
                            composer2.endNode();
                            composer2.endNode();
                            composer2.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object composer2, Object changed2) {
                            content((Composer) composer2, ((Number) changed2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer,
                    (dirty & 14) | 12582912 | ((dirty >> 9) & 112) | ((dirty << 9) & 458752) | ((dirty << 15) & 3670016),
                    28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda set
        // on the scope is what the runtime calls to redraw this card alone.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured, not the originals, so a restart passes the
            // defaults computed on this pass, and with bit 0 set the defaults branch keeps them.
            Modifier finalModifier = currentModifier;
            Function0 finalOnClick = currentOnClick;
            Dp finalElevation = currentElevation;
            float finalPadding = contentPadding;
            SurfaceColor finalSurfaceColors = currentSurfaceColors;
            // The original changed and defaults masks are passed back; recomposeProjectNeedleCard
            // adds the force bit.
            scope.updateScope((nextComposer, force) -> restartProjectNeedleCard(finalModifier, finalOnClick,
                    finalElevation, finalPadding, finalSurfaceColors, projectNeedle, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Shows the needle card with a dropdown holding edit, a quantity or options action, and
     * remove. Its changed word uses the same three-bit slots as ProjectNeedleCard across five
     * parameters, and it has no defaults word.
     */
    public static final void ProjectNeedleCardWithMenu(
            ProjectNeedle projectNeedle,
            Function0 onDeleteClicked,
            Function0 onEditClick,
            Function0 onChangeClick,
            NetworkState networkState,
            Composer composer,
            int changed) {
        int dirty = changed;
        // All five arguments are required; a null one fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(projectNeedle, "projectNeedle");
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onChangeClick, "onChangeClick");
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        Composer restartComposer = composer.startRestartGroup(1411255174);
        if ((changed & 6) == 0) {
            // Bit 8 is the unstable flag of the projectNeedle slot and selects identity comparison
            // over equality.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(projectNeedle)
                    : restartComposer.changedInstance(projectNeedle)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // The three callbacks are compared by identity, so a fresh lambda on each call counts
            // as a change and prevents skipping.
            dirty |= restartComposer.changedInstance(onDeleteClicked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onEditClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onChangeClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // networkState uses bit 32768 as its unstable flag in the same way.
            dirty |= ((32768 & changed) == 0 ? restartComposer.changed(networkState)
                    : restartComposer.changedInstance(networkState)) ? 16384 : 8192;
        }
        // The body is skipped when bit 0 is clear and all five slots report unchanged or static.
        // 9363 covers bits 0, 1, 4, 7, 10 and 13, and 9362 is the same without bit 0. If
        // networkState changes, bit 13 clears and the masked value drops to 1170.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1411255174, dirty, -1,
                        "no.velmetia.knit.components.needles.ProjectNeedleCardWithMenu (ProjectNeedleCards.kt:132)");
            }
            restartComposer.startReplaceGroup(1629179846);
            Object expandedValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The menu's open flag is created once, starting at false, and is kept in the
            // remembered slot across recompositions.
            if (expandedValue == composerCompanion.getEmpty()) {
                expandedValue = PrimitiveSnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A top-start box holds both the card and the dropdown.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting()
                    || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            Updater.setImpl(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceGroup(423098342);
            // The menu can only be opened while the network is available
            Function0 onCardClick;
            if (networkState.isConnected()) {
                restartComposer.startReplaceGroup(423099898);
                // The opening lambda is remembered once inside its own group and writes to the
                // same expanded state shared with the dropdown.
                Object openValue = restartComposer.rememberedValue();
                if (openValue == composerCompanion.getEmpty()) {
                    openValue = (Function0) () -> openMenu(expanded);
                    restartComposer.updateRememberedValue(openValue);
                }
                onCardClick = (Function0) openValue;
                restartComposer.endReplaceGroup();
            } else {
                // With no connection the card gets no click handler; a state that is already true
                // is not reset in this branch.
                onCardClick = null;
            }
            restartComposer.endReplaceGroup();
            // Only the projectNeedle slot is forwarded. Dirty bits 1–3 shift left by 15 into
            // ProjectNeedleCard's bits 16–18, combined with the needle's stability marker. The
            // other slots stay zero, so the card compares those arguments itself.
            int cardFlags = ProjectNeedle.$stable << 15 | dirty << 15 & 458752;
            MutableState expandedState = expanded;
            // defaults 29 is binary 11101: modifier, elevation, contentPadding and surface colors
            // take the card's defaults. onClick (bit 1 clear) is the handler chosen above. The
            // placeholder values passed for defaulted arguments are replaced inside the card.
            ProjectNeedleCard(null, onCardClick, null, 0.0f, null, projectNeedle, restartComposer, cardFlags, 29);
            // The dropdown offset is 55dp on x and 2dp on y.
            float offsetX = Dp.constructorImpl(55);
            float offsetY = Dp.constructorImpl(2);
            long packedX = Float.floatToRawIntBits(offsetX);
            // Both offsets are packed into one long: the raw float bits of x in the upper 32 bits,
            // those of y in the lower 32. The mask stops y from sign-extending over x. For
            // example, 2.0f has bits 0x40000000, which land unchanged in the low word.
            long menuOffset = s04.c(Float.floatToRawIntBits(offsetY) & 4294967295L | packedX << 32);
            // Reading the state during composition makes this group recompose whenever the flag
            // changes.
            boolean isExpanded = getExpanded(expandedState);
            KnitDropdownItem.Companion menuItems = KnitDropdownItem.Companion;
            String editTitle = StringResourcesKt.stringResource(R.string.Edit, restartComposer, 6);
            Integer editIcon = R.drawable.ic_edit_pencil;
            // Edit and the second action are disabled when the needle's original has been deleted.
            boolean editEnabled = !projectNeedle.isOriginalNeedleDeleted();
            MutableState dismissState = expandedState;
            // The edit item's flags move dirty's onEditClick slot (bits 7–9) up to bits 13–15, the
            // handler's slot in standard's argument list.
            KnitDropdownItem editItem = menuItems.standard(editTitle, editIcon, 0L, false, onEditClick, editEnabled, null, null,
                    restartComposer, dirty << 6 & 57344 | 100663344, 204);
            int quantityTitleRes;
            // Interchangeable needles get EditNeedleOptions as the second item's title, others
            // ChangeQuantity. Each branch opens a group with its own key, and the shared
            // endReplaceGroup after stringResource closes whichever one was opened.
            if (projectNeedle.getNeedleType() == NeedleType.interchangeable) {
                restartComposer.startReplaceGroup(423121197);
                quantityTitleRes = R.string.EditNeedleOptions;
            } else {
                restartComposer.startReplaceGroup(423122781);
                quantityTitleRes = R.string.ChangeQuantity;
            }
            String quantityTitle = StringResourcesKt.stringResource(quantityTitleRes, restartComposer, 6);
            restartComposer.endReplaceGroup();
            KnitDropdownItem[] menuItemArr = new KnitDropdownItem[3];
            menuItemArr[0] = editItem;
            // The second item shifts onChangeClick's slot (bits 10–12) left by 3 into the same
            // bits 13–15.
            menuItemArr[1] = menuItems.standard(quantityTitle, R.drawable.ic_needles, 0L, false, onChangeClick,
                    !projectNeedle.isOriginalNeedleDeleted(), null, null, restartComposer,
                    dirty << 3 & 57344 | 100663344, 204);
            // Remove is a destructive item with no enabled flag; onDeleteClicked's slot (bits 4–6)
            // is passed in place.
            menuItemArr[2] = menuItems.destructive(StringResourcesKt.stringResource(R.string.Remove, restartComposer, 6),
                    onDeleteClicked, restartComposer, dirty & 112 | 384);
            // The items appear in the order edit, change or options, remove.
            List items = CollectionsKt.listOf(menuItemArr);
            restartComposer.startReplaceGroup(423137179);
            Object dismissValue = restartComposer.rememberedValue();
            // The dismiss lambda is also remembered once and only sets expanded back to false.
            if (dismissValue == composerCompanion.getEmpty()) {
                dismissValue = (Function0) () -> closeMenu(dismissState);
                restartComposer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            restartComposer.endReplaceGroup();
            // The dropdown receives the open flag, the three items and the packed offset;
            // dismissing it calls onDismiss, which closes the menu.
            KnitDropdownKt.KnitDropdown(null, isExpanded, items, menuOffset, 0L, onDismiss::invoke, (he2) restartComposer,
                    KnitDropdownItem.$stable << 6 | 199680, 17);
            // Closes the outer box opened before the card.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda re-enters with the original arguments and changed mask; all inputs
        // are parameters, so nothing else needs capturing.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartProjectNeedleCardWithMenu(projectNeedle, onDeleteClicked,
                    onEditClick, onChangeClick, networkState, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the state's boxed value as a primitive boolean; the state made in
     * ProjectNeedleCardWithMenu starts as false.
     */
    public static final boolean getExpanded(MutableState expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Writes through the MutableState, so composables that read it through getExpanded are
     * recomposed.
     */
    public static final void setExpanded(MutableState expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Body of the remembered card click handler; it returns Unit to fit Function0.
     */
    public static final Unit openMenu(MutableState expanded) {
        setExpanded(expanded, true);
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered dismiss handler; it sets the shared flag to false.
     */
    public static final Unit closeMenu(MutableState expanded) {
        setExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    /**
     * Called from the restart scope. ORing in bit 0 makes the skip check fail so the body runs,
     * and the result passes through updateChangedFlags before the call.
     */
    public static final Unit recomposeProjectNeedleCardWithMenu(ProjectNeedle projectNeedle, Function0 onDeleteClicked,
            Function0 onEditClick, Function0 onChangeClick, NetworkState networkState, int changed, Composer composer,
            int force) {
        ProjectNeedleCardWithMenu(projectNeedle, onDeleteClicked, onEditClick, onChangeClick, networkState, composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card counterpart of the helper above. The defaults mask is passed back unchanged, and with
     * bit 0 set the defaults branch can keep the captured resolved values.
     */
    public static final Unit recomposeProjectNeedleCard(Modifier modifier, Function0 onClick, Dp elevation,
            float contentPadding, SurfaceColor surfaceColors, ProjectNeedle projectNeedle, int changed, int defaults,
            Composer composer, int force) {
        ProjectNeedleCard(modifier, onClick, elevation, contentPadding, surfaceColors, projectNeedle, composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
