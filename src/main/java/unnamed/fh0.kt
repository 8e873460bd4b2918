// fh0: the app's own top bar icon buttons under an R8 name (s = back, D = close), as KnitTopBar
// calls them: the navigation button first, else the close button, in the bar's content color.
// App code, written from its callers.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.Unit

object fh0 {
    /** The back button, startPadding (dp) before it; tint is a color as its packed long. */
    @JvmStatic
    @Composable
    fun s(startPadding: Float = 0f, onClick: () -> Unit, tint: Long) {
        IconButton(onClick = onClick, modifier = Modifier.padding(start = startPadding.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(tint.toULong()))
        }
    }

    /** The close button; tint is a color as its packed long. */
    @JvmStatic
    @Composable
    fun D(onClick: () -> Unit, tint: Long = Color.Unspecified.value.toLong()) {
        IconButton(onClick = onClick) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = null, tint = Color(tint.toULong()))
        }
    }
}
