package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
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
import org.robolectric.annotation.Config

// KnitApp is not in the build yet (README, "Out of the build"): a plain Application hosts the job.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpViewModelTest {
    @Test
    fun restoringPurchasesFromHelpReportsLoadingThenSuccess() = runBlocking {
        // As KnitApp configures RevenueCat at start.
        Purchases.configure(PurchasesConfiguration.Builder(ApplicationProvider.getApplicationContext(), "test-key").build())
        val viewModel = HelpViewModel()
        val states = mutableListOf<UIState<Any>>()
        val collecting = launch(Dispatchers.Unconfined) { viewModel.state.take(2).toList(states) }

        RestorePurchaseReference(viewModel).invoke()

        withTimeout(10_000) { collecting.join() }
        assertEquals(listOf(UIState.Loading, UIState.Success(Unit)), states)
    }
}
