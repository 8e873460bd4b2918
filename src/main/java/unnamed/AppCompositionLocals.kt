@file:JvmName("AppCompositionLocals")

package unnamed

// LocalMeasurementsState under the name the projects graph reads it by.
@get:JvmName("getLocalHostState")
val appLocalHostState get() = LocalMeasurementsState
