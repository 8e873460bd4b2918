package unnamed

import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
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

// The storage tab as the navigation registers it (addStorageNavigation): its forms store what is
// added for the signed-in user, and the tab's pages list it.
@OptIn(ExperimentalTestApi::class, ExperimentalPagerApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class StorageTabTest {
    @get:Rule
    val compose = createComposeRule()

    private val userId = "stash-" + UUID.randomUUID()
    private lateinit var navController: NavHostController

    @Before
    fun signIn() = signInKnitter(userId)

    @After
    fun signOut() = signOutKnitter()

    /** The storage graph on its own; the Plus gate lets the storage actions through, as for a Plus member. */
    private fun showStorageTab() {
        val storage = NeedleUsageViewModel(yarnFirebaseService = YarnRepository())
        compose.setContent {
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                navController = rememberNavController()
                val pagerState = rememberPagerState()
                NavHost(navController, startDestination = TopLevelRoute.Storage.route) {
                    addStorageNavigation(
                        navController,
                        nxe.of(WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))),
                        { _, action -> action() },
                        storage,
                        um9.of(pagerState),
                    )
                    // The projects graph's details destination, which ProjectDetailsTest composes, stands here as the project's id.
                    composable(ProjectDetailsRoute.INSTANCE.route) { entry -> Text("Project " + entry.arguments?.getString("projectId")) }
                }
            }
        }
    }

    @Test
    fun aNeedleAddedOnTheFormIsListedUnderItsTypeOnTheNeedlesPage() {
        showStorageTab()
        compose.onNode(hasText("Needles") and hasClickAction()).performClick()
        compose.onNode(hasText("Add needles") and hasClickAction()).performClick()

        // The form's type field (NeedleSchemaComponents) lists the types from its dropdown icon.
        compose.waitUntilAtLeastOneExists(hasText("Needle type"), 10_000)
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Needle type"))).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Circular needles"), 10_000)
        compose.onNodeWithText("Circular needles").performClick()
        compose.onNodeWithText("Save").performClick()

        // Back on the needles page, the type shows with its one needle.
        compose.waitUntilAtLeastOneExists(hasText("1 pcs"), 10_000)
        compose.onNodeWithText("Circular needles").assertExists()
    }

    @Test
    fun aYarnAddedOnTheFormIsListedOnTheYarnPage() {
        showStorageTab()
        compose.onNode(hasText("Add yarn") and hasClickAction()).performClick()

        compose.waitUntilAtLeastOneExists(hasText("Yarn type"), 10_000)
        compose.onNode(hasSetTextAction() and hasText("Yarn type")).performTextInput("Merino")
        compose.onNodeWithText("Save").performClick()

        // The form closes, and the yarn page lists the yarn's group.
        compose.waitUntilDoesNotExist(hasText("Yarn type"), 10_000)
        compose.waitUntilAtLeastOneExists(hasText("Merino"), 10_000)
    }

    @Test
    fun aStoredNeedleOpensFromItsTypesListingOnItsDetailsWhichOpenTheProjectsUsingIt() {
        val id = runBlocking { NeedleRepository.addNeedle(userId, Needle(name = "Steel", type = NeedleType.interchangeable), MeasurementsSource.load()) }
        showStorageTab()
        compose.onNode(hasText("Needles") and hasClickAction()).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Interchangeable needles"), 10_000)
        compose.onNodeWithText("Interchangeable needles").performClick()

        // The type's listing: each needle with its pieces, none in use.
        compose.waitUntilAtLeastOneExists(hasText("1 pcs"), 10_000)
        // A project takes the needle into use before its details open.
        val projectId = "project-" + UUID.randomUUID()
        runBlocking {
            NeedleRepository.addProjectNeedle(userId, ProjectNeedle(projectId = projectId, projectTitle = "Cardigan",
                projectState = KnittingProjectState.active, needleId = Needle.Id(id)), MeasurementsSource.load())
        }
        compose.onNodeWithText("Steel").performClick()

        // The needle's details: its card with the type, and the project using it, which a click opens.
        compose.waitUntilAtLeastOneExists(hasText("Needle type"), 10_000)
        compose.waitUntilAtLeastOneExists(hasText("Cardigan"), 10_000)
        compose.onNodeWithText("Cardigan").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Project $projectId"), 10_000)
    }

    /** Picks [item] from the details' options menu, opened by the top bar's second button (after back). */
    private fun pickFromMenu(item: String) {
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[1].performClick()
        // The menu is a popup, which Robolectric takes no touch in: its item is clicked by its action.
        compose.waitUntilAtLeastOneExists(hasText(item), 10_000)
        compose.onNodeWithText(item).performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun stash(kind: String) = FirebaseFirestore.getInstance().collection("Users").document(userId).collection(kind)

    @Test
    fun aStoredNeedleIsEditedFromItsDetails() {
        val id = runBlocking { NeedleRepository.addNeedle(userId, Needle(name = "Steel", type = NeedleType.circular, sizes = listOf("4.0")), MeasurementsSource.load()) }
        showStorageTab()
        compose.runOnIdle { navController.navigate(NeedleDetailsRoute.createRoute(id, false)) }
        compose.waitUntilAtLeastOneExists(hasText("Needle type"), 10_000)

        // Edit opens the form on this needle: renamed and saved, it stays the one needle.
        pickFromMenu("Edit")
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Steel"), 10_000)
        compose.onNode(hasSetTextAction() and hasText("Steel")).performTextReplacement("Birch")
        compose.onNodeWithText("Save").performClick()
        runMainUntil { runBlocking { stash("Needles").get().await() }.documents.map { it.id to it.getString("name") } == listOf(id to "Birch") }
    }

    @Test
    fun aStoredYarnOpensFromTheYarnPageAndIsEditedAndDeletedFromItsDetails() {
        val yarn = runBlocking { YarnRepository().saveYarn(userId, Yarn(type = "Merino", brand = "Drops", quantity = YarnQuantity(100.0)), MeasurementsSource.load()) }
        showStorageTab()
        compose.waitUntilAtLeastOneExists(hasText("Merino", substring = true, ignoreCase = true) and hasClickAction(), 10_000)
        compose.onNode(hasText("Merino", substring = true, ignoreCase = true) and hasClickAction()).performClick()

        // Its details, whose Edit opens the form on the yarn; saved, the yarn has its new type.
        compose.waitUntilAtLeastOneExists(hasText("Info", ignoreCase = true), 10_000)
        pickFromMenu("Edit")
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Merino"), 10_000)
        // Left with a change, the form asks first: Don't save closes it and the stored yarn stays as it was.
        compose.onNode(hasSetTextAction() and hasText("Merino")).performTextReplacement("Alpaca")
        compose.runOnUiThread { (compose as AndroidComposeTestRule<*, *>).activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntilAtLeastOneExists(hasText("Don’t save"), 10_000)
        compose.onNodeWithText("Don’t save").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilDoesNotExist(hasText("Yarn type"), 10_000)
        assertEquals("Merino", runBlocking { stash("Yarns").get().await() }.documents.single().getString("type"))
        pickFromMenu("Edit")
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Merino"), 10_000)
        compose.onNode(hasSetTextAction() and hasText("Merino")).performTextReplacement("Alpaca")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntilDoesNotExist(hasText("Yarn type"), 10_000)
        runMainUntil { runBlocking { stash("Yarns").get().await() }.documents.map { it.id to it.getString("type") } == listOf(yarn.id.value to "Alpaca") }

        // Delete, confirmed, takes the yarn out of the stash.
        pickFromMenu("Delete")
        compose.waitUntilAtLeastOneExists(hasText("Delete yarn"), 10_000)
        compose.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
        runMainUntil { runBlocking { stash("Yarns").get().await() }.documents.isEmpty() }
    }

    @Test
    fun aYarnDuplicatedFromItsDetailsIsSavedAsASecondYarn() {
        val yarn = runBlocking { YarnRepository().saveYarn(userId, Yarn(type = "Merino", quantity = YarnQuantity(100.0)), MeasurementsSource.load()) }
        showStorageTab()
        compose.runOnIdle { navController.navigate(YarnDetailsRoute.createRoute(yarn.id.value, false)) }

        // The details' buttons: the top bar's back button, then its options menu.
        compose.waitUntilAtLeastOneExists(hasText("Merino"), 10_000)
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[1].performClick()
        // The menu is a popup, which Robolectric takes no touch in: its item is clicked by its action.
        compose.onNodeWithText("Duplicate").performSemanticsAction(SemanticsActions.OnClick)

        // The form on the copy, saved as it is, closes on the details again.
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Merino"), 10_000)
        compose.onNodeWithText("Save").performClick()
        compose.waitUntilDoesNotExist(hasText("Yarn type"), 10_000)
        val yarns = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Yarns")
        runMainUntil { runBlocking { yarns.get().await() }.documents.count { it.getString("type") == "Merino" && it.getBoolean("draft") == false } == 2 }
    }
}
