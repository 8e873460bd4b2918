/*
 * Drives editing of how much of a yarn a project uses. updateYarnQuantity parses the entered
 * amount and checks stock through the injected YarnRepository unless told to skip. It stores the
 * amount and reports Loading, then Success or Error, on yarn. state holds the last ProjectYarn
 * given to saveProjectYarn and replays it to new collectors, while clearState and saveProjectYarn
 * reset yarn to Empty.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.NotEnoughYarn
import no.velmetia.knit.exceptions.UpdateYarnQuantityFailed
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.QuantityUnit
import no.velmetia.knit.models.yarn.YarnQuantity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class YarnQuantityViewModel : ViewModel(), KoinComponent {
    private val repository: YarnRepository by inject()
    /**
     * replay = 1 keeps the latest ProjectYarn, so a collector that subscribes later still receives
     * it.
     */
    private val mutableState = MutableSharedFlow<ProjectYarn>(replay = 1)
    val state: SharedFlow<ProjectYarn> = mutableState
    /**
     * With no replay, a result emitted while nothing collects is not kept.
     */
    private val mutableYarn = MutableSharedFlow<UIState<YarnQuantity>>()
    val yarn: SharedFlow<UIState<YarnQuantity>> = mutableYarn

    fun updateYarnQuantity(
        userId: String,
        projectYarn: ProjectYarn,
        quantity: String,
        skipCheck: Boolean,
        measurementsState: MeasurementsState,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableYarn.emit(UIState.Loading)
            try {
                // Quantities not given in grams are converted using the grams per skein
                val grams = if (projectYarn.yarnQuantity.unit != QuantityUnit.gram) {
                    projectYarn.yarnQuantity.copy(
                        value = toDoubleValue(projectYarn.yarnQuantity.value) * projectYarn.yarnGramsPerSkein,
                        unit = QuantityUnit.gram
                    )
                } else {
                    projectYarn.yarnQuantity
                }
                // The new quantity keeps the gram unit set above but takes the typed value, so "
                // 150 " becomes 150.0; text that is not a number throws and lands in the catch
                // below.
                val newQuantity = grams.copy(value = quantity.trim().toDouble())
                // When skipCheck is true the repository is not asked about stock.
                if (skipCheck || repository.hasAvailableYarn(
                        userId,
                        projectYarn.yarnId.value,
                        newQuantity,
                        measurementsState
                    )
                ) {
                    // The update uses the same measurementsState as the availability check. A
                    // project yarn not stored yet (the new project form) has no document: the form
                    // keeps it, saved with the project.
                    if (projectYarn.id.isNotBlank()) repository.updateProjectYarnQuantity(userId, projectYarn, newQuantity, measurementsState)
                    mutableYarn.emit(UIState.Success(newQuantity))
                } else {
                    mutableYarn.emit(UIState.Error(NotEnoughYarn()))
                }
            } catch (ex: Exception) {
                Timber.d(ex)
                mutableYarn.emit(UIState.Error(UpdateYarnQuantityFailed(ex)))
            }
        }
    }

    fun clearState() {
        viewModelScope.launch {
            mutableYarn.emit(UIState.Empty)
        }
    }

    fun saveProjectYarn(projectYarn: ProjectYarn) {
        viewModelScope.launch {
            // Empty is emitted before the new ProjectYarn, so an observer of yarn drops the
            // earlier result first.
            mutableYarn.emit(UIState.Empty)
            mutableState.emit(projectYarn)
        }
    }
}
