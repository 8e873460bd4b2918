/*
 * Shows the needles of one needle type as a scrollable list, and provides two small forms for
 * picking a quantity, or a size and length, before confirming. NeedlesListing restores the
 * grouping stored for the type, asks NeedleUsageViewModel to load needles, and renders whatever
 * its state flow emits. With no selected group it shows one card per group, and a tap reports that
 * group through onShowByGrouping. With a selected group it shows the individual needles, and a tap
 * reports the needle through onNeedleClicked. The sort menu reloads the list, saves the chosen
 * grouping and updates the local grouping key, and NeedleListingCard draws each row according to
 * its availability.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * A null sortBy means the whole list of the type, shown as group cards, while a non-null sortBy
 * means one group chosen earlier, shown as individual needles. The same sortBy value also decides
 * the title, whether the sort menu appears and what a tapped needle reports back.
 */
@Composable
fun NeedlesListing(
    needleUsageViewModel: NeedleUsageViewModel = koinViewModel(),
    onBackClicked: () -> Unit,
    listForType: NeedleType,
    sortBy: NeedleGroupSelection?,
    showNeedleGrouping: Boolean = true,
    onShowByGrouping: (NeedleGroupSelection) -> Unit,
    onNeedleClicked: (NeedleItem, NeedleType, NeedleGroupSelection?) -> Unit,
    showNeedlePagerView: Boolean = false,
    onNeedleSegmentationSelected: ((type: NeedleType) -> Unit)? = null,
    pageViewState: LazyListState = rememberLazyListState()
) {
    Analytics.TrackScreen(Analytics.Screen.NeedleList(listForType))
    val groupingStorage = koinInject<NeedleGroupingStorage>()
    val scope = rememberCoroutineScope()
    val user by UserSession.currentUser.collectAsStateWithLifecycle()
    val state by needleUsageViewModel.needleStateFlow.collectAsStateWithLifecycle(UIState.Empty)

    // Keyed on sortBy, so the grouping resets to needleName whenever a different group is passed
    // in, yet survives configuration changes. The first LaunchedEffect then overwrites it with the
    // stored grouping.
    var sortViewType by rememberSaveable(sortBy) {
        mutableStateOf(NeedleSortKey.needleName)
    }
    val measurementSettings = LocalMeasurementSettings.current
    val displaySizeSystem = measurementSystemFor(measurementSettings, MeasurementType.needleSize)
    val displayLengthSystem = measurementSystemFor(measurementSettings, MeasurementType.needleLength)

    // Restore the stored grouping of this type before loading the needles
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once when the screen enters composition. A later
        // change to listForType or sortBy while the screen stays composed does not trigger a
        // reload here.
        val needleGrouping = groupingStorage.needleGrouping()
        // A type with no stored grouping falls back to grouping by name.
        sortViewType = needleGrouping.grouping[listForType] ?: NeedleSortKey.needleName
        // Loads with the grouping just restored rather than the initial state value, so the first
        // list already matches the stored choice; sortBy narrows the result to the selected group.
        needleUsageViewModel.loadNeedles(
            user?.uid,
            listForType,
            sortViewType,
            sortBy
        )
    }
    // Re-runs each time the view model emits a new state, so deleting the last needle of the type
    // sends the user back without any extra call.
    LaunchedEffect(state) {
        when (val savedNeedles = state) {
            // Go back when no needles of this type are left
            is UIState.Success -> {
                // The data is cast to an untyped list only to test emptiness, so this check
                // applies both to the group list and to a selected group.
                if ((savedNeedles.data as List<*>).isEmpty()) {
                    onBackClicked()
                }
            }
            else -> Unit
        }
    }
    val context = LocalContext.current

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            val title = if (sortBy != null) {
                // The title follows the key of the selected group. For example, a length group
                // whose value is 40.5 shows as "40" followed by the length unit label, because
                // toInt drops the fraction.
                when (sortBy.key) {
                    NeedleSortKey.needleName -> {
                        // A blank group name under name grouping falls back to the title of the
                        // needle type.
                        var name = sortBy.group.name
                        if (name.isBlank()) {
                            name = needleTypeTitle(listForType, context)
                        }
                        name
                    }
                    NeedleSortKey.needleLength ->
                        if (sortBy.group.name.isBlank()) {
                            context.getString(R.string.NoLengths)
                        } else {
                            "${sortBy.group.value.toInt()} ${unitLabel(context, MeasurementType.needleLength, displayLengthSystem)}"
                        }
                    // A blank size name shows the NoSizes text, a numeric name is formatted and
                    // followed by the size unit label, and any other name is shown exactly as
                    // stored.
                    NeedleSortKey.needleSize ->
                        if (sortBy.group.name.isBlank()) {
                            context.getString(R.string.NoSizes)
                        } else if (isNumeric(sortBy.group.name)) {
                            "${formatNeedleSize(sortBy.group.toString(), context)} ${unitLabel(context, MeasurementType.needleSize, displaySizeSystem)}"
                        } else {
                            sortBy.group.name
                        }
                }
            } else {
                needleTypeTitle(listForType, context)
            }

            // The grouping menu is only offered for the full list of a type
            val menuItems = if (sortBy == null && listForType != NeedleType.interchangeable) {
                // Each content description appends the selected-item text to the option that
                // matches sortViewType, so screen readers announce the same choice that the check
                // icon shows.
                val nameTitle = stringResource(R.string.Name)
                val nameDescription = if (sortViewType == NeedleSortKey.needleName) {
                    stringResource(R.string.Name) + ", " + stringResource(R.string.AccessibilityItemSelected)
                } else {
                    stringResource(R.string.Name)
                }
                // Each option reloads straight away with no group filter. It then saves the
                // grouping in a coroutine and sets sortViewType only after the save returns, so
                // the check mark moves once storage has finished.
                val items = mutableListOf(
                    MenuItem.create(
                        title = nameTitle,
                        icon = if (sortViewType == NeedleSortKey.needleName) R.drawable.ic_check_24px else null,
                        onClick = {
                            needleUsageViewModel.loadNeedles(user?.uid, listForType, NeedleSortKey.needleName, null)
                            scope.launch {
                                groupingStorage.storeGrouping(listForType, NeedleSortKey.needleName)
                                sortViewType = NeedleSortKey.needleName
                            }
                        },
                        iconPosition = MenuItem.IconPosition.End,
                        contentDescription = nameDescription
                    )
                )
                // The length option is offered only for types listed by typesWithLengths, while
                // name and size are always offered.
                if (NeedleType.typesWithLengths().contains(listForType)) {
                    val lengthTitle = stringResource(R.string.Length)
                    val lengthDescription = if (sortViewType == NeedleSortKey.needleLength) {
                        stringResource(R.string.Length) + ", " + stringResource(R.string.AccessibilityItemSelected)
                    } else {
                        stringResource(R.string.Length)
                    }
                    items.add(
                        MenuItem.create(
                            title = lengthTitle,
                            icon = if (sortViewType == NeedleSortKey.needleLength) R.drawable.ic_check_24px else null,
                            onClick = {
                                needleUsageViewModel.loadNeedles(user?.uid, listForType, NeedleSortKey.needleLength, null)
                                scope.launch {
                                    groupingStorage.storeGrouping(listForType, NeedleSortKey.needleLength)
                                    sortViewType = NeedleSortKey.needleLength
                                }
                            },
                            iconPosition = MenuItem.IconPosition.End,
                            contentDescription = lengthDescription
                        )
                    )
                }
                val sizeTitle = stringResource(R.string.Size)
                val sizeDescription = if (sortViewType == NeedleSortKey.needleSize) {
                    stringResource(R.string.Size) + ", " + stringResource(R.string.AccessibilityItemSelected)
                } else {
                    stringResource(R.string.Size)
                }
                items.add(
                    MenuItem.create(
                        title = sizeTitle,
                        icon = if (sortViewType == NeedleSortKey.needleSize) R.drawable.ic_check_24px else null,
                        onClick = {
                            needleUsageViewModel.loadNeedles(user?.uid, listForType, NeedleSortKey.needleSize, null)
                            scope.launch {
                                groupingStorage.storeGrouping(listForType, NeedleSortKey.needleSize)
                                sortViewType = NeedleSortKey.needleSize
                            }
                        },
                        iconPosition = MenuItem.IconPosition.End,
                        contentDescription = sizeDescription
                    )
                )
                items
            } else {
                null
            }

            TopBar(
                onBackClicked = onBackClicked,
                showBackButton = true,
                showDivider = true,
                firstVisibleItemIndex = { pageViewState.firstVisibleItemIndex },
                menuItems = menuItems,
                menuIcon = R.drawable.ic_sort,
                title = title,
                centerTitle = false
            )
        },
        floatingActionButton = {
            AddButton(
                visible = showNeedleGrouping,
                text = stringResource(R.string.AddNeedles),
                onClick = { onNeedleSegmentationSelected?.invoke(listForType) }
            )
        },
        floatingActionButtonPosition = FabPosition.Center
    ) { paddingValues ->
        when (val savedNeedles = state) {
            is UIState.Success -> {
                // Flattens the needles of every group into one list. Because sortedBy is stable,
                // the later sort by size wins and name only breaks ties: sizes 3, 3, 2.5 named B,
                // A, C come out as C, A, B. The result is remembered per state object, so it is
                // not rebuilt on every recomposition.
                val needles = remember(savedNeedles) {
                    (savedNeedles.data as List<NeedleGroupItem>)
                        .flatMap { it.needles }
                        .sortedBy { it.needle.name }
                        .sortedBy { it.needle.size }
                }
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    state = pageViewState
                ) {
                    // Leaves a small gap above the first card.
                    item { VerticalSpacer(8.dp) }
                    // This is the same condition that controls whether the sort menu is shown, so
                    // group cards appear exactly when the grouping can be changed.
                    if (sortBy == null && listForType != NeedleType.interchangeable) {
                        val groups = savedNeedles.data as List<NeedleGroupItem>
                        // Group keys serve as item keys, and LazyColumn requires them to be unique
                        // within the list. A tapped group is reported together with the current
                        // sortViewType, so the next screen knows which grouping the key belongs
                        // to.
                        items(groups, key = { it.key }) { group ->
                            NeedleListingCard(
                                title = groupTitle(group, sortViewType, listForType, context, displaySizeSystem, displayLengthSystem),
                                availability = group.availability,
                                availabilityDescription = group.availabilityText(context),
                                trailingContent = null,
                                onClick = { onShowByGrouping(NeedleGroupSelection(sortViewType, group.key)) }
                            )
                        }
                    } else {
                        // Rows are keyed by needle id. When the pager view is shown, onClick is
                        // set to null, which makes the rows non-clickable.
                        items(needles, key = { it.needle.id.value }) { item ->
                            NeedleListingCard(
                                title = needleTitle(item, listForType, sortBy, context, displaySizeSystem, displayLengthSystem),
                                availability = item.availability,
                                availabilityDescription = item.availabilityText(context),
                                trailingContent = null,
                                onClick = if (showNeedlePagerView) null else ({ onNeedleClicked(item, listForType, sortBy) })
                            )
                        }
                    }
                    // Leaves room for the floating button below the last card
                    item {
                        // The bottom spacer is added only when the add button is visible.
                        if (showNeedleGrouping) {
                            VerticalSpacer(80.dp)
                        }
                    }
                }
            }
            is UIState.Empty -> {
                // While nothing has been emitted yet, the screen keeps an empty full-size box in
                // place of a list.
                Box(Modifier.fillMaxSize())
            }
            is UIState.Error -> {
                // A load failure shows the storage error message across the whole content area.
                ErrorView(Modifier.fillMaxSize(), stringResource(R.string.StorageNeedleListingError))
            }
            is UIState.Loading -> {
                // Shows a full-screen loading indicator while the needles are being fetched.
                LoadingView(Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Draws one row of the list with an availability badge, a title, an availability text and optional
 * trailing content. A row is clickable only when onClick is given.
 */
@Composable
fun NeedleListingCard(
    title: String,
    availability: AvailabilityMapping,
    availabilityDescription: String,
    trailingContent: (@Composable () -> Unit)?,
    onClick: (() -> Unit)? = null
) {
    // When onClick is null, clickable is turned off and given an empty lambda, because that
    // modifier needs a non-null handler.
    val isClickable = onClick != null

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isClickable, onClick = onClick ?: {})
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Three exhaustive whens over the same availability value choose the badge background, the
        // icon tint and the icon. Adding a new AvailabilityMapping case will not compile until all
        // three handle it.
        val backgroundColor =
            when (availability) {
                AvailabilityMapping.AllAvailable -> UiTokens.available()
                AvailabilityMapping.SomeInUse -> UiTokens.someInUse()
                AvailabilityMapping.NotAvailable -> UiTokens.notAvailable()
            }

        val contentColor =
            when (availability) {
                AvailabilityMapping.AllAvailable -> UiTokens.availableContent()
                AvailabilityMapping.SomeInUse -> UiTokens.someInUseContent()
                AvailabilityMapping.NotAvailable -> UiTokens.notAvailableContent()
            }

        val icon =
            when (availability) {
                AvailabilityMapping.AllAvailable -> R.drawable.ic_available
                AvailabilityMapping.SomeInUse -> R.drawable.ic_inuse
                AvailabilityMapping.NotAvailable -> R.drawable.ic_allinuse
            }

        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(MaterialTheme.shapes.small)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // The icon has no content description because the same state is already read out
            // through availabilityDescription.
            Icon(painterResource(icon), contentDescription = null, tint = contentColor)
        }
        HorizontalSpacer(12.dp)
        // Weight 1f lets the text take the remaining width, which pushes any trailing content to
        // the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            TitleText(title, fontSize = 21.sp)
            BodyText(availabilityDescription)
        }
        if (trailingContent != null) {
            Row {
                trailingContent()
            }
        }
    }
}

