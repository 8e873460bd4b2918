package unnamed

import kotlinx.coroutines.flow.SharedFlow
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.Ruler
import no.velmetia.knit.models.UIState

/**
 * The instruction reader's view model is KnittingViewModel (instructions, the project's counters
 * and rulers); the reader calls its members by the names below.
 */
typealias KnittingInstructionViewModel = KnittingViewModel

/** The instruction pages in the chosen language: Loading, then Success with the translation, or Error. */
val KnittingInstructionViewModel.instruction: SharedFlow<UIState<Any>> get() = uiState

/** The project's row counters, null until the project is read. */
val KnittingInstructionViewModel.progress: SharedFlow<List<Counter>?> get() = counters

/** Follows the project's counters and rulers. */
fun KnittingInstructionViewModel.setProject(userId: String, projectId: String) = loadProject(userId, projectId)

/** One published version's instructions, fetched once. */
fun KnittingInstructionViewModel.loadInstruction(patternId: String, revision: String, languageCode: String) =
    loadPatternInstructions(patternId, revision, languageCode)

/** A designer's draft instructions, followed as the designer edits them; [designerId] owns the draft. */
fun KnittingInstructionViewModel.loadTranslation(designerId: String, patternId: String, language: Language) =
    loadInstructionTranslations(designerId, patternId, language)

/** Saves the ruler on the project's chart image (one ruler per image url). */
fun KnittingInstructionViewModel.updateRuler(userId: String, projectId: String, ruler: Ruler) = saveRuler(userId, projectId, ruler)
