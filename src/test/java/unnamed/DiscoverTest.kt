/*
 * Checks DiscoverViewModel against Firestore documents written per test. One test filters
 * designers by pattern language; the other picks a shop configuration by language. The designer
 * test writes three designers and expects only the published one whose patternLanguages holds nb.
 * The config test writes configurations for de and en, asks for Swedish, and expects the English
 * one. The @After method deletes every id both tests write.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val designerIds = listOf("discover-nb", "discover-en", "discover-hidden")
    private val configIds = listOf("discover-config-en", "discover-config-de")


    @After
    fun removeDocuments() {
        designerIds.forEach { firestore.collection("Designers").document(it).delete() }
        configIds.forEach { firestore.collection("ShopConfig").document(it).delete() }
    }

    @Test
    fun discoverListsThePublishedDesignersOfTheChosenLanguage() {
        val designers = firestore.collection("Designers")
        designers.document("discover-nb").set(mapOf("name" to "Strikkelise", "published" to true, "patternLanguages" to listOf("nb")))
        designers.document("discover-en").set(mapOf("name" to "Woolly", "published" to true, "patternLanguages" to listOf("en")))
        // This designer matches nb but is unpublished, so its absence shows the published filter
        // at work. The en designer's absence shows the language filter.
        designers.document("discover-hidden").set(mapOf("name" to "Draft", "published" to false, "patternLanguages" to listOf("nb")))

        val viewModel = DiscoverViewModel()
        viewModel.filterByPatternLanguage("nb")
        // Waits only until at least one designer has arrived. The assertions after it check that
        // the list is exactly the nb designer and that loading has ended by then.
        runMainUntil { viewModel.state.value.designers.isNotEmpty() }

        assertEquals(listOf("Strikkelise"), viewModel.state.value.designers.map { it.name })
        assertFalse(viewModel.state.value.isLoading)
    }

    @Test
    fun shopConfigFallsBackToEnglishWhenTheLanguageHasNone() {
        val configs = firestore.collection("ShopConfig")
        configs.document("discover-config-de").set(mapOf("language" to "de"))
        configs.document("discover-config-en").set(mapOf("language" to "en"))

        val viewModel = DiscoverViewModel()
        // No configuration is stored for SV, so the test expects the en one and not the de one.
        viewModel.loadShopConfig(Language.SV)
        runMainUntil { viewModel.state.value.shopConfigState is UIState.Success }

        val config: ShopConfig = (viewModel.state.value.shopConfigState as UIState.Success).data
        assertEquals("en", config.language)
    }
}
