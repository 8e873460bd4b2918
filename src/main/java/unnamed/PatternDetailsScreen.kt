/*
 * Renders the detail screen for one knitting pattern from the PatternViewModel state, switching
 * between loading, error, success and empty views. On success it stacks images and header,
 * optional purchase controls, action buttons, a size selector and several content sections in a
 * scrolling column, with a top bar for bookmarking and sharing drawn over it. Price and purchase
 * progress come from PurchaseViewModel and are turned into button enablement, a loading flag, a
 * purchased flag and the button label by the private helpers at the end. The price is requested
 * only once a pattern has loaded and the device is connected, and every purchase goes through
 * loginRequiredFeatureClicked so a signed-in user id is available.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ShareCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.PriceState
import no.velmetia.knit.viewmodels.PurchaseState
import no.velmetia.knit.viewmodels.PurchaseViewModel
import kotlin.Unit
import unnamed.bridge.javaComposer

/**
 * The optional callbacks decide which action buttons appear, and the selected sizes are handed to
 * them. The chosen sizes start from initialItems.
 */
@Composable
fun PatternDetailsScreen(
    viewModel: PatternViewModel,
    showPurchaseButtons: Boolean = false,
    onChoosePattern: ((KnitPattern, List<String>) -> Unit)? = null,
    onOpenPattern: ((List<String>) -> Unit)? = null,
    onStartProject: ((KnitPattern, List<String>) -> Unit)? = null,
    backButtonOnClick: () -> Unit,
    initialItems: List<String> = emptyList(),
    purchaseViewModel: PurchaseViewModel,
    onDesignerClicked: (String) -> Unit = {},
    onGiftcardClicked: ((String) -> Unit)? = null,
    loginRequiredFeatureClicked: (onSuccess: (KnitUser) -> Unit) -> Unit,
) {
    // Reports the screen view with the pattern id and the network state read from the composition
    // local.
    Analytics.TrackScreen(Analytics.Screen.ScreenView(viewModel.patternId, LocalNetworkState.current))
    val networkState = LocalNetworkState.current
    // A null user is allowed, and its absent uid is passed on as null to fetchAchievements,
    // loadPrice and toggleBookmark.
    val currentUser by UserRepository.user.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Activity can be null when the context is not backed by one, and then both purchase paths
    // below do nothing.
    val activity = LocalContext.current.findActivity()
    val screenState by viewModel.uiState.collectAsState()
    // Splits the screen state into its pattern part and its gift card part; both recompute
    // whenever screenState emits.
    val patternState by remember { derivedStateOf { screenState.pattern } }
    val giftcardsState by remember { derivedStateOf { screenState.giftcards } }
    val purchaseState by purchaseViewModel.purchaseState.collectAsState()

    // Keyed on Unit, so achievements are fetched once on entry with the user id known at that
    // moment; a later sign-in does not refetch here.
    LaunchedEffect(Unit) {
        viewModel.fetchAchievements(currentUser?.uid)
    }

    when (val uiState = patternState) {
        is UIState.Loading -> {
            PatternDetailsLoading(backButtonOnClick)
        }

        is UIState.Error -> {
            // Logging happens in the composition itself, and the screen then shows only a
            // full-size message with a fixed text.
            ErrorLogger.log(uiState.exception)
            ErrorMessage(
                Modifier.fillMaxSize(),
                stringResource(R.string.UnableToLoadPatternInfo)
            )
        }

        is UIState.Success -> {
            val pattern = uiState.data
            // Remembered without a key, so a later change to initialItems is ignored while this
            // branch stays composed.
            var selectedSizes by remember { mutableStateOf(initialItems) }
            val priceState by purchaseViewModel.priceState.collectAsState()
            // Without a connection the buy button stays enabled
            val isBuyButtonEnabled by remember(priceState, purchaseState) {
                // Recomputed when price or purchase state changes, for example a Price state with
                // an Idle purchase gives true, while PriceState.Loading with a connection gives
                // false.
                derivedStateOf { canBuyWithState(purchaseState, priceState, pattern) || !networkState.isConnected }
            }
            val isPurchaseLoading by remember(priceState, purchaseState) {
                // The button shows progress while the price is loading or the purchase state is
                // Restored or Loading.
                derivedStateOf { priceState is PriceState.Loading || isPurchaseLocked(purchaseState) }
            }

            // Keyed on the pattern, so a new pattern object fetches its price again; offline
            // nothing is requested and priceState keeps its current value.
            LaunchedEffect(pattern) {
                if (networkState.isConnected) {
                    purchaseViewModel.loadPrice(currentUser?.uid, pattern)
                }
            }

            val scrollState = rememberScrollState()
            // The column comes first and the top bar last, so the bar is drawn on top of the
            // scrolled content.
            Box(Modifier.fillMaxWidth()) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                        .verticalScroll(scrollState)
                ) {
                    Row {
                        Box(Modifier.fillMaxWidth()) {
                            PatternImages(pattern.images)
                            PatternHeader(pattern.patternName, pattern.designerName, { onDesignerClicked(pattern.designerId) })
                        }
                    }
                    if (showPurchaseButtons) {
                        // Purchase buttons
                        var showLanguageDialog by remember { mutableStateOf(false) }
                        Row {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // Cached per pattern and purchase state so the label, info text
                                // and gift card button all agree on the same flag.
                                val isPurchased = remember(pattern, purchaseState) {
                                    isPurchasedBy(purchaseState, pattern.patternId)
                                }
                                PrimaryButton(
                                    getPurchaseLabel(purchaseState, pattern, priceState, context),
                                    {
                                        // The tracked price falls back to an empty string when no
                                        // Price state is present yet.
                                        Analytics.track(
                                            Analytics.Event.PurchaseClicked(
                                                pattern.patternId,
                                                (priceState as? PriceState.Price)?.price ?: ""
                                            )
                                        )
                                        // Ask first when the pattern is not available in the current language
                                        if (!pattern.availableLocalizations.contains(Language.current().code)) {
                                            // For example, with availableLocalizations of ["nb"]
                                            // and a current language code of "en", the click opens
                                            // the dialog instead of buying.
                                            showLanguageDialog = true
                                        } else if (activity != null) {
                                            // The purchase starts only after the login gate hands
                                            // back a user, whose uid identifies the buyer.
                                            loginRequiredFeatureClicked { knitUser ->
                                                purchaseViewModel.buyPattern(activity, pattern, knitUser.uid, onSuccess = {}, onError = {})
                                            }
                                        }
                                    },
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                    isPurchaseLoading,
                                    isBuyButtonEnabled
                                )
                                // The spacer is added only when the info text will be visible, so
                                // no gap is left under the button otherwise.
                                if (isPurchased) {
                                    VerticalSpacer(8.dp)
                                }
                                AnimatedVisibility(visible = isPurchased) {
                                    InfoText(
                                        stringResource(
                                            if (pattern.isFree) R.string.FindDownloadedPatternsDescription
                                            else R.string.FindBoughtPatternsDescription
                                        ),
                                        color = SecondaryTextColor
                                    )
                                }
                                // The notice appears only for a paid pattern that is not yet
                                // purchased and has no price, which is the case where the label
                                // falls back to the plain Buy text.
                                val showPriceUnavailable =
                                    priceState == PriceState.Unpriced && !isPurchased && !pattern.isFree
                                if (showPriceUnavailable) {
                                    VerticalSpacer(8.dp)
                                }
                                AnimatedVisibility(visible = showPriceUnavailable) {
                                    PriceUnavailableNotice()
                                }
                                val giftcards = giftcardsState
                                // The gift card button needs a paid, unpurchased pattern and a
                                // loaded, non-empty gift card list; loading or failed gift cards
                                // hide it.
                                if (!pattern.isFree && !isPurchased && giftcards is UIState.Success && giftcards.data.isNotEmpty()) {
                                    VerticalSpacer(16.dp)
                                    SecondaryButton(
                                        stringResource(R.string.UseGiftcard),
                                        { onGiftcardClicked?.invoke(pattern.designerId) },
                                        Modifier
                                            .padding(start = 16.dp, end = 16.dp)
                                            .fillMaxWidth(),
                                        iconRes = R.drawable.ic_gift
                                    )
                                }
                            }
                        }
                        // Confirming here repeats the purchase path of the button but skips the
                        // language check, since the user has just accepted the mismatch.
                        if (showLanguageDialog) {
                            KnitDialog(
                                stringResource(R.string.DifferentLanguage),
                                stringResource(
                                    R.string.PatternAvailableInLanguagesAndroid,
                                    formatLanguageList(
                                        pattern.availableLocalizations,
                                        LocalContext.current,
                                        stringResource(R.string.And)
                                    )
                                ),
                                stringResource(R.string.ContinueAnyway),
                                stringResource(R.string.Back),
                                { showLanguageDialog = false },
                                {
                                    // The dialog is closed first, so it is gone whether or not an
                                    // activity is available for the purchase.
                                    showLanguageDialog = false
                                    if (activity != null) {
                                        loginRequiredFeatureClicked { knitUser ->
                                            purchaseViewModel.buyPattern(activity, pattern, knitUser.uid, onSuccess = {}, onError = {})
                                        }
                                    }
                                }
                            )
                        }
                    }
                    // Each action button exists only when its callback was passed in, and each
                    // receives the sizes selected below.
                    if (onChoosePattern != null) {
                        Row {
                            PrimaryButton(
                                stringResource(R.string.ChoosePattern),
                                {
                                    // Choosing a pattern and starting a project report the same
                                    // analytics event.
                                    Analytics.track(Analytics.Event.PatternSelected(pattern.patternId))
                                    onChoosePattern(pattern, selectedSizes)
                                },
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            )
                        }
                    }
                    if (onStartProject != null) {
                        Row {
                            PrimaryButton(
                                stringResource(R.string.StartNewProject),
                                {
                                    Analytics.track(Analytics.Event.PatternSelected(pattern.patternId))
                                    onStartProject(pattern, selectedSizes)
                                },
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            )
                        }
                    }
                    // Opening the pattern passes only the selected sizes, not the pattern itself.
                    if (onOpenPattern != null) {
                        Row {
                            SecondaryButton(
                                stringResource(R.string.OpenPattern),
                                { onOpenPattern(selectedSizes) },
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            )
                        }
                    }
                    Row {
                        Column {
                            VerticalSpacer(24.dp)
                            SectionHeader(
                                painterResource(R.drawable.patterndetails_sizes),
                                stringResource(R.string.Sizes),
                                stringResource(R.string.Sizes)
                            )
                            VerticalSpacer(16.dp)
                            Column(
                                Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 24.dp)
                            ) {
                                // Add and remove build new lists, for example ["S"] plus "M" gives
                                // ["S","M"], then minus "S" gives ["M"]; the new list replaces the
                                // state and triggers recomposition.
                                SizeSelector(
                                    pattern.sizes,
                                    selectedSizes,
                                    { selectedSizes = selectedSizes + it },
                                    { selectedSizes = selectedSizes - it }
                                )
                            }
                        }
                    }
                    // Copied into a local so the null check smart-casts the value for
                    // YarnLinkSection.
                    val yarnLink = pattern.yarnLink
                    if (yarnLink != null) {
                        Row {
                            YarnLinkSection(yarnLink)
                        }
                    }
                    if (pattern.yarns.isNotEmpty()) {
                        Row {
                            // The yarn and measurement sections take the selected sizes, so they
                            // change as the selector changes.
                            PatternContentKt.PatternYarns(pattern, selectedSizes, javaComposer, 0)
                        }
                    }
                    // Each content section is shown only when its data is present, so an empty
                    // pattern shows just the sizes block.
                    if (pattern.availableLocalizations.isNotEmpty()) {
                        Row {
                            PatternContentKt.PatternLanguages(pattern, javaComposer, 0)
                        }
                    }
                    if (pattern.description.isNotBlank()) {
                        Row {
                            PatternContentKt.PatternDescription(pattern, javaComposer, 0)
                        }
                    }
                    if (pattern.needles.isNotEmpty()) {
                        Row {
                            PatternContentKt.PatternNeedles(pattern, javaComposer, 0)
                        }
                    }
                    if (pattern.measurements.isNotEmpty()) {
                        Row {
                            PatternContentKt.PatternMeasurements(pattern, selectedSizes, javaComposer, 0)
                        }
                    }
                    // The gauge section needs both a gauge and its needle; a gauge without a
                    // needle is not shown.
                    if (pattern.gauge?.needle != null) {
                        Row {
                            PatternContentKt.PatternKnittingGauge(pattern, javaComposer, 0)
                        }
                    }
                    if (pattern.accessories.isNotEmpty()) {
                        Row {
                            PatternContentKt.PatternAccessories(pattern, javaComposer, 0)
                        }
                    }
                    Row {
                        // Fixed bottom padding keeps the last section clear of the screen edge
                        // when scrolled to the end.
                        Spacer(Modifier.height(75.dp))
                    }
                }
                // The scroll offset is passed as a lambda so the bar reads it when it needs it,
                // together with whether a main image exists.
                PatternTopBar({ scrollState.value }, pattern.mainImage != null, backButtonOnClick) { contentColor ->
                    Row(verticalAlignment = Alignment.Top) {
                        // Only patterns from the store can be bookmarked, and the filled icon
                        // reflects screenState.isBookmarked.
                        if (viewModel.source == PatternSource.STORE) {
                            IconButton(
                                onClick = { viewModel.toggleBookmark(currentUser?.uid) },
                                modifier = Modifier.size(40.dp)
                            ) {
                                Icon(
                                    painterResource(
                                        if (screenState.isBookmarked) R.drawable.ic_bookmark_filled
                                        else R.drawable.ic_bookmark
                                    ),
                                    stringResource(R.string.Save),
                                    tint = contentColor
                                )
                            }
                        }
                        // Sharing is offered for store and purchased patterns, and opens the
                        // system chooser with the pattern URL as plain text.
                        if (viewModel.source == PatternSource.STORE || viewModel.source == PatternSource.PURCHASED) {
                            ShareButton(
                                onClick = {
                                    ShareCompat.IntentBuilder(context)
                                        .setType("text/plain")
                                        .setChooserTitle(R.string.SharePatternUrlAppChooserTitle)
                                        .setText(patternShareUrl(pattern))
                                        .startChooser()
                                },
                                tint = contentColor
                            )
                        }
                    }
                }
            }
        }

        is UIState.Empty -> {
            // An empty state renders a blank full-size box with no back button.
            Box(Modifier.fillMaxSize())
        }
    }
}

