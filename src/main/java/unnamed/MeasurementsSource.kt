package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The user's units as UserPreferencesStore holds them now, for code outside composition. */
object MeasurementsSource : KoinComponent {
    suspend fun load(): MeasurementsState = get<UserPreferencesStore>().getMeasurementSettings()

    // The same read under the other names the view models use.
    suspend fun current(): MeasurementsState = load()
    suspend fun measure(): MeasurementsState = load()
    suspend fun measurements(): MeasurementsState = load()
    suspend fun getMeasurementsState(): MeasurementsState = load()
}

/** MeasurementsSource under the name the yarn editor uses. */
object MeasurementsStateProvider {
    suspend fun current(): MeasurementsState = MeasurementsSource.load()
}
