/*
 * Shows the details of one knitting needle and lets the user edit, delete or annotate it.
 * NeedleDetailsScreen watches the user session and the view model, starts a load once a user id is
 * known, and switches on the needle's UIState. On success it passes a NeedleWithUsage to
 * NeedleDetailsContent, which builds the scaffold, top bar, info card, size and length sections,
 * notes editor, project usages and delete dialog. The content only raises callbacks. The screen
 * turns those callbacks into view model calls that carry the current user's uid. MeasurementsState
 * decides whether sizes and lengths are formatted in metric or another system.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit
import no.velmetia.knit.domain.ProjectNeedle
// The Kotlin texts and sections this screen calls under the Java classes' names
import unnamed.NeedleDetailTexts as TextComponents
import unnamed.NeedleDetailSections as NeedleSchemaComponents

/**
 * Always shows the needle type. Interchangeable needles stop there, because NeedleDetailsContent
 * gives their sizes and lengths separate sections. All other needles get a size and length row,
 * then the quantity.
 */
@Composable
internal fun NeedleDetailsCard(
       needle: Needle
    ) {
        val ctx = LocalContext.current
        // The system is looked up separately for needleSize and needleLength, so sizes and lengths
        // can be shown in different systems.
        val measurements = MeasurementsState.current
        KnitCard {
        Column (modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
        ) {
            TextComponents.label(stringResource(R.string.NeedleType))
            TextComponents.bodyLarge(needleTypeLabel(needle.type, ctx))
            if (needle.type != NeedleType.interchangeable) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                )
                {
                    if (needle.sizes.isNotEmpty()) {
                        // Both columns use weight(1f), so they split the row equally when both
                        // exist. When only one exists, it takes the whole width.
                        Column(modifier = Modifier.weight(1f)) {
                            Spacer(modifier = Modifier.height(16.dp))
                            TextComponents.label(stringResource(R.string.Size))
                            Spacer(modifier = Modifier.height(4.dp))
                            val sizeSystem = measurements.measurementSystem(MeasurementType.needleSize)
                            // Only sizes here; lengths are displayed in their own column
                            if (needle.type == NeedleType.crochet && sizeSystem == MeasurementSystem.american) {
                                // Crochet needles under the american system show the first stored
                                // size string as it is, without formatting. This call is only
                                // reached when sizes is non-empty, which was checked above.
                                TextComponents.bodyLarge(needle.sizes.first())
                            } else {
                                TextComponents.bodyLarge(needle.formatNeedleSizeFor(ctx, sizeSystem))
                            }
                        }

                    }
                    if (needle.lengths.isNotEmpty()) {
                        Column(modifier = Modifier.weight(1f)) {
                            Spacer(modifier = Modifier.height(16.dp))
                            TextComponents.label(stringResource(R.string.Length))
                            Spacer(modifier = Modifier.height(4.dp))
                            // Only the first length is formatted here. A full lengths listing
                            // exists only for interchangeable needles.
                            TextComponents.bodyLarge(needle.formatFirstNeedleLength(ctx, measurements.measurementSystem(MeasurementType.needleLength)))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                TextComponents.label(stringResource(R.string.Quantity))
                Spacer(modifier = Modifier.height(4.dp))
                // Quantity 3, for example, renders as "3 " followed by the localized Pcs string.
                TextComponents.bodyLarge("${needle.quantity} ${stringResource(R.string.Pcs)}")
            }
        }
        }
}


/**
 * Holds no needle state of its own; every change leaves through the callbacks. The only local
 * state is whether the delete dialog is open.
 */
@Composable
internal fun NeedleDetailsContent(
    needleWithUsage: NeedleWithUsage,
    isInfoShown: Boolean,
    onBackClicked: () -> Unit,
    onEditNeedle: (needle: Needle) -> Unit,
    onDeleteNeedle: (needle: Needle) -> Unit,
    onNeedleNotesChanged: (needleNotes: String) -> Unit,
    onNavigateToProject: (String) -> Unit,
) {
    val scrollState = rememberScrollState()
    val ctx = LocalContext.current
    // Remembered across recompositions, but it resets if this composable leaves the composition.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Computed once per composition and used twice: in the top bar and again as the large title in
    // the content.
    val topBarTitle = needleWithUsage.needle.name.orFallback {
        needleTypeLabel(needleWithUsage.needle.type, ctx)
    }
    // When isInfoShown is true, the top bar gets no actions, so there is no edit or delete entry
    // point. The scrollProgress lambda reads scrollState.value, which ties the bar's elevation to
    // how far the column below has scrolled.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(KnitTheme.colors.background)
            .statusBarsPadding()
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        topBar = {
            KnitTopBar(
                title = topBarTitle,
                onBack = onBackClicked,
                actions = if (!isInfoShown) listOf(
                    TopBarAction.action(icon = R.drawable.ic_edit_pencil, text = stringResource(R.string.Edit), onClick = { onEditNeedle(needleWithUsage.needle) }),
                    TopBarAction.textAction(text = stringResource(R.string.Delete), onClick = { showDeleteDialog = true })
                ) else null,
                elevateOnScroll = true,
                scrollProgress = { scrollState.value }
            )
        }
    ) { paddingValues ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(KnitTheme.colors.background)
                    .verticalScroll(scrollState)
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
                    .imePadding()
            ) {
                TextComponents.title2(topBarTitle)

                TextComponents.sectionTitle(stringResource(R.string.Info))
                NeedleDetailsCard(needleWithUsage.needle)
                // These sections appear only for interchangeable needles, which is the case the
                // info card skips. Each one is also skipped when its list is empty.
                if (needleWithUsage.needle.type == NeedleType.interchangeable) {
                    if (needleWithUsage.needle.sizes.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(32.dp))
                        NeedleSchemaComponents.selectSizes(needleWithUsage.needle, ctx)
                    }
                    if (needleWithUsage.needle.lengths.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(32.dp))
                        NeedleSchemaComponents.needleLengthsListing(needleWithUsage.needle)
                    }
                }

                // Every edit is passed straight to onNeedleNotesChanged. NeedleDetailsScreen
                // forwards each edit to the view model's updateNotes.
                NotesEditor(notes = needleWithUsage.needle.notes, onNotesChanged = onNeedleNotesChanged)

                // The usages section is omitted entirely when no project uses this needle.
                if (needleWithUsage.projects.isNotEmpty()) {
                    NeedleUsagesSection(
                        needleWithUsage = needleWithUsage,
                        onNavigateToProject = onNavigateToProject
                    )
                }
                // Bottom spacing, so the last section does not sit against the scroll end.
                Spacer(modifier = Modifier.height(24.dp))

            }

        }

    // The dialog is placed after the Scaffold, so it draws above the content. Confirming first
    // closes the dialog, then calls onDeleteNeedle.
    if (showDeleteDialog) {
        KnitConfirmDeleteActionDialog(title = stringResource(R.string.DeleteNeedles),
            text = stringResource(R.string.DeleteNeedlesConfirmation),
            confirmButtonTitle = stringResource(R.string.OK),
            onDismissAction = { showDeleteDialog = false },
            onConfirmAction = { showDeleteDialog = false; onDeleteNeedle(needleWithUsage.needle) }
        )
    }
}

