/*
 * Suspends only to call hide on the given action handler.
 */
package unnamed

suspend fun delayedStartCoroutine(handler: ActionHandler) {
    handler.hide()
}
