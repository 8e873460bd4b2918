/*
 * Renders the designer screen against Firestore documents that each test writes, then checks what
 * the screen shows. Each test stores a designer document, and the first test also stores two
 * published patterns. The screen is composed for that designer id with an available connection
 * provided. The test waits up to ten seconds for stored text to appear, then asserts on the nodes.
 * The @After method deletes every document id the tests write, so the fixed ids can be reused on
 * the next run.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignerScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * This is the shared default instance. The documents the tests write stay in it until
     * removeDocuments deletes them.
     */
    private val firestore = FirebaseFirestore.getInstance()
    private val patternIds = listOf("designer-screen-hat", "designer-screen-scarf")

    @After
    fun removeDocuments() {
        // Deletes by fixed id whether or not the test wrote the document. Firestore does not
        // report an error when deleting an absent document.
        firestore.collection("Designers").document("designer-screen-wendy").delete()
        patternIds.forEach { firestore.collection("Patterns").document(it).delete() }
    }

    /**
     * Stores a published pattern whose only translation is English. The title sits under
     * translations.en.title and the owning designer under designerId. The write is not awaited.
     */
    private fun publish(id: String, title: String, designerId: String) {
        firestore.collection("Patterns").document(id).set(
            mapOf("published" to true, "designerId" to designerId, "translations" to mapOf("en" to mapOf("title" to title)))
        )
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theDesignerScreenShowsTheStoredDesignerAndOnlyItsPatterns() {
        firestore.collection("Designers").document("designer-screen-wendy").set(mapOf("name" to "Wendy Wool", "published" to true))
        publish("designer-screen-hat", "Harbour Hat", "designer-screen-wendy")
        // Also published, but with another designerId. The screen has to filter by designer, so
        // this title must stay absent.
        publish("designer-screen-scarf", "Somebody's Scarf", "designer-screen-other")

        val languageAppState = CounterListState(ApplicationProvider.getApplicationContext<Application>())
        compose.setContent {
            // Provides an available connection through LocalNetworkState, so the screen is
            // composed as online.
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                DesignerScreenKt.DesignerScreen("designer-screen-wendy", emptyList<String>(), languageAppState, {}, { _: Any? -> }, currentComposer, 0)
            }
        }

        // Waits for the matching pattern's title first, so the absence check below runs after that
        // pattern has shown rather than before any pattern arrives.
        compose.waitUntilAtLeastOneExists(hasText("Harbour Hat"), 10_000)
        compose.onNodeWithText("Wendy Wool").assertExists()
        compose.onNodeWithText("Somebody's Scarf").assertDoesNotExist()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theDesignersYarnLinkShowsAsItsYarnCard() {
        firestore.collection("Designers").document("designer-screen-wendy")
            .set(mapOf("name" to "Wendy Wool", "published" to true, "yarnLink" to mapOf("url" to "https://www.wendywool.example/yarn")))

        val languageAppState = CounterListState(ApplicationProvider.getApplicationContext<Application>())
        compose.setContent {
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                DesignerScreenKt.DesignerScreen("designer-screen-wendy", emptyList<String>(), languageAppState, {}, { _: Any? -> }, currentComposer, 0)
            }
        }

        compose.waitUntilAtLeastOneExists(hasText("Wendy Wool"), 10_000)
        // The card opens the yarn's link and names its store, the link's host, over the image
        val card = hasContentDescription("Open https://www.wendywool.example/yarn")
        // The card may lie outside the visible part of a lazy list, which composes only what is on
        // screen. Scrolling the scrollable container to it puts it in the tree before the text
        // check.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(card)
        compose.onNodeWithText("wendywool.example", useUnmergedTree = true).assertExists()
        // With no app for the link, a tap on the card leaves the screen as it is.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        compose.onNode(card).performClick()
        // The designer name is still present after the click, so the failed start neither crashed
        // nor left the screen.
        compose.onNodeWithText("Wendy Wool").assertExists()
    }
}
