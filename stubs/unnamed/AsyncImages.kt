// Stands in for coil.compose.AsyncImageKt under the name asyncImage, in the argument order the Java files pass:
// model, modifier, content description, the fallback painter, contentScale; the other slots are always left to their default.
@file:JvmName("AsyncImageKt")

package unnamed

import kotlin.Unit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** AsyncImage showing painter when the image fails or there is nothing to load (coil's fallback follows error). */
@Composable
fun asyncImage(
    model: Any?,
    modifier: Modifier,
    contentDescription: String?,
    painter: Painter?,
    unused4: Any? = null,
    unused5: Any? = null,
    contentScale: ContentScale,
    unused7: Any? = null,
    unused8: Any? = null,
    unused9: Any? = null,
    unused10: Any? = null,
) = AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, error = painter, contentScale = contentScale)
