// Stand-in for compose-material-dialogs' date picker (io.github.vanpra.compose-material-dialogs:
// datetime): the content of a MaterialDialog, on Material3's DatePicker. The chosen date is handed
// on when the dialog's positive button is pressed.
package com.vanpra.composematerialdialogs.datetime.date

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.vanpra.composematerialdialogs.MaterialDialogScope
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialDialogScope.datepicker(
    initialDate: LocalDate = LocalDate.now(),
    onDateChange: (LocalDate) -> Unit = {},
) {
    // Material3's picker counts dates in UTC milliseconds.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    )
    DatePicker(state = state)

    val currentOnDateChange by rememberUpdatedState(onDateChange)
    DisposableEffect(this, state) {
        val onPositive: () -> Unit = {
            state.selectedDateMillis?.let {
                currentOnDateChange(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate())
            }
        }
        positiveButtonCallbacks += onPositive
        onDispose { positiveButtonCallbacks -= onPositive }
    }
}
