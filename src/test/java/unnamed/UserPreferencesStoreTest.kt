/*
 * Checks that UserPreferencesStore gives MeasurementsState.default() when nothing is saved. After
 * only a yarnLength unit is saved, a new store must read american for yarnLength and metric for
 * needleSize.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPreferencesStoreTest {
    // The preferences store outlives the test in this process: the units go back to the defaults.
    @After
    fun resetUnits() = runBlocking { UserPreferencesStore(ApplicationProvider.getApplicationContext()).setMeasurementSettings(MeasurementsState.default()) }

    @Test
    fun unitsAreMetricUntilSetThenEachKindFollowsItsOwnOrTheOverallSystem() = runBlocking {
        val store = UserPreferencesStore(ApplicationProvider.getApplicationContext())
        assertEquals(MeasurementsState.default(), store.getMeasurementSettings())

        // The map holds yarnLength alone, so needleSize is checked with no unit of its own saved.
        store.setMeasurementSettings(MeasurementsState(measurementSystems = mapOf(MeasurementType.yarnLength to MeasurementSystem.american)))

        // A second store object does the read, not the one that wrote.
        val units = UserPreferencesStore(ApplicationProvider.getApplicationContext()).getMeasurementSettings()
        assertEquals(MeasurementSystem.american, units.measurementSystemFor(MeasurementType.yarnLength))
        assertEquals(MeasurementSystem.metric, units.measurementSystemFor(MeasurementType.needleSize))
    }
}
