/*
 * Runs a block and logs any Throwable it throws instead of rethrowing it.
 */
package no.velmetia.knit.exceptions

import unnamed.Logger

inline fun catchAndLog(inner: () -> Unit) {
    try {
        inner()
    } catch (t: Throwable) {
        Logger.d(t)
    }
}
