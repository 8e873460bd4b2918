/*
 * Checks that content wrapped in ProvideLocalNetworkState sees the connection change whenever
 * SyncManager's online flag flips. The content records the NetworkState it receives each time it
 * composes. After each setOnline call, the test waits for idle so that recomposition has run
 * before it asserts on the recorded state.
 */
package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

@RunWith(RobolectricTestRunner::class)
class LocalNetworkStateTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun offlineAgain() = SyncManager().setOnline(false)

    @Test
    fun screensUnderProvideLocalNetworkStateSeeTheConnectionComeAndGo() {
        var seen: NetworkState? = null
        val content = object : af5 {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                // Stores whatever the composer call returns for getLocalNetworkState(), cast to
                // NetworkState, so the assertions read the value of the last composition.
                seen = (composer as he2).n(LocalNetworkStateKt.getLocalNetworkState()) as NetworkState
                return kotlin.Unit
            }
        }
        // The content is passed straight to the provider together with javaComposer and a changed
        // value of 0.
        compose.setContent { LocalNetworkStateKt.ProvideLocalNetworkState(content, javaComposer, 0) }
        compose.waitForIdle()
        // The first check runs before any setOnline call in this test, so the provider starts
        // offline.
        assertEquals(false, seen?.isOnline())

        SyncManager().setOnline(true)
        compose.waitForIdle()
        assertEquals(true, seen?.isOnline())

        SyncManager().setOnline(false)
        compose.waitForIdle()
        assertEquals(false, seen?.isOnline())
    }
}
