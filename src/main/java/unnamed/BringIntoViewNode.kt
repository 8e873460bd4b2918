/*
 * Ties this node to one requester at a time: h2 links the current requester, i2 unlinks it, and
 * replaceRequester always unlinks the old one before linking the new one and storing it.
 */
package unnamed

internal class BringIntoViewNode(
    private var requester: BringIntoViewRequester,
) : androidx.compose.ui.e.c() {
    override val c2: Boolean = false

    override fun h2() {
        replaceRequester(requester)
    }

    override fun i2() {
        unregister()
    }

    fun replaceRequester(requester: BringIntoViewRequester) {
        // Unlinking first keeps the previous requester from holding this node. Only
        // BringIntoViewRequesterImpl instances are linked; any other requester is just stored.
        unregister()
        if (requester is BringIntoViewRequesterImpl) {
            requester.c().c(this)
        }
        this.requester = requester
    }

    private fun unregister() {
        val requester = requester
        if (requester is BringIntoViewRequesterImpl) {
            requester.c().u(this)
        }
    }
}
