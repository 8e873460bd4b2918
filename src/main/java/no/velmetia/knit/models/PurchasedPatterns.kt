/*
 * Wraps a string-keyed map of published knitting patterns read from Firestore, ignoring unknown
 * document fields.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class PurchasedPatterns(
    val patterns: Map<String, PublishedKnittingPattern> = emptyMap()
) {
    companion object {
        val Empty = PurchasedPatterns(emptyMap())
    }
}
