package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.BookmarkedPattern

data class BookmarkedPatternsState(
    val isLoading: Boolean = false,
    val items: List<BookmarkedPattern> = emptyList(),
)

/**
 * The saved patterns of the signed-in user, loaded once per call to load.
 */
class BookmarkedPatternsViewModel : BaseViewModel() {
    private val mutableState = MutableStateFlow(BookmarkedPatternsState())
    val state: StateFlow<BookmarkedPatternsState> = mutableState

    fun load(userId: String) {
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A failed read shows no bookmarks rather than loading forever.
            val items = try {
                BookmarkRepository.getBookmarks(userId)
            } catch (e: Exception) {
                Logger.e(e, "Failed to load bookmarks for $userId")
                emptyList()
            }
            mutableState.update { it.copy(isLoading = false, items = items) }
        }
    }
}
