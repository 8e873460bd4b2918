/*
 * Robolectric tests of the shop screen against Firestore. Each test writes a shop config with one
 * pattern-stack element and two patterns, one published and one not, then composes ShopScreen with
 * an available network and checks what shows. The open-shop test expects only the published
 * pattern's title and designer name, and expects a click on that pattern to hand its document id
 * to the first callback. The closed-shop test sets the static entrance flag to false and expects
 * no pattern at all. removeDocuments deletes the documents and resets that static flag, which
 * otherwise carries over into the next test.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import no.velmetia.knit.models.UIState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Documents go through the default instance, and removeDocuments deletes them through the same
     * reference.
     */
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Must list every id that publish is called with, or removeDocuments leaves that document
     * behind for later tests.
     */
    private val patternIds = listOf("shop-home-sweater", "shop-home-draft")

    /**
     * Writes a pattern with its published flag and an English translation holding a title and a
     * designer name. set replaces any document with the same id, and the write task is not
     * awaited.
     */
    private fun publish(id: String, title: String, published: Boolean) {
        firestore.collection("Patterns").document(id).set(
            mapOf("published" to published, "translations" to mapOf("en" to mapOf("title" to title, "designer" to mapOf("name" to "Woolly"))))
        )
    }

    @After
    fun removeDocuments() {
        // The id must match the one publishShop writes.
        firestore.collection("ShopConfig").document("shop-home-en").delete()
        patternIds.forEach { firestore.collection("Patterns").document(it).delete() }
        // The flag is static, so it is cleared here, or the next test would start with this test's
        // entrance setting.
        RemoteConfigViewModel.storedEntranceFlag = null
    }

    private fun publishShop() {
        // The single highlighted element is a pattern stack whose metadata carries a Firestore
        // query limit of 10. The document id and its language field tie it to the English shop.
        firestore.collection("ShopConfig").document("shop-home-en").set(
            mapOf(
                "language" to "en",
                "highlightedElements" to listOf(mapOf("id" to "new", "type" to "patternStack", "metadata" to mapOf("firebaseQuery" to mapOf("limit" to 10)))),
            )
        )
        // One published and one unpublished pattern, so the tests can see that the stack shows
        // only published ones.
        publish("shop-home-sweater", "Autumn Sweater", published = true)
        publish("shop-home-draft", "Unfinished Draft", published = false)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theOpenShopShowsThePublishedPatternsOfItsPatternStackAndOpensOne() {
        publishShop()
        // The stored entrance flag opens the store whatever remote config serves.
        RemoteConfigViewModel.storedEntranceFlag = true

        val languageAppState = CounterListState(ApplicationProvider.getApplicationContext<Application>())
        val shopViewModel = DiscoverViewModel()
        // Records each argument the screen passes to its first callback, which receives the id of
        // the opened pattern.
        val opened = mutableListOf<String>()
        compose.setContent {
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                // Only the first callback is observed; the others are no-ops.
                ShopScreen({ opened += it }, {}, {}, {}, {}, shopViewModel, languageAppState, onInspirationClicked = {})
            }
        }

        // Up to 10 seconds, because the shop config and pattern reads complete asynchronously.
        compose.waitUntilAtLeastOneExists(hasText("Autumn Sweater"), 10_000)
        compose.onNodeWithText("Woolly").assertExists()
        // The draft lives in the same collection but is unpublished, so it must not be listed.
        compose.onNodeWithText("Unfinished Draft").assertDoesNotExist()

        compose.onNodeWithText("Autumn Sweater").performClick()
        // Lets the click's effects settle, then expects exactly one open, carrying the sweater's
        // id.
        compose.waitForIdle()
        assertEquals(listOf("shop-home-sweater"), opened)
    }

    @Test
    fun theShopStaysClosedWhileTheStoreEntranceIsOff() {
        publishShop()
        RemoteConfigViewModel.storedEntranceFlag = false
        // The view models of the screen, made ahead so the test can wait for remote config and the shop config.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val remoteConfig = ViewModelProvider(owner)[RemoteConfigViewModel::class.java]
        // The entrance must already read as closed before composing, so the screen never starts
        // out with an open shop.
        runMainUntil { !remoteConfig.state.value.isStoreEntrance }

        val languageAppState = CounterListState(ApplicationProvider.getApplicationContext<Application>())
        val shopViewModel = DiscoverViewModel()
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                ShopScreen({}, {}, {}, {}, {}, shopViewModel, languageAppState, onInspirationClicked = {})
            }
        }
        // A successful shop config shows the data has loaded, so a missing pattern below comes
        // from the closed entrance and not from a slow read.
        compose.waitUntil(10_000) { shopViewModel.state.value.shopConfigState is UIState.Success }
        // Time enough for an open shop's pattern stack to load (the open-shop test sees it in this time).
        repeat(20) {
            // Twenty rounds of idling plus 50 ms of sleep add about one second of waiting.
            compose.waitForIdle()
            Thread.sleep(50)
        }

        compose.onNodeWithText("Autumn Sweater").assertDoesNotExist()
        // The owner is not tied to a lifecycle, so its store is cleared by hand to end the view
        // models it holds.
        owner.viewModelStore.clear()
    }
}
