/*
 * Renders the user's storage as a two-page pager, with yarn on page 0 and needles on page 1, under
 * a shared tab row. It collects the subscription, user, loading flag and both storage state flows
 * from the view model into Compose state. A keyed effect reloads or clears the view model's
 * storage whenever the user, its loading flag or connectivity changes. Each page shows an offline
 * message when disconnected. When connected, it shows the content plus either an upgrade prompt or
 * an add button, and both go through plusFeatureClicked.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import kotlin.Unit
// The app's dimensions object under the name this screen reads it by
import unnamed.AppDimensions as Dimensions

/**
 * The caller owns pagerState, so the tab row and the pager stay in step. plusFeatureClicked
 * receives a feature type and an action, and the add buttons pass the real navigation as that
 * action.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun StorageScreen(
    onOpenNeedlesListing: (NeedleType) -> Unit,
    onAddNeedle: (NeedleType?) -> Unit,
    onAddYarn: () -> Unit,
    windowSizeClass: WindowSizeClass,
    storageViewModel: NeedleUsageViewModel,
    pagerState: PagerState,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    onOpenYarnListing: (YarnGroup) -> Unit,
    onOpenStorageScreen: ((YarnGroup) -> Unit)?,
) {
    val darkTheme = isSystemInDarkTheme()
    // The cast throws if the composition is not hosted in a ComponentActivity. The activity is
    // needed both for edge-to-edge setup and for loadStorage.
    val systemUiController: ComponentActivity = LocalContext.current as ComponentActivity
    val background = KnitTheme.colors.background
    val coroutineScope = rememberCoroutineScope()
    // Keyed on darkTheme, so the bar styling is reapplied each time the system theme flips.
    // Nothing needs undoing, which is why onDispose is empty.
    DisposableEffect(darkTheme) {
        Logger.log("🤖 ProjectsOverviewScreen set system bars colors")
        coroutineScope.launch {
            // Both bars get the light style, tinted with the background color read during this
            // composition. The status bar's dark scrim is transparent, while the navigation bar
            // uses the background for both scrims.
            systemUiController.enableEdgeToEdge(
                SystemBarStyle.light(background.toArgb(), Color.Transparent.toArgb()),
                SystemBarStyle.light(background.toArgb(), background.toArgb()),
            )
        }
        onDispose { }
    }

    val screenHost = LocalScreenHost.current
    val subscriptionState by SubscriptionManager.instance.uiState.collectAsState()
    val user by UserManager.user.collectAsState(initial = null)
    val isLoadingUser by UserManager.isLoadingUser.collectAsState(initial = true)
    // Both storage flows start as Loading until the view model emits, so the pages begin in their
    // loading state.
    val needleUiState by storageViewModel.needleTypesStateFlow.collectAsState(UIState.Loading)
    val yarnUiState by storageViewModel.yarnGroupsStateFlow.collectAsState(initial = UIState.Loading)
    val networkState = LocalNetworkState.current
    // Reload the storage whenever the user, its loading state or the connectivity changes
    LaunchedEffect(user, isLoadingUser, networkState) {
        // While offline nothing is reloaded or cleared, so the last loaded states are kept.
        if (networkState.isConnected) {
            val currentUser = user
            val loadingUser = isLoadingUser
            // A null user only clears the states once loading has finished. A null seen during
            // startup, while isLoadingUser is still true, is ignored.
            if (currentUser == null) {
                if (!loadingUser) {
                    storageViewModel.clearStates()
                }
            } else {
                // The subscription is refreshed and the user id is set before loadStorage runs for
                // that same id.
                SubscriptionManager.instance.refresh()
                storageViewModel.setUserId(currentUser.id)
                storageViewModel.loadStorage(currentUser.id, systemUiController, screenHost)
            }
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(bottom = Dimensions.bottomBarPadding),
    ) {
        Column() {
            ScreenTitle(stringResource(R.string.Storage))
            // The order of the titles must match the pager pages: index 0 is yarn and index 1 is
            // needles.
            val tabsList = listOf(stringResource(R.string.Yarn), stringResource(R.string.Needles))
            PagerTabRow(pagerState, tabsList) { page ->
                if (page < pagerState.pageCount) {
                    coroutineScope.launch { pagerState.animateScrollToPage(page) }
                }
            }

            Divider()

            // The page count is fixed at 2, matching tabsList and the two when branches below.
            HorizontalPager(count = 2, state = pagerState) { page ->
                when (page) {
                    0 -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                            if (!networkState.isConnected) {
                                StorageOffline(stringResource(R.string.YarnStorageOfflineMessage))
                            } else {
                                YarnStorageContent(yarnUiState, onOpenYarnListing, onOpenStorageScreen)
                                // The upgrade prompt appears only when yarn loaded successfully
                                // with at least one group and the user is not a Plus member. For
                                // example, Success(emptyList) or Loading for a non-member still
                                // shows the add button instead.
                                if (hasYarn(yarnUiState as UIState<List<YarnGroup>>) && !subscriptionState.isPlusMember) {
                                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                                        UpgradeButton(stringResource(R.string.UpgradeToGainAccessToStorage)) {
                                            plusFeatureClicked(PlusFeature.Type.yarnStorage) {}
                                        }
                                    }
                                } else {
                                    // The add button is always enabled here. Its tap hands
                                    // onAddYarn to plusFeatureClicked as the action to run.
                                    AddButton(
                                        Modifier
                                            .navigationBarsPadding()
                                            .padding(bottom = Dimensions.buttonBottomPadding),
                                        true,
                                        stringResource(R.string.AddYarn),
                                        { plusFeatureClicked(PlusFeature.Type.yarnStorage) { onAddYarn() } },
                                    )
                                }
                            }
                        }
                    }

                    1 -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                            if (!networkState.isConnected) {
                                StorageOffline(stringResource(R.string.NeedleStorageOfflineMessage))
                            } else {
                                NeedleStorageContent(needleUiState, onOpenNeedlesListing)
                                // The needle page follows the same rule as the yarn page. Only a
                                // successful, non-empty needle list for a non-member shows the
                                // upgrade prompt.
                                if (hasNeedles(needleUiState as UIState<List<NeedleType>>) && !subscriptionState.isPlusMember) {
                                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                                        UpgradeButton(stringResource(R.string.UpgradeToGainAccessToStorage)) {
                                            plusFeatureClicked(PlusFeature.Type.needleStorage) {}
                                        }
                                    }
                                } else {
                                    val enabled = networkState.isConnected
                                    // onAddNeedle receives null, so adding from this page starts
                                    // with no needle type chosen.
                                    AddButton(
                                        Modifier
                                            .navigationBarsPadding()
                                            .padding(bottom = Dimensions.buttonBottomPadding),
                                        enabled,
                                        stringResource(R.string.AddNeedles),
                                        { plusFeatureClicked(PlusFeature.Type.needleStorage) { onAddNeedle(null) } },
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
 * This is true only for Success with a non-empty list. Loading, failure and empty results all
 * return false.
 */
private fun hasNeedles(state: UIState<List<NeedleType>>): Boolean =
    state is UIState.Success && state.data.isNotEmpty()

/**
 * This is true only for Success with a non-empty yarn group list. Any other state returns false.
 */
private fun hasYarn(state: UIState<List<YarnGroup>>): Boolean =
    state is UIState.Success && state.data.isNotEmpty()