/**
 * Entry point for the route. It owns the view model and turns the content's callbacks into view
 * model calls for the signed-in user.
 */
@Composable
fun NeedleDetailsScreen(
    needleId: String,
    onBackClicked: () -> Unit,
    onEditNeedle: (Needle) -> Unit,
    isInfoShown: Boolean,
    viewModel: NeedleDetailsViewModel = viewModel(),
    onNavigateToProject: (String) -> Unit
) {
    // Records that this screen is being shown.
    ScreenTracker.TrackScreen(ScreenTracker.Screen.NeedleDetails())
    val userState by UserSession.userState.collectAsStateWithLifecycle()
    val screenState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on userState and needleId, so the effect runs again when the user changes or another
    // needle is opened. While uid is null nothing is loaded, and the screen stays in whatever
    // state the view model started with.
    LaunchedEffect(userState, needleId) {
        userState?.uid?.let { designerId ->
            viewModel.load(designerId = designerId, needleId = needleId)
        }
    }

    // Read once per composition. The casts inside the callbacks reuse this captured value rather
    // than reading the state again.
    val uiState = screenState.needleState
    when (uiState) {
        is UIState.Success -> {
            // The userState delegate is read inside the callbacks when they fire. A callback
            // therefore uses the uid current at click time, and does nothing if no user is signed
            // in.
            NeedleDetailsContent(
                needleWithUsage = (uiState as UIState.Success<NeedleWithUsage>).data,
                isInfoShown = isInfoShown,
                onBackClicked = onBackClicked,
                onEditNeedle = { onEditNeedle(it) },
                onDeleteNeedle = { needle ->
                    userState?.uid?.let { designerId ->
                        viewModel.save(designerId, (uiState as UIState.Success<NeedleWithUsage>).data.needle.id)
                        onBackClicked()
                    }
                },
                onNeedleNotesChanged = { newNotes ->
                    userState?.uid?.let { designerId ->
                        viewModel.updateNotes(
                            designerId,
                            (uiState as UIState.Success<NeedleWithUsage>).data.needle.id,
                            newNotes
                        )
                    }
                },
                onNavigateToProject = onNavigateToProject
            )
        }
        is UIState.Loading -> {
            // Centered indicator that fills the screen while the needle loads.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
        }
        is UIState.Error -> {
            // Shows a fixed localized message. Details of the error state are not displayed.
            ErrorView(message = stringResource(R.string.UnableToLoadNeedleDetails))
        }
        is UIState.Empty -> {
            // The empty state fills the screen with the theme background and shows no content.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(KnitTheme.colors.background),
                contentAlignment = Alignment.Center
            ) {
                
            }
        }
    }
}
