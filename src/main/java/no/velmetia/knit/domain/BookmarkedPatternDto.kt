/*
 * Firestore form of a bookmark: defaults on all fields allow deserialising without arguments, the
 * id is filled from the document's own id, and toBookmarkedPattern copies the fields across.
 */
package no.velmetia.knit.domain

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId

data class BookmarkedPatternDto(
    @DocumentId
    val id: String = "",
    val patternId: String = "",
    val createdAt: Timestamp = Timestamp.now(),
) {
    fun toBookmarkedPattern(): BookmarkedPattern {
        return BookmarkedPattern(
            docId = id,
            patternId = patternId,
            createdAt = createdAt
        )
    }
}
