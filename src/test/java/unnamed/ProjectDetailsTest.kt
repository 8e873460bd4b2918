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
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import com.google.accompanist.pager.rememberPagerState
import java.util.UUID
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import no.velmetia.knit.viewmodels.PurchaseViewModel
import unnamed.bridge.javaComposer

// The projects graph's details destination (AddProjectsNavigation -> ProjectDetailsComposables):
// the project of the route's projectId shows, and back pops the destination and resets the view model.
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class, androidx.compose.ui.test.ExperimentalTestApi::class, com.google.accompanist.pager.ExperimentalPagerApi::class)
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
        val context = ApplicationProvider.getApplicationContext<Application>()
        val navController = cu8(context)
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

        compose.waitUntil(30_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Cardigan")).fetchSemanticsNodes().isNotEmpty() }
        // The top bar's back button is the screen's first clickable.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Overview").assertExists()
        runMainUntil { viewModel.state.value.project.draft }
        assertTrue(viewModel.state.value.project.draft)
    }

    // The project's pattern selector (PdfLibraryRoute) opens a library folder on the patterns
    // graph's file picker; the file picked there becomes the project's pattern and the selector closes.
    @Test
    fun aPdfPickedInALibraryFolderBecomesTheProjectsPattern() {
        val folder = PdfLibrary.Folder.createFolder("Winter").withLoading(false)
        runBlocking {
            KnittingRepository.addPdfFolder(userId, folder)
            KnittingRepository.savePdfFiles(userId, listOf(PdfLibrary.File.createFile(userId, "Mittens", "mittens.pdf", null, folder.id).withLoading(false)))
        }
        val viewModel = KnittingProjectViewModel()
        val library = PdfEditorViewModel()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val navController = cu8(context)
        val windowSize = nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)))
        compose.setContent {
            val pagerState = um9.of(rememberPagerState())
            val graph = remember {
                ut8.builder { builder: Any? ->
                    (builder as ut8).composable("start") { Text("Overview") }
                    AddProjectsNavigation.addProjectsTopLevel(
                        builder, navController, YarnEditViewModel(), windowSize, viewModel, FullscreenCarouselImagesViewModel(),
                        af5 { _, _ -> kotlin.Unit }, library, Language.EN, me5 { kotlin.Unit }, ke5 { kotlin.Unit },
                    )
                    builder.addPatternsTopLevel(
                        navController, PurchaseViewModel(), library, PdfViewerViewModel(), "knit.app.example", PatternListViewModel(), {},
                        viewModel, pagerState, windowSize, { _, action -> action() }, { },
                    )
                    kotlin.Unit
                }
            }
            NavHost(navController, startDestination = "start", builder = graph)
        }
        compose.runOnIdle { navController.navigate(PdfLibraryRoute.route) }

        compose.onNodeWithText(context.getString(R.string.PDF)).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Winter"), 30_000)
        compose.onNodeWithText("Winter").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Mittens"), 30_000)
        compose.onNodeWithText("Mittens").performClick()

        compose.waitUntilAtLeastOneExists(hasText("Overview"), 30_000)
        runMainUntil { viewModel.state.value.project.patternAttachment != null }
        assertEquals("Mittens", viewModel.state.value.project.patternAttachment?.title)
    }
}
