/*
 * Checks DesignersViewModel.loadDesigners against a query configuration. Five designer documents
 * are written with different pattern counts, languages and published flags. The loaded list must
 * hold only published da designers, ordered by numberOfPatterns from most to fewest and cut to the
 * limit. The @After method deletes all five ids.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import no.velmetia.knit.models.KnitDesigner
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignerStackTest {
    private val designers = FirebaseFirestore.getInstance().collection("Designers")
    private val designerIds = listOf("stack-few", "stack-many", "stack-most", "stack-other-language", "stack-unpublished")

    @After
    fun removeDocuments() {
        designerIds.forEach { designers.document(it).delete() }
    }

    @Test
    fun theStackShowsThePublishedDesignersOfTheLanguageWithTheMostPatternsFirstUpToItsLimit() {
        // Writes a designer whose name is its id, so the ids in the result can be compared
        // directly. The language defaults to da and published defaults to true.
        fun designer(id: String, patterns: Int, language: String = "da", published: Boolean = true) =
            designers.document(id).set(mapOf("name" to id, "numberOfPatterns" to patterns, "patternLanguages" to listOf(language), "published" to published))
        designer("stack-few", 2)
        designer("stack-many", 9)
        designer("stack-most", 20)
        // This designer and the next have the two highest counts, 50 and 40. Either would top the
        // list if the language or published filter were not applied.
        designer("stack-other-language", 50, language = "fi")
        designer("stack-unpublished", 40, published = false)

        val viewModel = DesignersViewModel()
        viewModel.loadDesigners(ShopConfig.FirebaseQuery(limit = 2, orderBy = "numberOfPatterns", whereDesignerPatternLanguagesContains = "da"))

        runMainUntil { viewModel.state.value is UIState.Success }
        // With limit 2 over the counts 20, 9 and 2, the descending order keeps stack-most then
        // stack-many and drops stack-few.
        assertEquals(listOf("stack-most", "stack-many"), (viewModel.state.value as UIState.Success<List<KnitDesigner>>).data.map { it.id })
    }
}
