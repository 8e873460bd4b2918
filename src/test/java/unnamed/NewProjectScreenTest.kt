package unnamed

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The new project screen as the projects graph composes it on its create route, over the view
// model the overview reset to a fresh active project: a title typed and saved is stored.
@RunWith(RobolectricTestRunner::class)
class NewProjectScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val userId = "new-project-" + UUID.randomUUID()

    @Before
    fun signIn() = signInKnitter(userId)

    @After
    fun signOut() {
        signOutKnitter()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTitleTypedAndSavedIsStoredForTheKnitter() {
        ManifestWorkManager.start()
        val viewModel = KnittingProjectViewModel()
        viewModel.createProject(KnittingProjectState.active)
        runMainUntil { viewModel.state.value.project.id.isNotBlank() && viewModel.state.value.isEditing }
        val projectId = viewModel.state.value.project.id
        var created = false
        compose.setContent {
            NewProjectScreen({}, {}, {}, { created = true }, { _, _ -> }, YarnEditViewModel(), viewModel, { _, allowed -> allowed() })
        }

        compose.onNodeWithText("Name").performTextInput("Cardigan")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(30_000) { created }

        val stored = runBlocking {
            FirebaseFirestore.getInstance().collection("Users").document(userId)
                .collection("Projects").document(projectId).get().await()
                .let(KnittingProject.Companion::projectMapper)
        }
        assertEquals("Cardigan", stored?.title)
        assertEquals(false, stored?.draft)
    }
}
