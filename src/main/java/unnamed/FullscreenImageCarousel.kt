package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlin.Unit

/**
 * A horizontal pager with one page per image, on backgroundColor. With isZoomable a page zooms
 * between 1x and 4x by pinching.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ImageCarousel(
    modifier: Modifier,
    pagerState: PagerState,
    images: List<Uri>,
    contentDescription: String?,
    itemSpacing: Dp,
    contentScale: ContentScale,
    backgroundColor: Color,
    isZoomable: Boolean,
) {
    HorizontalPager(
        count = images.size,
        modifier = modifier.background(backgroundColor),
        state = pagerState,
        itemSpacing = itemSpacing,
    ) { page ->
        var scale by remember { mutableFloatStateOf(1f) }
        val zoom = if (isZoomable) {
            Modifier.pointerInput(Unit) {
                detectTransformGestures { _, _, change, _ -> scale = (scale * change).coerceIn(1f, 4f) }
            }
        } else {
            Modifier
        }
        AsyncImage(
            model = images[page],
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier = Modifier
                .fillMaxSize()
                .then(zoom)
                .graphicsLayer(scaleX = scale, scaleY = scale),
        )
    }
}
