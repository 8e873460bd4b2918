package unnamed

import androidx.compose.runtime.Composable
import com.google.firebase.Timestamp
import unnamed.bridge.javaComposer
import kotlin.Unit

/**
 * DatePickerComponents.DatePickerComponent for the Kotlin screens, under their parameter names:
 * the picked date (selectedText) or selectDateText, and its date picker dialog.
 */
@Composable
fun DatePickerComponent(
    value: Timestamp?,
    selectedText: String,
    selectDateText: String,
    onDateChanged: (Timestamp) -> Unit,
) {
    DatePickerComponents.DatePickerComponent(value, selectedText, selectDateText, onDateChanged, javaComposer, 0, 0)
}
