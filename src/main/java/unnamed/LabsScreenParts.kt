package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import kotlin.Unit

// What the developer screen (LabsScreen) draws with, under the names it calls them by.

/** A gap of the given height between the screen's sections. */
@Composable
fun Count(height: Dp) = VerticalSpacer(height)

/** A section heading or a dialog's text. */
@Composable
fun Sub3(text: String) = title3(text)

/** A dialog showing text, closed by its confirm button or by dismissing it. */
@Composable
fun ModalSheet(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, text: @Composable () -> Unit) =
    AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, text = text)

/** The dialog's confirm button. */
@Composable
fun BuyProPlus2Button(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = Button(onClick = onClick, content = content)

/** The price-increase sheet's route; the sheet itself is not in the first commit, so nothing registers it. */
object PriceIncreaseSheetDestination {
    fun route() = "priceIncreaseSheet"
}
