/*
 * Wraps the view model's removeNeedle as a (KnittingNeedle) -> Unit value; invoking it forwards
 * the needle unchanged.
 */
package unnamed

import no.velmetia.knit.models.KnittingNeedle
import kotlin.Unit

class RemoveNeedleReference(private val receiver: KnittingProjectViewModel) : (KnittingNeedle) -> Unit {
    override fun invoke(p0: KnittingNeedle) {
        callRemoveNeedle(p0)
    }

    fun callRemoveNeedle(p0: KnittingNeedle) = receiver.removeNeedle(p0)
}
