@file:JvmName("MeasurementsLocalKt")

package unnamed

// LocalMeasurementsState for the Java files that call it through this facade.
@get:JvmName("getLocalMeasurements")
val measurementsLocalFacade get() = LocalMeasurementsState
