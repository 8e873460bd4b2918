package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.activities.signInWithFirebaseCredential
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.NeedleDto
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.Unit

@RunWith(RobolectricTestRunner::class)
class ProfileAccountTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // The preferences store outlives the test in this process: the units go back to the defaults.
    // The main thread then runs what the test left it (a state write posts Compose's snapshot
    // notice there): Robolectric drops pending messages between tests, which would leave Compose's
    // process-wide AndroidUiDispatcher waiting for it for good, and later screens' paging stalled.
    @After
    fun resetUnits() {
        runBlocking { UserPreferencesStore(app).setMeasurementSettings(MeasurementsState.default()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A Google ID token as the sign-in flow hands it to Firebase: only its payload is read.
    private fun googleIdToken(uid: String, email: String): String {
        val payload = """{"sub":"$uid","email":"$email"}"""
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".sig"
    }

    private fun signIn(uid: String) = runBlocking {
        signInWithFirebaseCredential(GoogleAuthProvider.getCredential(googleIdToken(uid, "$uid@example.com"), null)) { result ->
            UserSession.setUser(UserState(result.user.uid, result.user.email, null))
        }
    }

    // View models save on the main thread: let it run until the saved value shows.
    private fun <T> awaitSaved(read: suspend () -> T, saved: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (saved(value)) return value
            Thread.sleep(10)
        }
        return runBlocking { read() }
    }

    @Test
    fun signingInWithGoogleGivesTheUserToTheAppAndANewKnitterIsAskedForANickname() {
        signIn("knitter-new")

        assertEquals("knitter-new", UserSession.user.value?.uid)
        assertEquals("knitter-new", FirebaseAuth.getInstance().currentUser?.uid)
        assertFalse(UserSession.loading.value)
        // No profile yet: the host reports it missing and onboarding asks for the nickname.
        val onboarding = OnboardingViewModel(app)
        if (runBlocking { KnitterProfileRepository.getProfile("knitter-new") }?.displayName.isNullOrBlank()) {
            onboarding.onProfileMissing()
        }
        assertEquals(OnboardingState.ShowEnterNickName, onboarding.uiState.value)
    }

    @Test
    fun withNobodySignedInNoNicknameIsSaved() = runBlocking {
        signIn("knitter-gone")
        AuthSession.clear()

        NicknameRepository.setDisplayName(UserSession, "Nobody")

        assertNull(KnitterProfileRepository.getProfile("knitter-gone"))
    }

    @Test
    fun completingOnboardingShowsNothingMoreAndMarksTheFirstRunDone() {
        val onboarding = OnboardingViewModel(app)
        onboarding.onProfileComplete()
        assertEquals(OnboardingState.ShowBuySubscription, onboarding.uiState.value)

        onboarding.completeOnboarding()

        assertEquals(OnboardingState.Empty, onboarding.uiState.value)
        assertFalse(awaitSaved({ UserPreferencesStore(app).isFirstRun() }) { !it })
    }

    @Test
    fun deletingTheAccountRemovesTheKnittersPatternRecordsAndSignsThemOut() {
        signIn("knitter-leaving")
        val index = FirebaseFirestore.getInstance().collection("Users").document("knitter-leaving")
            .collection("Patterns").document("INDEX")
        runBlocking { index.set(mapOf("patterns" to listOf("p1"))).await() }
        val viewModel = DeleteAccountViewModel()

        viewModel.deleteAccount(app, FirebaseAuth.getInstance().currentUser)

        assertEquals(UIState.Success(Unit), awaitSaved({ viewModel.state.value }) { it is UIState.Success })
        assertFalse(runBlocking { index.get().await() }.exists())
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The screen's caller forgets the session next; so does the test, for the others.
        AuthSession.clear()
    }

    @Test
    fun withNobodySignedInDeletingTheAccountIsAnError() {
        val viewModel = DeleteAccountViewModel()

        viewModel.deleteAccount(app, null)

        assertTrue(viewModel.state.value is UIState.Error)
    }

    // A 4 mm circular needle as the stash shows it in the given units.
    private fun shownNeedleSize(units: MeasurementsState): String {
        val needle = NeedleMappers.toNeedle(NeedleDto(id = "n1", type = NeedleType.circular, sizes = listOf(4.0)), units, emptyList(), emptyList())
        return MeasurementUnitsKt.formatNeedleSizeFor(needle, app, units.measurementSystemFor(MeasurementType.needleSize))
    }

    @Test
    fun aUnitChosenOnTheMeasurementsScreenChangesTheNeedleSizesShownAndTheOverallChoiceResetsTheOthers() {
        val viewModel = MeasurementsViewModel(app)
        val store = UserPreferencesStore(app)
        val metricSize = shownNeedleSize(runBlocking { store.getMeasurementSettings() })

        viewModel.setMeasurementSystem(MeasurementType.needleSize, MeasurementSystem.american)
        val units = awaitSaved({ store.getMeasurementSettings() }) { it.measurementSystemFor(MeasurementType.needleSize) == MeasurementSystem.american }
        val millimetres = " " + app.getString(R.string.MillimeterAbbreviation)
        assertTrue(metricSize.endsWith(millimetres))
        assertFalse(shownNeedleSize(units).endsWith(millimetres))
        assertEquals(MeasurementSystem.american, units.measurementSystemFor(MeasurementType.needleSize))
        assertEquals(MeasurementSystem.metric, units.measurementSystemFor(MeasurementType.yarnLength))

        viewModel.setOverallMeasurementSystem(MeasurementSystem.american)
        val overall = awaitSaved({ store.getMeasurementSettings() }) { it.overrallMeasurementSystem == MeasurementSystem.american }
        assertEquals(MeasurementSystem.american, overall.measurementSystemFor(MeasurementType.yarnLength))
    }
}
