package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.models.ShopConfig

/**
 * A "webview" element of the shop home: its image and headline as a card, the same as an
 * inspiration card; a tap runs onClick, which opens the element's url outside the app. An element
 * without metadata shows nothing.
 */
@Composable
fun ShopConfig.Metadata?.renderWebview(onClick: () -> Any?) {
    val metadata = this ?: return
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        ImageCardWithText(
            title = metadata.headline,
            image = metadata.imageUrl?.let { KnitImage(id = "", url = it) },
            description = metadata.description
        )
    }
}
