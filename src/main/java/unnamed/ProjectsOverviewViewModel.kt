package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.ProjectWithOfflineStatus
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.Unit

/**
 * The projects overview (home): the active, planned and finished projects with their offline
 * status, the greeting's name and whether the shop can be offered.
 */
data class ProjectsOverviewState(
    // The outcome of completing a project from the overview; Success starts the celebration.
    val uiState: UIState<Unit> = UIState.Empty,
    val isLoading: Boolean = true,
    val activeProjects: List<ProjectWithOfflineStatus> = emptyList(),
    val plannedProjects: List<ProjectWithOfflineStatus> = emptyList(),
    val finishedProjects: List<ProjectWithOfflineStatus> = emptyList(),
    val username: String = "",
    val showShopPatterns: Boolean = false,
)

class ProjectsOverviewViewModel : BaseViewModel(), KoinComponent {
    private val projectRepository: ProjectRepository by lazy { get() }
    private val preferences: UserPreferencesStore by lazy { get() }

    private val mutableState = MutableStateFlow(ProjectsOverviewState())
    val state: StateFlow<ProjectsOverviewState> = mutableState

    // The running project listener and what started it, for refresh.
    private var projectsJob: Job? = null
    private var lastLoad: kotlin.Pair<Context, String?>? = null

    /**
     * Follows the user's projects: every snapshot rebuilds the three lists, each newest first by
     * its own date (active by start, planned by creation, finished by finish). Without a user the
     * lists stay empty.
     */
    fun loadProjects(context: Context, userId: String?) {
        lastLoad = context to userId
        projectsJob?.cancel()
        if (userId.isNullOrBlank()) {
            mutableState.update { it.copy(isLoading = false, activeProjects = emptyList(), plannedProjects = emptyList(), finishedProjects = emptyList()) }
            return
        }
        projectsJob = viewModelScope.launch {
            ProjectRepository2.observeProjects(userId).collect { result ->
                when (result) {
                    is FirebaseResult.Success -> {
                        val downloaded = preferences.getDownloadedProjectIds()
                        fun listed(state: KnittingProjectState, date: (KnittingProject) -> Timestamp?) = result.data
                            .filter { it.state == state }
                            .sortedByDescending(date)
                            .map { ProjectWithOfflineStatus(it, downloaded.contains(it.id)) }
                        mutableState.update {
                            it.copy(
                                isLoading = false,
                                activeProjects = listed(KnittingProjectState.active) { p -> p.startedDate },
                                plannedProjects = listed(KnittingProjectState.planned) { p -> p.createdAt },
                                finishedProjects = listed(KnittingProjectState.finished) { p -> p.finishedDate },
                            )
                        }
                    }
                    is FirebaseResult.Error -> mutableState.update { it.copy(isLoading = false) }
                    FirebaseResult.Loading -> mutableState.update { it.copy(isLoading = true) }
                }
            }
        }
    }

    /** What needs a connection: the knitter's name for the greeting, and the shop. */
    fun loadOnlineContent(userId: String?, appLanguage: Language) {
        mutableState.update { it.copy(showShopPatterns = true) }
        if (userId.isNullOrBlank()) return
        viewModelScope.launch {
            try {
                val name = KnitterProfileRepository.getProfile(userId)?.displayName ?: ""
                mutableState.update { it.copy(username = name) }
            } catch (e: Exception) {
                Logger.d(e)
            }
        }
    }

    fun refresh() {
        lastLoad?.let { (context, userId) -> loadProjects(context, userId) }
    }

    /** Finishes the project with its needles and the yarn left over, which is deducted from the stash. */
    fun completeProject(
        userId: String,
        project: KnittingProject,
        completedDate: Timestamp,
        updatedYarns: List<CompletingProjectYarn>,
        measurementsState: MeasurementsState,
    ) {
        viewModelScope.launch {
            mutableState.update { it.copy(uiState = UIState.Loading) }
            try {
                val needles = NeedleRepository.getProjectNeedles(userId, project.id, measurementsState)
                projectRepository.finishProject(userId, project.id, completedDate, updatedYarns, needles, measurementsState)
                mutableState.update { it.copy(uiState = UIState.Success(Unit)) }
            } catch (e: Exception) {
                Logger.d(e)
                mutableState.update { it.copy(uiState = UIState.Error(e)) }
            }
        }
    }

    fun setProjectState(userId: String, project: KnittingProject, state: KnittingProjectState) {
        when (state) {
            KnittingProjectState.planned -> projectRepository.setProjectPlanned(userId, project.id)
            // Starting stamps the current time as the start date.
            KnittingProjectState.active -> projectRepository.startProject(userId, project.id, Timestamp.now())
            // Finishing goes through completeProject, which settles the yarn.
            KnittingProjectState.finished -> Unit
        }
    }

    /** The project is no longer kept offline: its local pattern file goes too. */
    fun removeDownloadedData(context: Context, userId: String, project: KnittingProject) {
        viewModelScope.launch {
            projectRepository.setIncludeOffline(userId, project.id, false)
            preferences.removeDownloadedProjectId(project.id)
            project.patternAttachment?.let { ImageStorage.deleteFile(context, it.toAttachedFile()) }
        }
    }

    fun downloadProject(userId: String, project: KnittingProject) {
        projectRepository.setIncludeOffline(userId, project.id, true)
    }

    /** The project leaves its list at once; a failed delete is only reported through onError. */
    fun deleteProject(context: Context, userId: String, project: KnittingProject, onError: (Exception) -> Unit) {
        mutableState.update { state ->
            state.copy(
                activeProjects = state.activeProjects.filterNot { it.project.id == project.id },
                plannedProjects = state.plannedProjects.filterNot { it.project.id == project.id },
                finishedProjects = state.finishedProjects.filterNot { it.project.id == project.id },
            )
        }
        try {
            projectRepository.deleteProject(context, project.id, project.patternAttachment, userId)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
