/*
 * One pattern needle, storable by Firestore and both serializers; each default instance gets a
 * fresh UUID id.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.Exclude
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class PatternNeedle(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val type: NeedleType? = null,
    val size: Double? = null,
    val length: Int? = null
) : java.io.Serializable {

    @Exclude
    fun isEmpty() = (name.isBlank() || type == null) && size == null
}
