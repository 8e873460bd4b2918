// Java calls its functions as ShopScreenKt.ShopScreen.
@file:JvmName("ShopScreenKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.LocalizationConfigState
import no.velmetia.knit.domain.LocalizationConfigs
import no.velmetia.knit.domain.LocalizationConfigs.getLocalizationConfigForLanguage
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnitDesigner
import kotlin.Unit

/**
 * Shows the shop, with a fixed header above either the highlighted-patterns view or an empty
 * placeholder. The choice depends on the remote-config store-entrance flag and the network state.
 * The remembered localization config and the two launched effects are keyed on the current
 * language, so a language change recomputes the config and reloads the content.
 */
@Composable
fun ShopScreen(
    onPatternClick: (id: String) -> Unit,
    onDesignerClick: (designer: KnitDesigner) -> Unit,
    onCategoryClicked: (categoryName: CategoryItem) -> Unit,
    onSearchClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    shopViewModel: DiscoverViewModel,
    languageAppState: CounterListState,
    purchaseViewModel: FeaturedPatternViewModel = viewModel(),
    designersViewModel: DesignersViewModel = viewModel(),
    onInspirationClicked: (id: String) -> Unit
) {
    Analytics.TrackScreen(Analytics.Screen.Shop())

    val remoteConfigViewModel: RemoteConfigViewModel = viewModel()
    // Until the flow emits, the initial value of true treats the store as open, so an online user
    // sees the shop content immediately.
    val storeIsOpenState = remoteConfigViewModel.select(EntranceState::isStoreEntrance).collectAsState(initial = true)

    val networkState = LocalNetworkState.current
    val scaffoldState = rememberScaffoldState()
    val localizationConfigState = LocalizationConfigs.localizationConfigs.collectAsStateWithLifecycle()
    // This reads the value during composition, so it becomes a key of the remember below, and any
    // new config list triggers a fresh lookup.
    val theLocalizationConfigState = localizationConfigState.read()

    // A failing lookup leaves the shop without a localization config
    val theShopConfig = remember(theLocalizationConfigState, languageAppState.currentLanguage().languageCode) {
        try {
            // This reads the same state value that keys the remember, so the lookup always uses
            // the config list that triggered it.
            localizationConfigState.read().localizationConfigs.getLocalizationConfigForLanguage(
                languageCode = languageAppState.currentLanguage().languageCode
            )
        } catch (ex: Exception) {
            // A null config is still passed on to HighlightedPatternsView, which receives it as
            // its config argument.
            null
        }
    }

    // Reload the shop content when the language or the network state changes
    LaunchedEffect(languageAppState.displayLanguage(), networkState) {
        // Offline, nothing loads; because networkState is a key, the effect restarts when it
        // changes, so going online triggers the load then.
        if (networkState.isOnline()) {
            shopViewModel.loadShopConfig(
                languageState = languageAppState.currentLanguage()
            )
        }
    }
    // This is keyed on currentLanguage rather than displayLanguage, so one language change can
    // restart both effects independently.
    LaunchedEffect(languageAppState.currentLanguage(), networkState) {
        if (networkState.isOnline()) {
            shopViewModel.filterByPatternLanguage(filterOnPatternLanguage = languageAppState.currentLanguage().languageCode)
            // The entrance state is refreshed after each online language change, which can flip
            // the store flag read above.
            remoteConfigViewModel.updateEntranceState()
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .screenInsetsPadding()
            .padding(bottom = AppDimensions.bottomPadding())
    ) {
        Column(
            modifier = Modifier
        ) {
            // ------------ Sticky top bar (always visible) ------------
            KnitShopHeader(
                title = stringResource(R.string.Shop),
                onSearchPress = onSearchClicked,
                onSavePress = onSaveClicked,
                networkState = networkState
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                // Both conditions must hold: a store that is open while the device is offline
                // still falls through to StoreIsClosed.
                if (storeIsOpenState.isStoreOpen() && networkState.isOnline()) {
                    Divider()
                    Box(modifier = Modifier.fillMaxSize()) {
                        HighlightedPatternsView(
                            viewModel = shopViewModel,
                            onPatternClick = onPatternClick,
                            onDesignerClick = onDesignerClick,
                            onCategoryClicked = onCategoryClicked,
                            config = theShopConfig,
                            languageAppState = languageAppState,
                            featuredPatternViewModel = purchaseViewModel,
                            designerStackViewModel = designersViewModel,
                            onInspirationClick = onInspirationClicked
                        )
                    }
                } else {
                    StoreIsClosed()
                }
            }
        }
    }

    AppSnackbarHost(snackbarHostState = scaffoldState.snackbarHostState)
}


@Composable
fun StoreIsClosed() {
    // Visibility is the constant true, so the enter animation plays once when this appears, and it
    // is never hidden from here.
    AnimatedVisibility(
        visible = true
    ) {
        // The empty box fills the space left under the header, and no message or control is drawn.
        Box(modifier = Modifier.fillMaxSize())
    }
}


/**
 * Reading value during composition subscribes the caller, so a change to the flag recomposes
 * ShopScreen.
 */
fun State<Boolean>.isStoreOpen(): Boolean = this.value
fun State<LocalizationConfigState>.read(): LocalizationConfigState = this.value


// Without items the grid gets its own state, renewed whenever the items object changes
@Composable
fun PagingItems.rememberLazyGridState(): LazyGridState {
    // For example, with zero items a fixed state at index 0 and offset 0 is used. Once items
    // arrive, the other branch's remember slot takes over, so the empty-list state object is not
    // carried into the filled grid.
    return if (this.itemCount() == 0) {
        remember(this) {
            LazyGridState(0, 0)
        }
    } else {
        // This state is remembered at its own call site, so it persists across recompositions
        // while the item count stays above zero.
        androidx.compose.foundation.lazy.grid.rememberLazyGridState()
    }
}
