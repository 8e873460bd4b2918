/*
 * Builds an upgrade screen for buying a subscription without a trial. UpgradeNoTrialScreen
 * collects the shared SubscriptionManager.instance uiState, starts loading offerings once, and
 * passes the current BuySubscriptionViewState down to UpgradeNoTrialContent. That content draws a
 * scrolling header and feature list above a purchase area. The purchase area switches on
 * availableSubscriptions. On success it shows a package picker, whose selection goes back to
 * SubscriptionManager and returns as new state, and a button that hands the selected package to
 * the caller's onPurchaseSubscription. An error state also triggers a snackbar from an effect at
 * the screen level.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.Package
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import kotlin.Unit
import unnamed.bridge.javaComposer

/**
 * Centered title and subtitle, followed by 32 dp of space that separates them from the feature
 * list below them in the same scrolling column.
 */
@Composable
fun ScreenHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextComponents2.title2(
            text = stringResource(id = R.string.UpgradeToPlus)
        )
        VerticalSpacer(8.dp)
        TextComponents2.body1(
            text = stringResource(id = R.string.AndGetAccessTo)
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Emits its items straight into the caller's layout, so the enclosing Column in
 * UpgradeNoTrialContent stacks them vertically. Each item, including the last, is followed by 16
 * dp.
 */
@Composable
fun SubscriptionFeatureList() {
    SubscriptionFeature {
        TextComponents2.body1(text = stringResource(id = R.string.ReportAllYourAtc))
    }
    VerticalSpacer(16.dp)
    SubscriptionFeature {
        TextComponents2.body1(text = stringResource(id = R.string.AtcGroupsWithReport))
    }
    VerticalSpacer(16.dp)
    SubscriptionFeature {
        TextComponents2.body1(text = stringResource(id = R.string.AtcGroupsWithReport))
    }
    VerticalSpacer(16.dp)
    SubscriptionFeature {
        TextComponents2.body1(text = stringResource(id = R.string.CronnicOverviewWithTimelinePlus))
    }
    VerticalSpacer(16.dp)
    SubscriptionFeature {
        TextComponents2.body1(text = stringResource(id = R.string.TreatmentsWithTimelineOverview))
    }
    VerticalSpacer(16.dp)
    SubscriptionFeature {
        TextComponents2.body1(text = stringResource(id = R.string.MetroUnitMapAreProvidedByLinz))
    }
    VerticalSpacer(16.dp)
}

/**
 * Holds no state of its own: everything it shows comes from viewState, and user actions leave
 * through the callbacks or SubscriptionManager.
 */
@Composable
fun UpgradeNoTrialContent(
    onBackButtonClicked: () -> Unit,
    viewState: BuySubscriptionViewState,
    onPurchaseSubscription: (p: Package) -> Unit
) {
    AppTheme {
        Scaffold(
            modifier = Modifier
                    .background(ColorTokens.screenBackground())
                    .windowPadding(),
            topBar = {
                KnitTopBar(
                    onLeftIconClicked = onBackButtonClicked
                )
            },
            content = { padding ->
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives this scrolling row all the height the purchase row below
                    // does not use, so the purchase controls stay at the bottom while the header
                    // and features scroll.
                    Row(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .weight(1f)
                    ) {
                        Column {
                            ScreenHeader()
                            SubscriptionFeatureList()
                        }
                    }
                    Row {
                        Column(
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Binding packages smart-casts it so packages.data is reachable in the
                            // Success branch. Any state other than Success, Loading or Error
                            // renders an empty Box.
                            when (val packages = viewState.availableSubscriptions) {
                                is UIState.Success -> {
                                    // Selecting a package does not change local state. It goes to
                                    // SubscriptionManager, and the new selectedSubscription comes
                                    // back through the collected uiState on recomposition.
                                    BuySubscriptionComponents.subscriptionPackagePicker(
                                        viewState.selectedSubscription,
                                        { p -> SubscriptionManager.instance.selectSubscription(p as Package) },
                                        packages.data as List<*>, javaComposer, 0
                                    )
                                    VerticalSpacer(16.dp)
                                    // The click lambda reads viewState.selectedSubscription from
                                    // the latest composition, so it buys whichever package the
                                    // picker currently shows as selected.
                                    primaryButton(
                                        label = stringResource(id = R.string.UpgradeToPlus),
                                        onClick = { onPurchaseSubscription(viewState.selectedSubscription) },
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                    BuySubscriptionComponents.buySubscriptionBottomText(viewState.selectedSubscription, javaComposer, 0)
                                }
                                is UIState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                                is UIState.Error -> ErrorView()
                                else -> Box(){}
                            }
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun UpgradeNoTrialScreen(
    onBackButtonClicked: () -> Unit,
    onPurchaseSubscription: (p: Package) -> Unit
) {
    ScreenStyle.Apply(ScreenStyle.Variant.Default())
    // scaffoldState is used only for its snackbarHostState, which the error effect and
    // AppSnackbarHost share. It is not passed to the Scaffold in UpgradeNoTrialContent.
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val viewState =
        SubscriptionManager.instance.uiState.collectAsState()

    // Keyed on Unit, so it runs once when the screen enters composition and not on later
    // recompositions. Offerings are requested before connectOrQuery.
    LaunchedEffect(key1 = Unit){
        SubscriptionManager.instance.loadOfferings()
        SubscriptionManager.instance.connectOrQuery()
    }

    // Show a snackbar when the subscriptions could not be loaded.
    LaunchedEffect(key1 = viewState.value.availableSubscriptions) {
        // The effect restarts each time availableSubscriptions changes, and that cancels any
        // snackbar still pending from the previous run.
        val subscriptions = viewState.value.availableSubscriptions
        if (subscriptions is UIState.Error) {
            // The string is read through the Context because stringResource is composable-only and
            // cannot be called inside this coroutine.
            val errorMessage = context.resources.getString(R.string.UnableToShowSubscriptions)
            scaffoldState.snackbarHostState.showSnackbar(errorMessage)
        }
    }

    UpgradeNoTrialContent(
        onBackButtonClicked = onBackButtonClicked,
        viewState = viewState.value,
        onPurchaseSubscription = onPurchaseSubscription
    )

    // Displays the snackbars queued on this snackbarHostState. The Scaffold in
    // UpgradeNoTrialContent has its own separate state, so the error message only appears through
    // this host.
    AppSnackbarHost(
        snackbarHostState = scaffoldState.snackbarHostState
    )
}
