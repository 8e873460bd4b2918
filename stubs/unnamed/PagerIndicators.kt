@file:JvmName("PagerIndicators")
// Invented name of accompanist's HorizontalPagerIndicator (PagerIndicators.indicator), a top-level function: see Pagers.kt.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import unnamed.bridge.Bridges

/** Invented name of accompanist's HorizontalPagerIndicator (colors as their long value, sizes in dp). */
@Composable
@JvmName("indicator")
fun pagerIndicator(
    pagerState: PageState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
    inactiveColor: Long = Color(activeColor.toULong()).copy(ContentAlpha.disabled).value.toLong(),
    indicatorWidth: Float = 8f,
    indicatorHeight: Float = indicatorWidth,
    spacing: Float = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // The Longs are read back with Color(ULong) as packed Color values, so they must come from a
    // Color's value, as the defaults do, and not from a plain ARGB number; the floats become dp.
    HorizontalPagerIndicator(pagerState, pageCount, Bridges.real(modifier), pageIndexMapping, Color(activeColor.toULong()),
        Color(inactiveColor.toULong()), indicatorWidth.dp, indicatorHeight.dp, spacing.dp, indicatorShape)
}
