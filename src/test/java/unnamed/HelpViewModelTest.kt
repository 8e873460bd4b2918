package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import no.velmetia.knit.models.UIState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpViewModelTest {
    @Test
    fun restoringPurchasesFromHelpReportsLoadingThenSuccess() = runBlocking {
        val viewModel = HelpViewModel()
        val states = mutableListOf<UIState<Any>>()
        val collecting = launch(Dispatchers.Unconfined) { viewModel.state.take(2).toList(states) }

        RestorePurchaseReference(viewModel).invoke()

        withTimeout(10_000) { collecting.join() }
        assertEquals(listOf(UIState.Loading, UIState.Success(Unit)), states)
    }
}
