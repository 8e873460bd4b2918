package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import kotlin.Unit

/**
 * Holds the project detail screen's state and callbacks. invoke builds the callbacks and hands
 * everything to EditableProjectDetailsContentBody.
 */
class ProjectDetailsContent(
    val projectId: String,
    val items: List<*>,
    val repository: ProjectRepository2,
    val uiState: UIState,
    val onBack: () -> Unit,
    val projectState: ProjectState,
    val openPattern: (String, String, String) -> Unit,
    val counters: CounterListState,
    val navigator: ProjectNavigator,
    val editor: ProjectEditor,
    val scope: CoroutineScope,
    val awaitable: WakuAwaitable,
    val needleViewModel: NeedleViewModel,
    val onPatternSelected: (String, String) -> Unit,
    val onDismiss: () -> Unit,
    val projectValue: AnimatedValueState,
    val neededValue: AnimatedValueState,
    val showYarnDialog: uo8,
    val showNeedleDialog: uo8,
    val showQuantityDialog: uo8,
    val showNeedleEditor: uo8,
    val showNeedleChange: uo8,
    val loadingState: AnimatedValueState
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // These are read on every composition, so the body always gets the latest project and
        // selection.
        val project: KnittingProject = projectOf(projectValue)
        val selectedItems: List<*> = selectedListOf(neededValue)
        val onResetState: () -> Unit = remember(repository) { resetState(repository) }
        // Not keyed on projectValue. The callback reads the project when it is invoked, not the
        // value from this composition.
        val onOpenPatternVersion: (String, String) -> Unit = remember(openPattern, counters) { openPatternVersion(openPattern, counters, projectValue) }
        // Remembered without keys, so these two callbacks keep the dialog states from the first
        // composition for as long as this stays composed.
        val onResetDialogs: () -> Unit = remember { resetDialogs(showYarnDialog, showNeedleDialog) }
        val onYarnSelect: (String) -> Unit = remember { YarnIdHandler(showYarnDialog, showNeedleDialog) }
        val onAddYarn: (ProjectYarn) -> Unit = remember(navigator) { addYarn(navigator) }
        val onEditYarn: (ProjectYarn) -> Unit = remember(editor, scope, awaitable) { editYarnQuantity(editor, scope, showQuantityDialog, awaitable) }
        val onSelectNeedle: (ProjectNeedle) -> Unit = remember(needleViewModel, projectId) { selectNeedle(needleViewModel, projectId, showNeedleEditor) }
        val onChangeNeedle: (ProjectNeedle, Boolean) -> Unit = remember(scope, awaitable) { changeNeedle(scope, showNeedleChange, showQuantityDialog, awaitable) }
        val onRemoveNeedle: () -> Unit = remember(needleViewModel) { removeNeedle(needleViewModel, showNeedleEditor) }
        val onChooseNeedle: () -> Unit = remember(scope, awaitable) { chooseNeedleFromStorage(scope, showQuantityDialog, awaitable) }
        val onChooseYarn: () -> Unit = remember(scope, awaitable) { chooseYarnFromStorage(scope, showQuantityDialog, awaitable) }
        val showLoading: Boolean = loadingOf(loadingState).isLoading
        EditableProjectDetailsContentBody(
            projectId,
            project,
            items,
            selectedItems,
            repository,
            uiState,
            onBack,
            projectState,
            onResetState,
            onOpenPatternVersion,
            onResetDialogs,
            onYarnSelect,
            onAddYarn,
            onEditYarn,
            onSelectNeedle,
            onChangeNeedle,
            onRemoveNeedle,
            onChooseNeedle,
            showLoading,
            onPatternSelected,
            onChooseYarn,
            onDismiss
        )
    }

    private fun addYarn(navigator: ProjectNavigator): (ProjectYarn) -> Unit {
        return { it: ProjectYarn -> navigator.updateYarn(it) }
    }

    private fun resetState(repository: ProjectRepository2): () -> Unit {
        return {
            repository.clearNeedles()
        }
    }

    /**
     * Saves the yarn before opening the quantity sheet. The sheet type is set before the launch,
     * so it is already in place when the launched block runs. The Job is dropped, so callers
     * cannot cancel it.
     */
    private fun editYarnQuantity(editor: ProjectEditor, scope: CoroutineScope, showQuantity: uo8, awaitable: WakuAwaitable): (ProjectYarn) -> Unit {
        return { it: ProjectYarn ->
            editor.saveProjectYarn(it)
            setDialog(showQuantity, ProjectDetailsSheet.ProjectYarnQuantity)
            scope.launch(block = SuspendDownloadAction(awaitable))
            Unit
        }
    }

    private fun selectNeedle(needleViewModel: NeedleViewModel, patternId: String, showNeedle: uo8): (ProjectNeedle) -> Unit {
        return { it: ProjectNeedle ->
            needleViewModel.loadNeedle(patternId, it.needleId)
            setDialogVisible(showNeedle, true)
        }
    }

    private fun changeNeedle(scope: CoroutineScope, showNeedleEditor: uo8, showQuantity: uo8, awaitable: WakuAwaitable): (ProjectNeedle, Boolean) -> Unit {
        return { it: ProjectNeedle, quantity: Boolean ->
            setNeedleState(showNeedleEditor, it)
            // true opens the quantity sheet and false opens the options sheet. The needle is
            // stored first, so either sheet can use it.
            setDialog(showQuantity, if (quantity) ProjectDetailsSheet.ChangeNeedleQuantity else ProjectDetailsSheet.ChangeNeedleOptions)
            scope.launch(block = SuspendEditAction(awaitable))
            Unit
        }
    }

    /**
     * Clears the needle view model, then shows the same editor that selectNeedle opens.
     */
    private fun removeNeedle(needleViewModel: NeedleViewModel, showNeedle: uo8): () -> Unit {
        return {
            needleViewModel.clear()
            setDialogVisible(showNeedle, true)
        }
    }

    /**
     * Same order as editYarnQuantity: the sheet type is set first, then the block is launched. The
     * Job is not kept.
     */
    private fun chooseNeedleFromStorage(scope: CoroutineScope, showDialog: uo8, awaitable: WakuAwaitable): () -> Unit {
        return {
            setDialog(showDialog, ProjectDetailsSheet.ChooseNeedleFromStorage)
            scope.launch(block = SuspendStateAction(awaitable))
            Unit
        }
    }

    /**
     * Same order as chooseNeedleFromStorage: the sheet type is set first, then the block is
     * launched.
     */
    private fun chooseYarnFromStorage(scope: CoroutineScope, showDialog: uo8, awaitable: WakuAwaitable): () -> Unit {
        return {
            setDialog(showDialog, ProjectDetailsSheet.ChooseYarnFromStorage)
            scope.launch(block = SuspendDeleteAction(awaitable))
            Unit
        }
    }

    /**
     * If the project has no pattern language, this falls back to the current locale's language
     * code, so openPattern never gets null.
     */
    private fun openPatternVersion(openPattern: (String, String, String) -> Unit, counters: CounterListState, projectValue: AnimatedValueState): (String, String) -> Unit {
        return { patternId: String, versionId: String ->
            val patternLanguage: String? = projectOf(projectValue).patternLanguage
            openPattern.invoke(patternId, versionId, patternLanguage ?: counters.currentLocale().languageCode)
            Unit
        }
    }

    /**
     * Clears the value held by the first state and makes the second state's selection dialog
     * visible.
     */
    private fun resetDialogs(showA: uo8, showB: uo8): () -> Unit {
        return {
            setDialogValue(showA, null)
            setSelectionDialogVisible(showB, true)
        }
    }
}
