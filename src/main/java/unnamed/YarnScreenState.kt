package unnamed

import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.Yarn
import kotlin.Unit

/**
 * The yarn form: the yarn on screen, how its load and its save went, and whether the screen may
 * go back (set once a stored yarn is loaded for editing, cleared after a save or a discard).
 */
data class YarnScreenState(
    val yarn: Yarn = Yarn(),
    val loadState: UIState<Unit> = UIState.Empty,
    val saveState: UIState<Unit> = UIState.Empty,
    val shouldNavigateBack: Boolean = false,
)
