/*
 * Wraps selectNeedle as a (KnittingNeedle) -> Unit; invoke and callUpdateNeedle both forward the
 * needle to it.
 */
package unnamed

import no.velmetia.knit.models.KnittingNeedle
import kotlin.Unit

class UpdateNeedleReference(private val receiver: KnittingProjectViewModel) : (KnittingNeedle) -> Unit {
    override fun invoke(p0: KnittingNeedle) {
        callUpdateNeedle(p0)
    }

    fun callUpdateNeedle(p0: KnittingNeedle) = receiver.selectNeedle(p0)
}
