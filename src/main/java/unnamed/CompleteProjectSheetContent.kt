/*
 * Builds a scrollable form where the user picks a completion date and enters how much of each
 * project yarn is left, then hands both to the caller's callback. A single date state is shared by
 * the inline date picker card and a modal date dialog, and either one can overwrite it. The
 * per-yarn entries are built from the project yarn list, and quantity edits change them in place
 * by matching yarn ids. If the callback throws, an error flag shows an alert, and two separate
 * dialogs show completion-error or connectivity messages while their flag is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.CompleteProjectFailed
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.QuantityUnit
import kotlin.Unit

/**
 * Calls onCompleteProject on a background coroutine, not the main thread, and bottomPadding only
 * adds to the space left under the button.
 */
@Composable
fun CompleteProjectSheetContent(
	projectYarns: List<ProjectYarn>,
	onCompleteProject: (date: Timestamp, completingYarns: List<CompletingProjectYarn>) -> Unit,
	measurementsState: MeasurementsState,
	bottomPadding: Dp = 0.dp
) {
	val scope = rememberCoroutineScope()
	// Set from the background coroutine when completion fails and cleared when the alert is
	// dismissed.
	var error by remember { mutableStateOf(false) }
	val dialogState = rememberMaterialDialogState()
	// Defaults to the moment of first composition and survives recomposition, not configuration
	// changes.
	var date by remember { mutableStateOf(Timestamp.now()) }
	
	// Keyed on projectYarns, so passing a different list rebuilds every entry and discards
	// quantities already typed; each entry keeps the yarn's quantity type but is reset to grams.
	val bootstrappedYarns by
		remember(projectYarns) {
			val completingYarns = projectYarns.map {
				CompletingProjectYarn(it, it.yarnQuantity.copy(0.0, QuantityUnit.gram)) // remaining quantity starts at zero
			}
			
			mutableStateOf(completingYarns)
		}
	
	val scrollState = rememberScrollState()
	val context = LocalContext.current
	Column(
		Modifier
			.fillMaxWidth()
			.background(AppTheme.colors.background())
			.padding(horizontal = 16.dp)
			.imePadding()
			.verticalScroll(scrollState)
	) {
		Row(
			Modifier
				.fillMaxWidth()
				.padding(0.dp, 8.dp, 0.dp, 12.dp),
			horizontalArrangement = Arrangement.Center
		) {
			SheetDragHandle()
		}
		TitleText(text = stringResource(R.string.complete_project))
		VerticalSpacer(24.dp)
		
		SelectableCard(modifier = Modifier.clickable { dialogState.show() }) {
			Box(Modifier.padding(16.dp, 12.dp, 16.dp, 16.dp)) {
				DatePickerComponent(
					value = date,
					selectedText = formatTimestamp(date.toDate(), context),
					selectDateText = stringResource(R.string.select_date)
				) {
					date = it
				}
			}
		}
		VerticalSpacer(16.dp)
		
		// An edit finds its entry by id and writes into remainingYarnQuantity without replacing
		// the list; if no entry matches or the quantity is null, the edit is dropped.
		projectYarns.forEach { pYarn ->
			ProjectYarnCardWithQuantity(
				modifier = Modifier.fillMaxWidth(),
				projectYarn = pYarn,
				onYarnQuantityChange = { changedAmount ->
					bootstrappedYarns.find { it.projectYarn.id == pYarn.id }?.let { bsYarn ->
						bsYarn.remainingYarnQuantity?.value = changedAmount
					}
				},
				measurementsState = measurementsState
			)
			VerticalSpacer(16.dp)
		}
		
		VerticalSpacer(16.dp)
		
		primaryButton(
			text = stringResource(R.string.complete_project),
			onClick = {
				scope.launch(Dispatchers.Default) {
					// Any Exception from the callback raises the alert, is reported to Crashlytics
					// wrapped in CompleteProjectFailed, and is logged.
					try {
						onCompleteProject(date, bootstrappedYarns)
					} catch (ex: Exception) {
						error = true
						FirebaseCrashlytics.getInstance().recordException(CompleteProjectFailed(ex))
						Logger2.d(ex)
					}
				}
			},
			modifier = Modifier.fillMaxWidth()
		)
		
		// Reserves room for the navigation bar and keyboard plus 40dp and bottomPadding, so
		// bottomPadding 16dp leaves 56dp beyond the insets.
		Spacer(
			Modifier
				.navigationBarsPadding()
				.imePadding()
				.padding(bottom = 40.dp + bottomPadding)
		) // padding for nav bar
	}
	
	// Opened by tapping the date card; the picker starts from the current date state and writes
	// the chosen day back into it.
	MaterialDialog(
		dialogState = dialogState,
		buttons = {
			positiveButton("Ok")
			negativeButton("Cancel")
		}
	) {
		datepicker(initialDate = timestampToLocalDate(date)) {
			date = localDateToTimestamp(it)
		}
	}
	
	// Stays visible while error is true; dismissing it clears the flag so a later failure can show
	// it again.
	if (error) {
		KnitAlertDialog(
			text = stringResource(R.string.complete_project_error_message),
			confirmButtonTitle = stringResource(id = R.string.dismiss_button),
			onDismiss = { error = false }
		)
	}
}

/**
 * Renders nothing unless show is true; the caller must clear its own flag in onDismiss to hide the
 * dialog.
 */
@Composable
fun CompleteProjectErrorDialog(show: Boolean, onDismiss: () -> Unit) {
	if (show) {
		KnitAlertDialog(
			title = stringResource(R.string.complete_project_dialog_title),
			text = stringResource(R.string.complete_project_error_message),
			confirmButtonTitle = stringResource(R.string.dismiss_button),
			onDismiss = { onDismiss() },
		)
	}
}

/**
 * Same pattern as the error dialog but with the connectivity message, and it is likewise hidden
 * only by the caller resetting show.
 */
@Composable
fun CompleteProjectRequireConnectivityDialog(show: Boolean, onDismiss: () -> Unit) {
	if (show) {
		KnitAlertDialog(
			title = stringResource(R.string.complete_project_dialog_title),
			text = stringResource(R.string.complete_project_connectivity_message),
			confirmButtonTitle = stringResource(R.string.dismiss_button),
			onDismiss = { onDismiss() },
		)
	}
}
