/*
 * Singleton navigation destination for the "profile/measurements" route, labelled with the
 * UnitOfMeasurement string and the measurements icon.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class MeasurementsDestination extends Destination {
    public static final MeasurementsDestination INSTANCE;

    static {
        INSTANCE = new MeasurementsDestination();
    }

    public MeasurementsDestination() {
        super("profile/measurements", R.string.UnitOfMeasurement, Integer.valueOf(R.drawable.ic_measurements), null, 8, null);
    }
}
