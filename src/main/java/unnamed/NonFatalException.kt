package unnamed

/** Wraps a caught failure that is sent to Crashlytics as a non-fatal report, with what was going on. */
class NonFatalException(message: String, cause: Throwable?) : Exception(message, cause)
