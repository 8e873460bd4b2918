/*
 * Supplies the option text for the yarn-amount segmented button. One Instance created in the
 * static block returns one string resource for metric and another for every other system, looked
 * up with m7d.d.
 */
package unnamed;

import no.velmetia.knit.domain.MeasurementSystem;

public final class YarnAmountSystemLabel implements cf5 {
    public static final YarnAmountSystemLabel Instance;

    public final String invoke(MeasurementSystem system, he2 composer, int n) {
        String string;
        gi6.h(system, "value");
        composer.X(207466227);
        if (oe2.H()) {
            oe2.P(207466227, n, -1, "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeasurementsScreen.kt:119)");
        }
        // Metric takes the first resource; american and any other value take the second. Each
        // branch has its own X key closed by R(), inside the X/R() pair around the whole body.
        if (system == MeasurementSystem.metric) {
            composer.X(-1667218796);
            string = m7d.d(2131886372, composer, 6);
            composer.R();
        } else {
            composer.X(-1667103693);
            string = m7d.d(2131886591, composer, 6);
            composer.R();
        }
        if (oe2.H()) {
            oe2.O();
        }
        composer.R();
        return string;
    }

    @Override
    public Object invoke(Object object, Object n, Object object2) {
        return this.invoke((MeasurementSystem) object, (he2) n, ((Number) object2).intValue());
    }

    static {
        YarnAmountSystemLabel yarnAmountSystemLabel;
        Instance = yarnAmountSystemLabel = new YarnAmountSystemLabel();
    }
}
