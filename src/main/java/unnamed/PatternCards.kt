@file:JvmName("PatternCards")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.domain.R
import kotlin.Unit

/**
 * A store pattern's card in the shop's rows and grids: its image over its name and designer. The
 * whole card is the click target; a missing image shows the pattern fallback.
 */
@Composable
fun PatternCard(
    modifier: Modifier = Modifier,
    imgUrl: KnitImage?,
    name: String,
    designer: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        PatternImage(imgUrl, name)
        Text(name, style = AppTypography.title5(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(designer, style = AppTypography.bodySmall(), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A pattern's image in a card, cropped to the cards' portrait shape; a missing image shows the pattern fallback. */
@Composable
fun PatternImage(image: KnitImage?, contentDescription: String) {
    AsyncImage(
        model = image?.url,
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        placeholder = painterResource(R.drawable.ic_pattern_fallback),
        error = painterResource(R.drawable.ic_pattern_fallback),
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(8.dp))
    )
}
