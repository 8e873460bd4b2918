/*
 * Renders the yarn detail screen. YarnDetailsScreen collects the signed-in user and the view
 * model's UI state, asks the view model to load the yarn once a user id is known, and picks a view
 * for the load state. On success, YarnDetailsContent lays out a scrolling page of cards built from
 * one YarnWithUsage: details, an optional color card, quantity, one card per project using the
 * yarn, and notes. The cards read the yarn-amount and yarn-length measurement systems from
 * LocalMeasurementSettings to choose unit labels and conversions. Edits, deletes, duplication and
 * project navigation go up through callbacks; in YarnDetailsContent only the scroll position and
 * the delete dialog's visibility are held locally.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.QuantityUnit
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnWithUsage
import no.velmetia.knit.models.yarn.colorIsSet
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Shows a skein quantity as a count. Any other unit is treated as a weight, labelled grams for the
 * metric system or ounces for any other system, with the number formatted by getQuantityAsString
 * for that system.
 */
@Composable
fun YarnQuantityCard(yarn: Yarn) {
    val context = LocalContext.current

    if (yarn.quantity.unit == QuantityUnit.skein) {
        NeedleCard {
            Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                val quantityAmount = yarn.quantity.value
                TitleText(text = stringResource(R.string.Skeins))
                VerticalSpacer(8.dp)
                // toInt shows the count as a whole number, and a null value shows a dash instead.
                NeedleText(text = quantityAmount?.toInt()?.toString() ?: "-")
            }
        }
    } else {
        val selectedMeasurementSystem =
            LocalMeasurementSettings.current.getMeasurementSystem(MeasurementType.yarnAmount)
        val yarnQuantity = getYarnQuantity(yarn.quantity.value)
        NeedleCard {
            Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                val resId = when (selectedMeasurementSystem) {
                    MeasurementSystem.metric -> R.string.Grams
                    else -> R.string.Ounce
                }
                TitleText(text = stringResource(resId))
                VerticalSpacer(8.dp)
                NeedleText(
                    text = yarnQuantity.getQuantityAsString(context, selectedMeasurementSystem),
                )
            }
        }
    }
}

/**
 * Shows one project that uses this yarn as a tappable row: photos at the start, project title,
 * state and dates in the middle, and the amount used at the end.
 */
