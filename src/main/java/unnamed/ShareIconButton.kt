/*
 * Shows a 40 dp icon button with the filled share icon in the given tint. A tap calls onClick, and
 * accessibility reads the share chooser title string.
 */
package unnamed

import kotlin.Unit

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R

/** A share icon button tinted with [color], the size of the pattern screen's ShareButton. */
@JvmName("ShareIconButton") @Composable
fun ShareIconButton(modifier: Modifier = Modifier, onClick: () -> Unit, color: Color) {
    // The 40 dp size is chained after the caller's modifier, so a size the caller already set
    // takes precedence.
    IconButton(onClick = onClick, modifier = modifier.size(40.dp)) {
        Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.ShareDesignerUrlAppChooserTitle), tint = color)
    }
}
