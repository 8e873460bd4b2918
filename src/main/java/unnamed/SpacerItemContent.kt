/*
 * Adds a bottom gap: the bottom-bar height plus its padding when expanded, otherwise a fixed 24
 * dp.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SpacerItemContent(expanded: Boolean) {
    VerticalSpacer(
        if (expanded) (BottomBarMetrics.height + BottomBarMetrics.padding).dp else 24.dp
    )
}
