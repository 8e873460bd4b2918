/*
 * Composes knitSearchBar with empty text and checks that the placeholder shows and that typed text
 * reaches the value-change callback. That callback appends each value it receives to typed. Typing
 * socks into the empty field must therefore leave exactly one entry.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.k
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

@RunWith(RobolectricTestRunner::class)
class KnitSearchBarTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theEmptySearchBarShowsItsPlaceholderAndHandsOnWhatIsTyped() {
        val typed = mutableListOf<String>()
        compose.setContent {
            KnitSearchBarKt.knitSearchBar("", k(FocusRequester()), KeyboardActions(), KeyboardOptions.Default, {}, { text: Any? -> typed += text as String },
                javaComposer, 0)
        }

        // Searched in the unmerged tree so that the placeholder's own text node can match.
        compose.onNodeWithText("Search", useUnmergedTree = true).assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("socks")
        compose.waitForIdle()
        // One entry holding the full text: a single performTextInput into the empty field gives
        // one change, socks.
        assertEquals(listOf("socks"), typed)
    }
}
