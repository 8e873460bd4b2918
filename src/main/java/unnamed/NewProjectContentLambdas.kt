/*
 * Builds the body of a scaffold for a new knitting project. Given the scaffold padding, it draws
 * one scrolling column of sections (offline notice, photo picker, pattern, general fields,
 * needles, yarn and notes) and, on top of it, an optional leave-without-saving dialog. Each
 * section reads its values from projectState and the other State holders during composition, so
 * changes that reach those states redraw the form. User edits go to the view models through small
 * private helpers. The sheet helpers set sheetType, and selectedNeedle or the yarn quantity view
 * model, before ActionHandler.show is launched, so the mode is already in place when the sheet
 * opens.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.firebase.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectGauge
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.LegacyProjectYarn
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import kotlin.Unit

/**
 * Scaffold content of the new project screen: the scrollable project form and the leave-without-saving dialog.
 */
class NewProjectContentLambdas(
    private val scrollState: ScrollState,
    private val focusController: FocusController,
    private val onLeaveWithoutSaving: () -> Unit,
    private val projectName: String,
    private val uiState: UIState<*>,
    private val onPatternClick: () -> Unit,
    private val repository: KnittingProjectViewModel,
    private val context: Context,
    private val onPatternAction: (String, String) -> Unit,
    private val onPatternInfoClick: () -> Unit,
    private val categories: List<String>,
    private val onEditNeedle: (ProjectNeedle) -> Unit,
    private val scope: CoroutineScope,
    private val actionHandler: ActionHandler,
    private val onAddNeedleClick: () -> Unit,
    private val buyState: BuySubscriptionViewState,
    private val onPremiumFeature: (PlusFeature.Type, () -> Unit) -> Unit,
    private val stashYarn: List<ProjectYarn>,
    private val onAddYarnClick: () -> Unit,
    private val onEditYarn: (ProjectYarn) -> Unit,
    private val yarnViewModel: ProjectYarnViewModel,
    private val quantityViewModel: YarnQuantityViewModel,
    private val flag: Boolean,
    private val projectState: State<KnittingProject>,
    private val isUploadingPattern: State<Boolean>,
    private val stashNeedles: State<List<ProjectNeedle>>,
    private val selectedNeedle: MutableState<ProjectNeedle?>,
    private val sheetType: MutableState<NewProjectSheetType>,
    private val showLeaveDialog: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {

    // Lifecycle
    private fun clearEditState(repo: KnittingProjectViewModel) = repo.clearPattern()

    // Setters
    private fun setProjectState(repo: KnittingProjectViewModel, it: KnittingProjectState) = repo.setProjectState(it)
    private fun setProjectName(repo: KnittingProjectViewModel, it: String) = repo.setProjectTitle(it)
    // GeneralSection's three free-text callbacks end up in setPatternSize, addSize and removeSize
    // on the view model, whatever these helper names suggest, so changing one affects size data.
    private fun setProjectDescription(repo: KnittingProjectViewModel, it: String) = repo.setPatternSize(it)
    private fun setProjectTag(repo: KnittingProjectViewModel, it: String) = repo.addSize(it)
    private fun setProjectColor(repo: KnittingProjectViewModel, it: String) = repo.removeSize(it)
    private fun setGauge(repo: KnittingProjectViewModel, it: KnittingProjectGauge) = repo.setGauge(it)
    // Started and finished dates are passed through unchanged as Firebase Timestamps.
    private fun setStartDate(repo: KnittingProjectViewModel, it: Timestamp) = repo.setStartedDate(it)
    private fun setEndDate(repo: KnittingProjectViewModel, it: Timestamp) = repo.setFinishedDate(it)

    // Needle callbacks
    private fun onNeedleSelected(repo: KnittingProjectViewModel, projectNeedle: ProjectNeedle) =
        repo.updateProjectNeedleInFlow(projectNeedle)

    // Opens the needle sheet for the chosen needle, in quantity or options mode
    private fun onNeedleChosen(
        sheet: MutableState<ProjectNeedle?>,
        scope: CoroutineScope,
        sheetMode: MutableState<NewProjectSheetType>,
        handler: ActionHandler,
        projectNeedle: ProjectNeedle,
        changeQuantity: Boolean,
    ) {
        // The needle is stored before the sheet opens, so the sheet content sees the needle that
        // was tapped.
        sheet.value = projectNeedle
        // For example, changeQuantity = true opens the sheet as ChangeNeedleQuantity, and false
        // opens it as ChangeNeedleOptions.
        sheetMode.value = if (changeQuantity) { NewProjectSheetType.ChangeNeedleQuantity } else { NewProjectSheetType.ChangeNeedleOptions }
        // show runs in a coroutine on scope, so the callback returns at once and the two state
        // writes above are already done.
        scope.launch { handler.show() }
    }

    // Only the sheet mode changes here; selectedNeedle keeps whatever value it last had.
    private fun chooseNeedleFromStorage(scope: CoroutineScope, sheetMode: MutableState<NewProjectSheetType>, handler: ActionHandler) {
        sheetMode.value = NewProjectSheetType.ChooseNeedleFromStorage
        scope.launch { handler.show() }
    }

    // Yarn callbacks
    private fun addYarn(viewModel: ProjectYarnViewModel, projectYarn: ProjectYarn) = viewModel.updateYarn(projectYarn)

    // The yarn goes into the quantity view model before the sheet opens in quantity mode.
    private fun onYarnSelected(quantityViewModel: YarnQuantityViewModel, scope: CoroutineScope, sheetMode: MutableState<NewProjectSheetType>, handler: ActionHandler, projectYarn: ProjectYarn) {
        // The yarn is saved into the quantity view model first, so the ChangeYarnQuantity sheet
        // has it when it opens.
        quantityViewModel.saveProjectYarn(projectYarn)
        sheetMode.value = NewProjectSheetType.ChangeYarnQuantity
        scope.launch { handler.show() }
    }

    private fun chooseYarnFromStorage(scope: CoroutineScope, sheetMode: MutableState<NewProjectSheetType>, handler: ActionHandler) {
        sheetMode.value = NewProjectSheetType.ChooseYarnFromStorage
        scope.launch { handler.show() }
    }

    // Attachments
    private fun updatePhotoAttachments(repo: KnittingProjectViewModel, ns: String, uris: List<Uri>) =
        repo.updatePhotoAttachments(ns, uris)

    // The picker's single-value callback removes a photo attachment, keyed by ns, the project id
    // and the value. The id is read from projectState at the moment of the call, not when the
    // lambda was built.
    private fun updateAttachmentNote(repo: KnittingProjectViewModel, ns: String, projectState: State<KnittingProject>, value: String) =
        repo.removePhotoAttachment(ns, projectState.value.id, value)

    // Context is passed along with the metadata so the view model can both store and upload the
    // pattern file.
    private fun uploadAttachment(repo: KnittingProjectViewModel, context: Context, ns: String, metadata: StorageFileMetadata) =
        repo.setAndUploadPatternAttachment(context, ns, metadata)

    private fun clearPatternAttachment(repo: KnittingProjectViewModel) = repo.clearPatternAttachment()

    // Leave dialog
    private fun MutableState<Boolean>.dismissLeaveDialog() {
        // Cancel only hides the dialog and leaves the screen as it is.
        value = false
    }

    private fun MutableState<Boolean>.confirmLeave(onConfirm: () -> Unit) {
        // The dialog is hidden before onConfirm runs, so it does not stay open if the confirm
        // action leaves the screen.
        value = false
        onConfirm()
    }

    // The class is itself the content lambda, so the scaffold calls this with its padding values.
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // verticalScroll comes before padding, so the 16.dp inset scrolls with the content.
        // pointerInput is keyed on Unit, so the tap detector is not restarted on recomposition.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(16.dp)
                // Tapping outside of the fields clears the focus
                .pointerInput(Unit) { detectTapGestures(onTap = { focusController.clearFocus() }) }
        ) {
            // The network status is read once here and the same value goes to every section below,
            // so they all agree on whether the app is online.
            val networkStatus = LocalNetworkState.current
            NotAvailableOfflineMessage(
                visible = !networkStatus.isOnline,
                message = stringResource(R.string.ProjectEditingOfflineMessage)
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                // Photo URIs are rebuilt from projectState on each composition. Both callbacks use
                // projectName as the ns argument.
                PhotoAttachmentPicker(
                    isOnline = networkStatus.isOnline,
                    photos = projectState.value.photoAttachmentsAsUris(),
                    onPhotosChanged = { uris -> updatePhotoAttachments(repository, projectName, uris) },
                    onPhotoChanged = { value -> updateAttachmentNote(repository, projectName, projectState, value) },
                    flag = flag,
                )
            }
            // Reading these .value properties inside composition subscribes this content to them,
            // so a new pattern or upload flag redraws the section.
            val pattern = projectState.value.patternAttachment
            val isUploading = isUploadingPattern.value

            // The arguments are positional, so their order must match EditablePatternSection's
            // parameter list. The three inline lambdas upload a pattern, clear the pattern
            // attachment and clear the pattern via clearPattern.
            EditablePatternSection(
                projectName,
                networkStatus,
                uiState,
                pattern,
                isUploading,
                onPatternClick,
                { metadata -> uploadAttachment(repository, context, projectName, metadata) },
                { clearPatternAttachment(repository) },
                { clearEditState(repository) },
                onPatternAction,
                onPatternInfoClick,
            )
            // A single snapshot of the project is handed to GeneralSection, and its changes go
            // back through the repository setters.
            val state = projectState.value

            // The eight callbacks are positional: project state, title, the three free-text
            // fields, gauge, start date and end date, followed by the category list.
            GeneralSection(
                state,
                { setProjectState(repository, it) },
                { setProjectName(repository, it) },
                { setProjectDescription(repository, it) },
                { setProjectTag(repository, it) },
                { setProjectColor(repository, it) },
                { setGauge(repository, it) },
                { setStartDate(repository, it) },
                { setEndDate(repository, it) },
                categories,
            )

            // needles holds the needles already on the project, while stashNeedles holds the
            // stored needles the user can pick from.
            val needles: List<KnittingNeedle> = projectState.value.needles
            val needleListModels = stashNeedles.value

            // selectNeedle and removeNeedle are method references bound to repository. The
            // chosen-needle lambda passes the shared sheet state so the options or quantity sheet
            // can open.
            NeedleInfoSection(
                needles,
                needleListModels,
                repository::selectNeedle,
                repository::removeNeedle,
                { onNeedleSelected(repository, it) },
                onEditNeedle,
                { projectNeedle, changeQuantity -> onNeedleChosen(selectedNeedle, scope, sheetType, actionHandler, projectNeedle, changeQuantity) },
                onAddNeedleClick,
                { chooseNeedleFromStorage(scope, sheetType, actionHandler) },
                buyState.isPremium,
                onPremiumFeature,
                networkStatus,
            )

            // Project yarn is still held as LegacyProjectYarn, and its edits go through
            // updateLegacyYarn.
            val projectYarn: List<LegacyProjectYarn> = projectState.value.yarn

            // scrollState is shared with the yarn section, which can therefore scroll the whole
            // form. New stash yarn goes to the yarn view model, and a selected yarn opens the
            // quantity sheet.
            YarnInfoSection(
                projectYarn,
                stashYarn,
                repository::updateLegacyYarn,
                repository::removeYarn,
                onAddYarnClick,
                scrollState,
                onEditYarn,
                { addYarn(yarnViewModel, it) },
                { onYarnSelected(quantityViewModel, scope, sheetType, actionHandler, it) },
                buyState.isPremium,
                onPremiumFeature,
                { chooseYarnFromStorage(scope, sheetType, actionHandler) },
                networkStatus,
            )

            // The 40.dp bottom padding leaves space below the notes at the end of the scroll.
            NotesField(
                Modifier.padding(bottom = 40.dp),
                projectState.value.notes,
                repository::setProjectNotes,
            )
        }

        // The dialog sits outside the Column, so it does not scroll with the form. It is shown
        // while showLeaveDialog is true, and both of its buttons set that back to false.
        if (showLeaveDialog.value) {
            val leaveWithoutSavingTitle = stringResource(R.string.LeavePageWithoutSavingTitle)
            val leaveWithoutSavingDescription = stringResource(R.string.LeavePageWithoutSavingDescription)
            val confirmButtonText = stringResource(R.string.DontSave)
            val cancelButtonText = stringResource(R.string.Cancel)
            // The fifth lambda dismisses the dialog, and the sixth confirms leaving without saving
            // through onLeaveWithoutSaving.
            ConfirmationDialog(
                leaveWithoutSavingTitle,
                leaveWithoutSavingDescription,
                confirmButtonText,
                cancelButtonText,
                { showLeaveDialog.dismissLeaveDialog() },
                { showLeaveDialog.confirmLeave(onLeaveWithoutSaving) },
            )
        }
    }
}
