package unnamed

import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * KnittingProjectViewModel's state: the project being shown or edited, its needles, the pattern
 * it follows and the progress of each save, load and completion.
 */
data class KnitProjectState(
    val project: KnittingProject = KnittingProject(),
    // Needles created while editing, saved with the project.
    val needles: List<Needle> = emptyList(),
    val projectNeedles: List<ProjectNeedle> = emptyList(),
    val isProjectNeedlesLoading: Boolean = false,
    val isEditing: Boolean = false,
    val knitPattern: UIState<KnitPattern> = UIState.Empty,
    // A newer pattern version in other languages, offered to the user.
    val translationState: UIState<TranslationsInfo> = UIState.Empty,
    val loadingState: UIState<Any> = UIState.Empty,
    val projectLoadState: UIState<Any> = UIState.Empty,
    val updateState: UIState<Any> = UIState.Empty,
    val completeProjectState: UIState<Unit> = UIState.Empty,
)
