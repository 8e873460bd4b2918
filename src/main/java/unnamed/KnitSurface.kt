/*
 * Lays out a screen with a Material Scaffold: the given top bar above, the content below it, on
 * containerColor.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Unit

/** A screen: the top bar over the content, on containerColor. */
@Composable
fun KnitSurface(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color = KnitBackground,
    content: @Composable () -> Unit,
) {
    // The padding the Scaffold hands in covers its top bar, so the Box keeps the content from
    // being drawn under the bar.
    Scaffold(modifier = modifier, topBar = topBar, backgroundColor = containerColor) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