/**
 * Keeps a working quantity seeded from initialValue and reports it only when the button is
 * pressed. remember has no key, so a later change to initialValue does not reset a value the user
 * has already edited.
 */
@Composable
fun QuantitySelector(
    initialValue: Int,
    onConfirm: (Int) -> Unit,
) {
    var quantity by remember { mutableStateOf(initialValue) }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        // The minus button stops at zero, so pressing it at 1 gives 0 and pressing again keeps 0.
        // The direct-entry lambda stores whatever value it receives, with no clamp.
        NeedleQuantityInput(
            quantity,
            { quantity = it },
            { quantity = quantity + 1 },
            { if (quantity > 0) quantity = quantity - 1 },
        )
        VerticalSpacer(16.dp)
        BaseButton(
            stringResource(R.string.AddToProject),
            {
                // Hides the soft keyboard before handing the value to the caller, so it does not
                // stay open over whatever the caller shows next.
                keyboardController?.hide()
                onConfirm(quantity)
            },
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Both choices start as null and nothing forces a pick, so onConfirm can receive null for the
 * size, the length, or both.
 */
@Composable
fun SizeAndLengthSelector(
    needle: Needle,
    onConfirm: (size: String?, length: Double?) -> Unit
) {
    val availableSizes = needle.availableSizes
    val availableLengths = needle.availableLengths
    var selectedSize by remember { mutableStateOf<String?>(null) }
    var selectedLength by remember { mutableStateOf<Double?>(null) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val measurementSettings = LocalMeasurementSettings.current
    // The two measurement systems are recomputed only when the measurement settings change.
    val displaySizeSystem = remember(measurementSettings) {
        measurementSystemFor(measurementSettings, MeasurementType.needleSize)
    }
    val displayLengthSystem = remember(measurementSettings) {
        measurementSystemFor(measurementSettings, MeasurementType.needleLength)
    }

    Column {
        Row(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
            Box(modifier = Modifier.weight(1f)) {
                // The size options come from the needle, and each option is labelled through
                // needleSizeOrCrochet using the size measurement system.
                DropdownSelector(
                    value = selectedSize,
                    options = availableSizes,
                    label = { BodyText(stringResource(R.string.Size)) },
                    onOptionSelected = { selectedSize = it },
                    onSelectedText = { size ->
                        needleSizeOrCrochet(needle, size, context, displaySizeSystem)
                    },
                )
            }
            HorizontalSpacer(16.dp)
            Box(modifier = Modifier.weight(1f)) {
                // The length options come from the needle, and each option is labelled with
                // formatNeedleLength using the length measurement system.
                DropdownSelector(
                    value = selectedLength,
                    options = availableLengths,
                    label = { BodyText(stringResource(R.string.Length)) },
                    onOptionSelected = { selectedLength = it },
                    onSelectedText = { length ->
                        formatNeedleLength(length, context, displayLengthSystem)
                    }
                )
            }
        }
        VerticalSpacer(24.dp)
        BaseButton(
            stringResource(R.string.AddToProject),
            {
                keyboardController?.hide()
                // Passes on the current selections exactly as they are, including nulls.
                onConfirm(selectedSize, selectedLength)
            },
            Modifier.fillMaxWidth()
        )
    }
}
