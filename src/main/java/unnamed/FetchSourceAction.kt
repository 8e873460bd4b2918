/*
 * Shows the message as a snackbar, suspending until dismissed; the result is ignored.
 */
package unnamed

import androidx.compose.material.ScaffoldState

suspend fun FetchSourceAction(hostRef: ScaffoldState, message: String) {
    hostRef.snackbarHostState.showSnackbar(message)
}
