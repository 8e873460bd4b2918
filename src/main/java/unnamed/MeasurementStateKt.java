package unnamed;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;

/** The measurement system lookup (MeasurementsState.measurementSystemFor) under the file name and spellings the Java files call. */
public final class MeasurementStateKt {
    private MeasurementStateKt() {}

    public static MeasurementSystem measurementSystemFor(MeasurementsState state, MeasurementType type) {
        return state.measurementSystemFor(type);
    }

    public static MeasurementSystem getMeasurementSystem(MeasurementsState state, MeasurementType type) {
        return state.measurementSystemFor(type);
    }

    public static MeasurementSystem systemFor(MeasurementsState state, MeasurementType type) {
        return state.measurementSystemFor(type);
    }
}
