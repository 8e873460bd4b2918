package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.KnitImage
import kotlin.Unit

// Covers an image's place until it loads.
val ImagePlaceholderColor = Color(0xFFE0E0E0)

// Icons and title of a top bar drawn over an image.
val TopBarContentColor = Color.White

/** The app's top bar with a back button, in the given colours (KnitTopBar). */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    title: String = "",
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
) = KnitTopBar(modifier = modifier, onNavigationClick = onBackPressed, title = title, containerColor = backgroundColor, contentColor = contentColor)

/**
 * A pattern's image over its description, as an inspiration page lists it; the whole cell is the
 * click target and a missing image shows the pattern fallback.
 */
@Composable
fun AsyncImageRow(
    modifier: Modifier = Modifier,
    image: KnitImage?,
    description: String,
    contentDescription: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        PatternImage(image, contentDescription)
        Text(description, style = AppTypography.bodySmall(), maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}
