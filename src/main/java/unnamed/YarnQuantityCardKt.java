/*
 * Draws a clickable surface card that holds a yarn's info and a decimal text field for its
 * quantity. The field's text lives in a remembered MutableState, seeded once with "0 " plus the
 * unit string for the yarn-amount measurement system. Each edit is stored verbatim and, when
 * digits can be extracted, reported to onQuantityChanged as a Double. Caller flags i and the
 * defaults mask i2 decide whether the body may be skipped, and the restart scope re-enters through
 * recompose.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.models.yarn.ProjectYarn;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public abstract class YarnQuantityCardKt {
    public static final String getText(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setText(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final void ProjectYarnCardWithQuantity(final Modifier modifier, Function0 onClick, final ProjectYarn projectYarn, final Function1 onQuantityChanged, final MeasurementsState measurementsState, Composer composer, final int i, final int i2) {
        String metricUnit;
        Function0 onClick2 = onClick;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(projectYarn, "projectYarn");
        Intrinsics.checkNotNullParameter(onQuantityChanged, "onQuantityChanged");
        Intrinsics.checkNotNullParameter(measurementsState, "measurementsState");
        // i3 starts from the caller's flags i and holds one 3-bit slot per parameter: modifier,
        // onClick, projectYarn, onQuantityChanged and measurementsState at shifts 0, 3, 6, 9 and
        // 12.
        Composer startRestartGroup = composer.startRestartGroup(-477162640);
        int i3 = i;
        // If a parameter's bit is set in i2, its slot is filled outright. Otherwise, when the
        // caller left the slot empty, the composer compares the value with the last call and
        // writes the changed or unchanged code, which is 4 or 2 for modifier.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(onClick2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            // Bit 512 of i chooses changed (equality) or changedInstance (identity) for
            // projectYarn; bit 32768 does the same for measurementsState.
            i3 |= ((i & 512) == 0 ? startRestartGroup.changed(projectYarn) : startRestartGroup.changedInstance(projectYarn)) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changedInstance(onQuantityChanged) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ((i & 32768) == 0 ? startRestartGroup.changed(measurementsState) : startRestartGroup.changedInstance(measurementsState)) ? 16384 : 8192;
        }
        // The unchanged codes sum to 2 + 16 + 128 + 1024 + 8192 = 9362, and the mask also covers
        // bit 0. The body is therefore skipped only when every slot is unchanged, bit 0 is clear
        // and the composer allows skipping.
        if ((i3 & 9363) != 9362 || !startRestartGroup.getSkipping()) {
            // A defaulted onClick becomes null, and that null is what the restart lambda captures.
            if ((i2 & 2) != 0) {
                onClick2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-477162640, i3, -1, "no.velmetia.knit.screens.projectdetails.ProjectYarnCardWithQuantitySpecifier (ProjectYarnCardWithQuantitySpecifier.kt:36)");
            }
            if (MeasurementStateKt.getMeasurementSystem(measurementsState, MeasurementType.yarnAmount) == MeasurementSystem.metric) {
                startRestartGroup.startReplaceableGroup(-1719942717);
                metricUnit = StringResourcesKt.stringResource(ResStrings.metricUnit, startRestartGroup, 0);
            } else {
                startRestartGroup.startReplaceableGroup(-1719941057);
                metricUnit = StringResourcesKt.stringResource(ResStrings.imperialUnit, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(-1719939033);
            // The state is built only while the remembered slot is empty. Later recompositions
            // keep the typed text, so a later change of measurement system does not rewrite the
            // unit in the field.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default("0 " + metricUnit, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState2 = (MutableState) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // The modifier slot is passed through as is, and the onClick slot is shifted up by 15
            // bits into surfaceButton's flags. The content lambda is remembered under its own key.
            SurfaceKt.surfaceButton(modifier, null, 0L, 0L, null, null, onClick2, ComposableLambdaKt.rememberComposableLambda(1443088350, true, new Function2() {
                public final void invoke(Composer composer, int i) {
                    // The content lambda skips when its flags show no change and skipping is
                    // allowed.
                    if ((i & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1443088350, i, -1, "no.velmetia.knit.screens.projectdetails.ProjectYarnCardWithQuantitySpecifier.<anonymous> (ProjectYarnCardWithQuantitySpecifier.kt:43)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Despite the variable name, this is a column policy: children are stacked
                    // from the top and centered horizontally.
                    MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // The layout node is created on first insertion and reused afterwards; the
                    // updater then sets its measure policy, composition locals, key hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer constructor2 = Updater.constructor(composer);
                    Updater.set(constructor2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(constructor2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only when inserting or when it differs from the
                    // remembered one, which avoids a redundant node update.
                    if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set(constructor2, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    int yarnStable = ProjectYarn.$stable;
                    ProjectYarnInfoKt.ProjectYarnInfo(projectYarn, false, measurementsState, composer, yarnStable | (MeasurementsState.$stable << 6), 2);
                    composer.startReplaceableGroup(-628951065);
                    // The edit callback is rebuilt only when onQuantityChanged changes. It
                    // therefore always calls the current callback while otherwise keeping one
                    // instance.
                    boolean changed = composer.changed(onQuantityChanged);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new Function1() {
                            @Override
                            public Object invoke(Object given) {
                                String value = (String) given;
                                Intrinsics.checkNotNullParameter(value, "value");
                                // The raw input is stored first, so the field shows exactly what
                                // was typed even when nothing numeric is reported.
                                YarnQuantityCardKt.writeText(mutableState2, value);
                                String digits = StringFormatter.format(NumericStrings.extractDigits(value));
                                // An empty extracted text skips the callback, so clearing the
                                // field keeps the last reported quantity. Otherwise commas become
                                // dots, so "12,5" parses as 12.5; an extracted "1,2,3" would
                                // become "1.2.3" and make parseDouble throw NumberFormatException.
                                if (digits.length() > 0) {
                                    onQuantityChanged.invoke(Double.parseDouble(StringReplacements.replace$default(digits, ",", ".", false, 4, null)));
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceableGroup();
                    // The field reads the same state, fills the width with 16 dp horizontal
                    // padding and requests a decimal keyboard. A 16 dp spacer follows, and then
                    // endNode closes the column node.
                    TextFieldKt.TextField(YarnQuantityCardKt.readText(mutableState2), onValueChange, PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Dp.of(16), 0.0f, 2, null), false, false, null, TextStyle.Companion.getDefault(), null, null, null, false, null, sz6.c(sz6.g.a(), 0, null, KeyboardType.Companion.getDecimal(), 0, null, null, null, 123, null), null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);
                    SpacerKt.VerticalSpacer(Dp.of(16), composer, 6);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Unboxes the flags and delegates to the typed invoke.
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, (i3 & 14) | 12582912 | ((i3 << 15) & 3670016), 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this call can be invalidated, and the lambda then reruns it with
        // the same arguments through recompose.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 onClick3 = onClick2;
            endRestartGroup.updateScope((restartComposer, changed) -> recompose(modifier, onClick3, projectYarn, onQuantityChanged, measurementsState, i, i2, (Composer) restartComposer, (Integer) changed));
        }
    }

    public static final Unit recompose(Modifier modifier, Function0 onClick, ProjectYarn projectYarn, Function1 onQuantityChanged, MeasurementsState measurementsState, int i, int i2, Composer composer, int changed) {
        // The value 1 is ORed into the original flags before updateChangedFlags. i2 passes through
        // unchanged, so defaulted parameters stay defaulted on restart; the incoming changed value
        // is unused.
        ProjectYarnCardWithQuantity(modifier, onClick, projectYarn, onQuantityChanged, measurementsState, composer, ComposeChangedFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * readText and writeText only forward to getText and setText.
     */
    public static final String readText(MutableState<String> mutableState) {
        return getText(mutableState);
    }

    public static final void writeText(MutableState<String> mutableState, String str) {
        setText(mutableState, str);
    }
}
