package unnamed

import android.app.Application
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.Language
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

// The projects graph's details destination (AddProjectsNavigation -> ProjectDetailsComposables):
// the project of the route's projectId shows, and back pops the destination and resets the view model.
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class ProjectDetailsTest {
    @get:Rule
    val compose = createComposeRule()

    private val userId = "details-" + UUID.randomUUID()

    @Before
    fun signIn() = signInKnitter(userId)

    @After
    fun signOut() = signOutKnitter()

    private val viewModel = KnittingProjectViewModel()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val navController = cu8(context)

    /** The projects graph with the details of projectId open, its title shown. */
    private fun openDetails(projectId: String) {
        compose.setContent {
            val graph = remember {
                ut8.builder { builder: Any? ->
                    (builder as ut8).composable("start") { Text("Overview") }
                    AddProjectsNavigation.addProjectsTopLevel(
                        builder, navController, YarnEditViewModel(), nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))),
                        viewModel, FullscreenCarouselImagesViewModel(), af5 { _, _ -> kotlin.Unit }, PdfEditorViewModel(), Language.EN,
                        me5 { kotlin.Unit }, ke5 { kotlin.Unit },
                    )
                    kotlin.Unit
                }
            }
            NavHost(navController, startDestination = "start", builder = graph)
        }
        compose.runOnIdle { navController.navigate(ProjectDetailsRoute.INSTANCE.createRoute(projectId, false)) }

        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Cardigan")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun stored(projectId: String): KnittingProject? = runBlocking {
        FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").document(projectId)
            .get().await().takeIf { it.exists() }?.let(KnittingProject.Companion::projectMapper)
    }

    @Test
    fun theDetailsShowTheProjectAndBackLeavesThem() {
        openDetails(KnittingRepository.createProject(KnittingProject(title = "Cardigan"), userId))
        // The top bar's back button is the screen's first clickable.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Overview").assertExists()
        runMainUntil { viewModel.state.value.project.draft }
        assertTrue(viewModel.state.value.project.draft)
    }

    // The top bar's menu moves the active project to planned, then deletes it, which leaves the details.
    @Test
    fun theMenuMovesTheProjectToPlannedAndDeletesIt() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan", state = KnittingProjectState.active), userId)
        openDetails(projectId)
        compose.onNodeWithContentDescription(context.getString(R.string.TopBarMenuDescription)).performClick()
        compose.onNodeWithText(context.getString(R.string.MoveToPlanned)).performClick()
        runMainUntil { stored(projectId)?.state == KnittingProjectState.planned }

        compose.waitUntil(10_000) { compose.onAllNodes(hasText(KnittingProjectState.planned.name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(context.getString(R.string.TopBarMenuDescription)).performClick()
        compose.onNodeWithText(context.getString(R.string.Delete)).performClick()
        compose.onAllNodes(hasText(context.getString(R.string.Delete)) and hasClickAction()).onLast().performClick()
        runMainUntil { stored(projectId) == null }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Overview")).fetchSemanticsNodes().isNotEmpty() }
    }
}
