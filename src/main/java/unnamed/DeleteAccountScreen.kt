/*
 * Shows a screen where the signed-in user can delete their account, with explanatory text, a
 * delete button that opens a confirmation dialog, and a spinner while deletion runs. Confirming
 * calls the view model's deleteAccount with the context and the current Firebase user. The screen
 * then follows the view model's state flow: an Error state shows a generic snackbar, and a Success
 * state calls onDeleteSuccessful. The top bar's back button logs an analytics event before calling
 * its callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.firebase.auth.FirebaseAuth
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun DeleteAccountScreen(
  onBackButtonClicked: () -> Unit,
  onDeleteSuccessful: () -> Unit
) {
  Analytics.TrackScreen(Analytics.Screen.DeleteAccount())
  val viewModel: DeleteAccountViewModel = viewModel()
  val scaffoldState = rememberScaffoldState()
  val cxt = LocalContext.current
  // The user is read from FirebaseAuth on each composition and can be null when no one is signed
  // in; it is passed unchanged to deleteAccount.
  val user = FirebaseAuth.getInstance().currentUser
  // The message is resolved here because stringResource is composable and cannot be called inside
  // the LaunchedEffect coroutine.
  val snackbar_error_message = stringResource(R.string.SomethingWentWrong)
  val ui_state by viewModel.state.collectAsState()


  // Keyed on ui_state, so the effect restarts on each state change. A new Error value shows the
  // snackbar again, and showSnackbar suspends until the snackbar is dismissed or the state changes
  // and cancels it.
  LaunchedEffect(ui_state) {

    if (ui_state is UIState.Error) {
      scaffoldState.snackbarHostState.showSnackbar(snackbar_error_message)
    }
  }
  // Navigation on Success runs in its own effect, so a snackbar still suspended in the other
  // effect cannot delay it.
  LaunchedEffect(ui_state) {
    when(ui_state) {
      is UIState.Success -> onDeleteSuccessful()
      else -> Unit
    }
  }

  AppTheme {
    Scaffold(
      modifier = wwe.e(Modifier.fillMaxSize().background(MaterialTheme.colors.c())),
      scaffoldState = scaffoldState,
      topBar = {
        DeleteAccountButtonContent(onBackButtonClicked)
      },
      snackbarHost = { scaffoldState.snackbarHostState },
      backgroundColor = MaterialTheme.colors.c()
    ) { paddingValues: PaddingValues ->

      val arrangement = Arrangement.b()
      val shape = Alignment.g()
      Column(
        Modifier.fillMaxSize().padding(paddingValues).padding(24.dp),
        verticalArrangement = arrangement,
        horizontalAlignment = shape
      ) {

        Text(
          text = stringResource(R.string.DeleteProfileHeadline),
          modifier = Modifier.align(shape).padding(bottom = 16.dp),
          textAlign = TextAlign.a(),
          style = MaterialTheme.typography.g()
        )

        Text(
          text = stringResource(R.string.DeleteProfileBody),
          modifier = Modifier.align(shape),
          textAlign = TextAlign.a(),
          style = MaterialTheme.typography.a()
        )

        // Dialog visibility survives recomposition and starts closed. The delete button opens the
        // dialog and dismissDialog closes it.
        val dialog_is_open = remember { mutableStateOf(false) }

        if (dialog_is_open.value) {
          ConfirmationDialog(
            title = stringResource(R.string.DeleteAlertTitle),
            body = stringResource(R.string.DeleteAlertBody),
            confirmButtonText = stringResource(R.string.Delete),
            dismissButtonText = stringResource(R.string.Back),
            dismissDialog = { dialog_is_open.value = false },
            onConfirm = { viewModel.deleteAccount(cxt, user) }
          )
        }

        Spacer(Modifier.height(24.dp))

        // Delete button and spinner
        when (ui_state) {
          is UIState.Loading -> {
            LoadingIndicator()
          }

          else -> {
            PrimaryButton(
              text = stringResource(R.string.DeleteAccount),
              onClick = { dialog_is_open.value = true },
              modifier = Modifier.align(shape),
              colors = ButtonDefaults.buttonColors(MaterialTheme.colors.d()),
              imageVector = R.drawable.ic_trash,
            )
          }
        }
      }
    }
    // Drawn after the Scaffold inside AppTheme with the scaffold's own host state, so the error
    // snackbar appears here.
    AppSnackbarHost(snackbarHostState = scaffoldState.snackbarHostState)
  }
}

@Composable
private fun DeleteAccountButtonContent(
  onBack: () -> Unit,
) {
  TopBarGeneric(
    onBackButtonClicked = { Analytics.logEvent(Analytics.Event.DeleteAccountBack()); onBack() },
    showBackButton = true,
    title = stringResource(R.string.DeleteAccount)
  )
}
