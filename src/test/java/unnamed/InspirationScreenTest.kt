/*
 * Composes InspirationScreen for a curated list and checks its header text, the loading of a
 * listed pattern from Firestore, and the click callback. Two published patterns with an English
 * title and description are written. One is named as the header by inspirationId, and the other is
 * listed in patternsIds. The clicked pattern's id is collected through onPatternClick, and the
 * @After method deletes both.
 */
package unnamed

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InspirationScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val patterns = FirebaseFirestore.getInstance().collection("Patterns")
    private val ids = listOf("inspiration-header", "inspiration-mittens")

    /**
     * Writes without awaiting. The only translation is English, holding a title and a description.
     */
    private fun publish(id: String, title: String, description: String) {
        patterns.document(id).set(
            mapOf("published" to true, "translations" to mapOf("en" to mapOf("title" to title, "description" to description)))
        )
    }

    @After
    fun removePatterns() {
        ids.forEach { patterns.document(it).delete() }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aCuratedListShowsItsHeadlineAndPatternsAndOpensOne() {
        publish("inspiration-header", "Winter Header", "The header pattern")
        publish("inspiration-mittens", "Snow Mittens", "Warm mittens for the cold")
        val opened = mutableListOf<String>()
        compose.setContent {
            InspirationScreen(
                title = "Cosy winter",
                description = "Patterns for the cold months",
                inspirationId = "inspiration-header",
                patternsIds = listOf("inspiration-mittens"),
                viewModel = InspirationViewModel(),
                onPatternClick = { opened += it },
                onBackPressed = {},
            )
        }

        // The title is passed in directly, so it shows without waiting for Firestore.
        compose.onNodeWithText("Cosy winter").assertExists()
        // The test waits for, and then clicks, the pattern's description rather than its title.
        compose.waitUntilAtLeastOneExists(hasText("Warm mittens for the cold"), 10_000)
        compose.onNodeWithText("Warm mittens for the cold").performClick()
        // Lets the click's callback run before the captured ids are compared.
        compose.waitForIdle()
        // Exactly one id, that of the listed pattern. The header pattern's id does not appear.
        assertEquals(listOf("inspiration-mittens"), opened)
    }
}
