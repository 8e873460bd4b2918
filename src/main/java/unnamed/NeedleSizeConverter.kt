package unnamed

import no.velmetia.knit.domain.MeasurementSystem

/** Stored (metric) amounts shown in the user's system; the work is MeasurementUnitsKt's. */
object NeedleSizeConverter {
    fun lengthForSystem(value: Double, system: MeasurementSystem): Double =
        MeasurementUnitsKt.lengthForSystem(value, system)
}
