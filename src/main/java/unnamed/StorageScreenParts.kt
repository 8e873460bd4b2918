package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnWithUsage
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import org.koin.androidx.compose.koinViewModel
import kotlin.Unit
import unnamed.bridge.javaComposer

// The pieces of the storage tab (StorageScreen): its title, the two pages' lists and their buttons,
// and a yarn group's listing.
// The needles page is NeedleStorage.java (NeedleStorageContent), the yarn page YarnStorageKt.java
// (yarnStorage).

/**
 * What the storage lists are shown in: the measurement settings the yarn groups are counted in
 * (NeedleUsageViewModel.loadStorage hands it to loadYarns).
 */
val LocalScreenHost: ProvidableCompositionLocal<MeasurementsState> get() = LocalMeasurementsState

/** Whether the user has Knit Plus, as the storage tab decides between its add and upgrade buttons. */
val BuySubscriptionViewState.isPlusMember: Boolean
    get() = (hasActiveSubscription as? UIState.Success<*>)?.data == true

/** Asks the store again for the Plus status (SubscriptionManager.fetchSubscriptionStatus). */
internal suspend fun SubscriptionManager.refresh() {
    fetchSubscriptionStatus()
}

/** The tab's large title above the pager. */
@Composable
fun ScreenTitle(text: String) = screenHeader(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))

/** A page's message while there is no connection: storage lives online only. */
@Composable
fun StorageOffline(message: String) = Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
    BodyText(message, textAlign = TextAlign.Center)
}

/** The bottom button that asks a user without Plus to upgrade. */
@Composable
fun UpgradeButton(text: String, onClick: () -> Unit) = Button(onClick = onClick, modifier = Modifier.padding(16.dp)) {
    Text(text)
}

/** The bottom "add" button of a page or list; nothing is drawn while not visible. */
@Composable
fun AddButton(modifier: Modifier = Modifier, visible: Boolean = true, text: String, onClick: () -> Unit) {
    if (!visible) return
    Button(onClick = onClick, modifier = modifier) { Text(text) }
}

/**
 * The needles page: one row per needle type with how many needles it holds; a tap opens that
 * type's listing. Loading, empty and error states show their own content.
 */
@Composable
fun NeedleStorageContent(needlesState: UIState<*>, onOpenNeedleListing: (NeedleType) -> Unit) =
    NeedleStorageContent(needlesState, { group: NeedleGroup -> onOpenNeedleListing(group.type) }, rememberLazyListState())

/** The same list as the project's needle picker shows it: a tap hands on the type's group (NeedleStorage.java). */
@Composable
fun NeedleStorageContent(needlesState: UIState<*>, onOpenNeedleGroup: (NeedleGroup) -> Unit, listState: LazyListState) =
    NeedleStorage.NeedleStorageContent(needlesState, onOpenNeedleGroup, listState, javaComposer, 0, 0)

/**
 * A yarn group's yarns (NeedleUsageViewModel.loadYarnUsage: the stash's yarns of the filter's brand
 * and type), in the yarn page's rows with each yarn's colour; a tap opens the yarn.
 */
@Composable
fun YarnListing(
    filter: YarnFilter,
    onBackClicked: () -> Unit,
    onYarnClicked: (Yarn) -> Unit,
    viewModel: NeedleUsageViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val measurements = LocalMeasurementsState.current
    val user by UserSession.currentUser.collectAsStateWithLifecycle()
    LaunchedEffect(user, filter) { user?.uid?.let { viewModel.loadYarnUsage(it, filter, context, measurements) } }
    val state by viewModel.yarnStateFlow.collectAsStateWithLifecycle()
    val yarns = ((state as? UIState.Success<*>)?.data as? List<*>).orEmpty().filterIsInstance<YarnWithUsage>()
    val system = measurements.measurementSystemFor(MeasurementType.yarnAmount)
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { TopBar(onBackClicked = onBackClicked, showDivider = true, title = yarns.firstOrNull()?.yarn?.type.orEmpty()) }
    ) { paddingValues ->
        when (state) {
            is UIState.Success<*> -> LazyColumn(Modifier.padding(paddingValues)) {
                items(yarns, key = { it.yarn.id.value }) { usage ->
                    val yarn = usage.yarn
                    YarnStorageKt.yarnListItem({ onYarnClicked(yarn) }, yarn.yarnKnitImage, listOfNotNull(yarn.color?.hex?.let(NumericStrings::toColorOrNull)),
                        yarn.type, yarn.brand.orEmpty(), yarn.color?.name, null, usage.getAvailableYarnWeight(system), system, context, false, javaComposer, 0, 0, 0)
                }
            }
            is UIState.Error -> ErrorView(Modifier.fillMaxSize(), stringResource(R.string.UnableToLoadYarnStorage))
            else -> LoadingView(Modifier.fillMaxSize())
        }
    }
}

/**
 * The yarn page (YarnStorageKt.yarnStorage): one row per group of brand and type; a tap opens the
 * group (onOpenStorageScreen when given, else onOpenYarnListing). The Java rows hand on the group's
 * aggregated yarn, which is matched back to its group here.
 */
@Composable
fun YarnStorageContent(yarnState: UIState<*>, onOpenYarnListing: (YarnGroup) -> Unit, onOpenStorageScreen: ((YarnGroup) -> Unit)?) {
    val groups = ((yarnState as? UIState.Success<*>)?.data as? List<*>).orEmpty().filterIsInstance<YarnGroup>()
    val onOpen = { yarn: Yarn -> groups.firstOrNull { it.aggregatedYarn == yarn }?.let { (onOpenStorageScreen ?: onOpenYarnListing)(it) }; Unit }
    // $default: onYarnClick (4) and the list state (8) take yarnStorage's own defaults
    YarnStorageKt.yarnStorage(yarnState, onOpen, null, null, javaComposer, 0, 0b1100)
}
