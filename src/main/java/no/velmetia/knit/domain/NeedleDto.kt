/*
 * Holds a needle as stored in Firestore: the id comes from the document's id, and sizes are
 * numbers.
 */
package no.velmetia.knit.domain

import com.google.firebase.firestore.DocumentId
import no.velmetia.knit.models.NeedleType

data class NeedleDto(
    @DocumentId val id: String = "",
    val name: String? = null,
    val type: NeedleType? = null,
    val sizes: List<Double> = emptyList(),
    val lengths: List<Double> = emptyList(),
    val notes: String = "",
    val quantity: Int = 1,
)
