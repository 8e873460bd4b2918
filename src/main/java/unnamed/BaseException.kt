package unnamed

/**
 * Base of the app's own runtime exceptions: a message, the cause and an optional extra value
 * (WrappedException passes null).
 */
open class BaseException(
    message: String?,
    cause: Throwable?,
    val extra: Any?,
) : RuntimeException(message, cause)
