@file:JvmName("CoilImageKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import no.velmetia.knit.models.StorageFileMetadata

/**
 * A stored file's image (its download url, else its local path) at most size pixels wide; the
 * fallback shows when there is no file or it does not load.
 */
@Composable
fun AsyncImage(modifier: Modifier, file: StorageFileMetadata?, size: Int = 1024, fallback: @Composable () -> Unit) {
    val model = file?.url ?: file?.localPath ?: file?.path
    if (model == null) {
        fallback()
        return
    }
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(model).size(size).build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        error = { fallback() },
    )
}
