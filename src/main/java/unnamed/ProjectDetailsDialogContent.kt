/*
 * Builds the callbacks for the project details dialogs and passes them, together with the current
 * project state, to ProjectDetailsDialogs. On each composition, invoke reads the project, the
 * upgrade flag and the selected list from the state holders. It also wraps the caller's id
 * callbacks so the dialogs can pass whole ProjectNeedle and ProjectYarn objects. A pattern upgrade
 * request launches a coroutine that sets the sheet type and then shows awaitable.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.PatternVersion
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import kotlin.Unit

class ProjectDetailsDialogContent(
    val language: LanguageCode,
    val projectId: String,
    val uiState: UIState<*>,
    val uiState2: UIState<*>,
    val openWithSizes: (String, String, List<String>, String) -> Unit,
    val counters: CounterListState,
    val scope: CoroutineScope,
    val awaitable: WakuAwaitable,
    val onPatternSelected: (String, String) -> Unit,
    val repository: KnittingProjectViewModel,
    val needles: List<*>,
    val onNeedleId: (Needle.Id) -> Unit,
    val onYarnId: (Yarn.Id) -> Unit,
    val projectValue: AnimatedValueState,
    val errorState: uo8,
    val listValue: AnimatedValueState,
    val loadErrorState: uo8,
    val sheetState: uo8
) {
  @Composable
  operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    // Resolved during composition because stringResource needs it. The error callback is keyed on
    // this text, so a changed string rebuilds that callback.
    val errorMessage: String = stringResource(R.string.PDFFileCouldNotBeOpenedError)
    val project: KnittingProject = projectOf(projectValue)
    val showPatternUpgrade: Boolean = isDialogVisible(errorState)
    val selectedItems: List<*> = selectedListOf(listValue)
    val onLoadError: (Throwable) -> Unit = remember(errorMessage) { showLoadError(errorMessage, loadErrorState) }
    val onOpenPattern: (String, String) -> Unit = remember(openWithSizes, counters) {
        openPatternWithSizes(openWithSizes, counters, projectValue)
    }
    val onUpgrade: (PatternVersion) -> Unit = remember(scope, awaitable) {
        upgradePattern(scope, awaitable, sheetState)
    }
    val onNeedle: (ProjectNeedle) -> Unit = remember(onNeedleId) { notifyNeedleId(onNeedleId) }
    val onYarn: (ProjectYarn) -> Unit = remember(onYarnId) { notifyYarnId(onYarnId) }
    ProjectDetailsDialogs(
        project,
        language,
        projectId,
        uiState,
        uiState2,
        onLoadError,
        onOpenPattern,
        onUpgrade,
        showPatternUpgrade,
        onPatternSelected,
        repository,
        needles,
        selectedItems,
        onNeedle,
        onYarn
    )
  }

  private fun showLoadError(
      message: String,
      errorState: uo8
  ): (Throwable) -> Unit {
    return {
      setLoadError(errorState, message)
    }
  }

  private fun openPatternWithSizes(
      openWithSizes: (String, String, List<String>, String) -> Unit,
      counters: CounterListState,
      projectValue: AnimatedValueState
  ): (String, String) -> Unit {
    // Sizes and language are read from projectValue when the callback runs, not when it is
    // remembered, so they match the project at the moment of the call. A missing pattern language
    // falls back to the current locale's language code.
    return { patternId: String, versionId: String ->
      val selectedSizes: List<String> = projectOf(projectValue).selectedSizes
      val patternLanguage: String? = projectOf(projectValue).patternLanguage
      openWithSizes.invoke(
          patternId,
          versionId,
          selectedSizes,
          patternLanguage ?: counters.currentLocale().languageCode
      )
      Unit
    }
  }

  private fun upgradePattern(
      scope: CoroutineScope,
      awaitable: WakuAwaitable,
      sheetState: uo8
  ): (PatternVersion) -> Unit {
    // Each upgrade request launches PatternUpgradeAction on scope. The action receives only
    // awaitable and sheetState.
    return { it: PatternVersion ->
      scope.launch(block = PatternUpgradeAction(awaitable, sheetState))
      Unit
    }
  }

  private fun notifyNeedleId(onNeedleId: (Needle.Id) -> Unit): (ProjectNeedle) -> Unit {
    // Lets the dialogs report a whole ProjectNeedle while the caller's callback receives only its
    // needleId; notifyYarnId does the same with yarnId.
    return { it: ProjectNeedle ->
      onNeedleId.invoke(it.needleId)
      Unit
    }
  }

  private fun notifyYarnId(onYarnId: (Yarn.Id) -> Unit): (ProjectYarn) -> Unit {
    return { it: ProjectYarn ->
      onYarnId.invoke(it.yarnId)
      Unit
    }
  }

  /**
   * Runs inside the coroutine started by upgradePattern, so the sheet update and awaitable.show()
   * happen there rather than in the click handler.
   */
  class PatternUpgradeAction(
      val awaitable: WakuAwaitable,
      val sheetState: uo8
  ) : suspend (CoroutineScope) -> Unit {
    /**
     * The sheet type is set before awaitable.show() is called.
     */
    override suspend fun invoke(scope: CoroutineScope) {
      setProjectState(sheetState, ProjectDetailsSheet.PatternUpgrade)
      awaitable.show()
    }
  }
}
