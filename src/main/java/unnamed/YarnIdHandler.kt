/*
 * Handles a picked yarn id by storing it in selectedYarnId first and then setting
 * yarnDialogVisible to true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import no.velmetia.knit.models.yarn.Yarn
import kotlin.Unit

class YarnIdHandler(
    private val selectedYarnId: MutableState<Yarn.Id?>,
    private val yarnDialogVisible: MutableState<Boolean>,
) : (Yarn.Id) -> Unit {
    override fun invoke(yarnId: Yarn.Id) {
        selectedYarnId.value = yarnId
        yarnDialogVisible.value = true
    }
}
