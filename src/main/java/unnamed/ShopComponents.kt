package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlin.Unit

/** The shop's own small pieces, as CategoriesStackKt calls them. */
object ShopComponents {
    /** A category's button in the shop's category rows: its icon (from iconUrl) and its name. */
    @JvmStatic
    @Composable
    fun categoryButton(onClick: () -> Unit, name: String, iconUrl: String?) {
        OutlinedButton(onClick = onClick) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(24.dp))
                Text(name)
            }
        }
    }
}
