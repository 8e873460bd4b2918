package unnamed

import no.velmetia.knit.domain.Needle

/** The needle form: the needle being edited, a load error, and whether loading is running or done. */
data class FormState(
    val needle: Needle = Needle(),
    val error: Throwable? = null,
    val isLoading: Boolean = false,
    val isDone: Boolean = false,
) {
    /** A needle with a stored id is edited; one without is new. */
    val isEditing: Boolean
        get() = !needle.id.isBlank()
}
