/*
 * Draws a list of choices, each an icon and a label, under a title and a question on the app's
 * surface. The caller opens and closes it through isOpen. A tapped row only runs that item's
 * onClick, so closing the sheet afterwards is left to the caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** One choice of an ActionSheet: its label, its icon and what a tap does. */
class ActionSheetItem(
    val name: String,
    val iconRes: Int,
    val onClick: () -> Unit,
)

/** A sheet of choices under a title and a question; shown only while isOpen. */
@Composable
fun ActionSheet(
    isOpen: Boolean,
    title: String,
    subTitle: String,
    actions: List<ActionSheetItem>,
) {
    /**
     * Returning before AppSurface leaves a closed sheet out of the layout entirely.
     */
    if (!isOpen) return
    AppSurface {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
            title3(title, modifier = Modifier.padding(horizontal = 24.dp))
            body1(modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp), text = subTitle)
            // Rows keep the list's order; an empty list leaves just the title and the question.
            actions.forEach { action ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = action.onClick).padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no description, so accessibility services read only the label
                    // next to it.
                    Icon(painter = painterResource(action.iconRes), contentDescription = null)
                    body1(modifier = Modifier.padding(start = 16.dp), text = action.name)
                }
            }
        }
    }
}
