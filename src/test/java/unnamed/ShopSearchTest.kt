/*
 * Tests search and category filtering of published patterns. One test drives
 * QueryAndFilterViewModel directly and reads its paged results through Shown; the other types into
 * the search screen's field and checks the composed list. Each test writes patterns to Firestore
 * with a published flag and one category, and removePatterns deletes them by id. Shown collects
 * the view model's paging flow on the main dispatcher into a presenter, and ids() idles the main
 * looper before it takes a snapshot, so pending pages are presented first.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.LocalizationConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopSearchTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Shared by publish and removePatterns.
     */
    private val patterns = FirebaseFirestore.getInstance().collection("Patterns")
    /**
     * removePatterns deletes only these ids, so publish must use no others.
     */
    private val ids = listOf("search-sweater", "search-cardigan", "search-draft")

    /**
     * The category is stored as a one-element list. All three patterns share the same English
     * description, so a match on it alone could not tell them apart.
     */
    private fun publish(id: String, title: String, category: String, published: Boolean = true) {
        patterns.document(id).set(
            mapOf(
                "published" to published,
                "category" to listOf(category),
                "translations" to mapOf("en" to mapOf("title" to title, "description" to "Knitted in wool")),
            )
        )
    }

    @After
    fun removePatterns() {
        ids.forEach { patterns.document(it).delete() }
    }

    @Test
    fun aQueryAndACategoryNarrowThePublishedPatterns() {
        publish("search-sweater", "Autumn Sweater", "sweaters")
        publish("search-cardigan", "Autumn Cardigan", "cardigans")
        // Its title matches the query, but it is unpublished, so it must never be listed.
        publish("search-draft", "Autumn Hat", "hats", published = false)
        val viewModel = QueryAndFilterViewModel()
        // Collection starts before the query changes, so every later PagingData reaches the
        // presenter.
        val shown = Shown(viewModel.patterns)

        viewModel.searchState.updateQuery("autumn")
        assertFalse(viewModel.noQuery)
        // Both published titles contain the query, and the sorted ids put the cardigan before the
        // sweater.
        assertEquals(listOf("search-cardigan", "search-sweater"), shown.ids())

        viewModel.filterByCategory("sweaters")
        assertEquals(listOf(LocalizationConfig.CategoryKey("sweaters")), viewModel.filterOptions.value.categories)
        // Narrowed to the sweaters category, only the sweater remains.
        assertEquals(listOf("search-sweater"), shown.ids())

        viewModel.removeCategory(LocalizationConfig.CategoryKey("sweaters"))
        assertTrue(viewModel.filterOptions.value.categories.isEmpty())
        // Removing the only category brings back the query-only result of two.
        assertEquals(listOf("search-cardigan", "search-sweater"), shown.ids())
        // Cancels the collecting coroutine, which would otherwise stay active on Dispatchers.Main.
        shown.stop()
    }

    // Typed into the search screen's field, a query shows the published patterns it matches.
    @Test
    fun aQueryTypedOnTheSearchScreenShowsThePublishedPatternsItMatches() {
        publish("search-sweater", "Autumn Sweater", "sweaters")
        publish("search-draft", "Autumn Hat", "hats", published = false)
        compose.setContent {
            // Every callback is a no-op; only the search field and its results are exercised.
            QueryAndFilterShopScreen(DiscoverViewModel(), {}, QueryAndFilterViewModel(), {}, {}, {}, {}, {},
                CounterListState(ApplicationProvider.getApplicationContext()), {})
        }

        // onNode requires exactly one match, so the screen must have a single editable text field.
        compose.onNode(hasSetTextAction()).performTextInput("autumn")

        // Results arrive asynchronously, so the check polls the semantics tree for up to 10
        // seconds.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Autumn Sweater")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Autumn Hat").assertDoesNotExist()
    }

    /** Collects the pages the screen would show, as the grid's LazyPagingItems does. */
    private class Shown(flow: Flow<PagingData<AlgoliaKnitPatternListItem>>) {
        /**
         * The event hook does nothing; only the presenter's snapshot is read.
         */
        private val presenter = object : PagingDataPresenter<AlgoliaKnitPatternListItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<AlgoliaKnitPatternListItem>) {}
        }
        /**
         * collectLatest drops the previous PagingData when a new one arrives, so the snapshot
         * follows the latest query and filter.
         */
        private val job = CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { presenter.collectFrom(it) } }

        fun ids(): List<String> {
            // Runs pending main-looper work, including the presenter's collection, before the
            // snapshot is taken.
            shadowOf(Looper.getMainLooper()).idle()
            // Keeps only ids with this test's prefix, so other patterns in the collection are
            // ignored. Sorting makes the comparison independent of result order.
            return presenter.snapshot().items.map { it.objectID }.filter { it.startsWith("search-") }.sorted()
        }

        fun stop() = job.cancel()
    }
}
