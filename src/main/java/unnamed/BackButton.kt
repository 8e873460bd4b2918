/*
 * Draws the app's back arrow as a tappable icon, tinted by default with the theme's onBackground
 * colour; the Java buttons file (ButtonsKt.backButton) forwards its calls here.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** A back arrow button of the given size (dp) and colour. */
@JvmName("backButton")
@Composable
fun backButton(size: Float = 48f, onClick: () -> Unit, color: Color = AppTheme.colors.textPrimary()) {
    // size sets the whole touch target, so the default 48 gives a 48 dp button, while the icon
    // inside keeps its own standard size.
    IconButton(onClick = onClick, modifier = Modifier.size(size.dp)) {
        // The auto-mirrored arrow flips to point right in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color)
    }
}
