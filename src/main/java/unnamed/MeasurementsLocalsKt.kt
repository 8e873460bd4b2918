@file:JvmName("MeasurementsLocalsKt")

package unnamed

// LocalMeasurementsState for the Java files that call it through this facade.
@get:JvmName("getLocalMeasurements")
val measurementsLocalsFacade get() = LocalMeasurementsState
