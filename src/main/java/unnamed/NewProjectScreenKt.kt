/*
 * Builds the new-project screen: the project content, plus a yarn sheet and a needle dialog that
 * slide in over it, each shown by its own saveable boolean flag. Callbacks from the content set
 * the yarn id state and open the sheet, or prepare the shared needle view model and open the
 * dialog. On save, the sheet and dialog write back through the project yarn view model or the
 * project view model and then clear their own flag. Back and the close button both clear focus,
 * cancel editing and call onCancelClicked, but back first closes an open sheet, then an open
 * dialog. The small top-level helpers only read and write these MutableState objects.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.yarn.Yarn
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * slideInVertically passes the content's full height, so returning it unchanged starts the sheet
 * one full height below its place.
 */
fun enterSlideOffset(initialOffset: Int): Int = initialOffset

/**
 * Reading value during composition makes the caller recompose whenever the flag changes.
 */
fun isOpenState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Returning the full height slides the sheet out downward by its own height.
 */
fun exitSlideOffset(initialOffset: Int): Int = initialOffset

/**
 * Same full-height slide as the sheet, here for the needle dialog.
 */
fun dialogEnterOffset(initialOffset: Int): Int = initialOffset

fun dialogExitOffset(initialOffset: Int): Int = initialOffset

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NewProjectScreen(
    onCancelClicked: () -> Unit,
    onChooseFromLibraryClicked: () -> Unit,
    onScanPatternClicked: () -> Unit,
    onProjectCreated: () -> Unit,
    onOpenPatternDuringEdit: (String, String) -> Unit,
    yarnViewModel: YarnEditViewModel,
    projectDetailsViewModel: KnittingProjectViewModel,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
) {
    // One instance is shared by the add and click callbacks and the dialog, so the dialog shows
    // whatever resetAndOpen or addNeedleToProject put into it.
    val needleViewModel = viewModel<NeedleViewModel>()
    val counterListState = koinInject<CounterListState>()
    val sheetState = SubscriptionManager.uiState.collectAsStateWithLifecycle()
    // Falls back to an empty id when no user is signed in.
    val designerId = UserSession.currentUser.collectAsState().value?.uid ?: ""

    // Flag for the yarn sheet; back press checks it before the dialog flag.
    val isOpen = rememberSaveable { createFalseState() }
    // Flag for the needle dialog.
    val isNeedleDialogOpen = rememberSaveable { rememberFalseState() }
    // Saved as its text, so like the two open flags it is restored after the activity is recreated.
    val needleName = rememberSaveable(saver = Saver({ it.value.value }, { mutableStateOf(Yarn.Id(it)) })) {
        // An empty id means the sheet adds a new yarn, and a non-blank id means it updates an
        // existing one (see the save branch below).
        mutableStateOf(Yarn.Id(""))
    }
    // Shared by the content and the sheet's save callback, so a yarn saved in the sheet reaches
    // the project content.
    val projectNeedleViewModel = viewModel<ProjectYarnViewModel>()
    val context = LocalContext.current
    // Used by both back and the close button, so either way of leaving cancels editing before
    // onCancelClicked.
    val closeScreen = {
        selectLibraryItem(projectDetailsViewModel, context, designerId, onCancelClicked)
    }
    val focusController = LocalFocusManager.current
    // A change in keyboard visibility restarts the effect below.
    val isImeVisible = WindowInsets.isImeVisible
    // Drop focus once the keyboard has been hidden.
    LaunchedEffect(isImeVisible) {
        if (!isImeVisible) {
            focusController.clearFocus()
        }
    }
    // Takes over system back while this screen is composed.
    BackHandler {
        handleBackPress(focusController, closeScreen, isOpen, isNeedleDialogOpen)
    }

    // Add yarn empties the id so the sheet saves a new yarn, and clicking a yarn stores its id so
    // the sheet updates it; add needle clears the needle view model before opening the dialog, and
    // clicking a needle preselects it.
    NewProjectContentDefault(
        onCloseClicked = {
            dismissSheetAndRun(focusController, closeScreen)
        },
        projectDetailsViewModel = projectDetailsViewModel,
        projectYarnViewModel = projectNeedleViewModel,
        onChooseFromLibraryClicked = onChooseFromLibraryClicked,
        onScanPatternClicked = onScanPatternClicked,
        designerId = designerId,
        onOpenPatternDuringEdit = onOpenPatternDuringEdit,
        onAddYarnClicked = {
            setNeedleText(needleName, Yarn.Id(""))
            openState(isOpen)
        },
        onYarnClicked = { yarnId: Yarn.Id ->
            setNeedleText(needleName, yarnId)
            updateOpenState(isOpen, true)
        },
        onProjectCreated = { project: KnittingProject ->
            onProjectSelected(onProjectCreated, project)
        },
        onAddNeedleClicked = {
            resetAndOpen(needleViewModel, isNeedleDialogOpen)
        },
        onNeedleClicked = { projectNeedle: ProjectNeedle ->
            addNeedleToProject(projectDetailsViewModel, needleViewModel, isNeedleDialogOpen, projectNeedle)
        },
        plusFeatureClicked = plusFeatureClicked,
        counterListState = counterListState,
        sessionState = currentSheetState(sheetState),
    )

    AnimatedVisibility(
        visible = isOpenState(isOpen),
        enter = slideInVertically(initialOffsetY = { enterSlideOffset(it) }),
        exit = slideOutVertically(targetOffsetY = { exitSlideOffset(it) }),
    ) {
        YarnSchema(
            getNeedleText(needleName),
            true,
            {
                // Dismissing closes the sheet without saving anything.
                updateOpenState(isOpen, false)
            },
            { yarn: Yarn ->
                if (getNeedleText(needleName).isNotBlank()) {
                    // A non-blank id means the sheet was opened from an existing yarn, so it is
                    // replaced as a project yarn; after add yarn the id is empty and the else
                    // branch runs instead.
                    projectNeedleViewModel.updateYarn(yarn.toProjectYarn())
                } else {
                    // New yarn opened from add yarn.
                    projectNeedleViewModel.addYarn(yarn)
                }
                // Closes the sheet after either branch.
                updateOpenState(isOpen, false)
            },
            yarnViewModel,
        )
    }

    AnimatedVisibility(
        visible = isDialogOpen(isNeedleDialogOpen),
        enter = slideInVertically(initialOffsetY = { dialogEnterOffset(it) }),
        exit = slideOutVertically(targetOffsetY = { dialogExitOffset(it) }),
    ) {
        // The view and the string are resolved here because stringResource can only run in
        // composition, not inside the save callback.
        val view = LocalView.current
        val needleSavedMessage = stringResource(R.string.AccessibilityNeedleWasSaved)
        // After a save, the dialog closes and the saved message is announced to accessibility
        // services.
        NewProjectDialogContent(
            onDismiss = {
                updateDialogOpen(isNeedleDialogOpen, false)
            },
            onNeedleSaved = { isExisting: Boolean, needle: Needle ->
                if (isExisting) {
                    // Both branches store the needle through setNeedleInProject; only the log text
                    // differs.
                    AppLogger.debug("\uD83E\uDEA1 Updating needle on project: $needle")
                    projectDetailsViewModel.setNeedleInProject(needle)
                } else {
                    AppLogger.debug("\uD83E\uDEA1 Adding new needle to project: $needle")
                    projectDetailsViewModel.setNeedleInProject(needle)
                }
                updateDialogOpen(isNeedleDialogOpen, false)
                view.announceForAccessibility(needleSavedMessage)
            },
            needleViewModel = needleViewModel,
        )
    }
}


