/*
 * Seeds the user's stash with a circular needle and a yarn, then has the view model create an
 * active project and pumps the main looper until the project has an id and is being edited. It
 * composes the screen online under a StateRestorationTester and walks the yarn and needle pickers,
 * emulating a restore partway through. Finally it saves the screen and reads the project, its
 * needles and its yarns back from Firestore and the repositories.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The new project screen as the projects graph composes it on its create route, over the view
// model the overview reset to a fresh active project: a title typed, a needle and a yarn chosen
// from the stash and saved are stored.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class NewProjectScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A random id per test keeps this user's stash and projects separate from earlier runs in the
     * same store.
     */
    private val userId = "new-project-" + UUID.randomUUID()

    @Before
    fun signIn() = signInKnitter(userId)

    @After
    fun signOut() {
        signOutKnitter()
        // Lets whatever the sign-out posted to the main looper run before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTitleANeedleAndAYarnFromTheStashAreStoredForTheKnitter() {
        // Starts WorkManager anew for this test's application before anything that could reach it
        // runs.
        ManifestWorkManager.start()
        val measurements = runBlocking { MeasurementsSource.load() }
        // The block's value is the result of its last call, saveYarn; the final assertion expects
        // that yarn's id on the project.
        val yarn = runBlocking {
            NeedleRepository.addNeedle(userId, Needle(name = "Bamboo", type = NeedleType.circular, sizes = listOf("4.0"), quantity = 2), measurements)
            YarnRepository().saveYarn(userId, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), measurements)
        }
        val viewModel = KnittingProjectViewModel()
        // createProject runs on the view model's coroutines, so its result only shows up once the
        // main looper is pumped.
        viewModel.createProject(KnittingProjectState.active)
        runMainUntil { viewModel.state.value.project.id.isNotBlank() && viewModel.state.value.isEditing }
        // Captured now so that the stored project can be read back by id after the screen saves
        // it.
        val projectId = viewModel.state.value.project.id
        var created = false
        // The tester allows a later emulated save and restore of instance state, while the view
        // model, created outside the composition, stays the same object.
        val restoration = StateRestorationTester(compose)
        restoration.setContent {
            // Provided as Available, so the screen sees the device as online.
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                // The fourth callback sets created, which the test waits for after the final Save;
                // the last one runs the action it is handed at once.
                NewProjectScreen({}, {}, {}, { created = true }, { _, _ -> }, YarnEditViewModel(), viewModel, { _, allowed -> allowed() })
            }
        }

        compose.onNodeWithText("Name").performTextInput("Cardigan")
        // The yarn section's Choose from storage lists the stash's yarns; one tapped joins the project.
        compose.onNodeWithText("Choose from storage").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Merino"), 10_000)
        // Runs the node's click action directly instead of injecting a touch at its position.
        compose.onNodeWithText("Merino").performSemanticsAction(SemanticsActions.OnClick)
        // Opened from the project's list, the yarn is still the one on the sheet after the activity is recreated.
        compose.onAllNodesWithText("Merino")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The yarn sheet counts as open once an editable field holds Merino.
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Merino"), 10_000)
        // Saves the composition's restorable state, disposes the composition and recomposes it
        // from the saved state.
        restoration.emulateSavedInstanceStateRestore()
        compose.waitForIdle()
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Merino"), 10_000)
        // onLast takes the last of the Save nodes; the wait below confirms that it closed the yarn
        // sheet.
        compose.onAllNodesWithText("Save").onLast().performClick()
        compose.waitUntilDoesNotExist(hasSetTextAction() and hasText("Merino"), 10_000)
        // Add needles -> Choose from storage -> the needle's type -> the needle -> Add to project.
        compose.onNodeWithText("Add needles").performScrollTo().performClick()
        // onLast, because the yarn section's Choose from storage is on screen as well.
        compose.onAllNodesWithText("Choose from storage").onLast().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Circular needles"), 10_000)
        compose.onNodeWithText("Circular needles").performSemanticsAction(SemanticsActions.OnClick)
        // The type's needles come grouped by length: the group, then the needle.
        compose.waitUntilAtLeastOneExists(hasText("No lengths", substring = true), 10_000)
        compose.onNode(hasText("No lengths", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilAtLeastOneExists(hasText("Bamboo", substring = true), 10_000)
        compose.onNode(hasText("Bamboo", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilAtLeastOneExists(hasText("Add to project"), 10_000)
        compose.onNodeWithText("Add to project").performSemanticsAction(SemanticsActions.OnClick)
        // The needle has to reach the view model's state before the screen's Save is pressed.
        compose.waitUntil(10_000) { viewModel.state.value.projectNeedles.isNotEmpty() }
        // onNodeWithText needs exactly one match, so only the screen's own Save may remain at this
        // point.
        compose.onNodeWithText("Save").performClick()
        // Allows 30 seconds, longer than the other waits, for the whole project save to reach the
        // created callback.
        compose.waitUntil(30_000) { created }

        // Read directly from Users/userId/Projects/projectId and mapped with the model's own
        // projectMapper.
        val stored = runBlocking {
            FirebaseFirestore.getInstance().collection("Users").document(userId)
                .collection("Projects").document(projectId).get().await()
                .let(KnittingProject.Companion::projectMapper)
        }
        assertEquals("Cardigan", stored?.title)
        // After saving through the screen, the project must no longer be a draft.
        assertEquals(false, stored?.draft)
        val needles = runBlocking { NeedleRepository.getProjectNeedles(userId, projectId, measurements) }
        // Exactly one project needle is expected: Bamboo, with quantity 1 and size 4.0.
        assertEquals(listOf(Triple("Bamboo", 1, "4.0")), needles.map { Triple(it.needleName, it.needleQuantity, it.needleSize) })
        val yarns = runBlocking { YarnRepository().getProjectYarnsForProject(userId, projectId, measurements) }
        // The project's single yarn must point to the stash yarn by the id that saveYarn gave it.
        assertEquals(listOf(yarn.id), yarns.map { it.yarnId })
    }
}
