/*
 * Lays out a section header as one row, inset 16 dp on each side and vertically centred: a 24 dp
 * icon, then the title drawn by title3, 8 dp after it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A section's header: its icon and title. */
@Composable
fun SectionHeader(icon: Painter, title: String, contentDescription: String) {
    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is what accessibility services read for the icon.
        Image(icon, contentDescription = contentDescription, modifier = Modifier.size(24.dp))
        title3(text = title, modifier = Modifier.padding(start = 8.dp))
    }
}
