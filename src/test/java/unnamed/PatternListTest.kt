/*
 * Checks PatternListViewModel's purchased and draft lists for a user with a random id. The
 * purchased test writes two entries into that user's Patterns/INDEX document, loads for a language
 * that neither entry holds, and pumps the main looper until the list is Success. The draft test
 * expects Error for a KnitUser built with only an id.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PatternListTest {
    private val userId = "user-" + UUID.randomUUID()
    /**
     * Users/userId/Patterns/INDEX, unique to this instance because the id is random.
     */
    private val index = FirebaseFirestore.getInstance().collection("Users").document(userId)
        .collection("Patterns").document("INDEX")


    @After
    fun removePurchases() {
        index.delete()
    }

    @Test
    fun purchasedPatternsShowTheirTitleInTheLanguageOrEnglishOrAny() {
        // sweater has en and nb titles and a priceGroupSku but no versionId; mittens has only de
        // and gives versionId v2.
        index.set(
            mapOf(
                "patterns" to mapOf(
                    "sweater" to mapOf(
                        "sku" to "sku-sweater",
                        "priceGroupSku" to "group-a",
                        "translations" to mapOf("en" to mapOf("title" to "Sweater"), "nb" to mapOf("title" to "Genser")),
                    ),
                    "mittens" to mapOf(
                        "sku" to "sku-mittens",
                        "versionId" to "v2",
                        "translations" to mapOf("de" to mapOf("title" to "Fäustlinge")),
                    ),
                )
            )
        )

        val viewModel = PatternListViewModel()
        // With sv asked for, sweater falls back to its English title, and mittens, which has no
        // English title, falls back to its only one, de.
        viewModel.loadPurchasedPatterns(userId, "sv")
        runMainUntil { viewModel.state.value.purchasedPatterns is UIState.Success }

        val patterns = (viewModel.state.value.purchasedPatterns as UIState.Success).data.associateBy { it.patternId }
        assertEquals("Sweater", patterns.getValue("sweater").patternName)
        // sku takes priceGroupSku when one is present: group-a, not sku-sweater.
        assertEquals("group-a", patterns.getValue("sweater").sku)
        // With no versionId in its entry, sweater gets HEAD; mittens keeps its own v2.
        assertEquals("HEAD", patterns.getValue("sweater").versionId)
        assertEquals("Fäustlinge", patterns.getValue("mittens").patternName)
        assertEquals("v2", patterns.getValue("mittens").versionId)
    }

    @Test
    fun draftPatternsAreAnErrorForAKnitterWhoIsNoDesigner() {
        val viewModel = PatternListViewModel()
        viewModel.loadDraftPatterns(KnitUser(userId, null, null), Language.EN)
        // The wait itself is the assertion, because runMainUntil throws if Error never comes.
        runMainUntil { viewModel.state.value.draftPatterns is UIState.Error }
    }
}
