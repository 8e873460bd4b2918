@file:JvmName("LocalMeasurementsStateKt")

package unnamed

// LocalMeasurementsState for the Java files that call it through this facade.
@get:JvmName("getLocalMeasurementsState")
val localMeasurementsStateFacade get() = LocalMeasurementsState
