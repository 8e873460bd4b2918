/*
 * A single long test signs in a knitter with a random id and writes a project that points at a
 * pattern. It composes KnittingInstructionScreen loaded by instruction id, and only after that
 * writes the designer draft with English and Norwegian pages. It then waits, step by step, on
 * screen text or on the stored project. The steps are the first page, the table of contents, the
 * chosen page saved as index 2, back handled by the callback, and Norwegian headers after the
 * language switch. signInKnitter and signOutKnitter run around the test.
 */
package unnamed

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.KnittingProject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The instruction reader with a project, on a designer's draft: the table of contents jumps to a
// page, and the page the reader lands on is saved as the project's reading position, which the
// system back keeps as it leaves; a language picked in the sheet reloads the draft in it.
@RunWith(RobolectricTestRunner::class)
class InstructionReaderScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A random suffix gives each run its own Users document, so projects from earlier runs do not
     * collide.
     */
    private val userId = "reader-" + UUID.randomUUID()
    /**
     * A getter, so each use builds the reference from the current Firestore instance and userId.
     */
    private val project get() = FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").document("cardigan")

    @Before
    fun signIn() = signInKnitter(userId)

    @After
    fun signOut() = signOutKnitter()

    @Test
    fun theTableOfContentsOpensAPageAndTheProjectKeepsIt(): kotlin.Unit = runBlocking {
        project.set(mapOf("title" to "Cardigan", "patternId" to "cardigan-reader")).await()
        var left = false
        compose.setContent {
            KnittingInstructionScreen(
                patternId = "cardigan-reader", onBackButtonClicked = { left = true }, projectId = "cardigan", loadByInstructionId = true,
                instructionId = "designer-reader", initialLanguageCode = null, onOpenPatternDetails = {}, plusFeatureClicked = { _, _ -> },
            )
        }
        // Lets the screen compose and start listening before the draft is written.
        compose.waitForIdle()
        // The designer's draft, followed live: written once the reader listens (English, as the app's language has none).
        val pages = listOf("cast-on", "body", "sleeves").map { mapOf("id" to it, "headerText" to "Step $it", "html" to "<p>$it</p>") }
        // Same ids and html, with each header replaced by "Steg" plus the id, so only the headers
        // tell the two languages apart.
        val norwegian = pages.map { it + ("headerText" to "Steg " + it["id"]) }
        FirebaseFirestore.getInstance().collection("Designers").document("designer-reader").collection("Patterns").document("cardigan-reader")
            .set(mapOf("translations" to mapOf("en" to mapOf("pages" to pages), "nb" to mapOf("pages" to norwegian)))).await()

        compose.waitUntil(30_000) { compose.onAllNodesWithText("Step cast-on").fetchSemanticsNodes().isNotEmpty() }
        // Opens the table of contents, whose list includes the last page's header.
        compose.onNodeWithContentDescription("Content").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Step sleeves").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Step sleeves").performClick()
        // Index 2 is sleeves, the third of cast-on, body and sleeves. Each poll reads the stored
        // project again until the saved index appears.
        compose.waitUntil(30_000) { runBlocking { KnittingProject.projectMapper(project.get().await())?.currentPageIndex } == 2 }
        // The activity's back dispatcher plays the system back. It has to run on the UI thread,
        // and the cast reaches the activity held by the rule.
        compose.runOnUiThread { (compose as AndroidComposeTestRule<*, *>).activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { left }
        // Checked again after leaving, so the back press did not overwrite the saved page.
        assertEquals(2, KnittingProject.projectMapper(project.get().await())?.currentPageIndex)

        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Languages").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("NB").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("NB").performClick()
        // Matches by substring because each Norwegian header is "Steg" followed by the page id.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Steg", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
