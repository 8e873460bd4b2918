/*
 * Renders an inspiration detail screen: a square header image with a title and description,
 * followed by a grid of pattern tiles. InspirationScreen collects the view model's state, starts a
 * one-time load, and passes that state down to PatternGrid. PatternGrid places Header as a
 * full-width first item and adds one AsyncImageRow per pattern entry. Any tile whose pattern is
 * still null calls back into the view model's loadPattern, so the grid fills in as entries arrive.
 * While the screen is shown, the status bar uses light icons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import no.velmetia.knit.domain.R
import kotlin.Unit

@Composable
fun InspirationScreen(
    title: String,
    description: String,
    inspirationId: String?,
    patternsIds: List<String>,
    viewModel: InspirationViewModel = viewModel(),
    onPatternClick: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    // This is read during composition and captured by the DisposableEffect below. Because that
    // effect is keyed on Unit, onDispose uses the value from when the effect started, even if the
    // theme changes later.
    val isLight = MaterialTheme.colors.isLight
    val state by viewModel.state.collectAsState()

    // Transparent status bar with light icons while shown, restore theme icons afterwards
    DisposableEffect(Unit) {
        systemUiController.setStatusBarColor(Color.Transparent, darkIcons = false)
        onDispose {
            systemUiController.setStatusBarColor(Color.Transparent, darkIcons = isLight)
        }
    }

    // This runs once each time the screen enters composition. The isEmpty check skips loading when
    // the view model already holds patterns from an earlier composition. A null inspirationId
    // loads nothing, so only the header and the trailing spacer show.
    LaunchedEffect(Unit) {
        if (inspirationId != null && state.patterns.isEmpty()) {
            viewModel.load(inspirationId)
            // The pattern ids are handed over right after load; each grid entry then starts with
            // its id and a possibly null pattern.
            viewModel.setPatterns(patternsIds)
        }
    }

    // Scaffold's content padding is ignored so the header image can extend under the transparent
    // status bar. TopBar applies statusBarsPadding itself.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackgroundColor)
    ) { _ ->
        Box {
            PatternGrid(
                uiState = state,
                title = title,
                description = description,
                onBackPressed = onBackPressed,
                onImageMissing = { id -> viewModel.loadPattern(id) },
                onPatternClick = onPatternClick
            )
        }
    }
}

@Composable
private fun Header(
    uiState: InspirationViewModel.UiState,
    title: String,
    description: String,
    onBackPressed: () -> Unit
) {
    // The overlay starts as a flat placeholder colour. It switches to a black-to-transparent
    // gradient only after the image loads successfully, which darkens the area under the top bar
    // over a real image. Lazy grid items are disposed when scrolled out of view, so scrolling back
    // resets this state.
    var overlay by remember { mutableStateOf<Modifier>(Modifier.background(ImagePlaceholderColor)) }
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            // If there is no header pattern or main image, the url is null and the fallback
            // drawable is shown.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.headerPattern?.mainImage?.url)
                    .crossfade(true)
                    .build(),
                modifier = Modifier.fillMaxWidth(),
                contentDescription = title,
                placeholder = painterResource(R.drawable.ic_pattern_fallback),
                error = painterResource(R.drawable.ic_pattern_fallback),
                fallback = painterResource(R.drawable.ic_pattern_fallback),
                contentScale = ContentScale.Crop,
                onSuccess = {
                    overlay = Modifier.background(
                        Brush.verticalGradient(
                            0f to Color.Black.copy(alpha = 0.4f),
                            1f to Color.Transparent
                        )
                    )
                }
            )
            // This is drawn after the image and before TopBar, so it sits between them.
            // matchParentSize keeps it from changing the square size of the Box.
            Box(modifier = overlay.matchParentSize())
            TopBar(
                Modifier.statusBarsPadding(),
                onBackPressed,
                title = stringResource(R.string.Patterns),
                backgroundColor = Color.Transparent,
                contentColor = TopBarContentColor
            )
        }
        Column(modifier = Modifier.padding(16.dp)) {
            TitleText(
                text = title,
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Serif
                )
            )
            VerticalSpacer(16.dp)
            BodyText(
                modifier = Modifier.fillMaxWidth(),
                text = description
            )
        }
    }
}

@Composable
private fun PatternGrid(
    uiState: InspirationViewModel.UiState,
    title: String,
    description: String,
    onBackPressed: () -> Unit,
    onImageMissing: (String) -> Unit,
    onPatternClick: (String) -> Unit
) {
    val gridState = rememberLazyGridState()
    PatternGridView(
        modifier = Modifier.padding(horizontal = 16.dp),
        state = gridState
    ) { columns ->
        item(key = "inspiration-header", span = { GridItemSpan(maxLineSpan) }) {
            Header(
                uiState = uiState,
                title = title,
                description = description,
                onBackPressed = onBackPressed
            )
        }
        // Items are keyed by the pattern id (the pair's first value), so a tile keeps its state
        // when its entry is replaced by a loaded one. Lazy grid keys must be unique, so the same
        // id appearing twice would fail.
        itemsIndexed(uiState.patterns, key = { _, item -> item.first }) { index, (id, knitPattern) ->
            // Ask for the pattern when it has not been loaded yet
            LaunchedEffect(Unit) {
                // This runs once per tile entering composition. A tile that scrolls back into view
                // while still null will request its pattern again.
                if (knitPattern == null) onImageMissing(id)
            }

            // Until the pattern loads, the tile shows empty texts, and the click does nothing
            // because patternId is unavailable.
            AsyncImageRow(
                modifier = Modifier.gridItemPadding(index, 16.dp, columns),
                image = knitPattern?.mainImage,
                description = knitPattern?.description ?: "",
                contentDescription = knitPattern?.patternName ?: "",
                onClick = { knitPattern?.patternId?.let(onPatternClick) }
            )
        }
        // This spans every column, so the 16dp spacer sits alone on a final row below the last
        // tiles.
        item(span = { GridItemSpan(columns) }) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
