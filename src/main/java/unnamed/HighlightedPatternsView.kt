/*
 * Renders the discover screen's highlighted section from the DiscoverViewModel state: a progress
 * bar while loading, a snackbar on error, and on success a scrolling column that walks
 * highlightedElements in order and picks what to draw from each element's type string. Stack
 * headers are looked up in the config's shop map by the element's localization key, with an empty
 * string as the fallback. The inspiration branch asks FeaturedPatternViewModel to load one pattern
 * and passes that view model's state to InspirationCard, which draws ImageCardWithText once the
 * pattern has loaded. Clicks go back out through the callback parameters.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.gson.Gson

import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.domain.LocalizationConfig
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnitDesigner
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun HighlightedPatternsView(
    viewModel: DiscoverViewModel,
    onPatternClick: (patternId: String) -> Unit,
    onDesignerClick: (designer: KnitDesigner) -> Unit,
    onCategoryClicked: (it: CategoryItem) -> Unit,
    config: LocalizationConfig?,
    languageAppState: CounterListState,
    featuredPatternViewModel: FeaturedPatternViewModel,
    designerStackViewModel: DesignersViewModel,
    onInspirationClick: (metadataJson: String) -> Unit
) {
    // collectAsState subscribes to the flow, so every new state from the view model recomposes
    // this screen with the fresh uiState.
    val discoverState = viewModel.state.collectAsState().value
    val context = LocalContext.current

    val effectState = discoverState.uiState
    val scaffoldState = rememberScaffoldState()

    val scrollState = rememberScrollState()

    // This single state feeds every inspiration element, so two inspiration entries would both
    // show the same loaded pattern.
    val featuredPatternState by featuredPatternViewModel.state.collectAsState()

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(scrollState)
    ) {
        when (effectState) {
            is UIState.Empty -> Box(modifier = Modifier.fillMaxWidth())
            is UIState.Error -> {
                // The string is resolved here because stringResource is composable and can't be
                // called inside the effect's coroutine.
                val errorText = stringResource(R.string.DiscoverCouldNotLoadPatterns)
                // Keyed on the exception, so the snackbar shows once per distinct failure rather
                // than on each recomposition; a new exception restarts the effect.
                LaunchedEffect(effectState.exception) {
                    scaffoldState.snackbarHostState.showSnackbar(errorText)
                }
                // The host sits inside the scrolling column, so the snackbar is laid out as part
                // of the list content.
                SnackbarHost(hostState = scaffoldState.snackbarHostState)
            }
            // Loading is matched without "is" because it is compared as a single value rather than
            // a subtype.
            UIState.Loading -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            is UIState.Success -> {
                // Content when the operation succeeds
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 16.dp)
                ) {
                    // Stacks are shown in order as received from the config.
                    effectState.data.highlightedElements.forEach {
                         // A type string that matches no branch draws nothing, so unknown element
                         // kinds from the config are skipped silently.
                         when(it.type){

                            "patternStack" -> {
                                // An element without metadata or without a query is skipped and
                                // leaves no gap.
                                val firebaseQuery = it.metadata?.firebaseQuery
                                if(firebaseQuery != null){
                                    val title = it.metadata?.headerLocalizationKey
                                    // A missing config, a missing shop map or an absent key all
                                    // give an empty header. Inside onClick, "it" is PatternStack's
                                    // click argument, which shadows the outer element.
                                    PatternStack(
                                        firebaseQuery = firebaseQuery,
                                        headerValue = config?.shop?.get(title) ?: "",
                                        language = languageAppState.language,
                                        onClick = { onPatternClick(it.patternId) }
                                    )
                                }

                            }

                             "webview" -> {
                                 // The intent is built only when clicked. With no url, the
                                 // intent's data is null.
                                 val onWebClick = {
                                    Intent(Intent.ACTION_VIEW, it.metadata?.url?.let { url -> Uri.parse(url) }).also {
                                        // If no app can handle the intent, a warning is logged
                                        // instead of the exception escaping from the click.
                                        try {
                                            context.startActivity(it)
                                        } catch (e: ActivityNotFoundException) {
                                            Logger2.warn(e, "No activity found to open the link.")
                                        }
                                    }
                                }

                                 // Metadata is passed here without the null check that the other
                                 // branches make.
                                 it.metadata.renderWebview(onWebClick)
                             }

                            "inspiration" -> {
                                val inspirationCardHeadline = it.metadata
                                if (inspirationCardHeadline != null) {
                                    // Keyed on Unit, so the load runs once while this element
                                    // stays in the composition; a later change of language or
                                    // patternId does not reload it.
                                    LaunchedEffect(Unit) {
                                        featuredPatternViewModel.loadPattern(
                                            inspirationCardHeadline.patternId,
                                            languageAppState.language
                                        )
                                    }

                                    InspirationCard(
                                        inspirationCardHeadline, featuredPatternState.currentState
                                    ) {
                                        // "it" here is the outer highlighted element, because this
                                        // trailing lambda takes no parameter. Its whole metadata
                                        // is sent on as a JSON string.
                                        val inspirationCard = Gson().toJson(it.metadata)
                                        onInspirationClick(inspirationCard)
                                    }
                                }
                            }

                            "categories" -> {
                                // Categories come from the success data, not from this element's
                                // metadata.
                                CategoriesStack(effectState.data.categories, config, onCategoryClicked)
                            }

                            "designerStack" -> {
                                // Same header fallback as the pattern stack: a missing key yields
                                // an empty string.
                                val titleCat = it.metadata?.headerLocalizationKey
                                val firebaseQuery = it.metadata?.firebaseQuery
                                if (firebaseQuery != null) {
                                    DesignerStack(
                                        firebaseQuery,
                                        languageAppState.language,
                                        config?.shop?.get(titleCat) ?: "",
                                        onDesignerClick,
                                        designerStackViewModel, 
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws an image card with its title centred over an overlay. The overlay switches from a flat
 * fill to a gradient once the image loads.
 */
