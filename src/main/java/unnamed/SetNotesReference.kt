/*
 * Wraps setProjectNotes as a (String) -> Unit, passing each string through unchanged.
 */
package unnamed

import kotlin.Unit

class SetNotesReference(private val receiver: KnittingProjectViewModel) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.setProjectNotes(p0)
    }
}
