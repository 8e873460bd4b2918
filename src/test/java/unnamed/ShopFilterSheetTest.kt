package unnamed

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import no.velmetia.knit.activities.loadLocalizationsSafely
import no.velmetia.knit.domain.LocalizationConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.bridge.javaComposer

@RunWith(RobolectricTestRunner::class)
class ShopFilterSheetTest {
    @get:Rule
    val compose = createComposeRule()

    private val db = FirebaseFirestore.getInstance()
    private val pattern = db.collection("Patterns").document("sheet-faroese")
    private val config = db.collection("LocalizationConfigs").document("sheet-en")

    // Deleted while the configs still stream in, so no later test sees this config.
    @After
    fun removeDocuments() {
        pattern.delete()
        config.delete()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFilterSheetResetsTheChosenFiltersPicksALanguageByItsCountAndClosesOnShowResults() {
        // A published Faroese pattern, and the config that names the language.
        pattern.set(mapOf("published" to true, "languages" to listOf("fo")))
        config.set(mapOf("language" to "en", "languages" to mapOf("fo" to "Faroese")))
        val viewModel = QueryAndFilterViewModel()
        viewModel.filterByCategory("sweaters")
        val languageAppState = CounterListState(ApplicationProvider.getApplicationContext<Application>())
        var dismissed = false
        compose.setContent {
            // As in the app: the configs stream in, and the search screen under the sheet loads the results.
            LaunchedEffect(Unit) { loadLocalizationsSafely() }
            viewModel.patterns.collectAsLazyPagingItems()
            ShopFiltersScreenKt.ShopFiltersScreen(viewModel, null, languageAppState, { dismissed = true }, javaComposer, 0)
        }

        // The overview page: reset drops every chosen filter.
        compose.onNodeWithText("Reset").performClick()
        compose.waitForIdle()
        assertTrue(viewModel.filterOptions.value.categories.isEmpty())

        // A picker opens in place of the overview, under its own title; it lists the configured
        // language with the search's count of it, and picking it filters the search by it.
        compose.waitUntil(10_000) { viewModel.j(LocalizationConfig.LanguageKey("fo")) == 1 }
        compose.onNodeWithText("Languages").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Reset").assertDoesNotExist()
        compose.onNode(hasText("Faroese") and hasText("1")).performClick()
        compose.waitForIdle()
        assertEquals(listOf(LocalizationConfig.LanguageKey("fo")), viewModel.filterOptions.value.languages)

        compose.onNodeWithText("Show results").performClick()
        compose.waitForIdle()
        assertTrue(dismissed)
    }
}