fun setOpenState(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun rememberFalseState(): MutableState<Boolean> = mutableStateOf(false)

fun isDialogOpen(state: MutableState<Boolean>): Boolean = state.value

fun setDialogOpen(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Holds the yarn id passed to the sheet; an empty value selects the add path.
 */
fun getNeedleText(state: MutableState<Yarn.Id>): Yarn.Id = readNeedleId(state)

fun setNeedleText(state: MutableState<Yarn.Id>, next: Yarn.Id) { writeNeedleId(state, next) }

fun updateOpenState(state: MutableState<Boolean>, value: Boolean) { setOpenState(state, value) }

fun updateDialogOpen(state: MutableState<Boolean>, value: Boolean) { setDialogOpen(state, value) }

/**
 * Read during composition so the content recomposes when the subscription state changes.
 */
fun currentSheetState(state: State<BuySubscriptionViewState>): BuySubscriptionViewState = state.value

fun readNeedleId(state: MutableState<Yarn.Id>): Yarn.Id = state.value

fun writeNeedleId(state: MutableState<Yarn.Id>, value: Yarn.Id) { state.value = value }

fun selectLibraryItem(
    viewModel: KnittingProjectViewModel,
    context: Context,
    designerId: String,
    onDone: () -> Unit,
) {
    // Editing is cancelled (a draft put away, the original back) before onDone runs, whether the
    // screen is closed by back or by the close button.
    viewModel.cancelEditing(context, designerId, true)
    onDone()
}

// Closes the yarn sheet or the needle dialog first; runs onClose only when neither is open.
fun handleBackPress(
    focusManager: FocusManager,
    onClose: () -> Unit,
    sheetOpen: MutableState<Boolean>,
    dialogOpen: MutableState<Boolean>,
) {
    // Focus is cleared before anything closes, whichever branch runs.
    focusManager.clearFocus()
    // The sheet is checked before the dialog: with both open, the first back closes the sheet, the
    // second the dialog, the third leaves the screen.
    when {
        isOpenState(sheetOpen) -> setOpenState(sheetOpen, false)
        isDialogOpen(dialogOpen) -> setDialogOpen(dialogOpen, false)
        else -> onClose()
    }
}

/**
 * Used by the close button, which unlike back does not close an open sheet or dialog first.
 */
fun dismissSheetAndRun(focusManager: FocusManager, onDone: () -> Unit) {
    focusManager.clearFocus()
    onDone()
}

fun createFalseState(): MutableState<Boolean> = mutableStateOf(false)

fun openState(state: MutableState<Boolean>) { setOpenState(state, true) }

fun onProjectSelected(onDone: () -> Unit, project: KnittingProject) { onDone() }

fun resetAndOpen(
    needleViewModel: NeedleViewModel,
    dialogOpen: MutableState<Boolean>,
) {
    // Clearing first makes the dialog open empty instead of showing the needle from the last
    // click.
    needleViewModel.clear()
    setDialogOpen(dialogOpen, true)
}

fun addNeedleToProject(
    viewModel: KnittingProjectViewModel,
    needleViewModel: NeedleViewModel,
    dialogOpen: MutableState<Boolean>,
    projectNeedle: ProjectNeedle,
) {
    val needle = viewModel.findNeedleById(projectNeedle.needleId)
    // If no needle with that id is found, a default Needle is selected, so the dialog still opens.
    needleViewModel.select(needle ?: Needle())
    setDialogOpen(dialogOpen, true)
}
