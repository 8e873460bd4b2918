/*
 * Robolectric tests for the patterns tab: the graph built by addPatternsTopLevel, its PDF library
 * page, and the pattern details screen composed alone. @Before signs in a user whose id ends in a
 * fresh random UUID, so that user's purchase index and PDF library start empty. The tests seed
 * Firestore or the repository, compose, and wait up to 10 seconds for the seeded text.
 * patternsGraph returns the NavHostController for route checks, and library() reads the stored PDF
 * library back so a UI action can be checked against storage. @After signs out and deletes the
 * index and the lace-shawl view document the tests write.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

// The patterns tab as the navigation registers it (addPatternsTopLevel): its root lists the
// signed-in user's purchased patterns, and a tap opens the pattern's details.
@OptIn(ExperimentalTestApi::class, ExperimentalPagerApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class PatternsTabTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The random suffix keeps each test's user documents apart from those of other runs.
     */
    private val userId = "knitter-" + UUID.randomUUID()
    /**
     * The per-user purchase index; the root list is expected to read titles from its patterns map,
     * which is keyed by pattern id.
     */
    private val index = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Patterns").document("INDEX")

    @Before
    fun signIn() {
        // Sets the session user directly, before any composition reads it; the third argument is
        // left null.
        UserSession.setUser(UserState(userId, "$userId@example.com", null))
    }

    @After
    fun signOut() {
        signOutKnitter()
        // These deletes are started but not awaited.
        index.delete()
        FirebaseFirestore.getInstance().collection("Patterns").document("lace-shawl").collection("Versions").document("HEAD")
            .collection("Views").document("PATTERN").delete()
    }

    @Test
    fun theRootListsThePurchasedPatternsAndOpensOneInItsDetails() {
        // Seeds one purchased pattern, lace-shawl, with an English title. The set is not awaited,
        // and the wait for the title below gives it time to arrive.
        index.set(mapOf("patterns" to mapOf("lace-shawl" to mapOf("sku" to "sku-shawl", "translations" to mapOf("en" to mapOf("title" to "Lace Shawl"))))))
        val navController = patternsGraph()

        compose.waitUntilAtLeastOneExists(hasText("Lace Shawl"), 10_000)
        compose.onNodeWithText("Lace Shawl").performClick()
        compose.waitForIdle()
        assertEquals(PatternDetailsDestination.route, navController.currentDestination?.route)
    }

    /**
     * Reads the stored library straight from the repository, blocking the test thread, to compare
     * storage with what the UI showed.
     */
    private fun library(): PdfLibrary = runBlocking { KnittingRepository.fetchPdfLibrary(userId) }

    /** The patterns graph, online, whose sign-in gate lets the signed-in knitter through. */
    private fun patternsGraph(): NavHostController {
        lateinit var navController: NavHostController
        compose.setContent {
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                navController = rememberNavController()
                val pagerState = rememberPagerState()
                NavHost(navController, startDestination = TopLevelRoute.Tabs.patterns.route) {
                    // The second-to-last lambda runs its action at once. The last lambda is the
                    // sign-in gate: it calls the action with the current user from
                    // StateHolderFactory.userFlow, and the !! throws if no user is signed in.
                    addPatternsTopLevel(
                        navController, PurchaseViewModel(), PdfEditorViewModel(), PdfViewerViewModel(), "knit.app.example",
                        PatternListViewModel(), {}, KnittingProjectViewModel(), um9.of(pagerState),
                        nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))), { _, action -> action() },
                        { action -> action(StateHolderFactory.userFlow().value!!) })
                }
            }
        }
        return navController
    }

    // The PDF page lists the stored folder and file; Add -> New folder asks for a name and creates it.
    @Test
    fun thePdfPageListsTheLibraryAndNewFolderCreatesTheNamedFolder() {
        // Signs in through the helper as well, because the PDF page works on the signed-in user's
        // library.
        signInKnitter(userId)
        runBlocking {
            // Seeds one folder and one file through the repository with loading cleared, so the
            // list shows them as ready rather than loading.
            KnittingRepository.addPdfFolder(userId, PdfLibrary.Folder.createFolder("Winter").withLoading(false))
            KnittingRepository.savePdfFiles(userId, listOf(PdfLibrary.File.createFile(userId, "Scarf", "scarf.pdf", null, null).withLoading(false)))
        }
        patternsGraph()
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()

        compose.onNodeWithText(context.getString(R.string.PDF)).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Winter"), 10_000)
        compose.onNodeWithText("Scarf").assertExists()
        // Add opens a menu; New folder then shows a text field for the name, found by its set-text
        // action.
        compose.onNodeWithText(context.getString(R.string.AddItem)).performClick()
        compose.onNodeWithText(context.getString(R.string.NewFolder)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Socks")
        compose.onNodeWithText(context.getString(R.string.submit)).performClick()

        // Seeing the name on screen is not enough: the loop then waits until storage holds both
        // folders, sorted so their order doesn't matter.
        compose.waitUntilAtLeastOneExists(hasText("Socks"), 10_000)
        runMainUntil { library().folders.map { it.name }.sorted() == listOf("Socks", "Winter") }
    }

    @Test
    fun aPurchasedPatternShowsItsDetailsAndSizes() {
        // Seeds the version's view with a designer and two sizes, so the details screen can be
        // checked for the title, the designer name and a size.
        FirebaseFirestore.getInstance().collection("Patterns").document("lace-shawl").collection("Versions").document("HEAD")
            .collection("Views").document("PATTERN").set(mapOf(
                "SKU" to "sku-shawl", "versionId" to "HEAD", "published" to true,
                "translations" to mapOf("en" to mapOf("title" to "Lace Shawl", "designer" to mapOf("id" to "d-1", "name" to "Ann"), "sizes" to listOf("S", "M"))),
            ))
        // A fresh ViewModelStore with the purchased-pattern factory builds the view model outside
        // any activity, for lace-shawl in English.
        val viewModel = androidx.lifecycle.ViewModelProvider(androidx.lifecycle.ViewModelStore(),
            PatternViewModelFactory.Companion.forPurchased("lace-shawl", no.velmetia.knit.models.Language.EN))[PatternViewModel::class.java]
        compose.setContent {
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                // The details screen is composed alone, with no-op back and login callbacks, so
                // only its own loading of the view is exercised.
                PatternDetailsScreen(viewModel = viewModel, backButtonOnClick = {}, purchaseViewModel = PurchaseViewModel(), loginRequiredFeatureClicked = {})
            }
        }

        compose.waitUntilAtLeastOneExists(hasText("Lace Shawl"), 10_000)
        compose.onNodeWithText("Ann").assertExists()
        compose.onNodeWithText("M").assertExists()
    }

    @Test
    fun aPatternsDetailsShowItsContentSections() {
        // The same document, now with a description, needles, a needle guide and accessories, so
        // each content section has text to find.
        FirebaseFirestore.getInstance().collection("Patterns").document("lace-shawl").collection("Versions").document("HEAD")
            .collection("Views").document("PATTERN").set(mapOf(
                "SKU" to "sku-shawl", "versionId" to "HEAD", "published" to true,
                "translations" to mapOf("en" to mapOf("title" to "Lace Shawl", "description" to "Knitted from the top down",
                    "needles" to listOf(mapOf("name" to "Circular")), "needleGuide" to "Change needles after the lace",
                    "accessories" to listOf("Stitch markers"))),
            ))
        val viewModel = androidx.lifecycle.ViewModelProvider(androidx.lifecycle.ViewModelStore(),
            PatternViewModelFactory.Companion.forPurchased("lace-shawl", no.velmetia.knit.models.Language.EN))[PatternViewModel::class.java]
        compose.setContent {
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                PatternDetailsScreen(viewModel = viewModel, backButtonOnClick = {}, purchaseViewModel = PurchaseViewModel(), loginRequiredFeatureClicked = {})
            }
        }

        // The description is awaited first; once it shows, the other sections are checked at once
        // without waiting.
        compose.waitUntilAtLeastOneExists(hasText("Knitted from the top down"), 10_000)
        compose.onNodeWithText("Change needles after the lace").assertExists()
        compose.onNodeWithText("Stitch markers").assertExists()
    }
}
