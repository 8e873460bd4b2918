package unnamed

import no.velmetia.knit.domain.MeasurementSystem

/** The needle size tables under the name the domain files use: read from ShoeSizeConverter. */
object NeedleSizeTables {
    fun getImperialSizes(): List<String> = ShoeSizeConverter.INSTANCE.imperialSizes

    fun getMetricSizes(): List<String> = ShoeSizeConverter.INSTANCE.metricSizes

    fun getSizeLabels(forSystem: MeasurementSystem): List<String> =
        ShoeSizeConverter.INSTANCE.getSizeLabels(forSystem)
}
