package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import no.velmetia.knit.models.UIState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The knitting pattern card of a project's pattern: it shows the pattern and a tap opens it.
@RunWith(RobolectricTestRunner::class)
class KnittingPatternCardTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theCardShowsItsPatternAndATapOpensIt() {
        val pattern = KnitPattern(
            "lace-shawl", "v2", false, emptyList<Any>(), "d-1", "Ann", "Lace Shawl", "", emptyList<Any>(), emptyList<Any>(), "", "", "",
            emptyList<Any>(), emptyList<Any>(), false, "sku-shawl", emptyList<Any>(), null, listOf("en"), null, null, true
        )
        var opened: kotlin.Pair<String, String>? = null
        compose.setContent {
            KnittingPatternCardView(showDelete = false, onPatternSelected = { id, version -> opened = id to version }, pattern = UIState.Success(pattern))
        }

        compose.onNodeWithText("Ann").assertExists()
        compose.onNodeWithText("Lace Shawl").performClick()
        assertEquals("lace-shawl" to "v2", opened)
    }
}
