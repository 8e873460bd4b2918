/*
 * A composable snackbar-action hook whose body calls hostState on the held SnackbarHolder.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

class SnackbarActionHandler(private val holder: SnackbarHolder) {
    @Composable
    fun onSnackbarAction(it: SnackbarHostState) {
        holder.hostState()
    }
}
