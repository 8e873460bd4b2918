/*
 * Yarn record that both Firestore and kotlinx serialization can map; every field has a default,
 * and id defaults to a fresh random UUID string.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties
import kotlinx.serialization.Serializable
import java.util.UUID

@IgnoreExtraProperties
@Serializable
data class KnittingYarn(
    val id: String = UUID.randomUUID().toString(),
    val type: String = "",
    val brand: String = "",
    val quantity: Map<String, Int> = emptyMap(),
): java.io.Serializable
