package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The menu button of a library row; a spinner in its place while the row's item is being changed. */
@Composable
fun FolderMenuButton(loading: Boolean, onClick: () -> Unit) {
    if (loading) {
        CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
    } else {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.MoreVert, contentDescription = null)
        }
    }
}

/** R8 name of FolderMenuButtonKt as the file rows call it: b = FolderMenuButton. */
object at4 {
    @JvmStatic
    @Composable
    fun b(loading: Boolean, onClick: () -> Unit) = FolderMenuButton(loading, onClick)
}
