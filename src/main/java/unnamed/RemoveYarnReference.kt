/*
 * Wraps the view model's removeYarn as a (LegacyProjectYarn) -> Unit value; invoking it forwards
 * the yarn unchanged.
 */
package unnamed

import no.velmetia.knit.models.LegacyProjectYarn
import kotlin.Unit

class RemoveYarnReference(private val receiver: KnittingProjectViewModel) : (LegacyProjectYarn) -> Unit {
    override fun invoke(p0: LegacyProjectYarn) {
        callRemoveYarn(p0)
    }

    fun callRemoveYarn(p0: LegacyProjectYarn) = receiver.removeYarn(p0)
}
