package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The snackbar host state of a screen, handed to the lambdas and coroutines that show messages.
 * The screens read it as a property or by call, under two names.
 */
class SnackbarHolder(val hostState: SnackbarHostState = SnackbarHostState()) {
    val snackbarHostState: SnackbarHostState get() = hostState

    fun hostState(): SnackbarHostState = hostState

    fun snackbarHostState(): SnackbarHostState = hostState
}

/** A SnackbarHolder that lives as long as the composition. */
@Composable
fun rememberSnackbarHolder(): SnackbarHolder = remember { SnackbarHolder() }