// region - STATE-DERIVED VALUES

private fun canBuyWithState(
    purchaseState: PurchaseState,
    priceState: PriceState,
    pattern: KnitPattern
): Boolean =
    (
        priceState is PriceState.Price ||
            ((pattern.isFree) && priceState is PriceState.Unpriced)
        ) && (
        purchaseState is PurchaseState.Success ||
            purchaseState is PurchaseState.Idle ||
            purchaseState is PurchaseState.Error ||
            (
                purchaseState is PurchaseState.Purchased &&
                    purchaseState.patternId != pattern.patternId
                )
        )

/**
 * Purchased and Purchasing count only when their patternId matches, so buying another pattern does
 * not mark this one.
 */
private fun isPurchasedBy(purchaseState: PurchaseState, patternId: String): Boolean =
    purchaseState is PurchaseState.Cancelled ||
        (purchaseState is PurchaseState.Purchased && purchaseState.patternId == patternId) ||
        (purchaseState is PurchaseState.Purchasing && purchaseState.patternId == patternId)

/**
 * Restored and Loading are treated as busy, which shows progress on the buy button.
 */
private fun isPurchaseLocked(purchaseState: PurchaseState): Boolean =
    purchaseState is PurchaseState.Restored || purchaseState is PurchaseState.Loading
// endregion

// region - PURE FUNCTIONS

private fun getPurchaseLabel(
    purchaseState: PurchaseState,
    pattern: KnitPattern,
    priceState: PriceState,
    context: Context
): String = if (isPurchasedBy(purchaseState, pattern.patternId)) {
    // Free and paid patterns get different wording once the purchased flag is set.
    if (pattern.isFree) {
        context.getString(R.string.Downloaded)
    } else {
        context.getString(R.string.Bought)
    }
} else if (pattern.isFree) {
    // Free patterns get the download label before the price is looked at, so a free pattern never
    // shows a price.
    context.getString(R.string.DownloadForFree)
} else if (priceState is PriceState.Price &&
    canBuyWithState(purchaseState, priceState, pattern)
) {
    // The price appears only when buying is also possible, for example a Price state combined with
    // a purchase state of Loading skips this branch and ends with the empty label.
    context.getString(R.string.BuyFor, priceState.price)
} else if (priceState is PriceState.Unpriced) {
    // Without a price the plain Buy label is used, and the notice above explains the missing
    // price.
    context.getString(R.string.Buy)
} else {
    ""
}
// endregion
