/*
 * Suspends only to call show on the given action handler.
 */
package unnamed

suspend fun waitForLoadCoroutine(handler: ActionHandler) {
    handler.show()
}
