/*
 * Serializable gauge model holding stitch and row counts and the needle used, each carrying a
 * random UUID id by default.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable
import java.util.UUID

@IgnoreExtraProperties
data class KnittingGauge(
    val id: String = UUID.randomUUID().toString(),
    val stitches: Int ? = null,
    val rows: Int ? = null,
    val needle: KnittingGaugeNeedle ? = null
) : Serializable {
    data class KnittingGaugeNeedle(
        val id: String = UUID.randomUUID().toString(),
        val type: NeedleType ? = null,
        val name: String = "",
        val size: Double ? = null
    ) : Serializable
}
