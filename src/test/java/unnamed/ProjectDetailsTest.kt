package unnamed

import android.app.Application
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.StorageFileMetadata
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun theDetailsShowTheProjectAndBackLeavesThem() {
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Cardigan"), userId)
        val viewModel = KnittingProjectViewModel()
        openDetails(projectId, viewModel)

        compose.waitUntil(30_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Cardigan")).fetchSemanticsNodes().isNotEmpty() }
        // The top bar's back button is the screen's first clickable.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Overview").assertExists()
        runMainUntil { viewModel.state.value.project.draft }
        assertTrue(viewModel.state.value.project.draft)
    }

    // Job 87: the details' photo carousel pages through the photos, and a tap opens them full screen at that page.
    @Test
    fun thePhotosPageAndATapOpensThemFullScreen() {
        val photos = listOf("front", "back").map { StorageFileMetadata(fileName = "$it.jpg", path = "file:///photos/$it.jpg") }
        val projectId = KnittingRepository.createProject(KnittingProject(title = "Vest", photoAttachments = photos), userId)
        val carousel = FullscreenCarouselImagesViewModel()
        openDetails(projectId, KnittingProjectViewModel(), carousel)

        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Image 1 of 2").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Image 1 of 2").onFirst().performTouchInput { swipeLeft() }
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Image 2 of 2").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Image 2 of 2").onLast().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Choose as main photo").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("file:///photos/front.jpg", "file:///photos/back.jpg") to 1, carousel.images to carousel.index)
    }

    // The projects graph under a start destination, opened at the details of projectId.
    private fun openDetails(projectId: String, viewModel: KnittingProjectViewModel,
        carousel: FullscreenCarouselImagesViewModel = FullscreenCarouselImagesViewModel()) {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val navController = cu8(context)
        compose.setContent {
            val graph = remember {
                ut8.builder { builder: Any? ->
                    (builder as ut8).composable("start") { Text("Overview") }
                    AddProjectsNavigation.addProjectsTopLevel(
                        builder, navController, YarnEditViewModel(), nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))),
                        viewModel, carousel, af5 { _, _ -> kotlin.Unit }, PdfEditorViewModel(), Language.EN,
                        me5 { kotlin.Unit }, ke5 { kotlin.Unit },
                    )
                    kotlin.Unit
                }
            }
            NavHost(navController, startDestination = "start", builder = graph)
        }
        compose.runOnIdle { navController.navigate(ProjectDetailsRoute.INSTANCE.createRoute(projectId, false)) }
    }
}
