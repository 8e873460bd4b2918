package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// KnitApp is not in the build yet (README, "Out of the build"): a plain Application hosts the store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesStoreTest {

    // The preferences store lives as long as the test JVM: leave the default units to the next test.
    @After
    fun restoreDefaultUnits() = runBlocking {
        UserPreferencesStore(ApplicationProvider.getApplicationContext()).setMeasurementSettings(MeasurementsState.default())
    }
    @Test
    fun unitsAreMetricUntilSetThenEachKindFollowsItsOwnOrTheOverallSystem() = runBlocking {
        val store = UserPreferencesStore(ApplicationProvider.getApplicationContext())
        assertEquals(MeasurementsState.default(), store.getMeasurementSettings())

        store.setMeasurementSettings(MeasurementsState(measurementSystems = mapOf(MeasurementType.yarnLength to MeasurementSystem.american)))

        val units = UserPreferencesStore(ApplicationProvider.getApplicationContext()).getMeasurementSettings()
        assertEquals(MeasurementSystem.american, units.measurementSystemFor(MeasurementType.yarnLength))
        assertEquals(MeasurementSystem.metric, units.measurementSystemFor(MeasurementType.needleSize))
    }
}
