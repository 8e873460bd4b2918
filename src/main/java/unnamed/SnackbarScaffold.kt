package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows the snackbars of [hostState] in a view of their own (the PDF editor's hint snackbars). */
@Composable
fun SnackbarScaffold(hostState: SnackbarHostState) {
    Box(modifier = Modifier.fillMaxWidth()) {
        SnackbarHost(hostState = hostState)
    }
}
