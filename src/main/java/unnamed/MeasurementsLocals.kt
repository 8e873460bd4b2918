package unnamed

/** LocalMeasurementsState for the Java files that call it through this name. */
object MeasurementsLocals {
    @JvmStatic fun getLocalMeasurements() = LocalMeasurementsState
}
