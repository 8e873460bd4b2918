package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The projects overview's bottom-bar toggle: the overview disables the bar while its complete
 * sheet is up and enables it again when the sheet is hidden. The bar is shown at start.
 */
object OverviewToggleEvents {
    private val mutableEnabled = MutableStateFlow(true)

    /** Whether the bottom bar shows. */
    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()

    fun onEnabled() {
        mutableEnabled.value = true
    }

    fun onDisabled() {
        mutableEnabled.value = false
    }
}
