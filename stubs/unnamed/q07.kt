// Stands in for the image loader's AsyncImage under its R8 name (q07.b, in the order AsyncImageWithGradient passes it).
@file:JvmName("q07")

package unnamed

import kotlin.Unit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import unnamed.bridge.Bridges

/**
 * b: the model (a p46 request, handed on as the real ImageRequest) loaded into the modifier's box;
 * the success and error callbacks (me5) get the load states' Java faces (kr.b.of).
 */
@Composable
fun b(
    model: Any?,
    modifier: Modifier,
    contentDescription: String?,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = null,
    contentScale: Any?,
    onSuccess: Any?,
    onError: Any?,
    alignment: Any?,
    colorFilter: ColorFilter? = null,
) {
    @Suppress("UNCHECKED_CAST")
    val success = onSuccess as Function1<Any?, Any?>?
    @Suppress("UNCHECKED_CAST")
    val failure = onError as Function1<Any?, Any?>?
    AsyncImage(
        model = Bridges.real<Any?>(model),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onSuccess = success?.let { f -> { state -> f(kr.b.of(state)) } },
        onError = failure?.let { f -> { state -> f(kr.b.of(state)) } },
        alignment = Bridges.real<Alignment>(alignment),
        contentScale = Bridges.real<ContentScale>(contentScale),
        colorFilter = colorFilter,
    )
}
