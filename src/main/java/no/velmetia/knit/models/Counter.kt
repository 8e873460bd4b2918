package no.velmetia.knit.models

import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

/** A row counter of a project; the project document keeps them in its counters list. */
data class Counter(
    val id: String,
    var name: String,
    var value: Int,
) {
    /** For Firestore, which builds the object and then fills it. */
    constructor() : this(newId(), "", 0)

    /** The Java files' default-argument call: bit 1 of the mask means a new id. */
    constructor(id: String?, name: String, value: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0 || id == null) newId() else id, name, value)

    private companion object {
        fun newId(): String = UUID.randomUUID().toString()
    }
}
