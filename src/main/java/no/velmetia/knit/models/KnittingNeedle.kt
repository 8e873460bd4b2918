/*
 * Describes one knitting needle by name, type, size and length, with a random UUID id unless one
 * is given.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.Exclude
import java.io.Serializable
import java.util.UUID

data class KnittingNeedle(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val type: String? = null,
    val size: String? = null,
    val length: Int? = null,
) : Serializable {
    @Exclude
    fun isEmpty(): Boolean {
        // Both name and type, for example a blank name, must lack a value and size must be null to
        // count as empty.
        return (name.isBlank() || type == null) && size == null
    }
}
