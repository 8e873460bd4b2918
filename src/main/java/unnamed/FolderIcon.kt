/*
 * Draws the folder icon of a library folder row at 24 dp when small, else 40 dp. Alignment and
 * content scale arrive untyped: each is first unwrapped through Bridged.real() when it is a
 * Bridged, then used only if it is an Alignment or ContentScale.
 */
package unnamed

import kotlin.Unit
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import unnamed.bridge.Bridged

/** The folder icon of a library folder row, placed and scaled as the row asks (the stand-in faces unwrapped). */
@Composable
fun FolderIcon(modifier: Modifier? = null, alignment: Any?, small: Boolean = false, contentScale: Any?) {
    // Any other value falls back to the defaults, so a null alignment centres the icon and a null
    // scale fits it.
    Image(
        painterResource(R.drawable.ic_folder),
        contentDescription = null,
        modifier = (modifier ?: Modifier).size(if (small) 24.dp else 40.dp),
        alignment = ((alignment as? Bridged)?.real() ?: alignment) as? Alignment ?: Alignment.Center,
        contentScale = ((contentScale as? Bridged)?.real() ?: contentScale) as? ContentScale ?: ContentScale.Fit,
    )
}
