/*
 * Drives the saved patterns list against Firestore and BookmarkRepository with a signed-in
 * UserSession. One test renders BookmarkedPatternsScreen directly and clicks the listed pattern.
 * The other builds the shop navigation graph and reaches the same list through its saved button.
 * Both tests seed the same pattern document and bookmark, and removeData clears them and the
 * session after each test so the fixed ids don't carry over.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import no.velmetia.knit.domain.R
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookmarkedPatternsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each test writes the "saved-screen-socks" document in this collection, and removeData
     * deletes it.
     */
    private val patterns = FirebaseFirestore.getInstance().collection("Patterns")

    @After
    fun removeData() {
        runBlocking { BookmarkRepository.removeBookmark("saved-screen-socks", "saved-screen-user") }
        patterns.document("saved-screen-socks").delete()
        // Clearing the user keeps the signed-in state from reaching other tests that read
        // UserSession.
        UserSession.setUser(null)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theSavedScreenShowsTheSignedInUsersBookmarkedPatternAndOpensIt() {
        // The test expects the listed title to come from translations.en.title, so the document
        // carries that field and is marked published.
        patterns.document("saved-screen-socks").set(mapOf("published" to true, "translations" to mapOf("en" to mapOf("title" to "Sunday Socks"))))
        runBlocking { BookmarkRepository.addBookmark("saved-screen-socks", "saved-screen-user") }
        UserSession.setUser(UserState("saved-screen-user", null, null))
        val opened = mutableListOf<String>()
        compose.setContent {
            BookmarkedPatternsScreen(onPatternClick = { opened += it }, onBackClicked = {})
        }

        // The pattern arrives asynchronously, so the test waits up to 10 000 ms for its title to
        // appear before clicking.
        compose.waitUntilAtLeastOneExists(hasText("Sunday Socks"), 10_000)
        compose.onNodeWithText("Sunday Socks").performClick()
        compose.waitForIdle()
        // onPatternClick receives the document id, not the title that was clicked.
        assertEquals(listOf("saved-screen-socks"), opened)
    }

    // The shop graph as ShopNavigation registers it: the header's saved (bookmark) button opens the saved patterns.
    @OptIn(ExperimentalTestApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
    @Test
    fun theShopsSavedButtonOpensTheSavedPatterns() {
        patterns.document("saved-screen-socks").set(mapOf("published" to true, "translations" to mapOf("en" to mapOf("title" to "Sunday Socks"))))
        runBlocking { BookmarkRepository.addBookmark("saved-screen-socks", "saved-screen-user") }
        UserSession.setUser(UserState("saved-screen-user", null, null))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val shopViewModel = DiscoverViewModel()
        val purchaseViewModel = PurchaseViewModel()
        // CounterListState is passed in the languageAppState slot of addShopNavigation.
        val languageAppState = CounterListState(app)
        val queryAndFilterViewModel = QueryAndFilterViewModel()
        compose.setContent {
            // The shop graph is composed with the network marked as available through
            // LocalNetworkState.
            CompositionLocalProvider(LocalNetworkState provides NetworkState(ConnectionStatus.Available)) {
                val navController = rememberNavController(rememberBottomSheetNavigator())
                NavHost(navController, startDestination = NavigationGraphs.shop.pattern()) {
                    ShopNavigation.addShopNavigation(this, navController, "knit.app.example", shopViewModel, purchaseViewModel, {}, languageAppState, queryAndFilterViewModel)
                }
            }
        }

        // The saved button is found by its content description, which is the Saved string
        // resource.
        compose.onNodeWithContentDescription(app.getString(R.string.Saved)).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Sunday Socks"), 10_000)
    }
}
