package unnamed

import timber.log.Timber

/**
 * The app's logger: every call goes to Timber at the level its name says. Crashlytics reports are
 * the callers' own calls. The same logger is reached as Logger2, AppLog and AppLogger, and through
 * the spellings the decompiled files use (INSTANCE, instance, logger, Companion, a).
 */
open class Logger {
    fun d(message: String) = Timber.d(message)
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(message: String) = Timber.d(message)
    fun debug(t: Throwable?) = Timber.d(t)
    fun log(message: String) = Timber.d(message)
    fun log(message: String, t: Throwable?) = Timber.d(t, message)
    fun info(message: String) = Timber.i(message)
    fun i(message: String) = Timber.i(message)
    fun w(t: Throwable?, message: String) = Timber.w(t, message)
    fun warn(message: String) = Timber.w(message)
    fun warn(t: Throwable?, message: String? = null) = Timber.w(t, message)
    fun warning(message: String) = Timber.w(message)
    fun warning(t: Throwable?, message: String? = null) = Timber.w(t, message)
    fun warnError(t: Throwable?, message: String) = Timber.w(t, message)
    fun warnException(t: Throwable?, message: String) = Timber.w(t, message)
    fun e(t: Throwable?, message: String) = Timber.e(t, message)
    fun error(message: String) = Timber.e(message)
    @JvmOverloads fun error(t: Throwable?, message: String? = null) = Timber.e(t, message)
    fun severe(message: String) = Timber.e(message)
    fun exception(t: Throwable?, message: String) = Timber.e(t, message)
    fun logError(message: String?) = Timber.e(message)
    fun logError(t: Throwable?, message: String? = null) = Timber.e(t, message)
    fun logException(t: Throwable?) = Timber.e(t)
    fun k(t: Throwable?) = Timber.e(t)

    companion object INSTANCE : Logger() {
        @JvmField val logger: Logger = this
    }
}

typealias AppLog = Logger
typealias Log = Logger
typealias AppLogger = Logger

/** Logger under its other name. */
class Logger2 {
    open class a : Logger()

    companion object : a() {
        @JvmField val INSTANCE: Logger = this
        @JvmField val instance: Logger = this
        @JvmField val logger: Logger = this
        @JvmField val a: a = this
    }
}
