package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.BookmarkedPattern
import no.velmetia.knit.domain.BookmarkedPatternDto

/**
 * A user's saved store patterns, one document each under Users/{userId}/Bookmarks.
 */
object BookmarkRepository {

    private fun bookmarks(userId: String) = FirebaseFirestore.getInstance()
        .collection("Users")
        .document(userId)
        .collection("Bookmarks")

    /** The user's bookmark of the pattern, or null when it is not saved. */
    suspend fun getBookmark(patternId: String, userId: String): BookmarkedPattern? =
        bookmarks(userId)
            .whereEqualTo("patternId", patternId)
            .get()
            .await()
            .documents
            .firstOrNull()
            ?.toObject(BookmarkedPatternDto::class.java)
            ?.toBookmarkedPattern()

    suspend fun addBookmark(patternId: String, userId: String) {
        // Saving twice keeps one bookmark.
        if (getBookmark(patternId, userId) != null) return
        bookmarks(userId).document().set(BookmarkedPatternDto(patternId = patternId, createdAt = Timestamp.now())).await()
    }

    suspend fun removeBookmark(patternId: String, userId: String) {
        bookmarks(userId)
            .whereEqualTo("patternId", patternId)
            .get()
            .await()
            .documents
            .forEach { it.reference.delete().await() }
    }

    /** Every bookmark of the user, the newest first. */
    suspend fun getBookmarks(userId: String): List<BookmarkedPattern> =
        bookmarks(userId)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
            .await()
            .documents
            .mapNotNull { it.toObject(BookmarkedPatternDto::class.java)?.toBookmarkedPattern() }
}
