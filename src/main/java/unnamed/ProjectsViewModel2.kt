/*
 * Holds the projects overview screen's state in one StateFlow and runs each public action as a
 * coroutine in viewModelScope. loadProjects observes the user's projects and splits them by state
 * into active, planned and finished lists, each marked with offline availability. It can also call
 * setLanguage, which fills the yarns list, while getProfile observes the profile to build the
 * greeting. The other actions pass their work to repositories, three of which are resolved lazily
 * from Koin. loadProjects and getProfile keep their jobs, so calling either again cancels the
 * earlier collection first.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.R
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnitterProfile
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.ProjectWithOfflineStatus
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import org.koin.core.component.KoinComponent
import kotlin.Unit

class ProjectsViewModel2 : ViewModel(), KoinComponent {

    /**
     * Looked up through Koin on first access rather than at construction, and the same instance is
     * reused after that.
     */
    private val userRepository: UserPreferencesStore by lazy {
        getKoin().get<UserPreferencesStore>()
    }

    private val offlineRepository: ProjectRepository by lazy {
        getKoin().get<ProjectRepository>()
    }

    private val photoRepository: PhotoRepository by lazy {
        getKoin().get<PhotoRepository>()
    }

    /**
     * All methods change this only through update, which applies each change atomically against
     * the latest value.
     */
    private val _state = MutableStateFlow(ProjectsOverviewState())
    val state: StateFlow<ProjectsOverviewState> = _state

    fun finishProject(
        userId: String,
        project: KnittingProject,
        completedDate: Timestamp,
        updatedYarns: List<CompletingProjectYarn>,
        measurementsState: MeasurementsState
    ) {
        viewModelScope.launch {
            // uiState goes to Loading first and ends as either Success or Error from the try or
            // catch below.
            _state.update { it.copy(uiState = UIState.Loading) }

            try {
                // Needles are fetched first because the finish call below takes them as an
                // argument.
                val updatedNeedles = NeedleRepository.getProjectNeedles(userId, project.id, measurementsState)

                offlineRepository.finishProject(userId, project.id, completedDate, updatedYarns, updatedNeedles, measurementsState)
                // Photos are stored only after the project is finished, so a failure in either
                // earlier step skips this and reports Error instead.
                photoRepository.storePhotoAttachments(project.photoAttachments)

                _state.update { it.copy(uiState = UIState.Success(Unit)) }

            } catch (e: Exception) {
                Logger.d(e)
                _state.update {
                    it.copy (uiState = UIState.Error(e))
                }
            }
        }
    }

    fun deleteProject(
        context: Context,
        userId: String,
        project: KnittingProject,
        onError: (Exception) -> Unit
    ) {
        viewModelScope.launch {

            // The project is removed from its state's list before the repository delete, so it
            // disappears from the screen at once. A state other than the three listed leaves the
            // lists unchanged.
            _state.update { state ->
                when (project.state) {
                    KnittingProjectState.planned ->
                        state.copy(planned = state.planned.filterNot { it.project.id == project.id })

                    KnittingProjectState.active ->
                        state.copy(active = state.active.filterNot { it.project.id == project.id })

                    KnittingProjectState.finished ->
                        state.copy(finished = state.finished.filterNot { it.project.id == project.id })

                    else -> state // no update if unknown
                }
            }


            try {
                offlineRepository.deleteProject(
                    context = context,
                    projectId = project.id,
                    storageFiles = project.patternAttachment,
                    userId = userId
                )
            } catch (e: Exception) {
                // Failures go only to the caller's callback, and the list removal above stays in
                // place.
                onError(e)
            }
        }
    }

    fun removeProject(
        userId: String,
        project: KnittingProject
    ) {
        viewModelScope.launch {
            // Only the repository flag is written here. The overview state is not touched.
            offlineRepository.setIncludeOffline(userId, project.id, includeOffline = true)
        }
    }

    fun setLanguage(language: Language) {
        viewModelScope.launch {
            // isLanguageChanging is cleared again on both the success and the failure path.
            _state.update { it.copy(isLanguageChanging = true) }

            try {
                val languageItems = LanguageRepository.load(language)

                // A successful load also clears any earlier language error.
                _state.update { state ->
                    state.copy(
                        yarns = languageItems,
                        hasLanguageError = false,
                        isLanguageChanging = false
                    )
                }
            } catch (e: Exception) {
                Logger.d(e)
                _state.update { it.copy(hasLanguageError = true, isLanguageChanging = false) }
            }

        }
    }

    private var profileJob: Job? = null

    fun getProfile(context: Context, userId: String?) {
        // Cancelling the previous job keeps a single profile collection, so greetings for an
        // earlier user cannot overwrite the current one.
        profileJob?.cancel()
        profileJob = viewModelScope.launch {

            // Without a user id, a generic greeting is set and no profile is observed.
            if (userId.isNullOrBlank()) {

                _state.update { state ->
                    state.copy(
                        greeting = context.getString(R.string.greeting) + " \uD83C\uDF3C"
                    )
                }
                return@launch
            }

            // collect suspends for as long as the flow emits. Results that are not Success are
            // ignored, so the greeting keeps its last value.
            KnitterProfileRepository.observeProfile(userId).collect { result ->
                if (result is FirebaseResult.Success) {
                    val profile = result.data as KnitterProfile

                    _state.update { state ->
                        state.copy(
                            greeting = if (!profile.displayName.isNullOrBlank()) {
                                context.getString(R.string.greeting_named, profile.displayName) + " \uD83C\uDF3C"
                            } else {
                                context.getString(R.string.greeting) + " \uD83C\uDF3C"
                            }
                        )
                    }
                }
            }
        }
    }

    private var loadProjectsJob: Job? = null

    fun loadProjects(
        userId: String?,
        appLanguage: Language
    ) {
        // Cancelling here stops the earlier observer before a new one starts, for example after
        // the user id changes.
        loadProjectsJob?.cancel()
        loadProjectsJob = viewModelScope.launch {

            if (userId.isNullOrBlank()) {
                _state.update { it.copy(isLoading = false) }
                // setLanguage launches in viewModelScope rather than inside this job, so
                // cancelling loadProjectsJob does not stop a language load already started.
                setLanguage(appLanguage)
                return@launch
            }

            ProjectRepository2.observeProjects(userId).collect { result ->
                when (result) {
                    is FirebaseResult.Success -> {

                        // This is read again on every Success emission, so offline flags reflect
                        // downloads at that moment.
                        val downloadedProjectIds =
                            userRepository.getDownloadedProjectIds()

                        val projects = result.data
                        // Each list is sorted newest first by its own date: active by startedDate,
                        // planned by createdAt and finished by finishedDate. An active project
                        // started later than another one comes before it.
                        val active = projects
                            .filter { it.state == KnittingProjectState.active }
                            .sortedByDescending { it.startedDate }
                            .map { project ->
                                ProjectWithOfflineStatus(
                                    project = project,
                                    isAvailableOffline = downloadedProjectIds.contains(project.id)
                                )
                            }

                        val planned = projects
                            .filter { it.state == KnittingProjectState.planned }
                            .sortedByDescending { it.createdAt }
                            .map { project ->
                                ProjectWithOfflineStatus(
                                    project = project,
                                    isAvailableOffline = downloadedProjectIds.contains(project.id)
                                )
                            }

                        val finished = projects
                            .filter { it.state == KnittingProjectState.finished }
                            .sortedByDescending { it.finishedDate }
                            .map { project ->
                                ProjectWithOfflineStatus(
                                    project = project,
                                    isAvailableOffline = downloadedProjectIds.contains(project.id)
                                )
                            }

                        // The three lists are replaced together with isLoading cleared.
                        // needsLanguage is checked on the resulting state to decide whether to
                        // load language items.
                        _state.update { state ->
                            state.copy(
                                isLoading = false,
                                active = active,
                                planned = planned,
                                finished = finished
                            ).also { newState ->
                                if (newState.needsLanguage()) {
                                    setLanguage(appLanguage)
                                }
                            }
                        }
                    }
                    is FirebaseResult.Error -> {
                        // An error keeps the previously shown lists and does not change isLoading.
                        _state.update { it.copy(hasError = true) }
                    }
                    is FirebaseResult.Loading -> {
                        _state.update { it.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    fun backupProject(
        context: Context,
        userId: String,
        project: KnittingProject
    ) {
        viewModelScope.launch {
            // Backup is delegated entirely, with no state change and no exception handling here.
            photoRepository.backupProject(context, userId, project)
        }
    }

    fun onLogin() {
        viewModelScope.launch {
            // Resetting to Empty clears any Success or Error left in uiState by finishProject.
            _state.update { state ->
                state.copy(uiState = UIState.Empty)
            }
        }
    }

    fun setState(
        userId: String,
        project: KnittingProject,
        state: KnittingProjectState
    ) {
        viewModelScope.launch {
            when (state) {
                KnittingProjectState.active -> {
                    // Starting a project records the current time as its start date.
                    offlineRepository.startProject(
                        userId = userId,
                        projectId = project.id,
                        startedDate = Timestamp.now()
                    )
                }

                KnittingProjectState.planned -> {
                    offlineRepository.setProjectPlanned(
                        userId = userId,
                        projectId = project.id
                    )
                }

                KnittingProjectState.finished -> {
                }
            }
        }
    }
}
