package unnamed

import no.velmetia.knit.models.ProjectWithOfflineStatus
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * The projects overview (home, ProjectsViewModel2): the active, planned and finished projects with
 * their offline status, the greeting and the shop's content for the app language.
 */
data class ProjectsOverviewState(
    // The outcome of finishing a project from the overview; Success starts the celebration.
    val uiState: UIState<Unit> = UIState.Empty,
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val active: List<ProjectWithOfflineStatus> = emptyList(),
    val planned: List<ProjectWithOfflineStatus> = emptyList(),
    val finished: List<ProjectWithOfflineStatus> = emptyList(),
    val greeting: String = "",
    // The shop's configuration in the app language; the shop row shows once it is loaded.
    val yarns: ShopConfig? = null,
    val isLanguageChanging: Boolean = false,
    val hasLanguageError: Boolean = false,
) {
    // The screen's names for the same lists and text.
    val activeProjects: List<ProjectWithOfflineStatus> get() = active
    val plannedProjects: List<ProjectWithOfflineStatus> get() = planned
    val finishedProjects: List<ProjectWithOfflineStatus> get() = finished
    val username: String get() = greeting
    val showShopPatterns: Boolean get() = yarns != null

    // The shop's content is loaded once; a failed load is not retried on every snapshot.
    fun needsLanguage(): Boolean = yarns == null && !isLanguageChanging && !hasLanguageError
}
