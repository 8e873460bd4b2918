/*
 * Checks how PatternViewModel loads a pattern's HEAD PATTERN view in its store, purchased and
 * draft modes, how it toggles a bookmark, and what price PurchaseViewModel shows. publish writes
 * the document a test needs. open builds the view model through one of the factory's modes, starts
 * the load and pumps the main looper until the state is Success or Error. The After step deletes
 * the three shop documents the tests publish.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.PriceState
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PatternDetailsTest {
    /** Publishes the HEAD version's PATTERN view of [id] with an English and a Norwegian text. */
    private fun publish(id: String, published: Boolean) = runBlocking {
        // Patterns/id/Versions/HEAD/Views/PATTERN, with an SKU of sku.id that the price test's
        // catalog matches.
        FirebaseFirestore.getInstance().collection("Patterns").document(id).collection("Versions").document("HEAD")
            .collection("Views").document("PATTERN").set(mapOf(
                "SKU" to "sku.$id",
                "versionId" to "HEAD",
                "published" to published,
                "translations" to mapOf(
                    "en" to mapOf("title" to "Cable sweater", "designer" to mapOf("id" to "designer-1", "name" to "Ann"), "sizes" to listOf("S", "M")),
                    "no" to mapOf("title" to "Fletteg genser", "designer" to mapOf("id" to "designer-1", "name" to "Ann"), "sizes" to listOf("S", "M")),
                ),
            )).await()
    }

    /**
     * mode picks the factory from the companion, so each call chooses store, purchased or draft
     * loading.
     */
    private fun open(id: String, mode: (PatternViewModelFactory.Factory) -> PatternViewModelFactory, storeId: String?): UIState<KnitPattern> {
        // A fresh ViewModelStore on each call gives a new view model, so no state carries over
        // from one open to the next.
        val viewModel = ViewModelProvider(ViewModelStore(), mode(PatternViewModelFactory.Companion))[PatternViewModel::class.java]
        viewModel.loadByMode(storeId)
        // Waits for either outcome so that a failed load returns Error instead of timing out.
        runMainUntil { viewModel.state.value.pattern.let { it is UIState.Success || it is UIState.Error } }
        return viewModel.state.value.pattern
    }

    @After
    fun removeDocuments(): kotlin.Unit = runBlocking {
        // Only ids written by publish; no-such-pattern is never written, and the draft test
        // deletes its own document.
        listOf("sweater-details", "withdrawn-hat", "bookmarked-mitten").forEach {
            FirebaseFirestore.getInstance().collection("Patterns").document(it).collection("Versions").document("HEAD")
                .collection("Views").document("PATTERN").delete().await()
        }
    }

    @Test
    fun aStorePatternOpensWithItsDetailsAndPrice() {
        publish("sweater-details", published = true)
        // The catalog's product has the SKU sku.sweater-details that publish wrote, with the
        // formatted price kr 99,00.
        Purchases.setTestCatalog(Offerings(null), listOf(StoreProduct("sku.sweater-details", ProductType.INAPP, Price("kr 99,00", 99_000_000), null, null)))

        // Language.EN, so the English title Cable sweater is expected rather than the Norwegian
        // one.
        val state = open("sweater-details", { it.forStore("sweater-details", Language.EN) }, storeId = null)

        val pattern = (state as UIState.Success).data
        assertEquals("Cable sweater", pattern.patternName)
        assertEquals("Ann", pattern.designerName)
        assertEquals(listOf("S", "M"), pattern.sizes)
        val purchases = PurchaseViewModel()
        // The expected state carries the catalog's formatted string unchanged.
        purchases.loadPrice(null, pattern)
        // Pumped until the price state leaves Loading, whatever it ends as.
        runMainUntil { purchases.priceState.value !is PriceState.Loading }
        assertEquals(PriceState.Price("kr 99,00"), purchases.priceState.value)
    }

    @Test
    fun anUnpublishedPatternIsRefusedInTheStoreButOpensWhenPurchased() {
        publish("withdrawn-hat", published = false)

        assertTrue(open("withdrawn-hat", { it.forStore("withdrawn-hat", Language.EN) }, storeId = null) is UIState.Error)
        // The same document in purchased mode, in a new view model because open makes one per
        // call.
        val purchased = open("withdrawn-hat", { it.forPurchased("withdrawn-hat", Language.EN) }, storeId = null)
        assertEquals("Cable sweater", (purchased as UIState.Success).data.patternName)
    }

    @Test
    fun aPatternWithoutTheVersionEndsInAnError() {
        // No document exists for this id, so the load must end in Error rather than never
        // finishing.
        assertTrue(open("no-such-pattern", { it.forStore("no-such-pattern", Language.EN) }, storeId = null) is UIState.Error)
    }

    @Test
    fun theBookmarkTogglesFromThePattern() = runBlocking {
        publish("bookmarked-mitten", published = true)
        // Saved first, so the load's own bookmark lookup is seen to end before the toggles.
        BookmarkRepository.addBookmark("bookmarked-mitten", "reader-1")
        val viewModel = ViewModelProvider(ViewModelStore(), PatternViewModelFactory.Companion.forStore("bookmarked-mitten", Language.EN))[PatternViewModel::class.java]
        // reader-1 is the user under which the bookmark was saved above.
        viewModel.loadByMode("reader-1")
        runMainUntil { viewModel.state.value.pattern is UIState.Success && viewModel.state.value.bookmarked }

        // The first toggle removes the bookmark; both the state and the stored bookmark have to
        // clear.
        viewModel.toggleBookmark("reader-1")
        // runBlocking inside the condition reads the repository again on every pump.
        runMainUntil { !viewModel.state.value.bookmarked && runBlocking { BookmarkRepository.getBookmark("bookmarked-mitten", "reader-1") } == null }
        assertFalse(viewModel.state.value.bookmarked)

        viewModel.toggleBookmark("reader-1")
        runMainUntil { viewModel.state.value.bookmarked && runBlocking { BookmarkRepository.getBookmark("bookmarked-mitten", "reader-1") } != null }
        assertNotNull(BookmarkRepository.getBookmark("bookmarked-mitten", "reader-1"))
        // Removed at the end, because the After step deletes only the pattern documents.
        BookmarkRepository.removeBookmark("bookmarked-mitten", "reader-1")
    }

    @Test
    fun aDesignerPreviewsTheDraftAsItIsEdited(): kotlin.Unit = runBlocking {
        // Drafts are stored under Designers/designer-d/Patterns, not in the shop's Patterns
        // collection.
        val draft = FirebaseFirestore.getInstance().collection("Designers").document("designer-d").collection("Patterns")
            .document("draft-cardigan").collection("Versions").document("HEAD").collection("Views").document("PATTERN")
        draft.set(mapOf("translations" to mapOf("en" to mapOf("title" to "Cardigan draft")))).await()
        val viewModel = ViewModelProvider(ViewModelStore(), PatternViewModelFactory.Companion.forDraft("draft-cardigan", Language.EN, "designer-d"))[PatternViewModel::class.java]

        viewModel.loadByMode(null)
        runMainUntil { (viewModel.state.value.pattern as? UIState.Success)?.data?.patternName == "Cardigan draft" }

        // A second write to the same document is picked up with no new load call, so draft mode
        // keeps following the document.
        draft.set(mapOf("translations" to mapOf("en" to mapOf("title" to "Cardigan, second draft")))).await()
        runMainUntil { (viewModel.state.value.pattern as? UIState.Success)?.data?.patternName == "Cardigan, second draft" }
        draft.delete().await()
        // The runBlocking block has to end in Unit to match the declared return type.
        kotlin.Unit
    }
}
