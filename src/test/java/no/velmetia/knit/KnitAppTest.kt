/*
 * Checks that the app Robolectric starts is KnitApp, and that its Koin container hands out a
 * counter list state on the automatic language and a preferences store on the default measurement
 * settings, with no Firebase user signed in.
 */
package no.velmetia.knit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.models.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.CounterListState
import unnamed.MeasurementsState
import unnamed.UserPreferencesStore

// Robolectric creates the app named in the manifest and runs its onCreate before the test.
@RunWith(RobolectricTestRunner::class)
class KnitAppTest {
    @Test
    fun appStartsAndKoinGivesTheScreensTheLanguageTheUnitsAndNoUser() = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is KnitApp)
        // GlobalContext.get() throws if Koin was never started, so getting past it shows KnitApp's
        // onCreate ran its setup.
        val koin = GlobalContext.get()

        assertEquals(Language.AUTO, koin.get<CounterListState>().language)
        assertEquals(MeasurementsState.default(), koin.get<UserPreferencesStore>().getMeasurementSettings())
        assertNull(Firebase.auth.currentUser)
    }
}
