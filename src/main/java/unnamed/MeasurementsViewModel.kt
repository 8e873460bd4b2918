package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.screens.profile.measurements.MeasurementType

/**
 * The measurement units screen's choices, saved in UserPreferencesStore; the app root provides
 * them to every screen as LocalMeasurementsState.
 */
class MeasurementsViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = UserPreferencesStore(application)

    /** Sets the system of one kind of measurement; the other kinds keep theirs. */
    fun setMeasurementSystem(type: MeasurementType, system: MeasurementSystem) {
        viewModelScope.launch {
            val settings = preferences.getMeasurementSettings()
            preferences.setMeasurementSettings(
                settings.copy(measurementSystems = settings.measurementSystems + (type to system))
            )
        }
    }

    /** Sets the overall system; every kind follows it again, dropping its own choice. */
    fun setOverallMeasurementSystem(system: MeasurementSystem) {
        viewModelScope.launch {
            preferences.setMeasurementSettings(MeasurementsState(overrallMeasurementSystem = system))
        }
    }
}
