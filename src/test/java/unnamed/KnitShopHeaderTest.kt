/*
 * Checks that KnitShopHeader enables its search action only while the network state passed to it
 * is available. The online flag is Compose state read inside setContent, so changing it recomposes
 * the header with a new NetworkState. Clicks are counted through the search callback.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import no.velmetia.knit.domain.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

@RunWith(RobolectricTestRunner::class)
class KnitShopHeaderTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A getter read at each use, giving the localized search label that the icon carries as its
     * content description.
     */
    private val search get() = ApplicationProvider.getApplicationContext<Application>().getString(R.string.Search)

    @Test
    fun searchOpensFromTheShopHeaderOnlyWhileOnline() {
        var online by mutableStateOf(false)
        var searches = 0
        compose.setContent {
            KnitHeaderKt.KnitShopHeader("Shop", {}, { searches++ }, NetworkState(if (online) ConnectionStatus.Available else ConnectionStatus.Unavailable), javaComposer, 0)
        }
        // Offline first: the search icon exists but is disabled.
        compose.onNodeWithContentDescription(search).assertIsNotEnabled()

        // Writing the state triggers a recomposition with an available connection, which the test
        // rule lets finish before the next node lookup.
        online = true
        compose.onNodeWithContentDescription(search).performClick()
        compose.waitForIdle()
        // Exactly one call, from the single click made while enabled.
        assertEquals(1, searches)
    }
}
