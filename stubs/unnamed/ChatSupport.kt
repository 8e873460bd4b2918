// Stand-in for the support chat, Intercom's messenger: its server cannot be had here and KnitApp's
// Intercom keys are placeholders, so the served Intercom never starts and Intercom.client() throws.
// Opening the chat is logged; no messenger shows.
package unnamed

/** Support chat in the Intercom messenger, which KnitApp initialises. */
object ChatSupport {
    fun show() {
        Logger2.debug("💬 Support chat opened")
    }
}
