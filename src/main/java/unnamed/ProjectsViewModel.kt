/*
 * Holds the projects screen state in one StateFlow of ProjectsUiState and passes user actions to
 * the project and sync repositories. loadProjectsByState keeps a single live collection of the
 * project stream. It writes the filtered list, the tab's title resource and the year filters into
 * the state. finishProject reports its progress through finishProjectState, and clearProjects sets
 * that field back to Empty. setPosition toggles the selected position, while the other project
 * actions call repositories without writing state.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.R
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.UIState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.Unit

class ProjectsViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access, not at construction, so the Koin module only has to be
     * loaded before the first method that uses it runs.
     */
    private val projectRepository: ProjectRepository by lazy {
        get()
    }

    private val syncRepository: YarnSyncRepository by lazy {
        get()
    }

    private val mutableState = MutableStateFlow(ProjectsUiState())
    /**
     * Read-only view of mutableState; every write in this class goes through update, which applies
     * its copy atomically against the current value.
     */
    val state: StateFlow<ProjectsUiState> = mutableState

    /**
     * The running collector from loadProjectsByState, kept so the next call can cancel it; null
     * before the first call.
     */
    private var loadProjectsJob: Job? = null

    fun finishProject(
        userId: String,
        project: KnittingProject,
        completedDate: Timestamp,
        updatedYarns: List<YarnWithReservation>,
        measurementsState: MeasurementsState
    ) {
        viewModelScope.launch {
            // Loading is set first, and Success only once both repository calls return; an
            // exception from either one is logged and stored as Error instead.
            mutableState.update { it.copy(finishProjectState = UIState.Loading) }
            try {
                // The sync call below takes these measurements, so it starts only after this
                // lookup has finished.
                val measurements = NeedleRepository.getProjectNeedles(userId, project.id, measurementsState)
                syncRepository.finishProject(userId, project.id, completedDate, updatedYarns, measurements, measurementsState)

                mutableState.update { it.copy(finishProjectState = UIState.Success(Unit)) }
            } catch (e: Exception) {
                Logger.d(e)
                mutableState.update { it.copy(finishProjectState = UIState.Error(e)) }
            }

        }
    }

    fun downloadPattern(context: Context, userId: String, project: KnittingProject, onError: (Exception) -> Unit) {
        viewModelScope.launch {
            try {
                // A failure is passed to onError rather than stored in state, so the caller
                // decides how to show it.
                syncRepository.deleteProject(context, project.id, project.patternAttachment, userId)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun markActive(userId: String, project: KnittingProject) {
        // The offline flag is set on the calling thread; the start itself runs later, inside the
        // coroutine that changeProjectState launches.
        syncRepository.setIncludeOffline(userId, project.id, true)
        changeProjectState(userId, project, KnittingProjectState.active)
    }

    fun stateToStringRes(state: KnittingProjectState): Int {
        // The when is exhaustive, so adding a KnittingProjectState value forces a new string here;
        // planned maps to the same resource as the ProjectsUiState default.
        return when(state) {
            KnittingProjectState.planned -> R.string.projects_to_start
            KnittingProjectState.active -> R.string.full_yarn_state_active
            KnittingProjectState.finished -> R.string.finished_title
        }
    }

    fun loadProjectsByState(userId: String, projectState: KnittingProjectState) {
        // Only one collector may write uiState; without this cancel, an older collector filtering
        // a different state could overwrite the new list.
        loadProjectsJob?.cancel()
        loadProjectsJob = viewModelScope.launch {

            mutableState.update {
                // Title and state change together with Loading, so the screen shows the new tab
                // before any data arrives.
                it.copy(uiState = UIState.Loading, stateNameRes = stateToStringRes(projectState), projectState = projectState)
            }

            // Runs until the next call or the end of viewModelScope. Every emission filters to the
            // projectState captured at call time. Year filters come from all projects, whatever
            // their state, with duplicates dropped in first-seen order: finished dates in 2021,
            // 2023 and 2021 give [2021, 2023]. Projects with no finishedDate, or whose date gives null, add no
            // year.
            ProjectsFirebaseService.observeProjects(userId).collect { result ->
                when (result) {
                    is FirebaseResult.Success -> {

                        mutableState.update {
                            it.copy(
                                uiState = UIState.Success(result.data.filter { project -> project.state == projectState }),
                                finishedYearFilters = result.data.mapNotNull { yarn ->
                                    yarn.finishedDate?.let { timestamp -> timestampToLocalDate(timestamp)?.year }
                                }.toSet().toList()

                            )
                        }
                    }
                    is FirebaseResult.Error -> {
                        // Only uiState is replaced; the year filters, title and projectState from
                        // earlier emissions stay as they were.
                        mutableState.update {
                            it.copy(uiState = UIState.Error(result.exception))
                        }
                    }
                    is FirebaseResult.Loading -> {
                        mutableState.update {
                            it.copy(uiState = UIState.Loading)
                        }
                    }
                }
            }
        }
    }

    fun createProject(context: Context, userId: String, project: KnittingProject) {
        viewModelScope.launch {
            projectRepository.createProject(
                context = context,
                uid = userId,
                project = project,
            )
        }
    }

    /** Keeps the project's data on the device (its includeOffline flag); the caller starts the sync. */
    fun enableOfflineAccess(userId: String, project: KnittingProject) {
        projectRepository.setIncludeOffline(userId, project.id, true)
    }

    fun clearProjects() {
        viewModelScope.launch {
            mutableState.update {
                // Only the finish result is reset, so a past Success or Error is not shown again;
                // the project list is left untouched.
                it.copy(finishProjectState = UIState.Empty)
            }
        }
    }

    fun changeProjectState(userId: String, project: KnittingProject, state: KnittingProjectState) {
        viewModelScope.launch {
            // planned and active each map to one sync call, and the start time recorded for active
            // is the moment this coroutine runs.
            when (state) {
                KnittingProjectState.planned -> {
                    syncRepository.setProjectPlanned(userId, project.id)
                }

                KnittingProjectState.active -> {
                    syncRepository.startProject(userId, project.id, Timestamp.now())
                }

                KnittingProjectState.finished -> {

                }
            }
        }
    }

    // Selecting the current position again resets it to 0.
    fun setPosition(position: Int) {
        viewModelScope.launch {
            // The check reads the current state inside the coroutine: with position 3,
            // setPosition(3) gives 0, while setPosition(2) gives 2.
            if (state.value.position == position) {
                mutableState.update { it.copy(position = 0) }
            } else {
                mutableState.update { it.copy(position = position) }
            }
        }
    }



}

/**
 * The defaults describe a planned tab that is still loading, with no finish in progress.
 */
data class ProjectsUiState(
    val uiState: UIState<List<KnittingProject>> = UIState.Loading,
    val projectState: KnittingProjectState = KnittingProjectState.planned,
    @param:StringRes val stateNameRes: Int? = R.string.projects_to_start,
    val finishedYearFilters: List<Int> = emptyList(),
    val position: Int = 0,
    // Progress of finishing a project.
    val finishProjectState: UIState<Unit> = UIState.Empty
)
