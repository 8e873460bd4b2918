/*
 * Builds the body of a bottom sheet that offers a newer pattern version for a knitting project,
 * and sends each of its two button choices to a handler that closes the sheet. The divider and
 * headline always show. The version card and the buttons appear only when the update state is a
 * success; the card reads its name, date and message from that state's new version. Update sets
 * its own loading flag, hands the update to the caller's callback, then hides the sheet. Later
 * sets a separate flag, passes the new version's id to the view model, asks it to reload the
 * project, then hides the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun PatternUpgradeSheet(
    patternUpdateAvailable: UIState<PatternVersionUpdate>,
    scope: CoroutineScope,
    bottomSheetState: ActionHandler,
    projectDetailsViewModel: KnittingProjectViewModel,
    userId: String,
    project: KnittingProject,
    onUpgradeToNewVersion: (PatternVersionUpdate) -> Unit
) {
    val context = LocalContext.current

    // The divider sits in its own full-width row above the padded content, so it spans the sheet
    // edge to edge rather than inside the 16 dp side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Divider()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding()
    ) {
        Column {

            Spacer(Modifier.height(20.dp))

            title2(
                stringResource(R.string.NewVersionHeadline)
            )

            Spacer(Modifier.height(24.dp))

            // For any other state, such as loading or an error, only the divider and headline
            // render, with no buttons.
            if(patternUpdateAvailable is UIState.Success) {

                // Each flag is remembered inside the success branch, so it is forgotten and starts
                // again as false if the state leaves Success and later returns.
                val dismissed = remember { mutableStateOf(false) }
                val updating = remember { mutableStateOf(false) }

                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.surface,
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Row {
                            // The version name and the date each take weight 1f, so they split the
                            // row into equal halves.
                            bodySmall(
                                text = patternUpdateAvailable.data.newVersion.versionName,
                                modifier = Modifier.weight(1f),
                                color = Silver
                            )
                            bodySmall(
                                text = TimestampUtils.formatDate(
                                    patternUpdateAvailable.data.newVersion.createdAt.toDate(),
                                    context
                                ),
                                modifier = Modifier.weight(1f),
                                color = Silver,
                                textAlign = TextAlign.Start
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        body1(text = patternUpdateAvailable.data.newVersion.commitMessage)
                    }
                }

                Spacer(Modifier.height(365.dp))

                // No code in this file sets either flag back to false, so after a click the button
                // keeps showing loading for as long as the branch stays composed.
                primaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.Update),
                    isLoading = updating.isUpdating(),
                    onClick = {
                        onUpdateClicked(onUpgradeToNewVersion, patternUpdateAvailable, scope, updating, bottomSheetState)
                    },
                )

                Spacer(Modifier.height(16.dp))

                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.Later),
                    isLoading = dismissed.isDismissed(),
                    onClick = {
                        onLaterClicked(projectDetailsViewModel, userId, project, patternUpdateAvailable, scope, dismissed, bottomSheetState)
                    },
                )

                Spacer(Modifier.height(40.dp))

            }

        }
    }

}

/**
 * These accessors only read or write the state's value; reading it during composition makes the
 * buttons recompose when a handler changes the flag.
 */
private fun MutableState<Boolean>.isDismissed() = this.value
private fun MutableState<Boolean>.setDismissed(v: Boolean) { this.value = v }

private fun MutableState<Boolean>.isUpdating() = this.value
private fun MutableState<Boolean>.setUpdating(v: Boolean) { this.value = v }

fun onUpdateClicked(
    onUpgradeToNewVersion: (PatternVersionUpdate) -> Unit,
    state: UIState<PatternVersionUpdate>,
    scope: CoroutineScope,
    updating: MutableState<Boolean>,
    bottomSheetState: ActionHandler
) {
    updating.setUpdating(true)
    // This cast works only because the button that calls this handler is built inside the Success
    // branch; any other state would throw here.
    onUpgradeToNewVersion((state as UIState.Success).data)
    // hide() is launched in the passed scope because click callbacks are not coroutines.
    scope.launch {
        bottomSheetState.hide()
    }
}

fun onLaterClicked(
    projectDetailsViewModel: KnittingProjectViewModel,
    userId: String,
    project: KnittingProject,
    state: UIState<PatternVersionUpdate>,
    scope: CoroutineScope,
    dismissed: MutableState<Boolean>,
    bottomSheetState: ActionHandler
) {
    dismissed.setDismissed(true)
    // Only the new version's id is passed, together with the user and the project, and the reload
    // is requested straight after within the same click.
    projectDetailsViewModel.updatePatternVersion(userId, project, (state as UIState.Success).data.newVersion.id)
    projectDetailsViewModel.reloadProject()
    scope.launch {
        bottomSheetState.hide()
    }
}
