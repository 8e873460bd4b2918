/*
 * Builds the Jetpack Compose form sections for editing one yarn: a color section, a general info
 * section and a quantity section, plus two segmented button rows that the quantity and info
 * sections embed. Values come in through the Yarn and string parameters, and every edit goes out
 * through the caller's callbacks. The quantity text holder is the only state the sections keep;
 * they keep no copy of the yarn itself. Each section reads the focus controller from tf2.h(), and
 * the quantity and info sections also read the measurement system for MeasurementType.yarnAmount
 * from the measurements local. Every composable runs the same cycle: it works out which parameters
 * changed, then skips or redraws, then registers a restart lambda that comes back into it through
 * a recompose method.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;


import java.util.List;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.yarn.QuantityUnit;
import no.velmetia.knit.models.yarn.Yarn;
import no.velmetia.knit.models.yarn.YarnColor;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;

/**
 * Every member is static and nothing here creates an instance, so the abstract class only groups
 * the composables.
 */
public abstract class YarnSchemaComponents {
    /**
     * Restart entry for YarnQuantityButtons. The restart scope holds a lambda that calls this with
     * the arguments captured at the last pass and the caller's original $changed, not the computed
     * $dirty. It forwards to YarnQuantityButtons$lambda$7, which sets bit 1 before calling back
     * in.
     */
    public static sde recomposeYarnQuantityButtons(me5 onYarnAmountSelected, QuantityUnit quantityUnit, MeasurementSystem measurementSystem, int $changed, he2 $composer, int $force) {
        return YarnQuantityButtons$lambda$7(onYarnAmountSelected, quantityUnit, measurementSystem, $changed, $composer, $force);
    }

    /**
     * Restart entry for YarnSkeinButtons through YarnSkeinButtons$lambda$20. The yarn and
     * measurement system replayed here are the ones captured when the last pass finished.
     */
    public static sde recomposeYarnSkeinButtons(me5 onYarnSkeinSelected, Yarn yarn, MeasurementSystem measurementSystem, int $changed, he2 $composer, int $force) {
        return YarnSkeinButtons$lambda$20(onYarnSkeinSelected, yarn, measurementSystem, $changed, $composer, $force);
    }

    /**
     * Restart entry for EditableColorSection through EditableColorSection$lambda$3. It replays all
     * five captured arguments, scrollState included, along with the original $changed.
     */
    public static sde recomposeEditableColorSection(Yarn yarn, h5c scrollState, ke5 onColorWheelClicked, me5 onYarnColorNameChanged, me5 onYarnBatchChanged, int $changed, he2 $composer, int $force) {
        return EditableColorSection$lambda$3(yarn, scrollState, onColorWheelClicked, onYarnColorNameChanged, onYarnBatchChanged, $changed, $composer, $force);
    }

    /**
     * Restart entry for EditableQuantitySection through EditableQuantitySection$lambda$6. It
     * replays the four captured arguments with the original $changed.
     */
    public static sde recomposeEditableQuantitySection(QuantityUnit quantityUnit, String initialValue, me5 onValueUpdated, me5 onYarnQuantityUnitChanged, int $changed, he2 $composer, int $force) {
        return EditableQuantitySection$lambda$6(quantityUnit, initialValue, onValueUpdated, onYarnQuantityUnitChanged, $changed, $composer, $force);
    }

    /**
     * Restart entry for EditableYarnInfoSection through EditableYarnInfoSection$lambda$11. It
     * replays the yarn and all six callbacks.
     */
    public static sde recomposeEditableYarnInfoSection(Yarn yarn, me5 onYarnSkeinWeightSelected, me5 onYarnTypeChanged, me5 onYarnBrandChanged, me5 onYarnGaugeChanged, me5 onYarnLengthChanged, me5 onYarnNeedlSizeChanged, int $changed, he2 $composer, int $force) {
        return EditableYarnInfoSection$lambda$11(yarn, onYarnSkeinWeightSelected, onYarnTypeChanged, onYarnBrandChanged, onYarnGaugeChanged, onYarnLengthChanged, onYarnNeedlSizeChanged, $changed, $composer, $force);
    }