@Composable
fun ProjectYarnInUseCard(projectYarn: ProjectYarn, onClick: () -> Unit) {
    val context = LocalContext.current
    val dateFormatRepository = koinInject<DateFormatRepository>()
    NeedleCard(elevation = 2.dp, onClick = onClick) {
        Column(modifier = Modifier.padding(8.dp).fillMaxWidth()) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .wrapContentHeight(),
            ) {
                // Three references form a horizontal layout: the photo is pinned to the start, the
                // quantity to the end, and the info column is stretched between them.
                val (photoRef, infoRef, quantityRef) = createRefs()
                Column(
                    modifier = Modifier.constrainAs(photoRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.wrapContent
                    },
                ) {
                    ProjectPhotos(48.dp, projectYarn.projectPhotoAttachments, null)
                }
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .constrainAs(infoRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(photoRef.end)
                            end.linkTo(quantityRef.start)
                            // fillToConstraints gives the info column exactly the width left
                            // between the photo and the quantity, so its text is bounded by the
                            // quantity column instead of running under it.
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // A missing title falls back to the untitled name. A missing start or finish
                    // date is passed as null, because the safe call skips formatDate.
                    ProjectInfo(
                        projectYarn.projectTitle.orDefault { stringResource(R.string.UntitledProjectName) },
                        projectYarn.projectState,
                        projectYarn.projectStartedDate?.formatDate(context, dateFormatRepository.dateFormat),
                        projectYarn.projectFinishedDate?.formatDate(context, dateFormatRepository.dateFormat),
                        null,
                    )
                }
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .constrainAs(quantityRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                ) {
                    Row {
                        // The amount is drawn only when getYarnQuantity returns more than zero;
                        // otherwise the end column stays empty but keeps its constraints.
                        if (getYarnQuantity(projectYarn.yarnQuantity.value) > 0.0) {
                            ProjectYarnQuantity(
                                projectYarn.yarnQuantity,
                                projectYarn.yarnGramsPerSkein,
                                LocalMeasurementSettings.current,
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Groups the color name and a small swatch with the batch label; each block appears only when its
 * data is present.
 */
@Composable
fun YarnColorCard(yarn: Yarn) {
    NeedleCard {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The whole color block, title and swatch included, is skipped when no color is set.
            yarn.color?.let { yarnColor ->
                Column {
                    TitleText(text = stringResource(R.string.Color))
                    VerticalSpacer(8.dp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        NeedleText(text = yarnColor.name)
                        HorizontalSpacer(8.dp)
                        // When toColor returns null, the swatch is drawn light grey instead.
                        val color = yarnColor.hex.toColor()
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .background(color = color ?: Color.LightGray),
                        )
                    }
                }
            }
            // An empty batch string hides the batch block. spacedBy puts 16dp between the color
            // and batch blocks when both are shown.
            if (yarn.batch.isNotEmpty()) {
                Column {
                    TitleText(text = stringResource(R.string.YarnBatch))
                    VerticalSpacer(8.dp)
                    NeedleText(text = yarn.batch)
                }
            }
        }
    }
}

/**
 * Lists manufacturer, gauge, needle size, length and weight per skein. The first four appear only
 * when filled in, while the weight per skein is always shown.
 */
@Composable
fun YarnDetailsCard(yarn: Yarn) {
    val context: Context = LocalContext.current
    val measurementSettings = LocalMeasurementSettings.current
    val selectedMeasurementSystem =
        measurementSettings.getMeasurementSystem(MeasurementType.yarnAmount)
    // Length and amount systems are looked up separately, so the length unit and the weight label
    // can follow different systems.
    val selectedLengthSystem = measurementSettings.getMeasurementSystem(MeasurementType.yarnLength)
    NeedleCard {
        Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            yarn.brand?.let { manufacturer ->
                if (manufacturer.isNotBlank()) {
                    TitleText(text = stringResource(R.string.Manufacturer))
                    VerticalSpacer(8.dp)
                    NeedleText(text = manufacturer)
                    VerticalSpacer(16.dp)
                }
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                val gauge = yarn.gauge
                // Gauge and needle size share a row with weight 1 each. When both are present they
                // split it in half, and a single one takes the full width.
                if (!gauge.isNullOrBlank()) {
                    Column(modifier = Modifier.weight(1f)) {
                        TitleText(text = stringResource(R.string.Gauge))
                        VerticalSpacer(8.dp)
                        NeedleText(text = "${yarn.gauge} ${stringResource(R.string.GaugeSuffix)}")
                        VerticalSpacer(16.dp)
                    }
                }
                val needleSize = yarn.needleSize
                if (!needleSize.isNullOrBlank()) {
                    Column(modifier = Modifier.weight(1f)) {
                        TitleText(text = stringResource(R.string.NeedleSize))
                        VerticalSpacer(8.dp)
                        NeedleText(text = needleSize)
                        VerticalSpacer(16.dp)
                    }
                }
            }
            yarn.lengthInMeter?.let { length ->
                if (length.isNotBlank()) {
                    TitleText(text = stringResource(R.string.Length))
                    VerticalSpacer(8.dp)
                    // The unit word follows the length setting: metres for metric and yards for
                    // any other system.
                    val resId = when (selectedLengthSystem) {
                        MeasurementSystem.metric -> R.string.Meter
                        else -> R.string.Yard
                    }
                    NeedleText(text = "$length ${stringResource(resId)}")
                    VerticalSpacer(16.dp)
                }
            }
            // For the american system the stored grams-per-skein value is passed to convertWeight
            // together with MeasurementSystem.metric; any other system uses the stored value
            // directly.
            val gramsPerSkein = if (selectedMeasurementSystem == MeasurementSystem.american) {
                MeasurementSystemUtils.convertWeight(MeasurementSystem.metric, yarn.gramsPerSkein)
            } else {
                yarn.gramsPerSkein
            }
            // The label is keyed on metric rather than american, so every non-metric system gets
            // the ounce label.
            TitleText(
                text = stringResource(
                    if (selectedMeasurementSystem == MeasurementSystem.metric) {
                        R.string.GramsPerSkein
                    } else {
                        R.string.OuncePerSkein
                    },
                ),
            )
            VerticalSpacer(8.dp)
            NeedleText(
                text = gramsPerSkein.getQuantityAsString(context, selectedMeasurementSystem),
            )
        }
    }
}

/**
 * Builds the success page from a loaded YarnWithUsage. It reports every user action through its
 * callbacks and does not change the yarn itself.
 */
@Composable
fun YarnDetailsContent(
    yarnWithUsage: YarnWithUsage,
    showDeleteDialog: Boolean,
    onBackClicked: () -> Unit,
    onEditYarn: (Yarn) -> Unit,
    onDeleteYarn: (Yarn) -> Unit,
    onYarnNotesChanged: (String) -> Unit,
    onDuplicateYarn: (Yarn) -> Unit,
    onOpenProjectDetails: (String) -> Unit,
) {
    // Shared by the column's verticalScroll and the top bar's scrollOffset lambda, so the bar can
    // follow how far the page has scrolled.
    val scrollState = rememberScrollState()
    // Local flag for the delete confirmation dialog. remember keeps it across recompositions, but
    // it is not saved across configuration changes.
    val isDeleteDialogShown = remember { mutableStateOf(false) }
    val yarn = yarnWithUsage.yarn
    // Used both as the top bar title and as the large heading at the top of the page.
    val title = yarn.type.orDefault { stringResource(R.string.UntitledYarnType) }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        topBar = {
            // The options menu is left out while the flag is set
            val menuItems = if (!showDeleteDialog) {
                // Delete only opens the confirmation dialog; onDeleteYarn runs later, after the
                // user confirms.
                listOf(
                    MenuItem.option(
                        text = stringResource(R.string.Duplicate),
                        icon = R.drawable.ic_duplicate,
                        onClick = { onDuplicateYarn(yarn) },
                    ),
                    MenuItem.option(
                        text = stringResource(R.string.Edit),
                        icon = R.drawable.ic_edit_pencil,
                        onClick = { onEditYarn(yarn) },
                    ),
                    MenuItem.delete(
                        text = stringResource(R.string.Delete),
                        onClick = { isDeleteDialogShown.value = true },
                    ),
                )
            } else {
                null
            }
            TopBar(
                onBackClicked = onBackClicked,
                showBackButton = true,
                scrollOffset = { scrollState.value },
                optionsDropdown = menuItems,
                title = title,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .imePadding(),
        ) {
            LargeTitleText(text = title)
            val yarnKnitImage = yarn.yarnKnitImage
            if (yarnKnitImage != null) {
                VerticalSpacer(24.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.small),
                ) {
                    // aspectRatio(1f) keeps the image square at the full width of the clipped box.
                    KnitImageView(
                        modifier = Modifier.aspectRatio(1f),
                        image = yarnKnitImage,
                        alignment = Alignment.Center,
                        contentDescription = stringResource(R.string.YarnPhoto),
                    )
                }
            }
            SectionHeaderText(text = stringResource(R.string.Info))
            YarnDetailsCard(yarn)
            // colorIsSet or a non-blank batch decides whether the color section header and card
            // appear at all.
            if (yarn.colorIsSet() || yarn.batch.isNotBlank()) {
                SectionHeaderText(text = stringResource(R.string.Color))
                YarnColorCard(yarn)
            }
            SectionHeaderText(text = stringResource(R.string.Quantity))
            YarnQuantityCard(yarn)
            // Each usage entry becomes a card, spaced 8dp apart, that opens its project by
            // projectId when tapped.
            if (yarnWithUsage.usage.isNotEmpty()) {
                SectionHeaderText(text = stringResource(R.string.YarnInUse))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (projectYarn in yarnWithUsage.usage) {
                        ProjectYarnInUseCard(
                            projectYarn = projectYarn,
                            onClick = { onOpenProjectDetails(projectYarn.projectId) },
                        )
                    }
                }
            }
            // Every edit is forwarded through onYarnNotesChanged. The imePadding on the column
            // leaves room for the keyboard while notes are typed.
            NotesField(notes = yarn.notes, onNotesChanged = onYarnNotesChanged)
            VerticalSpacer(24.dp)
        }
    }
    // Drawn after the Scaffold so it appears above the page. Confirming hides the dialog before
    // calling onDeleteYarn, and dismissing only hides it.
    if (isDeleteDialogShown.value) {
        DeleteDialog(
            title = stringResource(R.string.DeleteYarn),
            description = stringResource(R.string.DeleteYarnDescription),
            deleteBtnText = stringResource(R.string.OK),
            onDismiss = { isDeleteDialogShown.value = false },
            onDeleteClicked = {
                isDeleteDialogShown.value = false
                onDeleteYarn(yarn)
            },
        )
    }
}

/**
 * Connects the detail page to YarnDetailsViewModel: it tracks the screen, loads the yarn for the
 * current user, and shows a view for each load state.
 */
@Composable
fun YarnDetailsScreen(
    yarnId: String,
    onBackClicked: () -> Unit,
    onEditYarn: (Yarn) -> Unit,
    onDeleteYarnConfirmed: (Yarn) -> Unit,
    showDeleteDialog: Boolean,
    viewModel: YarnDetailsViewModel = koinViewModel(),
    onDuplicateYarn: (Yarn) -> Unit,
    onOpenProjectDetails: (String) -> Unit,
) {
    AnalyticsEvent.TrackScreen(AnalyticsEvent.Screen.YarnDetails())
    val user by UserSession.currentUser.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Read during composition and handed to loadYarn. It is not an effect key, so a settings
    // change on its own does not reload the yarn.
    val measurementSettings = LocalMeasurementSettings.current

    // Reload the yarn whenever the signed-in user or the yarn id changes
    LaunchedEffect(user, Yarn.Id(yarnId)) {
        // With no signed-in user nothing is loaded, and the screen stays in whatever state the
        // view model already holds.
        user?.uid?.let { uid ->
            viewModel.loadYarn(yarnId, uid, measurementSettings)
        }
    }

    // Success shows the page, Loading a full-screen loader, Error a message, and Empty a blank box
    // filled with the background color.
    when (val state = uiState.yarnState) {
        is UIState.Success -> {
            // Note edits are saved only when a user id is present; without one they are dropped.
            YarnDetailsContent(
                yarnWithUsage = state.data,
                showDeleteDialog = showDeleteDialog,
                onBackClicked = onBackClicked,
                onEditYarn = onEditYarn,
                onDeleteYarn = onDeleteYarnConfirmed,
                onYarnNotesChanged = { notes ->
                    user?.uid?.let { uid ->
                        viewModel.updateYarnNotes(uid, yarnId, notes)
                    }
                },
                onDuplicateYarn = onDuplicateYarn,
                onOpenProjectDetails = onOpenProjectDetails,
            )
        }
        is UIState.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                Loader(modifier = Modifier.fillMaxSize())
            }
        }
        is UIState.Error -> {
            ErrorView(message = stringResource(R.string.UnableToLoadNeedleDetails))
        }
        is UIState.Empty -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
            )
        }
    }
}
