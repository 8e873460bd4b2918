/*
 * Supplies the option text for the needle-size segmented button. A single Instance built in the
 * static block maps metric to one string resource and every other system to another, resolved
 * through m7d.d.
 */
package unnamed;

import no.velmetia.knit.domain.MeasurementSystem;

public final class NeedleSizeSystemLabel implements cf5 {
    public static final NeedleSizeSystemLabel Instance;

    public final String invoke(MeasurementSystem system, he2 composer, int n) {
        String string;
        gi6.h(system, "value");
        composer.X(-1551893644);
        if (oe2.H()) {
            oe2.P(-1551893644, n, -1, "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeasurementsScreen.kt:158)");
        }
        // Only metric selects the first resource, so american and any later constant share the
        // second. The X and R() calls are nested: one pair per branch inside the pair around the
        // whole body.
        if (system == MeasurementSystem.metric) {
            composer.X(-1665017362);
            string = m7d.d(2131886467, composer, 6);
            composer.R();
        } else {
            composer.X(-1664896586);
            string = m7d.d(2131886813, composer, 6);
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
        NeedleSizeSystemLabel needleSizeSystemLabel;
        Instance = needleSizeSystemLabel = new NeedleSizeSystemLabel();
    }
}