@Composable
fun ImageCardWithText(
    title: String,
    image: KnitImage?,
    description: String,
) {
    // Held in state so the swap made in onSuccess triggers a recomposition. Until then, the solid
    // surface colour keeps the title readable over the placeholder.
    var overlayModifier by remember { mutableStateOf(Modifier.background(ColorTokens.surface())) }

    Box(
        contentAlignment = Alignment.Center ) {
        val context = LocalContext.current
        // The placeholder and the error image share one fallback drawable, so a failed load looks
        // like a card that is still loading.
        AsyncImage(
            model = ImageRequest
                .Builder(context)
                .data(image?.url)
                .crossfade(true)
                .build(),
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth(),
            placeholder = painterResource(R.drawable.ic_pattern_fallback),
            error = painterResource(R.drawable.ic_pattern_fallback),
            contentScale = ContentScale.Crop,
            // Replace the solid overlay with a gradient once the image has loaded
            onSuccess = {
                overlayModifier = Modifier.background(
                    brush = Brush.verticalGradient(
                        0.4f to ColorTokens.gradientStart(),
                        0.7f to ColorTokens.gradientEnd().copy(alpha = 0.6f)
                    )
                )
            }
        )

        // matchParentSize makes the overlay cover the image without taking part in the Box's own
        // measurement.
        Box(modifier = overlayModifier.matchParentSize())

        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            color = ColorTokens.onSurface(),
            style = androidx.compose.material3.MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight(600),
                color = ColorTokens.onSurface(),
            ),
        )
    }
}

/**
 * Draws a square, rounded, clickable card whose content depends on the loading state of the
 * featured pattern.
 */
@Composable
fun InspirationCard(
    metadata: ShopConfig.Metadata,
    pattern: UIState<KnitPattern>,
    onInspirationCardClick: () -> Unit,
) {

    // Clip comes before clickable, so the touch ripple follows the rounded corners.
    // aspectRatio(1f) makes the card square.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxSize()
            .clickable { onInspirationCardClick() }
            .aspectRatio(1f)
    ) {

        // Empty and Error leave the box blank, so the square area and its click handler stay in
        // place.
        when (pattern) {
            is UIState.Empty, is UIState.Error -> {}
            UIState.Loading -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            is UIState.Success -> {

                // The card uses mainImage when set, otherwise the first entry of images. If both
                // are missing, ImageCardWithText gets null and shows the fallback drawable.
                ImageCardWithText(
                    title = metadata.headline,
                    image = pattern.data.mainImage ?: pattern.data.images.firstOrNull() as KnitImage?,
                    description = metadata.description
                )
            }

        }
    }
}
