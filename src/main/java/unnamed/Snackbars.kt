package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Snackbars {
    /** Shows the message in the host's snackbar, from the given scope. */
    fun show(scope: CoroutineScope, hostState: SnackbarHostState, message: String) {
        scope.launch { hostState.showSnackbar(message) }
    }
}
