/*
 * Logs an error UI state, then reports it in the holder's snackbar.
 */
package unnamed

import no.velmetia.knit.models.UIState

private suspend fun errorSnackbarCoroutine(
    it: UIState<*>,
    snackbarHolder: SnackbarHolder,
    defaultErrorMessage: String
) {
    Logger.log("🤖 Error! $it")
    val host = snackbarHolder.hostState()
    // The cast throws unless it is UIState.Error; a null exception or message falls back to
    // defaultErrorMessage.
    val error = (it as UIState.Error).exception
    host.showSnackbar(error?.message ?: defaultErrorMessage)
}
