/*
 * Renders the yarn-length choice as a segmented button offering metric and american. The
 * highlighted option is read for MeasurementType.yarnLength, the text comes from
 * YarnLengthSystemLabel.Instance, and a pick calls setMeasurementSystem on the view model for
 * yarnLength. YarnSection builds it as the section's second item.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.Modifier;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;

public final class YarnLengthOptions implements af5 {
    public final MeasurementsState $measurementsState;
    public final MeasurementsViewModel $vm;

    public YarnLengthOptions(MeasurementsState measurementsState, MeasurementsViewModel measurementsViewModel) {
        this.$measurementsState = measurementsState;
        this.$vm = measurementsViewModel;
    }

    public static sde selectSystemLambda(MeasurementsViewModel vm, MeasurementSystem system) {
        return selectSystem(vm, system);
    }

    /**
     * Always writes the yarnLength setting; only the passed system changes between calls.
     */
    private static final sde selectSystem(MeasurementsViewModel vm, MeasurementSystem value) {
        gi6.h(value, "value");
        vm.setMeasurementSystem(MeasurementType.yarnLength, value);
        return sde.a;
    }

    public final void invoke(he2 composer, int n) {
        if ((n & 3) == 2 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(1040025243, n, -1, "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeasurementsScreen.kt:133)");
        }
        Modifier modifier = androidx.compose.foundation.layout.g.v(Modifier.Companion, p04.j(116));
        // Metric is listed first and american second, and this list fixes the order on screen.
        List systems = du1.q(new MeasurementSystem[]{MeasurementSystem.metric, MeasurementSystem.american});
        YarnLengthSystemLabel label = YarnLengthSystemLabel.Instance;
        MeasurementSystem selected = MeasurementStateKt.getMeasurementSystem(this.$measurementsState, MeasurementType.yarnLength);
        composer.X(-351599402);
        // Keyed on F($vm): the stored lambda is reused until the view model instance changes or
        // the slot is empty.
        boolean invalid = composer.F(this.$vm);
        MeasurementsViewModel vm = this.$vm;
        Object cached = composer.D();
        if (invalid || cached == he2.a_4.a()) {
            cached = (me5) system -> selectSystemLambda(vm, (MeasurementSystem) system);
            composer.t(cached);
        }
        me5 onSelected = (me5) cached;
        composer.R();
        SegmentedButtonKt.SegmentedButton((androidx.compose.ui.e) modifier, systems, label, selected, onSelected, j38.a.a(composer, j38.b).n(), composer, 54, 0);
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object o, Object n) {
        this.invoke((he2) o, ((Number) n).intValue());
        return sde.a;
    }
}
