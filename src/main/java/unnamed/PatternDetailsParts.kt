package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.FilterChip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.LocalizedYarnLink
import java.util.Locale
import kotlin.Unit

// The pieces of the pattern details screen (PatternDetailsScreen.kt): the image pager and header,
// the top bar and the loading and error states.

/** The pattern's images, one a page, swiped sideways. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PatternImages(images: List<*>) {
    val pages = images.filterIsInstance<KnitImage>()
    HorizontalPager(count = pages.size, state = rememberPagerState(), modifier = Modifier.fillMaxWidth().aspectRatio(0.8f)) { page ->
        AsyncImage(model = pages[page].url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/** The pattern's name, and its designer's, which opens the designer. */
@Composable
fun PatternHeader(patternName: String, designerName: String, onDesignerClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        title3(text = patternName)
        body1(text = designerName, modifier = Modifier.clickable(onClick = onDesignerClick), color = SecondaryTextColor)
    }
}

/** A short explaining line under a button. */
@Composable
fun InfoText(text: String, color: Color = SecondaryTextColor) {
    bodySmall(text = text, modifier = Modifier.padding(horizontal = 16.dp), color = color, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
}

/** Shown for a paid pattern the store gives no price for: it cannot be bought now. */
@Composable
fun PriceUnavailableNotice() {
    InfoText(stringResource(R.string.PriceUnavailable))
}

/** The app's secondary button (ButtonsKt2.SecondaryButton) for the Kotlin screens, with an icon when given. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, iconRes: Int? = null, isLoading: Boolean = false, enabled: Boolean = true) {
    val javaOnClick = androidx.compose.runtime.remember(onClick) { ke5 { onClick() } }
    // $default: small (5) and colors (6) take the button's own defaults
    ButtonsKt2.SecondaryButton(text, javaOnClick, unnamed.bridge.ModifierBridge.of(modifier), isLoading, enabled, false, null, iconRes,
        unnamed.bridge.javaComposer, 0, 1 shl 5 or (1 shl 6))
}

/** "Norsk, Svenska and English": the languages' own names, the last joined with and. */
fun formatLanguageList(codes: List<*>, context: Context, and: String): String {
    val names = codes.map { code -> Locale(code.toString()).let { it.getDisplayLanguage(it).replaceFirstChar { c -> c.uppercase(it) } } }
    return if (names.size < 2) names.joinToString() else names.dropLast(1).joinToString(", ") + " " + and + " " + names.last()
}

/** The pattern's sizes as chips; a tap selects or deselects one. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SizeSelector(sizes: List<*>, selectedSizes: List<String>, onSelect: (String) -> Unit, onDeselect: (String) -> Unit) {
    androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        sizes.map { it.toString() }.forEach { size ->
            val selected = size in selectedSizes
            FilterChip(selected = selected, onClick = { if (selected) onDeselect(size) else onSelect(size) }) {
                body1(text = size)
            }
        }
    }
}

/** The yarn shop the pattern links to; the link opens outside the app. */
@Composable
fun YarnLinkSection(yarnLink: LocalizedYarnLink) {
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxWidth().clickable { uriHandler.openUri(yarnLink.url) }.padding(16.dp)) {
        title3(text = yarnLink.header)
        bodySmall(text = yarnLink.storeName, color = SecondaryTextColor)
    }
}

/**
 * The back button and the actions over the top of the details. Over an image the bar stays clear
 * with white content until the user has scrolled past it; without one it is the screen's colour.
 */
@Composable
fun PatternTopBar(scrollOffset: () -> Int, hasImage: Boolean, onBack: () -> Unit, actions: @Composable (Color) -> Unit) {
    val overImage = hasImage && scrollOffset() < 300
    val contentColor = if (overImage) Color.White else MaterialTheme.colors.onBackground
    Row(
        Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.Back), tint = contentColor)
        }
        actions(contentColor)
    }
}

@Composable
fun ShareButton(onClick: () -> Unit, tint: Color) {
    IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
        Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.SharePatternUrlAppChooserTitle), tint = tint)
    }
}

/**
 * The pattern's shared link, on the link host the patterns graph's deep link opens. Its
 * "{patternName}-{id}" reads the id from the first hyphen on, so the name's words join with "_".
 */
fun patternShareUrl(pattern: KnitPattern): String {
    val name = pattern.patternName.lowercase().replace(kotlin.text.Regex("[^a-z0-9]+"), "_").trim('_')
    return "https://links.patterns.example/patterns/$name-${pattern.patternId}"
}

/** A spinner under the back button while the pattern loads. */
@Composable
fun PatternDetailsLoading(onBack: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        LoadingIndicator(Modifier.fillMaxSize())
        PatternTopBar({ 0 }, false, onBack) { }
    }
}

/** A screen's error message, centred. */
@Composable
fun ErrorMessage(modifier: Modifier, message: String) {
    Box(modifier, contentAlignment = Alignment.Center) {
        body1(text = message, modifier = Modifier.padding(16.dp))
    }
}

/** Reports an error that a screen shows, to the log and Crashlytics. */
object ErrorLogger {
    fun log(e: Throwable?) {
        Logger2.error(e)
        if (e != null) ErrorReporter.report(e)
    }
}
