package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

@RunWith(RobolectricTestRunner::class)
class ShopFilterSheetTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theFilterSheetResetsTheChosenFiltersOpensAPickerAndClosesOnShowResults() {
        val viewModel = QueryAndFilterViewModel()
        viewModel.filterByCategory("sweaters")
        val languageAppState = CounterListState(ApplicationProvider.getApplicationContext<Application>())
        var dismissed = false
        compose.setContent {
            ShopFiltersScreenKt.ShopFiltersScreen(viewModel, null, languageAppState, { dismissed = true }, javaComposer, 0)
        }

        // The overview page: reset drops every chosen filter.
        compose.onNodeWithText("Reset").performClick()
        compose.waitForIdle()
        assertTrue(viewModel.filterOptions.value.categories.isEmpty())

        // A picker opens in place of the overview, under its own title.
        compose.onNodeWithText("Languages").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Reset").assertDoesNotExist()

        compose.onNodeWithText("Show results").performClick()
        compose.waitForIdle()
        assertTrue(dismissed)
    }
}
