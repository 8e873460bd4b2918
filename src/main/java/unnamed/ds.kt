@file:JvmName("ds")

package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import no.velmetia.knit.domain.KnitImage
import androidx.compose.ui.Alignment
import unnamed.bridge.Bridged
import unnamed.bridge.Bridges

/**
 * R8 name of the app's image composable (ds.g, a file-level function so that its ten parameters take
 * one changed flag as the Java callers pass): loads a KnitImage's url into the modifiers' box, shows
 * the placeholder drawable meanwhile and in place of a missing or failed image (by default the app's
 * image fallback, l8b.k), and reports a failed load through onError and a finished one through onSuccess.
 */
@Composable
fun g(
    modifier: Modifier,
    imageModifier: Modifier = Modifier,
    image: KnitImage?,
    contentScale: Any? = null,
    alignment: Any? = null,
    contentDescription: String? = null,
    crossfade: Boolean = false,
    onError: (() -> Unit)? = null,
    onSuccess: Any? = null,
    placeholderRes: Int = l8b.k,
) {
    AsyncImage(
        model = image?.url,
        contentDescription = contentDescription,
        modifier = modifier.then(imageModifier),
        placeholder = painterResource(placeholderRes),
        error = painterResource(placeholderRes),
        alignment = Bridges.real<Any?>(alignment) as? Alignment ?: Alignment.Center,
        contentScale = ((contentScale as? Bridged)?.real() ?: contentScale) as? ContentScale ?: ContentScale.Crop,
        onError = { onError?.invoke() },
        onSuccess = { (onSuccess as? Function0<*>)?.invoke() },
    )
}
