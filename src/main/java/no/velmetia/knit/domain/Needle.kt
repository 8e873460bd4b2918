package no.velmetia.knit.domain

import com.google.firebase.firestore.Exclude
import no.velmetia.knit.models.NeedleType
import java.util.UUID

data class Needle(
    val id: Id = Id(""),
    val name: String? = null,
    val type: NeedleType? = null,
    val sizes: List<String> = emptyList(),
    val lengths: List<Double> = emptyList(),
    val notes: String = "",
    val quantity: Int = 1,

    // Random in-memory ID, used in place of a blank id
    @get:Exclude
    val _temporaryNeedleId: Id = Id(UUID.randomUUID().toString()),

    @get:Exclude
    val availableSizes: List<String> = emptyList(),
    @get:Exclude
    val availableLengths: List<Double> = emptyList(),
) {
    @JvmInline
    value class Id(val value: String = "") {
        fun ifBlank(defaultValue: () -> String): String = value.ifBlank(defaultValue)

        fun isBlank(): Boolean = value.isBlank()
    }

    fun toProjectNeedle(
        projectId: String,
        length: Double? = null,
        size: String? = null,
    ): ProjectNeedle {
        // A needle without a stored id still gets a non-blank project needle id from its temporary
        // one.
        val needleId = Id(id.ifBlank { _temporaryNeedleId.value })
        val projectNeedleName = name?.takeIf { it.isNotBlank() }
        // Without an explicit length or size, the first listed one is used; first() throws if that
        // list is empty.
        val projectNeedleLength = length ?: lengths.first()
        val projectNeedleQuantity = quantity
        val projectNeedleSize = size ?: sizes.first()
        return ProjectNeedle(
            projectId = projectId,
            needleId = needleId,
            needleName = projectNeedleName,
            needleLength = projectNeedleLength,
            needleQuantity = projectNeedleQuantity,
            needleSize = projectNeedleSize,
            needleType = type,
            _needle = this,
        )
    }
}
