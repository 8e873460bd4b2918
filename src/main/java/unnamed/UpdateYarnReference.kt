/*
 * Wraps updateLegacyYarn as a (LegacyProjectYarn) -> Unit; invoke and callUpdateYarn both forward
 * the yarn to it.
 */
package unnamed

import no.velmetia.knit.models.LegacyProjectYarn
import kotlin.Unit

class UpdateYarnReference(private val receiver: KnittingProjectViewModel) : (LegacyProjectYarn) -> Unit {
    override fun invoke(p0: LegacyProjectYarn) {
        callUpdateYarn(p0)
    }

    fun callUpdateYarn(p0: LegacyProjectYarn) = receiver.updateLegacyYarn(p0)
}
