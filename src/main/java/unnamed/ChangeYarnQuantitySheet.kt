/*
 * Shows a bottom-sheet body where the user types a new quantity for the project yarn taken from
 * the view model's state flow, then submits it through updateYarnQuantity. The typed text lives in
 * local state and is cleared whenever a different yarn arrives. The view model reports the result
 * as a UIState on its flow named yarn, and the composable reacts to it. On Success the caller
 * receives the updated ProjectYarn and the keyboard is hidden. A NotEnoughYarn error opens a
 * warning sheet that can resubmit with the check skipped. Until a yarn is emitted, only a 1 dp
 * placeholder is drawn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import no.velmetia.knit.domain.R
import no.velmetia.knit.exceptions.NotEnoughYarn
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.YarnQuantity
import kotlin.Unit

/**
 * userId is forwarded unchanged to every update call, and onProjectYarnQuantityChanged fires each
 * time uiState becomes a Success.
 */
@Composable
fun ChangeYarnQuantitySheetContent(
    userId: String,
    onProjectYarnQuantityChanged: (ProjectYarn) -> Unit,
    updateYarnQuantityViewModel: YarnQuantityViewModel
) {
    // The null initial value means the 1 dp placeholder branch is drawn until the first emission.
    val yarn by updateYarnQuantityViewModel.state.collectAsState(initial = null)
    val uiState by updateYarnQuantityViewModel.yarn.collectAsState(initial = UIState.Empty)
    // The quantity is kept as the raw typed string and sent unparsed. It is remembered without
    // keys, so only the effect keyed on projectYarn resets it.
    val quantity = remember { mutableStateOf("") }
    val currentFocus = LocalSoftwareKeyboardController.current
    // Only a NotEnoughYarn error sets this true, and both warning-sheet buttons set it back to
    // false.
    val warningVisible = remember { mutableStateOf(false) }
    val isMetric = LocalMeasurementsState.current

    // The submit lambda is rebuilt when any of its keys change. It reads quantity.value at call
    // time, so the latest text is sent even though quantity is not a key. Its Boolean becomes
    // skipCheck, so true bypasses the check.
    yarn?.let { projectYarn ->

        val submitYarnQuantity: (Boolean) -> Unit =
            remember(userId, updateYarnQuantityViewModel, projectYarn, isMetric) {
                { isConfirmed: Boolean ->
                    updateYarnQuantityViewModel.updateYarnQuantity(
                        userId = userId,
                        projectYarn = projectYarn,
                        quantity = quantity.value,
                        skipCheck = isConfirmed,
                        measurementsState = isMetric
                    )
                }
            }

        // Start with an empty input whenever another yarn is shown
        LaunchedEffect(projectYarn) {
            quantity.value = ""
        }

        // This effect restarts on every uiState change. Empty and Loading do nothing here, and
        // errors other than NotEnoughYarn only leave Save enabled again.
        LaunchedEffect(uiState) {
            Logger.log("\uD83E\uDD16 YarnQuantity update state: $uiState")
            // Copying the delegated property into a local val lets the compiler smart-cast it to
            // Success below.
            val state = uiState
            if (state !is UIState.Success<*>) {
                if (state is UIState.Error && state.exception is NotEnoughYarn) {
                    warningVisible.value = true
                }
                return@LaunchedEffect
            }
            Logger.log("\uD83E\uDD16 update state for yarn quantity is Success! Closing bottom sheet.")
            // A Success whose data is not a YarnQuantity throws ClassCastException on this cast.
            onProjectYarnQuantityChanged(projectYarn.copy(yarnQuantity = state.data as YarnQuantity))
            // The keyboard is hidden 100 ms after the callback. If uiState changes within that
            // window, the effect is cancelled and hide never runs.
            delay(100L)
            // The controller can be null when no software keyboard is available, so hide is
            // skipped then.
            currentFocus?.hide()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp)
                .imePadding()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SheetDragHandle()
            }

            Text(
                text = stringResource(R.string.ChangeYarnQuantityInProject)
            )

            VerticalSpacer(24.dp)

            SelectedYarnItem(projectYarn, true, isMetric)

            VerticalSpacer(16.dp)

            // KeyboardType.Number only picks the keyboard layout. onValueChange accepts any text,
            // so non-numeric strings can still reach the view model.
            TextField(
                value = quantity.value,
                label = { Text(text = stringResource(R.string.ChangeYarnQuantityInProjectRow)) },
                onValueChange = { quantity.value = it },
                keyboardActions = KeyboardActions(onDone = { submitYarnQuantity(false) }),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                )
            )

            VerticalSpacer(16.dp)

            // Save is enabled only for Empty or Error, so it stays disabled while Loading (with
            // its spinner) and after a Success.
            primaryButton(
                text = stringResource(R.string.Save),
                onClick = { submitYarnQuantity(false) },
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding(),
                isLoading = uiState is UIState.Loading,
                enabled = uiState is UIState.Empty || uiState is UIState.Error
            )

            VerticalSpacer(20.dp)
        }
        // Cancel hides the sheet and calls clearState. Continue hides it and resubmits the same
        // text with skipCheck set to true.
        if (warningVisible.value) {
            YarnQuantityWarningSheet(
                title = stringResource(R.string.YarnAmountExceededWarningTitle),
                body = stringResource(R.string.YarnAmountExceededWarningBody),
                buttonText = stringResource(R.string.YarnAmountExceededWarningContinueButton),
                onCancelClick = {
                    warningVisible.value = false
                    updateYarnQuantityViewModel.clearState()
                },
                onContinueClick = {
                    warningVisible.value = false
                    submitYarnQuantity(true)
                }
            )
        }
    } ?: Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    ) {}
}
