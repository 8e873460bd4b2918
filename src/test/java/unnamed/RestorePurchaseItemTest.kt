/*
 * Composes the help menu's restore-purchase entry, taps it by its localized title and records what
 * HelpViewModel's state emits. The first two emissions must be exactly Loading, then
 * Success(Unit).
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestorePurchaseItemTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingRestorePurchaseInTheHelpMenuRestoresPurchases() = runBlocking {
        val viewModel = HelpViewModel()
        val item = RestorePurchaseItem(viewModel)
        compose.setContent { Column { with(item) { drawRestorePurchase() } } }
        val states = mutableListOf<UIState<Any>>()
        // Unconfined starts the collector at once, so it is listening before the click; take(2)
        // ends it after two values.
        val collecting = launch(Dispatchers.Unconfined) { viewModel.state.take(2).toList(states) }

        val title = ApplicationProvider.getApplicationContext<Application>().getString(R.string.RestorePurchase)
        compose.onNodeWithText(title).performClick()

        // After 10,000 ms without two states, withTimeout throws and the test fails.
        withTimeout(10_000) { collecting.join() }
        assertEquals(listOf(UIState.Loading, UIState.Success(Unit)), states)
    }
}
