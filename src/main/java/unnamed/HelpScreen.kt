/*
 * Hosts the help screen. It themes the system bars, draws a title bar and the help menu column
 * inside a scaffold, and shows modal dialogs driven by the view model's state. The state flow is
 * collected with lifecycle awareness and mapped to three boolean flags, each controlling one
 * dialog. The session's current user is passed down so the menu can decide which account rows to
 * show. The same view model goes to the menu, so a restore tap there feeds back into the state
 * observed here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun HelpScreen(
    onBackClicked: () -> Unit,
    onNavigateTo: (screen: Destination) -> Unit,
    onForceDownloadForOffline: () -> Unit,
    viewModel: HelpViewModel = viewModel()
) {
    val helpModalSheetState = rememberSystemUiController()
    val helpSheetScope = MaterialTheme.colors

    val scope = helpSheetScope.isLight

    // Remembered on the controller and the light-theme flag, so the action that makes the system
    // bars transparent is rebuilt only when one of them changes. Dark bar icons are requested only
    // for a light theme.
    val onShowModal = remember(helpModalSheetState, scope) {
        {
            helpModalSheetState.setSystemBarsColor(
                Color.Transparent,
                scope
            )
        }
    }

    // SideEffect runs after every successful composition, reapplying the bar colors whenever this
    // screen recomposes.
    SideEffect(onShowModal)

    // Until the flow emits, the state is Empty, which leaves all three dialog flags false.
    val uiState by viewModel.state.collectAsStateWithLifecycle(initialValue = UIState.Empty)

    var showSuccess by remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }
    var showLoading by remember { mutableStateOf(false) }

    // Keyed on uiState, so the flags are recomputed only when the state changes by equality. At
    // most one flag can be true, since a state matches at most one of the three types. If the user
    // dismisses the Error dialog while the state is still Error, the dialog stays hidden until a
    // different state arrives.
    LaunchedEffect(uiState) {
        showSuccess = uiState is UIState.Success
        showError = uiState is UIState.Error
        showLoading = uiState is UIState.Loading
    }

    val purchases by UserSession.currentUser.collectAsState()

    val context = LocalContext.current

    AppTheme {
        Scaffold(
            topBar = { HelpTitleContent(onBackClicked).drawTitle() },
            modifier = Modifier
                .background(ScreenBackground)
                .statusBarsPadding()
        ) { paddingValues ->
            HelpMenuColumn(
                onNavigateTo,
                context,
                purchases,
                viewModel,
                onForceDownloadForOffline
            )
                .drawMenuColumn(
                    paddingValues
                )
        }
    }

    // Dismissing by tapping outside or pressing OK only clears the local flag; the view model
    // state is left unchanged.
    if (showSuccess) {

        val onDismiss = remember {
            {
                showSuccess = false
            }
        }

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {

                val onDismiss = remember {
                    {
                        showSuccess = false
                    }
                }

                TextButton(
                    onClick = onDismiss,
                ) {
                    Text("OK")
                }
            },
            text = {
                Text("Purchase restored")
            }
        )
    }

    if (showError) {

        val onDismiss = remember {
            {
                showError = false
            }
        }

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {

                val onDismiss = remember {
                    {
                        showError = false
                    }
                }

                TextButton(
                    onClick = onDismiss,
                ) {
                    Text("OK")
                }
            },
            text = {
                Text("Could not restore purchase")
            }
        )
    }

    // The loading dialog has no buttons and ignores dismiss requests, so it disappears only when
    // uiState moves away from Loading.
    if (showLoading) {
        AlertDialog(
            onDismissRequest = ::noOp,
            buttons = {},
            text = {
                CircularProgressIndicator()
            }
        )
    }
}

/**
 * Named empty function, used as a dismiss handler that does nothing.
 */
private fun noOp() {}
