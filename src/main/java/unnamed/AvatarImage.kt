package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A designer's round avatar of [size], loaded from [path] (the image's download URL, as the other
 * stored images here); an empty circle while [path] is null or the image does not load.
 */
@JvmName("AvatarImage") @Composable
fun AvatarImage(
    modifier: Modifier = Modifier,
    path: String?,
    size: Dp,
    borderWidth: Dp = 0.dp
) {
    AsyncImage(
        model = path,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(borderWidth, Color.White, CircleShape)
    )
}
