/*
 * Robolectric UI tests for a purchased pattern's details screen, reached through the patterns
 * navigation graph with size M chosen. Each test seeds one Firestore view document for pattern
 * cable-top, version HEAD. A shared helper hosts the graph under an available network, navigates
 * to the details route, waits for the title, taps size M and returns the NavHostController so the
 * test can read routes and arguments. One test follows the open-pattern path through the size
 * picker to the preview, the other starts a project and reads the draft back from the
 * KnittingProjectViewModel it passed in. The @After hook signs out and deletes the seeded
 * document.
 */
package unnamed

import android.app.Application
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.R
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A purchased pattern's details as the patterns graph (addPatternsTopLevel) routes them, with a size chosen.
@OptIn(ExperimentalTestApi::class, ExperimentalPagerApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class PatternSizesTest {
    @get:Rule
    val compose = createComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The one document both tests seed and the reset deletes; its path holds the pattern id
     * cable-top and version HEAD that the route and the project draft are checked against.
     */
    private val view = FirebaseFirestore.getInstance().collection("Patterns").document("cable-top")
        .collection("Versions").document("HEAD").collection("Views").document("PATTERN")

    @After
    fun reset(): kotlin.Unit = runBlocking {
        // Runs after every test, including the one that signed in, and the delete is awaited so
        // the next test starts without the view.
        signOutKnitter()
        view.delete().await()
    }

    /**
     * Takes the project view model from the caller so the project test can inspect what the
     * start-project action wrote into it.
     */
    private fun showDetailsWithSizeM(projects: KnittingProjectViewModel): NavHostController {
        // The write is awaited before composing, so the details screen's first read finds the
        // title and the sizes S and M.
        runBlocking {
            view.set(mapOf("SKU" to "sku-top", "versionId" to "HEAD", "published" to true,
                "translations" to mapOf("en" to mapOf("title" to "Cable top", "sizes" to listOf("S", "M"))))).await()
        }
        // lateinit because rememberNavController can only be called inside composition, and the
        // controller is captured there for use outside.
        lateinit var navController: NavHostController
        compose.setContent {
            // An available connection makes screens that read LocalNetworkState take their online
            // path.
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                navController = rememberNavController()
                val pagerState = rememberPagerState()
                // The graph starts at the patterns tab root; the details destination is reached
                // only by the explicit navigate below.
                NavHost(navController, startDestination = TopLevelRoute.Tabs.patterns.route) {
                    addPatternsTopLevel(
                        navController, PurchaseViewModel(), PdfEditorViewModel(), PdfViewerViewModel(), "knit.app.example",
                        PatternListViewModel(), {}, projects, um9.of(pagerState),
                        nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))), { _, action -> action() }, { })
                    // The projects graph's new-project form, where a started project goes.
                    composable(CreateProjectRoute.route) {}
                }
            }
        }
        // Navigates on the idle UI thread after the first composition, building the route from the
        // pattern id.
        compose.runOnIdle { navController.navigate(PatternDetailsDestination.createRoute("cable-top")) }
        // Waits up to 10 seconds for the title from the seeded English translation, which shows
        // the document has loaded.
        compose.waitUntilAtLeastOneExists(hasText("Cable top"), 10_000)
        // Scrolls the size into view before tapping it, so the click lands even if the size list
        // sits below the visible area.
        compose.onNodeWithText("M").performScrollTo().performClick()
        return navController
    }

    // Opening the pattern goes through the size picker, where S is ticked too, to the preview in
    // the ticked sizes.
    @Test
    fun openingThePatternPicksItsSizesAndPreviewsThem() {
        val navController = showDetailsWithSizeM(KnittingProjectViewModel())
        compose.onNodeWithText(app.getString(R.string.OpenPattern)).performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText(app.getString(R.string.Continue)), 10_000)
        // The Continue button serves as the sign that the picker has shown before the route is
        // checked.
        assertEquals(PatternSizePickerDestination.route, navController.currentDestination?.route)
        compose.waitForIdle()
        // S is ticked in the picker in addition to the M carried over from the details screen.
        compose.onNodeWithText("S").performClick()
        compose.onNodeWithText(app.getString(R.string.Continue)).performClick()
        compose.waitForIdle()
        assertEquals(PatternPreviewDestination.route, navController.currentDestination?.route)
        // The preview gets the ticked sizes as one comma-joined route argument, here M and S.
        assertEquals("M,S", navController.currentBackStackEntry?.arguments?.getString("sizes"))
        compose.waitUntilAtLeastOneExists(hasText("Cable top"), 10_000)
    }

    // Starting a project makes a draft with the pattern, its version and the chosen size.
    @Test
    fun startingAProjectMakesADraftWithThePatternAndSize() {
        // Starting a project needs a signed-in knitter, so this test signs in before composing.
        signInKnitter("knitter-start")
        val projects = KnittingProjectViewModel()
        val navController = showDetailsWithSizeM(projects)
        compose.onNodeWithText(app.getString(R.string.StartNewProject)).performScrollTo().performClick()
        // The draft is written asynchronously, so the main looper is driven until the view model's
        // project has a non-blank id.
        runMainUntil { projects.state.value.project.id.isNotBlank() }
        compose.waitForIdle()
        assertEquals(CreateProjectRoute.route, navController.currentDestination?.route)
        val project = projects.state.value.project
        // Comparing one Triple reports all three fields together in a single failure message.
        assertEquals(Triple("cable-top", "HEAD", listOf("M")), Triple(project.patternId, project.versionId, project.selectedSizes))
    }
}
