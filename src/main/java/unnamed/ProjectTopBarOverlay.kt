/*
 * Composable wrapper whose body reads the snackbar host state from the injected SnackbarHolder.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

class ProjectTopBarOverlay(
    private val snackbarHolder: SnackbarHolder,
) : @Composable (SnackbarState) -> Unit {

    @Composable
    override fun invoke(snackbarState: SnackbarState) {
        snackbarHolder.snackbarHostState()
    }
}
