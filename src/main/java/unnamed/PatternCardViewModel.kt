package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay

/** The pattern card's update notice: hideAfter hides it once the given time has passed. */
class PatternCardViewModel : ViewModel() {
    private val updating = mutableStateOf(false)

    fun isUpdating(): Boolean = updating.value

    suspend fun hideAfter(duration: Long) {
        delay(duration)
        updating.value = true
    }
}
