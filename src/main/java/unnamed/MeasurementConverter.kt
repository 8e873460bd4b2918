package unnamed

import no.velmetia.knit.domain.MeasurementSystem

/** Skein weights between the systems, from ShoeSizeConverter's table (exact keys only). */
object MeasurementConverter {
    fun convertMeasurement(fromSystem: MeasurementSystem, measurement: Double): Double =
        ShoeSizeConverter.INSTANCE.convertMeasurement(fromSystem, measurement)
}
