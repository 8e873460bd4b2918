package unnamed

import kotlin.Unit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import unnamed.bridge.Bridges

/**
 * The image at [url] (the app's image loader) with [gradient] drawn over it; [placeholder] shows
 * while it loads, and [onSuccess] / [onError] hear how the load ended. [gradient] is a Brush, also
 * as the Java files hold it (dd0).
 */
@JvmName("AsyncImageWithGradient") @Composable
fun AsyncImageWithGradient(
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    url: String?,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    contentDescription: String?,
    crossfade: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    crossfadeMillis: Int = 0,
    gradient: Any,
) {
    val brush = Bridges.real<Brush>(gradient)
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).apply { if (crossfade) crossfade(crossfadeMillis) }.build(),
        contentDescription = contentDescription,
        modifier = modifier.drawWithContent {
            drawContent()
            drawRect(brush)
        },
        placeholder = placeholder,
        onSuccess = onSuccess?.let { { _ -> it() } },
        onError = onError?.let { { _ -> it() } },
        alignment = alignment,
        contentScale = contentScale,
    )
}
