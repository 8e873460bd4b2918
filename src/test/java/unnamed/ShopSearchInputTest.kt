package unnamed

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopSearchInputTest {
    @get:Rule
    val compose = createComposeRule()

    private val patterns = FirebaseFirestore.getInstance().collection("Patterns")
    private val ids = listOf("search-input-sweater", "search-input-hat")

    private fun publish(id: String, title: String) {
        patterns.document(id).set(
            mapOf("published" to true, "translations" to mapOf("en" to mapOf("title" to title, "designer" to mapOf("name" to "Woolly"))))
        )
    }

    @After
    fun removePatterns() {
        ids.forEach { patterns.document(it).delete() }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aTypedQueryShowsTheMatchingPatternsAndATapOpensOne() {
        publish("search-input-sweater", "Harbour Sweater")
        publish("search-input-hat", "Meadow Hat")
        val viewModel = QueryAndFilterViewModel()
        val opened = mutableListOf<String>()
        compose.setContent {
            SearchInputScreen(viewModel, onPatternClick = { opened += it }, onBackClicked = {})
        }

        // Nothing typed shows no patterns.
        compose.onNodeWithText("Harbour Sweater").assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextInput("harbour")
        compose.waitUntilAtLeastOneExists(hasText("Harbour Sweater"), 30_000)
        compose.onNodeWithText("Meadow Hat").assertDoesNotExist()

        compose.onNodeWithText("Harbour Sweater").performClick()
        compose.waitForIdle()
        assertEquals(listOf("search-input-sweater"), opened)
    }
}
