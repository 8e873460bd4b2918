/*
 * Builds a Compose sheet body for editing a project needle's size and length and then saving them.
 * Two MutableState values are seeded from the needle, and two derived option lists come from its
 * Needle; all four are remembered against the needle argument. The layout is a column holding a
 * drag handle, a title, a card for the needle, a row of two dropdown fields and a Save button.
 * Picking an option writes into the matching state, which recomposes the sheet. Save hands the
 * current size text and length to onSaveClicked. The static helpers below are the bodies of the
 * lambdas created in the composable, and recomposeSheet lets the composer rerun it with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.List;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.Needle;
import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ChangeNeedleSizeAndLengthSheetKt {
    /**
     * onSaveClicked receives the size String first and the length Double second; changed carries
     * the caller's per-parameter flags that drive the skipping logic below.
     */
    public static final void ChangeNeedleSizeAndLengthSheet(final ProjectNeedle projectNeedle, final Function2 onSaveClicked, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(projectNeedle, "projectNeedle");
        Intrinsics.checkNotNullParameter(onSaveClicked, "onSaveClicked");
        Composer sheetComposer = composer.i(-1751633884);
        // Record which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // When changed & 6 is 0, the composer is asked about projectNeedle and dirty records 4
            // if that check is true, else 2; bit 8 of changed picks which of the two checks is
            // called.
            if ((changed & 8) == 0 ? sheetComposer.W(projectNeedle) : sheetComposer.F(projectNeedle)) {
                dirty = 4 | changed;
            } else {
                dirty = 2 | changed;
            }
        }
        // The same scheme for onSaveClicked uses the next bits: 32 when the check is true, 16
        // otherwise.
        if ((changed & 48) == 0) {
            if (sheetComposer.F(onSaveClicked)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // The body runs unless (dirty & 19) equals 18 and sheetComposer.j() is true; e.g. dirty 18
        // (2 | 16, both checks false) gives 18 and may skip, while dirty 20 (4 | 16) gives 16 and
        // always rebuilds.
        if ((dirty & 19) != 18 || !sheetComposer.j()) {
            if (ComposerKt.H()) {
                ComposerKt.P(-1751633884, dirty, -1, "no.velmetia.knit.screens.needles.sheets.ChangeNeedleSizeAndLengthSheet (ChangeNeedleSizeAndLengthSheet.kt:43)");
            }
            sheetComposer.X(2085840486);
            // needleDirty keeps only the needle's bits (mask 14); each remember block below treats
            // the value 4, or bit 8 plus a fresh composer check, as a changed needle.
            int needleDirty = dirty & 14;
            // Each remembered value is recreated when the needle changes.
            boolean sizeNeedleChanged = needleDirty == 4 || ((dirty & 8) != 0 && sheetComposer.W(projectNeedle));
            Object sizeValue = sheetComposer.D();
            if (sizeNeedleChanged || sizeValue == Composer.a_4.a()) {
                // The size state starts from projectNeedle.getNeedleSize(); edits live only in
                // this state and reach the caller only through Save.
                sizeValue = SnapshotStateKt.j(projectNeedle.getNeedleSize(), null, 2, null);
                sheetComposer.t(sizeValue);
            }
            final MutableState sizeState = (MutableState) sizeValue;
            sheetComposer.R();
            sheetComposer.X(2085843464);
            boolean lengthNeedleChanged = needleDirty == 4 || ((dirty & 8) != 0 && sheetComposer.W(projectNeedle));
            Object lengthValueHolder = sheetComposer.D();
            if (lengthNeedleChanged || lengthValueHolder == Composer.a_4.a()) {
                // Seeded from getNeedleLength(); like the size state it is replaced, dropping
                // unsaved edits, when a different needle is flagged.
                lengthValueHolder = SnapshotStateKt.j(projectNeedle.getNeedleLength(), null, 2, null);
                sheetComposer.t(lengthValueHolder);
            }
            final MutableState lengthState = (MutableState) lengthValueHolder;
            sheetComposer.R();
            // Size and length each get their own MeasurementSystem from the measurements state, so
            // the two fields may be formatted in different unit systems.
            final Context context = (Context) sheetComposer.n(AndroidCompositionLocals_androidKt.g());
            MeasurementsState measurementsState = (MeasurementsState) sheetComposer.n(LocalMeasurementsKt.getLocalMeasurementsState());
            final MeasurementSystem sizeSystem = MeasurementStateKt.measurementSystemFor(measurementsState, MeasurementType.needleSize);
            final MeasurementSystem lengthSystem = MeasurementStateKt.measurementSystemFor(measurementsState, MeasurementType.needleLength);
            sheetComposer.X(2085856165);
            boolean sizeOptionsNeedleChanged = needleDirty == 4 || ((dirty & 8) != 0 && sheetComposer.W(projectNeedle));
            Object sizeOptionsValue = sheetComposer.D();
            if (sizeOptionsNeedleChanged || sizeOptionsValue == Composer.a_4.a()) {
                // The size list is derived state, computed by availableSizes when read rather than
                // here, and the holder is rebuilt for each new needle.
                sizeOptionsValue = SnapshotStateKt.d(new Function0() {
                    @Override
                    public final Object invoke() {
                        return availableSizes(projectNeedle);
                    }
                });
                sheetComposer.t(sizeOptionsValue);
            }
            State sizeOptionsState = (State) sizeOptionsValue;
            sheetComposer.R();
            sheetComposer.X(2085860743);
            boolean lengthOptionsNeedleChanged = needleDirty == 4 || ((dirty & 8) != 0 && sheetComposer.W(projectNeedle));
            Object lengthOptionsValue = sheetComposer.D();
            if (lengthOptionsNeedleChanged || lengthOptionsValue == Composer.a_4.a()) {
                // Same derived-state pattern for lengths, backed by availableLengths.
                lengthOptionsValue = SnapshotStateKt.d(new Function0() {
                    @Override
                    public final Object invoke() {
                        return availableLengths(projectNeedle);
                    }
                });
                sheetComposer.t(lengthOptionsValue);
            }
            State lengthOptionsState = (State) lengthOptionsValue;
            sheetComposer.R();
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width, uses a background colour read through j38, and is padded
            // 16 dp horizontally before wwe.c is applied.
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), j38.a.a(sheetComposer, j38.b).c(), null, 2, null);
            Modifier columnModifier = wwe.c(PaddingKt.k(backgroundModifier, Dp.j(16), 0.0f, 2, null));
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical columnArrangement = arrangement.h();
            Alignment.Companion alignment = Alignment.a_4;
            // Each of the five layouts (this column, the handle row, the fields row and the two
            // field boxes) repeats the same steps: build its measure policy, locals, key hash and
            // modifier, call J(), then push them through an Updater. Each is matched by a later
            // sheetComposer.w() call, five in all, so adding or removing a layout means keeping
            // those calls balanced and in order.
            MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignment.k(), sheetComposer, 0);
            int columnKeyHash = ComposablesKt.a(sheetComposer, 0);
            CompositionLocalMap columnLocals = sheetComposer.r();
            Modifier columnMaterialized = ComposedModifierKt.e(sheetComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.m0;
            Function0 columnFactory = nodeCompanion.a();
            if (sheetComposer.k() == null) {
                ComposablesKt.c();
            }
            sheetComposer.J();
            if (sheetComposer.g()) {
                sheetComposer.G(columnFactory);
            } else {
                sheetComposer.s();
            }
            Composer columnUpdater = Updater.a(sheetComposer);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            // The key hash is pushed only when g() is true or columnUpdater.D() no longer equals
            // it; the other three values go through Updater.c on every pass.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.D(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.y(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The drag-handle row fills the width with 8 dp above it and 12 dp below it.
            Modifier handleRowModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, Dp.j(8), 0.0f, Dp.j(12), 5, null);
            MeasurePolicy handleRowPolicy = RowKt.b(arrangement.b(), alignment.l(), sheetComposer, 6);
            int handleRowKeyHash = ComposablesKt.a(sheetComposer, 0);
            CompositionLocalMap handleRowLocals = sheetComposer.r();
            Modifier handleRowMaterialized = ComposedModifierKt.e(sheetComposer, handleRowModifier);
            Function0 handleRowFactory = nodeCompanion.a();
            if (sheetComposer.k() == null) {
                ComposablesKt.c();
            }
            sheetComposer.J();
            if (sheetComposer.g()) {
                sheetComposer.G(handleRowFactory);
            } else {
                sheetComposer.s();
            }
            Composer handleRowUpdater = Updater.a(sheetComposer);
            Updater.c(handleRowUpdater, handleRowPolicy, nodeCompanion.e());
            Updater.c(handleRowUpdater, handleRowLocals, nodeCompanion.g());
            Function2 handleRowSetKeyHash = nodeCompanion.b();
            if (handleRowUpdater.g() || !Intrinsics.areEqual(handleRowUpdater.D(), handleRowKeyHash)) {
                handleRowUpdater.t(handleRowKeyHash);
                handleRowUpdater.y(handleRowKeyHash, handleRowSetKeyHash);
            }
            Updater.c(handleRowUpdater, handleRowMaterialized, nodeCompanion.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            SharedComponentsKt.SheetDragHandle(sheetComposer, 0);
            // This w() pairs with the handle row, so the title and everything after it sit
            // directly in the column.
            sheetComposer.w();
            TextComponents2.title3(StringResources_androidKt.d(R.string.EditNeedleOptions, sheetComposer, 6), null, 0L, null, null, 0L, 0, 0, sheetComposer, 0, 254);
            SpacersKt.VerticalSpacer(Dp.j(24), sheetComposer, 6);
            // The card shows the original projectNeedle, not the edited states, so unsaved
            // selections do not appear on it. Its flags forward the needle's bits by shifting
            // dirty left 15 and masking with 458752: dirty 20 becomes 655360, masked to 131072.
            ProjectNeedleCardsKt.ProjectNeedleCard(null, null, Dp.g(Dp.j(0)), Dp.j(0), null, projectNeedle, sheetComposer, ((dirty << 15) & 458752) | 3456 | ProjectNeedle.$stable << 15, 19);
            SpacersKt.VerticalSpacer(Dp.j(16), sheetComposer, 6);
            Modifier fieldsRowModifier = SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0f, 1, null);
            MeasurePolicy fieldsRowPolicy = RowKt.b(arrangement.g(), alignment.l(), sheetComposer, 0);
            int fieldsRowKeyHash = ComposablesKt.a(sheetComposer, 0);
            CompositionLocalMap fieldsRowLocals = sheetComposer.r();
            Modifier fieldsRowMaterialized = ComposedModifierKt.e(sheetComposer, fieldsRowModifier);
            Function0 fieldsRowFactory = nodeCompanion.a();
            if (sheetComposer.k() == null) {
                ComposablesKt.c();
            }
            sheetComposer.J();
            if (sheetComposer.g()) {
                sheetComposer.G(fieldsRowFactory);
            } else {
                sheetComposer.s();
            }
            Composer fieldsRowUpdater = Updater.a(sheetComposer);
            Updater.c(fieldsRowUpdater, fieldsRowPolicy, nodeCompanion.e());
            Updater.c(fieldsRowUpdater, fieldsRowLocals, nodeCompanion.g());
            Function2 fieldsRowSetKeyHash = nodeCompanion.b();
            if (fieldsRowUpdater.g() || !Intrinsics.areEqual(fieldsRowUpdater.D(), fieldsRowKeyHash)) {
                fieldsRowUpdater.t(fieldsRowKeyHash);
                fieldsRowUpdater.y(fieldsRowKeyHash, fieldsRowSetKeyHash);
            }
            Updater.c(fieldsRowUpdater, fieldsRowMaterialized, nodeCompanion.f());
            Modifier sizeBoxModifier = srb.c(rowScope, companion, 1.0f, false, 2, null);
            MeasurePolicy sizeBoxPolicy = BoxKt.g(alignment.o(), false);
            int sizeBoxKeyHash = ComposablesKt.a(sheetComposer, 0);
            CompositionLocalMap sizeBoxLocals = sheetComposer.r();
            Modifier sizeBoxMaterialized = ComposedModifierKt.e(sheetComposer, sizeBoxModifier);
            Function0 sizeBoxFactory = nodeCompanion.a();
            if (sheetComposer.k() == null) {
                ComposablesKt.c();
            }
            sheetComposer.J();
            if (sheetComposer.g()) {
                sheetComposer.G(sizeBoxFactory);
            } else {
                sheetComposer.s();
            }
            Composer sizeBoxUpdater = Updater.a(sheetComposer);
            Updater.c(sizeBoxUpdater, sizeBoxPolicy, nodeCompanion.e());
            Updater.c(sizeBoxUpdater, sizeBoxLocals, nodeCompanion.g());
            Function2 sizeBoxSetKeyHash = nodeCompanion.b();
            if (sizeBoxUpdater.g() || !Intrinsics.areEqual(sizeBoxUpdater.D(), sizeBoxKeyHash)) {
                sizeBoxUpdater.t(sizeBoxKeyHash);
                sizeBoxUpdater.y(sizeBoxKeyHash, sizeBoxSetKeyHash);
            }
            Updater.c(sizeBoxUpdater, sizeBoxMaterialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The size field shows the current state text, offers the derived size list and takes
            // its slot content from getLambda2.
            String sizeText = getSizeText(sizeState);
            List sizeList = sizeOptions(sizeOptionsState);
            NeedleComposableSingletons singletons = NeedleComposableSingletons.INSTANCE;
            Function2 sizeSlot = singletons.getLambda2();
            sheetComposer.X(-2040741090);
            // The selection callback is remembered against the sizeState object only; choosing an
            // option stores the string through onSizeSelected, and that state write recomposes the
            // sheet with the new text.
            boolean sizeStateChanged = sheetComposer.W(sizeState);
            Object onSizeValue = sheetComposer.D();
            if (sizeStateChanged || onSizeValue == Composer.a_4.a()) {
                onSizeValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return onSizeSelected(sizeState, (String) obj);
                    }
                };
                sheetComposer.t(onSizeValue);
            }
            Function1 onSizeChange = (Function1) onSizeValue;
            sheetComposer.R();
            sheetComposer.X(-2040750462);
            // The size formatter depends on the needle, the context and sizeSystem;
            // non-short-circuit | runs all three composer checks on every pass, which || would
            // not.
            boolean needleChanged = needleDirty == 4 || ((dirty & 8) != 0 && sheetComposer.F(projectNeedle));
            boolean contextChanged = needleChanged | sheetComposer.F(context);
            boolean sizeFormatChanged = contextChanged | sheetComposer.W(sizeSystem);
            Object formatSizeValue = sheetComposer.D();
            if (sizeFormatChanged || formatSizeValue == Composer.a_4.a()) {
                formatSizeValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        // Each option string is formatted together with the needle by
                        // formatProjectCrochetSize, so labels can depend on the needle as well as
                        // the unit system.
                        return formatSizeOption(projectNeedle, context, sizeSystem, (String) obj);
                    }
                };
                sheetComposer.t(formatSizeValue);
            }
            Function1 formatSize = (Function1) formatSizeValue;
            sheetComposer.R();
            TextComponentsKt.inputFieldWithDropDown(sizeText, null, sizeList, sizeSlot, onSizeChange, formatSize, sheetComposer, 3072, 2);
            // Closes the size box; the 16 dp spacer then separates it from the length box.
            sheetComposer.w();
            SpacersKt.HorizontalSpacer(Dp.j(16), sheetComposer, 6);
            Modifier lengthBoxModifier = srb.c(rowScope, companion, 1.0f, false, 2, null);
            MeasurePolicy lengthBoxPolicy = BoxKt.g(alignment.o(), false);
            int lengthBoxKeyHash = ComposablesKt.a(sheetComposer, 0);
            CompositionLocalMap lengthBoxLocals = sheetComposer.r();
            Modifier lengthBoxMaterialized = ComposedModifierKt.e(sheetComposer, lengthBoxModifier);
            Function0 lengthBoxFactory = nodeCompanion.a();
            if (sheetComposer.k() == null) {
                ComposablesKt.c();
            }
            sheetComposer.J();
            if (sheetComposer.g()) {
                sheetComposer.G(lengthBoxFactory);
            } else {
                sheetComposer.s();
            }
            Composer lengthBoxUpdater = Updater.a(sheetComposer);
            Updater.c(lengthBoxUpdater, lengthBoxPolicy, nodeCompanion.e());
            Updater.c(lengthBoxUpdater, lengthBoxLocals, nodeCompanion.g());
            Function2 lengthBoxSetKeyHash = nodeCompanion.b();
            if (lengthBoxUpdater.g() || !Intrinsics.areEqual(lengthBoxUpdater.D(), lengthBoxKeyHash)) {
                lengthBoxUpdater.t(lengthBoxKeyHash);
                lengthBoxUpdater.y(lengthBoxKeyHash, lengthBoxSetKeyHash);
            }
            Updater.c(lengthBoxUpdater, lengthBoxMaterialized, nodeCompanion.f());
            // The length field mirrors the size field but holds a Double and takes its slot
            // content from getLambda3.
            Double lengthValue = getLengthValue(lengthState);
            List lengthList = lengthOptions(lengthOptionsState);
            Function2 lengthSlot = singletons.getLambda3();
            sheetComposer.X(-2040721376);
            boolean lengthStateChanged = sheetComposer.W(lengthState);
            Object onLengthValue = sheetComposer.D();
            if (lengthStateChanged || onLengthValue == Composer.a_4.a()) {
                onLengthValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return onLengthSelected(lengthState, (Double) obj);
                    }
                };
                sheetComposer.t(onLengthValue);
            }
            Function1 onLengthChange = (Function1) onLengthValue;
            sheetComposer.R();
            sheetComposer.X(-2040730349);
            // Unlike the size formatter, this one ignores the needle and is rebuilt only when the
            // context or lengthSystem check is true.
            boolean lengthFormatChanged = sheetComposer.F(context) | sheetComposer.W(lengthSystem);
            Object formatLengthValue = sheetComposer.D();
            if (lengthFormatChanged || formatLengthValue == Composer.a_4.a()) {
                formatLengthValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return formatLengthOption(context, lengthSystem, (Double) obj);
                    }
                };
                sheetComposer.t(formatLengthValue);
            }
            Function1 formatLength = (Function1) formatLengthValue;
            sheetComposer.R();
            TextComponentsKt.inputFieldWithDropDown(lengthValue, null, lengthList, lengthSlot, onLengthChange, formatLength, sheetComposer, 3072, 2);
            sheetComposer.w();
            // The second w() in a row matches the fields row, returning to the column for the Save
            // button.
            sheetComposer.w();
            SpacersKt.VerticalSpacer(Dp.j(24), sheetComposer, 6);
            Modifier buttonModifier = SizeKt.h(companion, 0.0f, 1, null);
            // canSave is recomputed each composition from the live states and handed to
            // PrimaryButton; if the needle starts with a null size or length, it stays false until
            // the user picks one.
            boolean canSave = getSizeText(sizeState) != null && getLengthValue(lengthState) != null;
            String saveLabel = StringResources_androidKt.d(R.string.Save, sheetComposer, 6);
            sheetComposer.X(-747507832);
            // The save callback is rebuilt when onSaveClicked is flagged or either state check is
            // true; for dirty 36 (4 | 32), 36 & 112 is 32, so it is rebuilt. The terms use | so
            // each composer check runs.
            boolean saveInputsChanged = ((dirty & 112) == 32) | sheetComposer.W(sizeState) | sheetComposer.W(lengthState);
            Object onSaveValue = sheetComposer.D();
            if (saveInputsChanged || onSaveValue == Composer.a_4.a()) {
                onSaveValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        // onSave reads both states when invoked, so it passes the latest
                        // selections, not the ones seen at composition time.
                        return onSave(onSaveClicked, sizeState, lengthState);
                    }
                };
                sheetComposer.t(onSaveValue);
            }
            Function0 onSaveClick = (Function0) onSaveValue;
            sheetComposer.R();
            ButtonsKt.PrimaryButton(saveLabel, onSaveClick, unnamed.bridge.ModifierBridge.of(buttonModifier), false, canSave, false, null, 0L, null, sheetComposer, 384, 488);
            SpacersKt.VerticalSpacer(Dp.j(24), sheetComposer, 6);
            // Final w() matches the column opened at the top of the body.
            sheetComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            sheetComposer.N();
        }
        // When the composer returns an update scope, the sheet registers a lambda that reruns it
        // through recomposeSheet with the same needle, callback and original changed flags.
        ScopeUpdateScope updateScope = sheetComposer.l();
        if (updateScope != null) {
            updateScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return recomposeSheet(projectNeedle, onSaveClicked, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Unchecked cast: the size state holds a String or null, seeded from the needle and
     * overwritten by onSizeSelected.
     */
    public static final String getSizeText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * The length state holds a Double or null; while it is null, canSave is false.
     */
    public static final Double getLengthValue(MutableState mutableState) {
        return (Double) mutableState.getValue();
    }

    /**
     * Falls back to CollectionsKt.n() when the needle has no Needle or its size list is null, so
     * the dropdown always receives a List.
     */
    public static final List availableSizes(ProjectNeedle projectNeedle) {
        List<String> availableSizes;
        Needle needle = projectNeedle.get_needle();
        return (needle == null || (availableSizes = needle.getAvailableSizes()) == null) ? CollectionsKt.n() : availableSizes;
    }

    public static final List sizeOptions(State state) {
        return (List) state.getValue();
    }

    /**
     * Same fallback as availableSizes, applied to the Double length list.
     */
    public static final List availableLengths(ProjectNeedle projectNeedle) {
        List<Double> availableLengths;
        Needle needle = projectNeedle.get_needle();
        return (needle == null || (availableLengths = needle.getAvailableLengths()) == null) ? CollectionsKt.n() : availableLengths;
    }

    public static final List lengthOptions(State state) {
        return (List) state.getValue();
    }

    public static final void setSizeText(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Returns Unit.a so it can serve as a Kotlin Function1 body.
     */
    public static final Unit onSizeSelected(MutableState mutableState, String str) {
        setSizeText(mutableState, str);
        return Unit.a;
    }

    public static final String formatSizeOption(ProjectNeedle projectNeedle, Context context, MeasurementSystem measurementSystem, String it) {
        return MeasurementUnitsKt.formatProjectCrochetSize(projectNeedle, it, context, measurementSystem);
    }

    public static final Unit onLengthSelected(MutableState mutableState, Double d) {
        setLengthValue(mutableState, d);
        return Unit.a;
    }

    public static final String formatLengthOption(Context context, MeasurementSystem measurementSystem, Double d) {
        return MeasurementUnitsKt.formatNullableLength(d, context, measurementSystem);
    }

    /**
     * Argument order matters: size text first, length second, matching the Function2 the caller
     * supplied.
     */
    public static final Unit onSave(Function2 onSaveClicked, MutableState sizeState, MutableState lengthState) {
        onSaveClicked.invoke(getSizeText(sizeState), getLengthValue(lengthState));
        return Unit.a;
    }

    /**
     * The composer's int argument is ignored; changed | 1 is passed through RecomposeScopeImplKt.a
     * before re-entering the composable.
     */
    public static final Unit recomposeSheet(ProjectNeedle projectNeedle, Function2 onSaveClicked, int changed, Composer composer, int ignored) {
        ChangeNeedleSizeAndLengthSheet(projectNeedle, onSaveClicked, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    public static final void setLengthValue(MutableState mutableState, Double d) {
        mutableState.setValue(d);
    }
}
