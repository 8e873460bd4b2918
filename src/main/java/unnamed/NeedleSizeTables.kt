package unnamed

import no.velmetia.knit.domain.MeasurementSystem

// The size tables and conversions under the names the Kotlin files call them by. ShoeSizeConverter
// (the needle size tables) and MeasurementUnitsKt hold them for the Java files.

object NeedleSizeTables {
    fun getImperialSizes(): List<String> = ShoeSizeConverter.INSTANCE.imperialSizes
    fun getMetricSizes(): List<String> = ShoeSizeConverter.INSTANCE.metricSizes
    fun getSizeLabels(forSystem: MeasurementSystem): List<String> = ShoeSizeConverter.INSTANCE.getSizeLabels(forSystem)
}

object MeasurementConverter {
    fun convertMeasurement(fromSystem: MeasurementSystem, measurement: Number): Double =
        ShoeSizeConverter.INSTANCE.convertMeasurement(fromSystem, measurement.toDouble())
}

object NeedleSizeConverter {
    fun lengthForSystem(value: Double, system: MeasurementSystem): Double = MeasurementUnitsKt.lengthForSystem(value, system)
}
