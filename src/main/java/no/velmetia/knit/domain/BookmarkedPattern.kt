/*
 * A bookmark's document id, the bookmarked pattern's id and its creation time.
 */
package no.velmetia.knit.domain

import com.google.firebase.Timestamp

class BookmarkedPattern(
    val docId: String,
    val patternId: String,
    val createdAt: Timestamp
)
