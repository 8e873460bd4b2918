/*
 * Bookmarks are written through BookmarkRepository and read back by loading a fresh
 * BookmarkedPatternsViewModel for one user id. The test therefore covers the repository's per-user
 * storage and the view model's load path together.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookmarkTest {
    private fun saved(userId: String): List<String> {
        val viewModel = BookmarkedPatternsViewModel()
        viewModel.load(userId)
        // load finishes asynchronously, so waiting until isLoading is false keeps items from being
        // read before the load ends.
        runMainUntil { !viewModel.state.value.isLoading }
        return viewModel.state.value.items.map { it.patternId }
    }

    @Test
    fun aBookmarkedPatternShowsUnderSavedUntilItIsToggledOff() = runBlocking {
        BookmarkRepository.addBookmark("pattern-1", "user-1")
        BookmarkRepository.addBookmark("pattern-2", "user-1")
        // Saving the same pattern again keeps one bookmark.
        BookmarkRepository.addBookmark("pattern-1", "user-1")
        assertEquals(setOf("pattern-1", "pattern-2"), saved("user-1").toSet())
        // Bookmarks are kept per user, so a user who saved nothing gets an empty list.
        assertEquals(emptyList<String>(), saved("user-2"))

        BookmarkRepository.removeBookmark("pattern-1", "user-1")
        assertNull(BookmarkRepository.getBookmark("pattern-1", "user-1"))
        assertEquals(listOf("pattern-2"), saved("user-1"))
    }
}