    /**
     * Draws the title from R.string.Color and then a container. Inside is a row holding the
     * color-name field and the color-picker button, with the batch field below the row. Name edits
     * go to onYarnColorNameChanged, batch edits go to onYarnBatchChanged, and picker clicks go to
     * onColorWheelClicked; the section itself keeps no state.
     */
    public static final void EditableColorSection(Yarn yarn, h5c scrollState, ke5 onColorWheelClicked, me5 onYarnColorNameChanged, me5 onYarnBatchChanged, he2 $composer, int $changed) {
        gi6.h(yarn, "yarn");
        gi6.h(scrollState, "scrollState");
        gi6.h(onColorWheelClicked, "onColorWheelClicked");
        gi6.h(onYarnColorNameChanged, "onYarnColorNameChanged");
        gi6.h(onYarnBatchChanged, "onYarnBatchChanged");
        // Every call below runs on $composer2, opened with this function's key. At the end, l() on
        // it yields the restart scope, which can be null.
        he2 $composer2 = $composer.i(-846694675);
        // $dirty starts as $changed. Each parameter owns a bit group: 6 for yarn, then 384, 3072
        // and 24576 for the three callbacks. When the caller left a group at zero, the composer is
        // asked, and the group gets its higher bit (4, 256, 2048, 16384) on a change or its lower
        // bit (2, 128, 1024, 8192) otherwise.
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            // For yarn only, bit 8 of $changed picks the comparison: W when the bit is clear, F
            // when it is set.
            $dirty |= ((8 & $changed) == 0 ? $composer2.W(yarn) : $composer2.F(yarn)) ? 4 : 2;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer2.F(onColorWheelClicked) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnColorNameChanged) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnBatchChanged) ? 16384 : 8192;
        }
        // 9347 is 8192+1024+128+2+1, and 9346 is the same without the 1. So the body is skipped
        // only when bit 1 is clear, each checked group holds its lower bit, and j() also reports
        // true. Example: a new onYarnBatchChanged puts 16384 into $dirty instead of 8192, the
        // masked value no longer equals 9346, and the whole section redraws.
        if ((9347 & $dirty) == 9346 && $composer2.j()) {
            $composer2.N();
        } else {
            // oe2.P receives this function's key, the $dirty value and a source description, but
            // only when oe2.H() is true. It is matched by the oe2.O call at the end of the same
            // branch, so the two calls must stay paired.
            if (oe2.H()) {
                oe2.P(-846694675, $dirty, -1, "no.velmetia.knit.screens.yarn.EditableColorSection (YarnSchemaComponents.kt:162)");
            }
            // The focus controller is read once per pass and captured by the content lambda. The
            // done actions built below use it to move focus on or to call e75.i.
            final e75 focusController = (e75) $composer2.n(tf2.h());
            // The title is emitted before the sf1.a container, so it sits outside the container's
            // content. The content is an anonymous af5 handed through d02.e with its own key and
            // true, and sf1.a receives that wrapper.
            TextComponentsKt.sectionTitle(m7d.d(R.string.Color, $composer2, 6), null, $composer2, 0, 2);
            sf1.a(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.z(androidx.compose.ui.e.a_4, null, false, 3, null), 0.0f, 1, null), null, 0L, 0L, null, 0.0f, d02.e(-1802639062, true, new af5() {
                // Static bridges used by the remembered lambdas below. Each one only forwards to
                // its lambda$ body, so a change in behaviour belongs in the body.
                public static sde colorNameChanged(me5 $onYarnColorNameChanged, String value) {
                    return EditableColorSection$lambda$2$lambda$1$lambda$4$lambda$3($onYarnColorNameChanged, value);
                }

                public static sde batchDone(e75 $focusController, lz6 scope) {
                    return EditableColorSection$lambda$2$lambda$1$lambda$7$lambda$6($focusController, scope);
                }

                public static sde colorNameDone(e75 $focusController, lz6 scope) {
                    return EditableColorSection$lambda$2$lambda$1$lambda$0($focusController, scope);
                }

                // Done action of the color-name field. It moves focus with
                // e(FocusDirections.b.a()), while the batch field's done action calls e75.i
                // instead.
                public static final sde EditableColorSection$lambda$2$lambda$1$lambda$0(e75 $focusController, lz6 $this$KeyboardActions) {
                    gi6.h($this$KeyboardActions, "$this$KeyboardActions");
                    $focusController.e(FocusDirections.b.a());
                    return sde.a;
                }

                // Hands the typed text to onYarnColorNameChanged exactly as it arrives, with no
                // trimming or conversion.
                public static final sde EditableColorSection$lambda$2$lambda$1$lambda$4$lambda$3(me5 $onYarnColorNameChanged, String it) {
                    gi6.h(it, "it");
                    $onYarnColorNameChanged.invoke(it);
                    return sde.a;
                }

                // Done action of the batch field, the last field in this section. It calls e75.i
                // on the focus controller with false rather than moving focus onward.
                public static final sde EditableColorSection$lambda$2$lambda$1$lambda$7$lambda$6(e75 $focusController, lz6 $this$KeyboardActions) {
                    gi6.h($this$KeyboardActions, "$this$KeyboardActions");
                    e75.i($focusController, false, 1, null);
                    return sde.a;
                }

                // If bit 1 of $changed is clear, bit 2 is set, and j() reports true, the content
                // has nothing to redraw and N() skips it. Any other combination lays the content
                // out again.
                public final void EditableColorSection$lambda$2$lambda$1(he2 $composer, int $changed) {
                    if (($changed & 3) == 2 && $composer.j()) {
                        $composer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-1802639062, $changed, -1, "no.velmetia.knit.screens.yarn.EditableColorSection.<anonymous> (YarnSchemaComponents.kt:171)");
                    }
                    androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                    // The same 16 goes through p04.j for the padding and for both spacer kinds
                    // below, so editing spacing changes every gap in the section at once.
                    float spacing = 16;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.f.i(modifierCompanion, p04.j(spacing));
                    // These locals copy the captured parameters, so the lambdas created further
                    // down capture them rather than reaching back to the outer method.
                    Yarn $yarn = yarn;
                    e75 $focusController = focusController;
                    me5 $onYarnBatchChanged = onYarnBatchChanged;
                    me5 $onYarnColorNameChanged = onYarnColorNameChanged;
                    ke5 $onColorWheelClicked = onColorWheelClicked;
                    zo arrangement = zo.a;
                    zo.m verticalArrangement = arrangement.h();
                    ba.a alignment = ba.a_4;
                    // Each layout node here repeats one sequence. It computes a measure policy,
                    // takes qd2.a as the key hash and r() as the locals, and builds the modifier
                    // with c.e. It then calls J() and creates the node with G(factory) when g() is
                    // true, or calls s() otherwise. Finally lfe.c sets the policy, the locals and
                    // the modifier, and a matching w() later closes the node. This first node is
                    // the padded outer column.
                    m48 measurePolicy = mw1.a(verticalArrangement, alignment.k(), $composer, 0);
                    int keyHash = qd2.a($composer, 0);
                    rf2 localMap = $composer.r();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.c.e($composer, padded);
                    ge2.a companion = ge2.m0;
                    ke5 factory = companion.a();
                    // qd2.c() is called only when k() returns null, before the node is started.
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory);
                    } else {
                        $composer.s();
                    }
                    he2 $composer2 = lfe.a($composer);
                    lfe.c($composer2, measurePolicy, companion.e());
                    lfe.c($composer2, localMap, companion.g());
                    af5 setKeyHash = companion.b();
                    // The key hash is written only when the node is new or when the slot from D()
                    // holds a different value. An unchanged hash leaves setKeyHash uninvoked.
                    if ($composer2.g() || !gi6.c($composer2.D(), keyHash)) {
                        $composer2.t(keyHash);
                        $composer2.y(keyHash, setKeyHash);
                    }
                    lfe.c($composer2, modifier, companion.f());
                    qw1 columnScope = qw1.a;
                    ba.c verticalAlignment = alignment.i();
                    // This node is the row inside the column. Its two children each get a modifier
                    // from srb.c on the row scope, with 5.0f for the name column and 1.0f for the
                    // picker column.
                    m48 rowPolicy = qrb.b(arrangement.g(), verticalAlignment, $composer, 48);
                    int keyHash2 = qd2.a($composer, 0);
                    rf2 localMap2 = $composer.r();
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.c.e($composer, modifierCompanion);
                    ke5 factory2 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory2);
                    } else {
                        $composer.s();
                    }
                    he2 $composer3 = lfe.a($composer);
                    lfe.c($composer3, rowPolicy, companion.e());
                    lfe.c($composer3, localMap2, companion.g());
                    af5 setKeyHash2 = companion.b();
                    if ($composer3.g() || !gi6.c($composer3.D(), keyHash2)) {
                        $composer3.t(keyHash2);
                        $composer3.y(keyHash2, setKeyHash2);
                    }
                    lfe.c($composer3, modifier2, companion.f());
                    trb rowScope = trb.a;
                    androidx.compose.ui.Modifier modifier3 = srb.c(rowScope, modifierCompanion, 5.0f, false, 2, null);
                    m48 measurePolicy2 = mw1.a(arrangement.h(), alignment.k(), $composer, 0);
                    int keyHash3 = qd2.a($composer, 0);
                    rf2 localMap3 = $composer.r();
                    androidx.compose.ui.Modifier modifier4 = androidx.compose.ui.c.e($composer, modifier3);
                    ke5 factory3 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory3);
                    } else {
                        $composer.s();
                    }
                    he2 $composer4 = lfe.a($composer);
                    lfe.c($composer4, measurePolicy2, companion.e());
                    lfe.c($composer4, localMap3, companion.g());
                    af5 setKeyHash3 = companion.b();
                    if ($composer4.g() || !gi6.c($composer4.D(), keyHash3)) {
                        $composer4.t(keyHash3);
                        $composer4.y(keyHash3, setKeyHash3);
                    }
                    lfe.c($composer4, modifier4, companion.f());
                    // A yarn with no color, or a color with no name, shows an empty field instead
                    // of passing null.
                    YarnColor color = $yarn.getColor();
                    String name = color != null ? color.getName() : null;
                    String colorName = name == null ? "" : name;
                    // Remembered lambda pattern: the value from D() is reused unless
                    // F($focusController) reports a change or the slot holds the he2.a_4.a()
                    // marker. In either of those cases a new lambda is built and stored with t.
                    // The X call with its key and the R call bracket that slot group.
                    $composer.X(1157635787);
                    boolean invalid = $composer.F($focusController);
                    Object it = $composer.D();
                    if (invalid || it == he2.a_4.a()) {
                        it = (me5) scope -> colorNameDone($focusController, (lz6) scope);
                        $composer.t(it);
                    }
                    me5 onColorNameDone = (me5) it;
                    $composer.R();
                    // The done action goes into the first slot of mz6, and the other five slots
                    // are null. 62 is 2+4+8+16+32, which is one bit for each of slots 1 to 5.
                    mz6 keyboardActions = new mz6(onColorNameDone, null, null, null, null, null, 62, null);
                    YarnFieldLabels styles = YarnFieldLabels.INSTANCE;
                    af5 colorLabel = styles.colorLabel();
                    $composer.X(1157632602);
                    // This one is keyed by W on the name callback rather than F, so a different
                    // callback instance rebuilds the wrapper.
                    boolean invalid2 = $composer.W($onYarnColorNameChanged);
                    Object it2 = $composer.D();
                    if (invalid2 || it2 == he2.a_4.a()) {
                        it2 = (me5) value -> colorNameChanged($onYarnColorNameChanged, (String) value);
                        $composer.t(it2);
                    }
                    me5 onColorNameChanged = (me5) it2;
                    $composer.R();
                    // The final 746 is 2+8+32+64+128+512, one bit for each argument slot left as
                    // null or false (slots 1, 3, 5, 6, 7 and 9). Slot 8 carries the keyboard
                    // actions and so is not in the mask.
                    TextComponents2Kt.inputFieldWithLabel(colorName, null, colorLabel, null, onColorNameChanged, false, null, null, keyboardActions, null, $composer, 384, 746);
                    // This w() closes the name column, so the horizontal spacer that follows sits
                    // in the row between the two columns.
                    $composer.w();
                    SpacersKt.horizontalSpacer(p04.j(spacing), $composer, 6);
                    androidx.compose.ui.Modifier modifier5 = srb.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
                    m48 measurePolicy3 = mw1.a(arrangement.h(), alignment.k(), $composer, 0);
                    int keyHash4 = qd2.a($composer, 0);
                    rf2 localMap4 = $composer.r();
                    androidx.compose.ui.Modifier modifier6 = androidx.compose.ui.c.e($composer, modifier5);
                    ke5 factory4 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory4);
                    } else {
                        $composer.s();
                    }
                    he2 $composer5 = lfe.a($composer);
                    lfe.c($composer5, measurePolicy3, companion.e());
                    lfe.c($composer5, localMap4, companion.g());
                    af5 setKeyHash4 = companion.b();
                    if ($composer5.g() || !gi6.c($composer5.D(), keyHash4)) {
                        $composer5.t(keyHash4);
                        $composer5.y(keyHash4, setKeyHash4);
                    }
                    lfe.c($composer5, modifier6, companion.f());
                    YarnColor color2 = $yarn.getColor();
                    String hex = color2 != null ? color2.getHex() : null;
                    // When hex is null or p8d.n0 accepts it, the button falls back to nu1.b.g().
                    // Otherwise Color.parseColor converts it, and a string that Color.parseColor
                    // rejects throws IllegalArgumentException during this pass.
                    YarnSchemaPartsKt.colorPickerButton(null, $onColorWheelClicked, hex == null || p8d.n0(hex) ? nu1.b.g() : vu1.b(Color.parseColor(hex)), $composer, 0, 1);
                    // Two closes: the first ends the picker column and the second ends the row.
                    // The vertical spacer and the batch field therefore land back in the outer
                    // column.
                    $composer.w();
                    $composer.w();
                    SpacersKt.verticalSpacer(p04.j(spacing), $composer, 6);
                    String batch = $yarn.getBatch();
                    $composer.X(-2010335845);
                    boolean invalid3 = $composer.F($focusController);
                    Object it3 = $composer.D();
                    if (invalid3 || it3 == he2.a_4.a()) {
                        it3 = (me5) scope -> batchDone($focusController, (lz6) scope);
                        $composer.t(it3);
                    }
                    me5 onBatchDone = (me5) it3;
                    $composer.R();
                    mz6 keyboardActions2 = new mz6(onBatchDone, null, null, null, null, null, 62, null);
                    // The batch callback goes to the field as it is, with no remembered wrapper.
                    // Its done action is built the same way as the color-name one, keyed on the
                    // focus controller.
                    TextComponents2Kt.inputFieldWithLabel(batch, null, styles.batchLabel(), null, $onYarnBatchChanged, false, null, null, keyboardActions2, null, $composer, 384, 746);
                    // This closes the outer column opened at the start of the content; every J()
                    // above has a matching w() by this point.
                    $composer.w();
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    EditableColorSection$lambda$2$lambda$1((he2) composer, ((Number) changed).intValue());
                    return sde.a;
                }
            }, $composer2, 54), $composer2, 1572870, 62);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // Runs after either the skip branch or the draw branch. When l() returns a scope, the
        // registered lambda captures the original $changed, so a restart begins from the caller's
        // bits rather than this pass's $dirty.
        d1c $composer3 = $composer2.l();
        if ($composer3 != null) {
            $composer3.a((composer, force) -> recomposeEditableColorSection(yarn, scrollState, onColorWheelClicked, onYarnColorNameChanged, onYarnBatchChanged, $changed, (he2) composer, (Integer) force));
        }
    }

    /**
     * Calls the section again with meb.a($changed | 1) and returns sde.a, which is what the
     * restart lambda expects back.
     */
    public static final sde EditableColorSection$lambda$3(Yarn $yarn, h5c $scrollState, ke5 $onColorWheelClicked, me5 $onYarnColorNameChanged, me5 $onYarnBatchChanged, int $changed, he2 $composer, int $force) {
        EditableColorSection($yarn, $scrollState, $onColorWheelClicked, $onYarnColorNameChanged, $onYarnBatchChanged, $composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Draws the title from R.string.Quantity and a row holding a number field and the unit
     * buttons. The field text lives in a remembered holder that typing updates before
     * onValueUpdated is told, and unit clicks go to onYarnQuantityUnitChanged through
     * YarnQuantityButtons.
     */
    public static final void EditableQuantitySection(QuantityUnit quantityUnit, String initialValue, me5 onValueUpdated, me5 onYarnQuantityUnitChanged, he2 $composer, int $changed) {
        gi6.h(quantityUnit, "quantityUnit");
        gi6.h(initialValue, "initialValue");
        gi6.h(onValueUpdated, "onValueUpdated");
        gi6.h(onYarnQuantityUnitChanged, "onYarnQuantityUnitChanged");
        he2 $composer2 = $composer.i(-1268827749);
        int $dirty = $changed;
        // Bit groups are quantityUnit 6, initialValue 48, onValueUpdated 384 and
        // onYarnQuantityUnitChanged 3072. The first two are compared with W and the callbacks with
        // F.
        if ((6 & $changed) == 0) {
            $dirty |= $composer2.W(quantityUnit) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer2.W(initialValue) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer2.F(onValueUpdated) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnQuantityUnitChanged) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1. The section skips only when all four groups hold their lower
        // bit, bit 1 is clear, and j() reports true.
        if ((1171 & $dirty) == 1170 && $composer2.j()) {
            $composer2.N();
        } else {
            if (oe2.H()) {
                oe2.P(-1268827749, $dirty, -1, "no.velmetia.knit.screens.yarn.EditableQuantitySection (YarnSchemaComponents.kt:219)");
            }
            final e75 focusController = (e75) $composer2.n(tf2.h());
            // The system is looked up once per pass. It decides how the remembered text is first
            // filled, and it is passed on to YarnQuantityButtons.
            final MeasurementSystem measurementSystem = MeasurementsStateKt.measurementSystemFor((MeasurementsState) $composer2.n(MeasurementsLocalKt.getLocalMeasurements()), MeasurementType.yarnAmount);
            $composer2.X(-1515316336);
            // 112 is the initialValue group (16+32+64), and 32 is its changed bit. The holder is
            // rebuilt only on the first pass or when initialValue changes; a change of measurement
            // system alone keeps the old text.
            boolean invalid = ($dirty & 112) == 32;
            Object it = $composer2.D();
            if (invalid || it == he2.a_4.a()) {
                // The text starts as the initial value, converted unless the system is American
                it = ouc.j(measurementSystem == MeasurementSystem.american ? initialValue : QuantityConverter.convert(initialValue), null, 2, null);
                $composer2.t(it);
            }
            // From here on, the holder's text is the single source for what the field shows. It is
            // read with getQuantityValue and written with setQuantityValue.
            final uo8 textState = (uo8) it;
            $composer2.R();
            TextComponentsKt.sectionTitle(m7d.d(R.string.Quantity, $composer2, 6), null, $composer2, 0, 2);
            sf1.a(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.z(androidx.compose.ui.e.a_4, null, false, 3, null), 0.0f, 1, null), null, 0L, 0L, null, 0.0f, d02.e(-473345448, true, new af5() {
                public static sde quantityDone(e75 $focusController, lz6 scope) {
                    return EditableQuantitySection$lambda$5$lambda$4$lambda$3$lambda$2($focusController, scope);
                }

                // Bridge for the text-change lambda. It takes the holder and the callback
                // explicitly so the remembered lambda can be keyed on both.
                public static sde quantityChanged(me5 $onValueUpdated, uo8 $textState, String input) {
                    return EditableQuantitySection$lambda$5$lambda$4$lambda$7$lambda$6($onValueUpdated, $textState, input);
                }

                public static sde quantityUnitChanged(me5 $onYarnQuantityUnitChanged, QuantityUnit unit) {
                    return EditableQuantitySection$lambda$5$lambda$4$lambda$11$lambda$10($onYarnQuantityUnitChanged, unit);
                }

                // The done action of the only field in this section calls e75.i on the focus
                // controller rather than moving focus on.
                public static final sde EditableQuantitySection$lambda$5$lambda$4$lambda$3$lambda$2(e75 $focusController, lz6 $this$KeyboardActions) {
                    gi6.h($this$KeyboardActions, "$this$KeyboardActions");
                    e75.i($focusController, false, 1, null);
                    return sde.a;
                }

                // The holder is written first, so the field keeps the typed text even if the
                // caller never feeds it back. The callback then receives the raw input, which
                // never goes through QuantityConverter, unlike the starting text.
                public static final sde EditableQuantitySection$lambda$5$lambda$4$lambda$7$lambda$6(me5 $onValueUpdated, uo8 $textState, String input) {
                    gi6.h(input, "input");
                    YarnSchemaComponents.setQuantityValue($textState, input);
                    $onValueUpdated.invoke(input);
                    return sde.a;
                }

                // Hands the chosen QuantityUnit straight to onYarnQuantityUnitChanged.
                public static final sde EditableQuantitySection$lambda$5$lambda$4$lambda$11$lambda$10(me5 $onYarnQuantityUnitChanged, QuantityUnit it) {
                    gi6.h(it, "it");
                    $onYarnQuantityUnitChanged.invoke(it);
                    return sde.a;
                }

                // Same skip rule as the other content bodies: when ($changed & 3) == 2 and j() is
                // true, N() skips the content.
                public final void EditableQuantitySection$lambda$5$lambda$4(he2 $composer, int $changed) {
                    if (($changed & 3) == 2 && $composer.j()) {
                        $composer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(-473345448, $changed, -1, "no.velmetia.knit.screens.yarn.EditableQuantitySection.<anonymous> (YarnSchemaComponents.kt:235)");
                    }
                    ba.a alignment = ba.a_4;
                    ba.c verticalAlignment = alignment.i();
                    androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                    float spacing = 16;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.f.i(modifierCompanion, p04.j(spacing));
                    e75 $focusController = focusController;
                    uo8 $textState = textState;
                    me5 $onValueUpdated = onValueUpdated;
                    me5 $onYarnQuantityUnitChanged = onYarnQuantityUnitChanged;
                    QuantityUnit $quantityUnit = quantityUnit;
                    MeasurementSystem $measurementSystem = measurementSystem;
                    zo arrangement = zo.a;
                    // The outer node here is a padded row that holds two columns: the field column
                    // and the buttons column.
                    m48 rowPolicy = qrb.b(arrangement.g(), verticalAlignment, $composer, 48);
                    int keyHash = qd2.a($composer, 0);
                    rf2 localMap = $composer.r();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.c.e($composer, padded);
                    ge2.a companion = ge2.m0;
                    ke5 factory = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory);
                    } else {
                        $composer.s();
                    }
                    he2 $composer2 = lfe.a($composer);
                    lfe.c($composer2, rowPolicy, companion.e());
                    lfe.c($composer2, localMap, companion.g());
                    af5 setKeyHash = companion.b();
                    if ($composer2.g() || !gi6.c($composer2.D(), keyHash)) {
                        $composer2.t(keyHash);
                        $composer2.y(keyHash, setKeyHash);
                    }
                    lfe.c($composer2, modifier, companion.f());
                    // The field column's modifier comes from srb.c with 1.0f, then g.d. The
                    // buttons column instead uses g.D followed by g.d.
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.g.d(srb.c(trb.a, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null);
                    m48 measurePolicy2 = mw1.a(arrangement.b(), alignment.k(), $composer, 6);
                    int keyHash2 = qd2.a($composer, 0);
                    rf2 localMap2 = $composer.r();
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.c.e($composer, modifier2);
                    ke5 factory2 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory2);
                    } else {
                        $composer.s();
                    }
                    he2 $composer3 = lfe.a($composer);
                    lfe.c($composer3, measurePolicy2, companion.e());
                    lfe.c($composer3, localMap2, companion.g());
                    af5 setKeyHash2 = companion.b();
                    if ($composer3.g() || !gi6.c($composer3.D(), keyHash2)) {
                        $composer3.t(keyHash2);
                        $composer3.y(keyHash2, setKeyHash2);
                    }
                    lfe.c($composer3, modifier3, companion.f());
                    qw1 columnScope = qw1.a;
                    // The field shows the holder's current text, not initialValue, so edits
                    // survive recomposition until initialValue itself changes.
                    String quantityValue = YarnSchemaComponents.getQuantityValue($textState);
                    // Only this field gets keyboard options, built by sz6.c from sz6.g.a() and
                    // tz6.b.d().
                    sz6 keyboardOptions = sz6.c(sz6.g.a(), 0, null, tz6.b.d(), 0, null, null, null, 123, null);
                    $composer.X(-1360291754);
                    boolean invalid = $composer.F($focusController);
                    Object it = $composer.D();
                    if (invalid || it == he2.a_4.a()) {
                        it = (me5) scope -> quantityDone($focusController, (lz6) scope);
                        $composer.t(it);
                    }
                    me5 onQuantityDone = (me5) it;
                    $composer.R();
                    // The done action fills slot 0 of mz6. As in the other sections, 62 marks the
                    // five null slots after it.
                    mz6 keyboardActions = new mz6(onQuantityDone, null, null, null, null, null, 62, null);
                    af5 quantityLabel = YarnFieldLabels.INSTANCE.quantityLabel();
                    $composer.X(-1360302631);
                    // The wrapper is rebuilt when either the holder or onValueUpdated compares as
                    // changed. The non-short-circuit | runs both W checks on every pass.
                    boolean invalid2 = $composer.W($textState) | $composer.W($onValueUpdated);
                    Object it2 = $composer.D();
                    if (invalid2 || it2 == he2.a_4.a()) {
                        it2 = (me5) input -> quantityChanged($onValueUpdated, $textState, (String) input);
                        $composer.t(it2);
                    }
                    me5 onQuantityChanged = (me5) it2;
                    $composer.R();
                    // The mask here is 234, which is 746 without 512, because slot 9 carries the
                    // keyboard options and is not null.
                    TextComponents2Kt.inputFieldWithLabel(quantityValue, null, quantityLabel, null, onQuantityChanged, false, null, null, keyboardActions, keyboardOptions, $composer, 384, 234);
                    // This closes the field column; the spacer that follows sits in the row
                    // between the two columns.
                    $composer.w();
                    SpacersKt.horizontalSpacer(p04.j(spacing), $composer, 6);
                    androidx.compose.ui.Modifier modifier4 = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.g.D(modifierCompanion, null, false, 3, null), 0.0f, 1, null);
                    m48 measurePolicy3 = mw1.a(arrangement.b(), alignment.k(), $composer, 6);
                    int keyHash3 = qd2.a($composer, 0);
                    rf2 localMap3 = $composer.r();
                    androidx.compose.ui.Modifier modifier5 = androidx.compose.ui.c.e($composer, modifier4);
                    ke5 factory3 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory3);
                    } else {
                        $composer.s();
                    }
                    he2 $composer4 = lfe.a($composer);
                    lfe.c($composer4, measurePolicy3, companion.e());
                    lfe.c($composer4, localMap3, companion.g());
                    af5 setKeyHash3 = companion.b();
                    if ($composer4.g() || !gi6.c($composer4.D(), keyHash3)) {
                        $composer4.t(keyHash3);
                        $composer4.y(keyHash3, setKeyHash3);
                    }
                    lfe.c($composer4, modifier5, companion.f());
                    $composer.X(-1360276506);
                    // Keyed by W on the unit callback, so a new callback rebuilds the wrapper that
                    // YarnQuantityButtons receives.
                    boolean invalid3 = $composer.W($onYarnQuantityUnitChanged);
                    Object it3 = $composer.D();
                    if (invalid3 || it3 == he2.a_4.a()) {
                        it3 = (me5) unit -> quantityUnitChanged($onYarnQuantityUnitChanged, (QuantityUnit) unit);
                        $composer.t(it3);
                    }
                    me5 onUnitSelected = (me5) it3;
                    $composer.R();
                    // Passes 0 as $changed, so YarnQuantityButtons compares all three of its
                    // parameters itself.
                    YarnSchemaComponents.YarnQuantityButtons(onUnitSelected, $quantityUnit, $measurementSystem, $composer, 0);
                    // The first w() closes the buttons column and the second closes the row.
                    $composer.w();
                    $composer.w();
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    EditableQuantitySection$lambda$5$lambda$4((he2) composer, ((Number) changed).intValue());
                    return sde.a;
                }
            }, $composer2, 54), $composer2, 1572870, 62);
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c $composer3 = $composer2.l();
        if ($composer3 != null) {
            $composer3.a((composer, force) -> recomposeEditableQuantitySection(quantityUnit, initialValue, onValueUpdated, onYarnQuantityUnitChanged, $changed, (he2) composer, (Integer) force));
        }
    }

    /**
     * Reads the holder's value as a String. getQuantityValue calls this.
     */
    public static final String EditableQuantitySection$lambda$4(uo8 textState$delegate) {
        return (String) textState$delegate.getValue();
    }

    /**
     * Writes a new String into the holder. setQuantityValue calls this, so every write goes
     * through here.
     */
    public static final void EditableQuantitySection$lambda$5(uo8 textState$delegate, String str) {
        textState$delegate.setValue(str);
    }

    /**
     * Calls the section again with meb.a($changed | 1) for the restart path and returns sde.a.
     */
    public static final sde EditableQuantitySection$lambda$6(QuantityUnit $quantityUnit, String $initialValue, me5 $onValueUpdated, me5 $onYarnQuantityUnitChanged, int $changed, he2 $composer, int $force) {
        EditableQuantitySection($quantityUnit, $initialValue, $onValueUpdated, $onYarnQuantityUnitChanged, $composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Draws the title from R.string.Info, then in order: the type field, the brand field, a row
     * with gauge and needle-size fields, the length field, a per-skein label and the skein weight
     * buttons. Each field reports edits through its own callback, and only the type and brand
     * fields have done actions.
     */
    public static final void EditableYarnInfoSection(Yarn yarn, me5 onYarnSkeinWeightSelected, me5 onYarnTypeChanged, me5 onYarnBrandChanged, me5 onYarnGaugeChanged, me5 onYarnLengthChanged, me5 onYarnNeedlSizeChanged, he2 $composer, int $changed) {
        gi6.h(yarn, "yarn");
        gi6.h(onYarnSkeinWeightSelected, "onYarnSkeinWeightSelected");
        gi6.h(onYarnTypeChanged, "onYarnTypeChanged");
        gi6.h(onYarnBrandChanged, "onYarnBrandChanged");
        gi6.h(onYarnGaugeChanged, "onYarnGaugeChanged");
        gi6.h(onYarnLengthChanged, "onYarnLengthChanged");
        gi6.h(onYarnNeedlSizeChanged, "onYarnNeedlSizeChanged");
        he2 $composer2 = $composer.i(-1929366454);
        int $dirty = $changed;
        // Seven bit groups in steps of three bits: yarn 6, then 48, 384, 3072, 24576, 196608 and
        // 1572864 for the six callbacks. Bit 8 again picks W or F for yarn.
        if ((6 & $changed) == 0) {
            $dirty |= ((8 & $changed) == 0 ? $composer2.W(yarn) : $composer2.F(yarn)) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnSkeinWeightSelected) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnTypeChanged) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnBrandChanged) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnGaugeChanged) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnLengthChanged) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnNeedlSizeChanged) ? 1048576 : 524288;
        }
        // 599187 is 524288+65536+8192+1024+128+16+2+1, the lower bit of every group plus bit 1. A
        // change in any one of the seven parameters therefore redraws the section.
        if ((599187 & $dirty) == 599186 && $composer2.j()) {
            $composer2.N();
        } else {
            if (oe2.H()) {
                oe2.P(-1929366454, $dirty, -1, "no.velmetia.knit.screens.yarn.EditableYarnInfoSection (YarnSchemaComponents.kt:60)");
            }
            final e75 focusController = (e75) $composer2.n(tf2.h());
            TextComponentsKt.sectionTitle(m7d.d(R.string.Info, $composer2, 6), null, $composer2, 0, 2);
            sf1.a(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.z(androidx.compose.ui.e.a_4, null, false, 3, null), 0.0f, 1, null), null, 0L, 0L, null, 0.0f, d02.e(1712552493, true, new af5() {
                public static sde brandDone(e75 $focusController, lz6 scope) {
                    return EditableYarnInfoSection$lambda$10$lambda$9$lambda$6$lambda$5($focusController, scope);
                }

                public static sde typeDone(e75 $focusController, lz6 scope) {
                    return EditableYarnInfoSection$lambda$10$lambda$9$lambda$1$lambda$0($focusController, scope);
                }

                public static final sde EditableYarnInfoSection$lambda$10$lambda$9$lambda$1$lambda$0(e75 $focusController, lz6 $this$KeyboardActions) {
                    gi6.h($this$KeyboardActions, "$this$KeyboardActions");
                    $focusController.e(FocusDirections.b.a());
                    return sde.a;
                }

                public static final sde EditableYarnInfoSection$lambda$10$lambda$9$lambda$6$lambda$5(e75 $focusController, lz6 $this$KeyboardActions) {
                    gi6.h($this$KeyboardActions, "$this$KeyboardActions");
                    e75.i($focusController, false, 1, null);
                    return sde.a;
                }

                public final void EditableYarnInfoSection$lambda$10$lambda$9(he2 $composer, int $changed) {
                    if (($changed & 3) == 2 && $composer.j()) {
                        $composer.N();
                        return;
                    }
                    if (oe2.H()) {
                        oe2.P(1712552493, $changed, -1, "no.velmetia.knit.screens.yarn.EditableYarnInfoSection.<anonymous> (YarnSchemaComponents.kt:69)");
                    }
                    androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                    float spacing = 16;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.f.i(modifierCompanion, p04.j(spacing));
                    Yarn $yarn = yarn;
                    e75 $focusController = focusController;
                    me5 $onYarnTypeChanged = onYarnTypeChanged;
                    me5 $onYarnBrandChanged = onYarnBrandChanged;
                    me5 $onYarnLengthChanged = onYarnLengthChanged;
                    me5 $onYarnSkeinWeightSelected = onYarnSkeinWeightSelected;
                    me5 $onYarnGaugeChanged = onYarnGaugeChanged;
                    me5 $onYarnNeedlSizeChanged = onYarnNeedlSizeChanged;
                    zo arrangement = zo.a;
                    zo.m verticalArrangement = arrangement.h();
                    ba.a alignment = ba.a_4;
                    m48 measurePolicy = mw1.a(verticalArrangement, alignment.k(), $composer, 0);
                    int keyHash = qd2.a($composer, 0);
                    rf2 localMap = $composer.r();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.c.e($composer, padded);
                    ge2.a companion = ge2.m0;
                    ke5 factory = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory);
                    } else {
                        $composer.s();
                    }
                    he2 $composer2 = lfe.a($composer);
                    lfe.c($composer2, measurePolicy, companion.e());
                    lfe.c($composer2, localMap, companion.g());
                    af5 setKeyHash = companion.b();
                    if ($composer2.g() || !gi6.c($composer2.D(), keyHash)) {
                        $composer2.t(keyHash);
                        $composer2.y(keyHash, setKeyHash);
                    }
                    lfe.c($composer2, modifier, companion.f());
                    qw1 columnScope = qw1.a;
                    // Type is passed as it is, while brand, gauge, needle size and length fall
                    // back to "" when null.
                    String type = $yarn.getType();
                    $composer.X(-2011155902);
                    boolean invalid = $composer.F($focusController);
                    Object it = $composer.D();
                    if (invalid || it == he2.a_4.a()) {
                        it = (me5) scope -> typeDone($focusController, (lz6) scope);
                        $composer.t(it);
                    }
                    me5 onTypeDone = (me5) it;
                    $composer.R();
                    mz6 keyboardActions = new mz6(onTypeDone, null, null, null, null, null, 62, null);
                    YarnFieldLabels styles = YarnFieldLabels.INSTANCE;
                    af5 typeLabel = styles.typeLabel();
                    // Done on the type field moves focus with e(FocusDirections.b.a()). Done on
                    // the brand field calls e75.i instead.
                    TextComponents2Kt.inputFieldWithLabel(type, null, typeLabel, null, $onYarnTypeChanged, false, null, null, keyboardActions, null, $composer, 384, 746);
                    SpacersKt.verticalSpacer(p04.j(spacing), $composer, 6);
                    String brand = $yarn.getBrand();
                    String brandText = brand == null ? "" : brand;
                    $composer.X(-2011142128);
                    boolean invalid2 = $composer.F($focusController);
                    Object it2 = $composer.D();
                    if (invalid2 || it2 == he2.a_4.a()) {
                        it2 = (me5) scope -> brandDone($focusController, (lz6) scope);
                        $composer.t(it2);
                    }
                    me5 onBrandDone = (me5) it2;
                    $composer.R();
                    mz6 keyboardActions2 = new mz6(onBrandDone, null, null, null, null, null, 62, null);
                    TextComponents2Kt.inputFieldWithLabel(brandText, null, styles.brandLabel(), null, $onYarnBrandChanged, false, null, null, keyboardActions2, null, $composer, 384, 746);
                    SpacersKt.verticalSpacer(p04.j(spacing), $composer, 6);
                    // This row spans the full width. Its gauge and needle-size columns both get
                    // srb.c with 5.0f.
                    zo.f horizontalArrangement = arrangement.b();
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.g.h(modifierCompanion, 0.0f, 1, null);
                    m48 rowPolicy = qrb.b(horizontalArrangement, alignment.l(), $composer, 6);
                    int keyHash2 = qd2.a($composer, 0);
                    rf2 localMap2 = $composer.r();
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.c.e($composer, modifier2);
                    ke5 factory2 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory2);
                    } else {
                        $composer.s();
                    }
                    he2 $composer3 = lfe.a($composer);
                    lfe.c($composer3, rowPolicy, companion.e());
                    lfe.c($composer3, localMap2, companion.g());
                    af5 setKeyHash2 = companion.b();
                    if ($composer3.g() || !gi6.c($composer3.D(), keyHash2)) {
                        $composer3.t(keyHash2);
                        $composer3.y(keyHash2, setKeyHash2);
                    }
                    lfe.c($composer3, modifier3, companion.f());
                    trb rowScope = trb.a;
                    androidx.compose.ui.Modifier modifier4 = srb.c(rowScope, modifierCompanion, 5.0f, false, 2, null);
                    m48 measurePolicy2 = mw1.a(arrangement.h(), alignment.k(), $composer, 0);
                    int keyHash3 = qd2.a($composer, 0);
                    rf2 localMap3 = $composer.r();
                    androidx.compose.ui.Modifier modifier5 = androidx.compose.ui.c.e($composer, modifier4);
                    ke5 factory3 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory3);
                    } else {
                        $composer.s();
                    }
                    he2 $composer4 = lfe.a($composer);
                    lfe.c($composer4, measurePolicy2, companion.e());
                    lfe.c($composer4, localMap3, companion.g());
                    af5 setKeyHash3 = companion.b();
                    if ($composer4.g() || !gi6.c($composer4.D(), keyHash3)) {
                        $composer4.t(keyHash3);
                        $composer4.y(keyHash3, setKeyHash3);
                    }
                    lfe.c($composer4, modifier5, companion.f());
                    String gauge = $yarn.getGauge();
                    // Gauge, needle size and length pass no keyboard actions. Their mask is
                    // therefore 1002, which adds 256 for slot 8 to the usual 746.
                    TextComponents2Kt.inputFieldWithLabel(gauge == null ? "" : gauge, null, styles.gaugeLabel(), null, $onYarnGaugeChanged, false, null, null, null, null, $composer, 384, 1002);
                    $composer.w();
                    SpacersKt.horizontalSpacer(p04.j(spacing), $composer, 6);
                    androidx.compose.ui.Modifier modifier6 = srb.c(rowScope, modifierCompanion, 5.0f, false, 2, null);
                    m48 measurePolicy3 = mw1.a(arrangement.h(), alignment.k(), $composer, 0);
                    int keyHash4 = qd2.a($composer, 0);
                    rf2 localMap4 = $composer.r();
                    androidx.compose.ui.Modifier modifier7 = androidx.compose.ui.c.e($composer, modifier6);
                    ke5 factory4 = companion.a();
                    if ($composer.k() == null) {
                        qd2.c();
                    }
                    $composer.J();
                    if ($composer.g()) {
                        $composer.G(factory4);
                    } else {
                        $composer.s();
                    }
                    he2 $composer5 = lfe.a($composer);
                    lfe.c($composer5, measurePolicy3, companion.e());
                    lfe.c($composer5, localMap4, companion.g());
                    af5 setKeyHash4 = companion.b();
                    if ($composer5.g() || !gi6.c($composer5.D(), keyHash4)) {
                        $composer5.t(keyHash4);
                        $composer5.y(keyHash4, setKeyHash4);
                    }
                    lfe.c($composer5, modifier7, companion.f());
                    String needleSize = $yarn.getNeedleSize();
                    TextComponents2Kt.inputFieldWithLabel(needleSize == null ? "" : needleSize, null, styles.needleSizeLabel(), null, $onYarnNeedlSizeChanged, false, null, null, null, null, $composer, 384, 1002);
                    $composer.w();
                    // One close for the needle-size column and one for the row, so the length
                    // field returns to the outer column.
                    $composer.w();
                    SpacersKt.verticalSpacer(p04.j(spacing), $composer, 6);
                    String lengthInMeter = $yarn.getLengthInMeter();
                    TextComponents2Kt.inputFieldWithLabel(lengthInMeter == null ? "" : lengthInMeter, null, styles.lengthLabel(), null, $onYarnLengthChanged, false, null, null, null, null, $composer, 384, 1002);
                    SpacersKt.verticalSpacer(p04.j(spacing), $composer, 6);
                    // The same yarnAmount lookup as in the quantity section, done inside the
                    // content so the label and the buttons share one system.
                    MeasurementSystem measurementSystem = MeasurementsStateKt.measurementSystemFor((MeasurementsState) $composer.n(MeasurementsLocalKt.getLocalMeasurements()), MeasurementType.yarnAmount);
                    String perSkeinLabel;
                    // Each branch has its own X and R pair with a distinct key. Only metric
                    // selects the grams label; every other system, american included, gets the
                    // ounce label.
                    if (measurementSystem == MeasurementSystem.metric) {
                        $composer.X(2081204220);
                        perSkeinLabel = m7d.d(R.string.GramsPerSkein, $composer, 6);
                        $composer.R();
                    } else {
                        $composer.X(2081293934);
                        perSkeinLabel = m7d.d(R.string.OuncePerSkein, $composer, 6);
                        $composer.R();
                    }
                    TextComponentsKt.label(perSkeinLabel, null, $composer, 0, 2);
                    // Yarn.$stable << 3 moves its bits into yarn's group of the callee. A value of
                    // 8 in $stable would become 64, which makes YarnSkeinButtons compare yarn with
                    // F instead of W.
                    YarnSchemaComponents.YarnSkeinButtons($onYarnSkeinWeightSelected, $yarn, measurementSystem, $composer, Yarn.$stable << 3);
                    $composer.w();
                    if (oe2.H()) {
                        oe2.O();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    EditableYarnInfoSection$lambda$10$lambda$9((he2) composer, ((Number) changed).intValue());
                    return sde.a;
                }
            }, $composer2, 54), $composer2, 1572870, 62);
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c $composer3 = $composer2.l();
        if ($composer3 != null) {
            $composer3.a((composer, force) -> recomposeEditableYarnInfoSection(yarn, onYarnSkeinWeightSelected, onYarnTypeChanged, onYarnBrandChanged, onYarnGaugeChanged, onYarnLengthChanged, onYarnNeedlSizeChanged, $changed, (he2) composer, (Integer) force));
        }
    }

    public static final sde EditableYarnInfoSection$lambda$11(Yarn $yarn, me5 $onYarnSkeinWeightSelected, me5 $onYarnTypeChanged, me5 $onYarnBrandChanged, me5 $onYarnGaugeChanged, me5 $onYarnLengthChanged, me5 $onYarnNeedlSizeChanged, int $changed, he2 $composer, int $force) {
        EditableYarnInfoSection($yarn, $onYarnSkeinWeightSelected, $onYarnTypeChanged, $onYarnBrandChanged, $onYarnGaugeChanged, $onYarnLengthChanged, $onYarnNeedlSizeChanged, $composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Lays out two adjoining buttons in a row. The first reports QuantityUnit.gram, the second
     * reports QuantityUnit.skein, and each shows as selected when quantityUnit equals its unit.
     * quantityUnit is not among the values given to gi6.h here, and any value matching neither
     * unit leaves both buttons unselected.
     */
    public static final void YarnQuantityButtons(me5 onYarnAmountSelected, QuantityUnit quantityUnit, MeasurementSystem measurementSystem, he2 $composer, int $changed) {
        gi6.h(onYarnAmountSelected, "onYarnAmountSelected");
        gi6.h(measurementSystem, "measurementSystem");
        he2 $composer2 = $composer.i(1747558494);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnAmountSelected) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer2.W(quantityUnit) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer2.W(measurementSystem) ? 256 : 128;
        }
        // 147 is 128+16+2+1. The buttons are skipped only when the callback, unit and system
        // groups all hold their lower bit.
        if ((147 & $dirty) == 146 && $composer2.j()) {
            $composer2.N();
        } else {
            if (oe2.H()) {
                oe2.P(1747558494, $dirty, -1, "no.velmetia.knit.screens.yarn.YarnQuantityButtons (YarnSchemaComponents.kt:303)");
            }
            // The context is needed only for the first button's label, which comes from the
            // measurement system.
            Context localContext = (Context) $composer2.n(AndroidCompositionLocals_androidKt.g());
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            m48 measurePolicy = qrb.b(zo.a.g(), ba.a_4.l(), $composer2, 0);
            int keyHash = qd2.a($composer2, 0);
            rf2 localMap = $composer2.r();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.c.e($composer2, modifierCompanion);
            ge2.a companion = ge2.m0;
            ke5 factory = companion.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory);
            } else {
                $composer2.s();
            }
            he2 $composer3 = lfe.a($composer2);
            lfe.c($composer3, measurePolicy, companion.e());
            lfe.c($composer3, localMap, companion.g());
            af5 setKeyHash = companion.b();
            if ($composer3.g() || !gi6.c($composer3.D(), keyHash)) {
                $composer3.t(keyHash);
                $composer3.y(keyHash, setKeyHash);
            }
            lfe.c($composer3, modifier, companion.f());
            trb rowScope = trb.a;
            // The label follows the measurement system, but the click always reports
            // QuantityUnit.gram whatever the system.
            String name = measurementSystem.getYarnUnitDisplay(localContext);
            $composer2.X(-1268447934);
            // 14 is the callback group (2+4+8), and 4 is its changed bit. Both click lambdas are
            // rebuilt only when onYarnAmountSelected changes or the slot is still empty.
            boolean invalid = ($dirty & 14) == 4;
            Object it = $composer2.D();
            if (invalid || it == he2.a_4.a()) {
                it = (ke5) () -> YarnQuantityButtons$lambda$6$lambda$3$lambda$2(onYarnAmountSelected);
                $composer2.t(it);
            }
            ke5 onGramSelected = (ke5) it;
            $composer2.R();
            // The two buttons form one segmented control: rounded only on their outer corners
            YarnSchemaPartsKt.projectStatusButton(name, onGramSelected, null, quantityUnit == QuantityUnit.gram, frb.d(p04.j(8), p04.j(0), p04.j(0), p04.j(8)), $composer2, 0, 4);
            String skeins = m7d.d(R.string.Skeins, $composer2, 6);
            $composer2.X(-1268436573);
            boolean invalid2 = ($dirty & 14) == 4;
            Object it2 = $composer2.D();
            if (invalid2 || it2 == he2.a_4.a()) {
                it2 = (ke5) () -> YarnQuantityButtons$lambda$6$lambda$5$lambda$4(onYarnAmountSelected);
                $composer2.t(it2);
            }
            ke5 onSkeinSelected = (ke5) it2;
            $composer2.R();
            // Same call shape as the first button, with the skein label from R.string.Skeins and
            // the mirrored corners.
            YarnSchemaPartsKt.projectStatusButton(skeins, onSkeinSelected, null, quantityUnit == QuantityUnit.skein, frb.d(p04.j(0), p04.j(8), p04.j(8), p04.j(0)), $composer2, 0, 4);
            $composer2.w();
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c $composer3 = $composer2.l();
        if ($composer3 != null) {
            $composer3.a((composer, force) -> recomposeYarnQuantityButtons(onYarnAmountSelected, quantityUnit, measurementSystem, $changed, (he2) composer, (Integer) force));
        }
    }

    /**
     * Click body of the first button, always sending QuantityUnit.gram.
     */
    public static final sde YarnQuantityButtons$lambda$6$lambda$3$lambda$2(me5 $onYarnAmountSelected) {
        $onYarnAmountSelected.invoke(QuantityUnit.gram);
        return sde.a;
    }

    /**
     * Click body of the second button, always sending QuantityUnit.skein.
     */
    public static final sde YarnQuantityButtons$lambda$6$lambda$5$lambda$4(me5 $onYarnAmountSelected) {
        $onYarnAmountSelected.invoke(QuantityUnit.skein);
        return sde.a;
    }

    /**
     * Calls the buttons again with meb.a($changed | 1) for the restart path.
     */
    public static final sde YarnQuantityButtons$lambda$7(me5 $onYarnAmountSelected, QuantityUnit $quantityUnit, MeasurementSystem $measurementSystem, int $changed, he2 $composer, int $force) {
        YarnQuantityButtons($onYarnAmountSelected, $quantityUnit, $measurementSystem, $composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Shows one button per weight from skeinWeights for the given system, separated by spacers of
     * p04.j(8). Clicking a button reports the metric weight at the same position as a long, and a
     * button is selected when that metric weight equals yarn.getGramsPerSkein().
     */
    public static final void YarnSkeinButtons(me5 onYarnSkeinSelected, Yarn yarn, MeasurementSystem measurementSystem, he2 $composer, int $changed) {
        gi6.h(onYarnSkeinSelected, "onYarnSkeinSelected");
        gi6.h(yarn, "yarn");
        gi6.h(measurementSystem, "measurementSystem");
        he2 $composer2 = $composer.i(962970246);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer2.F(onYarnSkeinSelected) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            // Bit 64, which the caller can set through Yarn.$stable << 3, switches the yarn
            // comparison from W to F.
            $dirty |= ((64 & $changed) == 0 ? $composer2.W(yarn) : $composer2.F(yarn)) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer2.W(measurementSystem) ? 256 : 128;
        }
        if ((147 & $dirty) == 146 && $composer2.j()) {
            $composer2.N();
        } else {
            if (oe2.H()) {
                oe2.P(962970246, $dirty, -1, "no.velmetia.knit.screens.yarn.YarnSkeinButtons (YarnSchemaComponents.kt:282)");
            }
            Context localContext = (Context) $composer2.n(AndroidCompositionLocals_androidKt.g());
            // The metric list has no key: it is built only when the slot holds he2.a_4.a(), so it
            // is computed once and then reused for the life of this slot.
            $composer2.X(-1890002477);
            Object it = $composer2.D();
            he2.a composerCompanion = he2.a_4;
            if (it == composerCompanion.a()) {
                it = YarnSchemaPartsKt.skeinWeights(MeasurementSystem.metric);
                $composer2.t(it);
            }
            final List metricValues = (List) it;
            $composer2.R();
            $composer2.X(-1889999489);
            // 896 is the measurementSystem group (128+256+512). The displayed list is rebuilt when
            // the system compares as changed, or on the first pass.
            boolean invalid = ($dirty & 896) == 256;
            Object it2 = $composer2.D();
            if (invalid || it2 == composerCompanion.a()) {
                it2 = YarnSchemaPartsKt.skeinWeights(measurementSystem);
                $composer2.t(it2);
            }
            Iterable systemValues = (List) it2;
            $composer2.R();
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            m48 measurePolicy = qrb.b(zo.a.g(), ba.a_4.l(), $composer2, 0);
            int keyHash = qd2.a($composer2, 0);
            rf2 localMap = $composer2.r();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.c.e($composer2, modifierCompanion);
            ge2.a companion = ge2.m0;
            ke5 factory = companion.a();
            if ($composer2.k() == null) {
                qd2.c();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.G(factory);
            } else {
                $composer2.s();
            }
            he2 $composer3 = lfe.a($composer2);
            lfe.c($composer3, measurePolicy, companion.e());
            lfe.c($composer3, localMap, companion.g());
            af5 setKeyHash = companion.b();
            if ($composer3.g() || !gi6.c($composer3.D(), keyHash)) {
                $composer3.t(keyHash);
                $composer3.y(keyHash, setKeyHash);
            }
            lfe.c($composer3, modifier, companion.f());
            trb rowScope = trb.a;
            $composer2.X(1112189795);
            // Buttons show the weights of the current system, but selection and result use the metric weight at the same position
            int index = 0;
            // The loop walks the displayed list and indexes metricValues at the same position. The
            // metric list must therefore be at least as long, or get throws
            // IndexOutOfBoundsException.
            for (Object item : systemValues) {
                int nextIndex = index + 1;
                // index can only become negative after the int count overflows; du1.x() is called
                // in that case before the value is used.
                if (index < 0) {
                    du1.x();
                }
                // The label comes from the system's value, formatted by
                // StringFormatter.formatAmount for that system.
                String name = StringFormatter.formatAmount(((Number) item).doubleValue(), localContext, measurementSystem);
                $composer2.X(-1923370651);
                // The click lambda is rebuilt when the callback changed, when F reports the metric
                // list as changed, or when e reports a different index at this position.
                boolean invalid2 = ($dirty & 14) == 4 | $composer2.F(metricValues) | $composer2.e(index);
                Object it3 = $composer2.D();
                if (invalid2 || it3 == he2.a_4.a()) {
                    // position is a fresh copy for each iteration, so each lambda keeps its own
                    // index even though index moves on.
                    int position = index;
                    it3 = (ke5) () -> YarnSkeinButtons$lambda$19$lambda$13$lambda$8$lambda$7(onYarnSkeinSelected, metricValues, position);
                    $composer2.t(it3);
                }
                ke5 onClick = (ke5) it3;
                $composer2.R();
                // The cast to long drops any fraction, so with a metric value of 50.9, a yarn with
                // getGramsPerSkein() of 50 shows as selected.
                boolean selected = (long) ((Number) metricValues.get(index)).doubleValue() == yarn.getGramsPerSkein();
                // The mask 20 is 4+16, marking slots 2 and 4 of projectStatusButton as null, so
                // these buttons get no explicit shape.
                YarnSchemaPartsKt.projectStatusButton(name, onClick, null, selected, null, $composer2, 0, 20);
                // A spacer follows every button, the last one included.
                pwc.a(androidx.compose.foundation.layout.g.v(androidx.compose.ui.e.a_4, p04.j(8)), $composer2, 6);
                index = nextIndex;
            }
            // R closes the X group opened before the loop, and w() then closes the row.
            $composer2.R();
            $composer2.w();
            if (oe2.H()) {
                oe2.O();
            }
        }
        d1c $composer4 = $composer2.l();
        if ($composer4 != null) {
            $composer4.a((composer, force) -> recomposeYarnSkeinButtons(onYarnSkeinSelected, yarn, measurementSystem, $changed, (he2) composer, (Integer) force));
        }
    }

    /**
     * Sends the metric weight at position $i as a long, truncated in the same way as the selection
     * test. Example: if position 1 held 100.0 in the metric list, clicking the second button would
     * report 100 even when the label showed another system's amount.
     */
    public static final sde YarnSkeinButtons$lambda$19$lambda$13$lambda$8$lambda$7(me5 $onYarnSkeinSelected, List $metricValues, int $i) {
        $onYarnSkeinSelected.invoke((long) ((Number) $metricValues.get($i)).doubleValue());
        return sde.a;
    }

    /**
     * Calls the buttons again with meb.a($changed | 1) for the restart path.
     */
    public static final sde YarnSkeinButtons$lambda$20(me5 $onYarnSkeinSelected, Yarn $yarn, MeasurementSystem $measurementSystem, int $changed, he2 $composer, int $force) {
        YarnSkeinButtons($onYarnSkeinSelected, $yarn, $measurementSystem, $composer, meb.a($changed | 1));
        return sde.a;
    }

    /**
     * Public read access to the quantity holder, used by the content lambda to fill the field.
     */
    public static final String getQuantityValue(uo8 textState) {
        return EditableQuantitySection$lambda$4(textState);
    }

    /**
     * Public write access to the quantity holder, used by the text-change body before the caller's
     * callback runs.
     */
    public static final void setQuantityValue(uo8 textState, String str) {
        EditableQuantitySection$lambda$5(textState, str);
    }
}
