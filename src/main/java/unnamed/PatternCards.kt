@file:JvmName("PatternCards")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.domain.R
import unnamed.bridge.javaComposer
import kotlin.Unit

/**
 * A store pattern's card in the shop's rows and grids: the pattern card image (PatternCardImageKt)
 * with its name and designer over it. The whole card is the click target.
 */
@Composable
fun PatternCard(
    modifier: Modifier = Modifier,
    imgUrl: KnitImage?,
    name: String,
    designer: String,
    onClick: () -> Unit
) {
    Box(modifier = modifier.clickable(onClick = onClick)) {
        PatternCardImage(imgUrl, name) {
            Text(designer, style = AppTypography.bodySmall(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** PatternCardImageKt's card for Kotlin callers: no label, the theme's title style, [subtitle] under the name. */
@Composable
fun PatternCardImage(image: KnitImage?, patternName: String, subtitle: @Composable () -> Unit) =
    PatternCardImageKt.PatternCardImage(image, patternName, null, null,
        af5 { composer, changed -> (subtitle as Any as (Composer, Int) -> Unit)(composer as Composer, changed as Int) },
        javaComposer, 0, 0b01100)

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
