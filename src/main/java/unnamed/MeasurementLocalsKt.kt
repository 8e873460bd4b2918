@file:JvmName("MeasurementLocalsKt")

package unnamed

// LocalMeasurementsState for the Java files that call it through this facade.
@get:JvmName("getLocalMeasurementsState")
val measurementLocalsFacade get() = LocalMeasurementsState
