/*
 * Shows the overall measurement system as text next to a button that opens a two-item dropdown. A
 * locally stored boolean holder, expanded, starts false and controls visibility: the button's
 * lambda sets it true and the dismiss lambda sets it false. The metric and american items call
 * setOverallMeasurementSystem on the view model without touching expanded. The text comes from the
 * holder built in MeasurementsScreen, read through accessUnitLabel.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.R;

public final class SystemUnitOptions implements af5 {
    public final MeasurementsViewModel $vm;
    public final e1d $unitLabel;

    public SystemUnitOptions(MeasurementsViewModel measurementsViewModel, e1d state) {
        this.$vm = measurementsViewModel;
        this.$unitLabel = state;
    }

    /**
     * Reads the holder's Boolean; it starts as FALSE, so the dropdown is closed when first shown.
     */
    private static final boolean isExpanded(uo8 expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Used as the dropdown's dismiss action; it only clears expanded and leaves the system as it
     * is.
     */
    private static final sde collapse(uo8 expanded) {
        setExpanded(expanded, false);
        return sde.a;
    }

    /**
     * Used as the button's action; opening the menu changes nothing in the view model.
     */
    public static final sde expand(uo8 expanded) {
        setExpanded(expanded, true);
        return sde.a;
    }

    /**
     * Picking an item only changes the overall system and leaves expanded alone, so closing
     * depends on the dismiss lambda.
     */
    public static final sde selectMetric(MeasurementsViewModel vm) {
        vm.setOverallMeasurementSystem(MeasurementSystem.metric);
        return sde.a;
    }

    public static final sde selectAmerican(MeasurementsViewModel vm) {
        vm.setOverallMeasurementSystem(MeasurementSystem.american);
        return sde.a;
    }

    public static final void setExpanded(uo8 expanded, boolean value) {
        expanded.setValue(value);
    }

    public final void invoke(he2 composer, int n) {
        if ((n & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(1279169787, n, -1, "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeasurementsScreen.kt:84)");
        }
        composer.X(-351716765);
        // Unlike the other cached values, the holder has no key: it is created with
        // ouc.j(Boolean.FALSE, ...) only when the read-back value equals he2.a_4.a(), and the same
        // instance is reused afterwards, keeping the open or closed state across passes.
        Object object = composer.D();
        he2.a companion = he2.a_4;
        if (object == companion.a()) {
            object = ouc.j(Boolean.FALSE, null, 2, null);
            composer.t(object);
        }
        uo8 expanded = (uo8) object;
        composer.R();
        MeasurementsViewModel vm = this.$vm;
        e1d unitText = this.$unitLabel;
        Modifier.Companion modifier = Modifier.Companion;
        ba.a alignment = ba.a_4;
        // An outer box aligned by o() holds a row aligned by l(); the row carries the label text,
        // a uwc.h(8) gap and the button.
        m48 boxPolicy = rb0.g(alignment.o(), false);
        int boxHash = qd2.a(composer, 0);
        rf2 boxLocals = composer.r();
        Modifier boxModifier = ComposedModifierKt.e(composer, modifier);
        ge2.a node = ge2.m0;
        ke5 boxFactory = node.a();
        // As in the column of MeasurementsScreen, a null k() leads to qd2.c() before G() or s()
        // runs.
        if (composer.k() == null) {
            qd2.c();
        }
        composer.J();
        if (composer.g()) {
            composer.G(boxFactory);
        } else {
            composer.s();
        }
        he2 boxUpdater = lfe.a(composer);
        lfe.c(boxUpdater, boxPolicy, node.e());
        lfe.c(boxUpdater, boxLocals, node.g());
        af5 setBoxHash = node.b();
        // The box hash is rewritten only when g() is true or the stored value differs from
        // boxHash.
        if (boxUpdater.g() || !gi6.c(boxUpdater.D(), boxHash)) {
            boxUpdater.t(boxHash);
            boxUpdater.y(boxHash, setBoxHash);
        }
        lfe.c(boxUpdater, boxModifier, node.f());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        m48 rowPolicy = qrb.b(zo.a.g(), alignment.l(), composer, 0);
        int rowHash = qd2.a(composer, 0);
        rf2 rowLocals = composer.r();
        Modifier rowModifier = ComposedModifierKt.e(composer, modifier);
        ke5 rowFactory = node.a();
        if (composer.k() == null) {
            qd2.c();
        }
        composer.J();
        if (composer.g()) {
            composer.G(rowFactory);
        } else {
            composer.s();
        }
        he2 rowUpdater = lfe.a(composer);
        lfe.c(rowUpdater, rowPolicy, node.e());
        lfe.c(rowUpdater, rowLocals, node.g());
        af5 setRowHash = node.b();
        if (rowUpdater.g() || !gi6.c(rowUpdater.D(), rowHash)) {
            rowUpdater.t(rowHash);
            rowUpdater.y(rowHash, setRowHash);
        }
        lfe.c(rowUpdater, rowModifier, node.f());
        trb rowScope = trb.a;
        // The text is read through accessUnitLabel on each pass; the color comes from uu1.S().
        TextComponents2.body1(null, MeasurementsScreenKt.accessUnitLabel(unitText), null, null, null, uu1.S(), 0, 0, composer, 0, 221);
        uwc.h(p04.j(8), composer, 6);
        Modifier buttonModifier = PaddingKt.i(androidx.compose.foundation.layout.g.r(modifier,
                p04.j(24)), p04.j(0));
        composer.X(934893833);
        Object cachedExpand = composer.D();
        // Cached with no key because it captures only expanded, whose instance never changes once
        // stored.
        if (cachedExpand == companion.a()) {
            cachedExpand = (ke5) () -> expand(expanded);
            composer.t(cachedExpand);
        }
        ke5 onExpand = (ke5) cachedExpand;
        composer.R();
        KnitPlainTextButtonKt.KnitPlainTextButton(onExpand, buttonModifier, false, null, s22.a_4.a(), composer, 24630, 12);
        composer.w();
        long dropdownColor = j38.a.a(composer, j38.b).n();
        // showMenu is the holder's value at this point; expand and collapse write to that same
        // holder.
        boolean showMenu = isExpanded(expanded);
        KnitDropdownItem.Companion itemFactory = KnitDropdownItem.Companion;
        String metricTitle = m7d.d(R.string.Metric, composer, 6);
        composer.X(1608757231);
        // Keyed on F(vm), so the metric item always calls the current view model; the american
        // item below follows the same rule.
        boolean metricInvalid = composer.F(vm);
        Object cachedMetric = composer.D();
        if (metricInvalid || cachedMetric == companion.a()) {
            cachedMetric = (ke5) () -> selectMetric(vm);
            composer.t(cachedMetric);
        }
        ke5 onMetric = (ke5) cachedMetric;
        composer.R();
        KnitDropdownItem metricItem = itemFactory.standard(metricTitle, null, 0L, false, onMetric, false, null, null, composer, 100663296, 238);
        String americanTitle = m7d.d(R.string.American, composer, 6);
        composer.X(1608765937);
        boolean americanInvalid = composer.F(vm);
        Object cachedAmerican = composer.D();
        if (americanInvalid || cachedAmerican == companion.a()) {
            cachedAmerican = (ke5) () -> selectAmerican(vm);
            composer.t(cachedAmerican);
        }
        // Dropdown order is metric first, then american, matching the order of the segmented
        // buttons.
        KnitDropdownItem[] items = new KnitDropdownItem[2];
        ke5 onAmerican = (ke5) cachedAmerican;
        composer.R();
        items[0] = metricItem;
        items[1] = itemFactory.standard(americanTitle, null, 0L, false, onAmerican, false, null, null, composer, 100663296, 238);
        List itemList = du1.q(items);
        composer.X(1608749227);
        Object cachedDismiss = composer.D();
        // Cached with no key like the expand lambda, since it too captures only expanded.
        if (cachedDismiss == companion.a()) {
            cachedDismiss = (ke5) () -> collapse(expanded);
            composer.t(cachedDismiss);
        }
        ke5 onDismiss = (ke5) cachedDismiss;
        composer.R();
        // Visibility comes from showMenu and the color from the theme's n(); onDismiss is the only
        // path here that sets expanded back to false.
        KnitDropdownKt.KnitDropdown(null, showMenu, itemList, 0L, dropdownColor, onDismiss, composer,
                KnitDropdownItem.$stable << 6 | 0x30000, 9);
        composer.w();
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object composer, Object n) {
        this.invoke((he2) composer, ((Number) n).intValue());
        return sde.a;
    }
}
