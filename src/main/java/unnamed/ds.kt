@file:JvmName("ds")

package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import no.velmetia.knit.domain.KnitImage
import unnamed.bridge.Bridged

/**
 * R8 name of the app's image composable (ds.g, a file-level function so that its ten parameters take
 * one changed flag as the Java callers pass): loads a KnitImage's url into the modifiers' box, shows
 * the placeholder drawable meanwhile, and reports a failed load through onError.
 */
@Composable
fun g(
    modifier: Modifier,
    imageModifier: Modifier,
    image: KnitImage,
    contentScale: Any?,
    alignment: Any? = null,
    colorFilter: Any? = null,
    crossfade: Boolean = false,
    onError: (() -> Unit)?,
    onSuccess: Any? = null,
    placeholderRes: Int,
) {
    AsyncImage(
        model = image.url,
        contentDescription = null,
        modifier = modifier.then(imageModifier),
        placeholder = painterResource(placeholderRes),
        contentScale = ((contentScale as? Bridged)?.real() ?: contentScale) as? ContentScale ?: ContentScale.Crop,
        onError = { onError?.invoke() },
    )
}
