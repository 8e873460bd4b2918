/*
 * Builds the yarn create-or-edit screen in Compose on top of a YarnEditViewModel, reading its
 * loading, update, editing and yarn state as separate flows. Whenever yarnId changes it either
 * loads that yarn or finishes the view model. A failed save shows a snackbar. A modal bottom sheet
 * sends picked values back to the view model. The top-bar close button and the system back button
 * both go through one close handler, which sets a local flag to show a leave-without-saving dialog
 * while the view model reports unsaved changes.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.isNullOrBlank
import kotlin.Unit

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YarnSchema(
    yarnId: Yarn.Id?,
    isNew: Boolean,
    onCloseButtonClicked: () -> Unit,
    onYarnSaved: (Yarn) -> Unit,
    viewModel: YarnEditViewModel = viewModel(),
    isModal: Boolean = false
) {
    val uid = UserSession.currentUser.collectAsState().value?.uid.orEmpty()
    val focusManager = LocalFocusManager.current

    val loadingState by viewModel.select(YarnScreenState::loadingState).collectAsStateWithLifecycle(UIState.Empty)
    val updateState by viewModel.select(YarnScreenState::updateState).collectAsStateWithLifecycle(UIState.Empty)
    // Before the view model emits, isEditing starts as true when a non-blank yarnId was passed, so
    // the title shows the edit text from the first frame.
    val isEditing by viewModel.select(YarnScreenState::isEditing).collectAsStateWithLifecycle(!yarnId.isNullOrBlank())
    val yarn = viewModel.select(YarnScreenState::yarn).collectAsStateWithLifecycle(null).value
    val measurements = LocalMeasurements.current

    // Keyed on yarnId, so this runs again only when the id changes, not on every recomposition.
    LaunchedEffect(yarnId) {
        if (yarnId.isNullOrBlank()) viewModel.finish()
        else viewModel.loadYarn(uid, yarnId, true, isModal, measurements)
    }

    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // stringResource can only be called during composition, so the text is resolved here for the
    // coroutine below to use.
    val saveErrorText = stringResource(R.string.YarnSaveError)
    // Restarts each time updateState changes, so the snackbar appears once per move into Error
    // rather than once per recomposition.
    LaunchedEffect(updateState) {

        if (updateState is UIState.Error)
            scaffoldState.snackbarHostState.showSnackbar(saveErrorText)

    }
    val hasPendingLeave = remember { mutableStateOf(false) }
    // Ask before leaving when there are unsaved changes
    val onCloseRequested: () -> Unit = remember(viewModel, onCloseButtonClicked) {
        {
            if (viewModel.hasUnsavedChanges()) {
                hasPendingLeave.value = true
            } else onCloseButtonClicked()
        }
    }
    // BackHandler intercepts the system back press, so back follows the same unsaved-changes check
    // as the top-bar close button.
    val onBack = remember(onCloseRequested) { { onCloseRequested() } }
    BackHandler(onBack = onBack)

    ModalBottomSheetLayout(
        sheetContent = {
            YarnSelectionSheet { viewModel.onSheetValueSelected(it) }
        },
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .navigationBarsPadding(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        sheetElevation = 0.dp,
    ) {
        // The keys cover every captured value, so the lambda is rebuilt when any of them changes
        // and never saves with an outdated uid or calls an outdated callback.
        val onSaveClicked = remember(viewModel, uid, isNew, onYarnSaved, isModal, onCloseButtonClicked, focusManager) {
            {
                // Only this callback passes the saved yarn to the caller, leaves edit mode and
                // finishes the view model.
                viewModel.saveYarn(uid, isDraft = false) { savedYarn ->
                    onYarnSaved(savedYarn)
                    viewModel.setEditing(uid, false)
                    viewModel.finish()
                }
                // This call runs right after saveYarn returns, not from inside its callback. In
                // modal use the screen stays open until the caller reacts to onYarnSaved.
                if (!isModal) onCloseButtonClicked()
                focusManager.clearFocus()
            }
        }

        // While loadingState is Loading the title is empty, and the save action is disabled while
        // updateState is Loading, which blocks a second save during one in progress.
        Scaffold(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(WindowInsets.statusBars.asPaddingValues()),
            topBar = {
                val title = if (loadingState == UIState.Loading) "" else stringResource(
                    if (isEditing) R.string.EditYarn else R.string.NewYarn
                )
                val saveText = stringResource(R.string.Save)
                val scrollOffset = remember(scrollState) { { scrollState.value } }
                KnitTopBar(
                    onNavigationClick = onCloseRequested,
                    onActionClick = onSaveClicked,
                    actionText = saveText,
                    actionEnabled = updateState !is UIState.Loading,
                    showNavigation = true,
                    showAction = true,
                    scrollOffset = scrollOffset,
                    title = title,
                )
            },
            backgroundColor = ScreenBackgroundColor,
        ) { paddingValues ->
            if (yarn != null) {
                // Opens the bottom sheet after dropping the keyboard focus
                val onOpenSheet: () -> Unit = remember(focusManager, scope, sheetState) {
                    {
                        focusManager.clearFocus()
                        scope.launch { sheetState.show() }
                    }
                }
                // The form is built only once a yarn exists. Its busy flag is true while either
                // loading or saving, e.g. loadingState Success with updateState Loading still
                // gives true.
                YarnSchemaContent(
                    Modifier
                        .verticalScroll(scrollState)
                        .padding(16.dp)
                        .imePadding(),
                    uid,
                    viewModel,
                    scrollState,
                    onOpenSheet,
                    loadingState is UIState.Loading || updateState is UIState.Loading,
                    yarn
                )
            }
            // The snackbar host sits outside the null check, so save errors still show when no
            // yarn has loaded.
            KnitSnackbarHost(hostState = scaffoldState.snackbarHostState)
        }

        // The dialog stays composed while the flag is true. Both buttons clear the flag first, and
        // confirming then closes the screen and calls setEditing with true.
        if (hasPendingLeave.value) {
            val confirmTitle = stringResource(R.string.LeavePageWithoutSavingTitle)
            val confirmDescription = stringResource(R.string.LeavePageWithoutSavingDescription)
            val dontSave = stringResource(R.string.DontSave)
            val cancel = stringResource(R.string.Cancel)
            KnitConfirmActionDialog(
                title = confirmTitle,
                text = confirmDescription,
                confirmButtonTitle = dontSave,
                dismissButtonTitle = cancel,
                onConfirmAction = {
                    hasPendingLeave.value = false
                    onCloseButtonClicked()
                    viewModel.setEditing(uid, true)
                },
                onDismissAction = {
                    hasPendingLeave.value = false
                }
            )
        }
    }
}
