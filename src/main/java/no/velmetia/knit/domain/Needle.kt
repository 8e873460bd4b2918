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

        companion object {
            /** Id(value) as the Java files call it: an id is its string there. */
            @JvmStatic
            fun constructor_impl(value: String): String = value
        }
    }

    /**
     * The Java files' default-argument call, ids as plain strings: bit 128 of the mask gives a
     * new temporary id.
     */
    constructor(
        id: String, name: String?, type: NeedleType?, sizes: List<String>, lengths: List<Double>,
        notes: String, quantity: Int, temporaryNeedleId: String?, availableSizes: List<String>,
        availableLengths: List<Double>, mask: Int, marker: Any?,
    ) : this(
        Id(id), name, type, sizes, lengths, notes, quantity,
        if (mask and 128 != 0 || temporaryNeedleId == null) Id(UUID.randomUUID().toString()) else Id(temporaryNeedleId),
        availableSizes, availableLengths,
    )

    /** The id as the Java files read it. */
    fun getId_PNHuRYQ(): String = id.value

    fun toProjectNeedle(
        projectId: String,
        length: Double? = null,
        size: String? = null,
    ): ProjectNeedle {
        // A needle without a stored id still gets a non-blank project needle id from its temporary
        // one.
        val needleId = Id(id.ifBlank { _temporaryNeedleId.value })
        val projectNeedleName = name?.takeIf { it.isNotBlank() }
        // Without an explicit length or size, the first listed one is used, or none if that list
        // is empty.
        val projectNeedleLength = length ?: lengths.firstOrNull()
        val projectNeedleQuantity = quantity
        val projectNeedleSize = size ?: sizes.firstOrNull()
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
