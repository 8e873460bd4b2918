package unnamed

import androidx.compose.runtime.Composable
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.screens.profile.measurements.MeasurementType

/**
 * The user's units: one measurement system overall, and a system for each kind of measurement the
 * user set on its own; any other kind follows the overall one. UserPreferencesStore keeps it as
 * JSON.
 */
data class MeasurementsState(
    val overrallMeasurementSystem: MeasurementSystem = MeasurementSystem.metric,
    val measurementSystems: Map<MeasurementType, MeasurementSystem> = emptyMap(),
) {
    fun measurementSystemFor(type: MeasurementType): MeasurementSystem =
        measurementSystems[type] ?: overrallMeasurementSystem

    // The same lookup under the names the other files use.
    fun getMeasurementSystem(type: MeasurementType): MeasurementSystem = measurementSystemFor(type)
    fun measurementSystem(type: MeasurementType): MeasurementSystem = measurementSystemFor(type)
    fun measurementFor(type: MeasurementType): MeasurementSystem = measurementSystemFor(type)

    companion object {
        /** Metric for everything, until the user picks otherwise. */
        fun default(): MeasurementsState = MeasurementsState()

        /** The units the screen around the caller is drawn with. */
        val current: MeasurementsState
            @Composable get() = LocalMeasurementsState.current
    }
}

/** The lookup as the Java files call it (MeasurementsStateKt.measurementSystemFor). */
fun measurementSystemFor(measurementsState: MeasurementsState, type: MeasurementType): MeasurementSystem =
    measurementsState.measurementSystemFor(type)
