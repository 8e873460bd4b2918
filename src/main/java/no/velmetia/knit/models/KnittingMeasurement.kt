/*
 * Holds a named set of string measurement values keyed by string, with a random UUID id unless one
 * is given.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable
import java.util.UUID
import kotlinx.serialization.Serializable as Serializable2

@IgnoreExtraProperties
@Serializable2
data class KnittingMeasurement(
    val id: String = UUID.randomUUID().toString(),
    val name: String? = null,
    val quantity: Map<String, String> = emptyMap(),
) : Serializable
