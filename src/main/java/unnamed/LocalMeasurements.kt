package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The user's units for the screens below the app root, which provides them from
 * UserPreferencesStore; metric for everything where nothing provides them.
 */
val LocalMeasurementsState: ProvidableCompositionLocal<MeasurementsState> =
    compositionLocalOf { MeasurementsState.default() }

// The same local under the other names the screens read it by.
val LocalMeasurements: ProvidableCompositionLocal<MeasurementsState> get() = LocalMeasurementsState
val LocalMeasurementSettings: ProvidableCompositionLocal<MeasurementsState> get() = LocalMeasurementsState
val LocalMeasurementProfile: ProvidableCompositionLocal<MeasurementsState> get() = LocalMeasurementsState
