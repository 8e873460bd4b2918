/*
 * Holds the date picker's fixed composable pieces: its dialog's OK and Cancel buttons and its
 * calendar icon. They are kept as values on an object, so each composition reuses the same lambda
 * instances.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.vanpra.composematerialdialogs.MaterialDialogButtons
import no.velmetia.knit.domain.R
import kotlin.Unit

/** The fixed pieces of DatePickerComponents.DatePickerComponent: its dialog's buttons and its field's calendar icon. */
object DateComponentsSingletons {
    /**
     * Runs with the dialog's button scope as receiver, so positiveButton and negativeButton add
     * buttons to that dialog.
     */
    val dialogButtons: @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton(stringResource(R.string.OK))
        negativeButton(stringResource(R.string.Cancel))
    }

    val trailingIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_calendar), contentDescription = null)
    }
}
