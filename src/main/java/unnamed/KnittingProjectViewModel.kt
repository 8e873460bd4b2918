/*
 * Holds the state of one knitting project screen in a single MutableStateFlow of KnitProjectState
 * and changes it by copy-and-update calls, many of them launched in viewModelScope so the public
 * call returns first. Loading runs through flow collectors: the project stream feeds
 * ProjectObserver, the pattern stream feeds PatternCollector, which chains into
 * PatternVersionCollector and PatternTranslationCollector to offer a newer version that is not
 * ignored, and needle streams replace the project needle list. Editing works against a snapshot
 * taken by resetEditedProject; saveProjectChanges compares the current project with it to upload
 * or delete photos and swap the pattern attachment before saving, and cancelEditing can restore
 * it. Repositories, upload helpers and the Firebase Auth user id handle persistence.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.PatternVersion
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.exceptions.NeedlePersistenceFailure
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.PublishedKnittingPattern
import no.velmetia.knit.models.UIState
import kotlin.Unit
import android.content.Context
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.ProjectFolder
import no.velmetia.knit.exceptions.ProjectError
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.KnittingNeedle
import no.velmetia.knit.models.KnittingProjectGauge
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.LegacyProjectYarn
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.workmanager.UpdateProjectPhotoMetadataWorker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KnittingProjectViewModel() : BaseViewModel(), KoinComponent {

    /**
     * Shares the repository stream in viewModelScope, starting with FirebaseResult.Loading and
     * keeping the upstream alive for 5 seconds after the last subscriber leaves. collect suspends
     * for as long as the stream runs, so this only ends when the calling coroutine, such as
     * projectJob, is cancelled.
     */
    internal suspend fun observeProject(userId: String, projectId: String, createIfMissing: Boolean) {
        ProjectRepository2.observeProject(projectId, userId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L),
                FirebaseResult.Loading)
            .collect(ProjectObserver(this, createIfMissing, userId, projectId))
    }

    /**
     * Appends the id without checking for duplicates, so ignoring the same version twice lists it
     * twice. The repository write comes first and the local project changes only if it returns
     * normally; an exception leaves the state untouched.
     */
    private suspend fun ignoreVersion(project: KnittingProject, versionId: String, projectId: String) {
        val updated = project.copy(ignoredVersionIds = project.ignoredVersionIds + versionId)
        KnittingRepository.updateProjectIgnoredVersions(projectId, project.id, updated.ignoredVersionIds)
        mutableState.update { it.copy(project = updated) }
    }

    /**
     * A failure is logged and recorded in Crashlytics as NeedlePersistenceFailure but not
     * rethrown, and the state is not changed, so the caller gets no signal. The needle is saved
     * under the id of the project currently in the state.
     */
    private suspend fun saveNeedle(userId: String, needle: Needle) {
        try {
            val projectId = mutableState.value.project.id
            val measureState = MeasurementsSource.measure()
            NeedleRepository.saveNeedle(userId, projectId, needle, measurements = measureState)
        } catch (e: Exception) {
            Logger2.d(e)
            FirebaseCrashlytics.getInstance().recordException(NeedlePersistenceFailure("Failed to save needle", e))
        }
    }

    /**
     * A project with no versionId is read as the "HEAD" version. Null emissions are dropped, and
     * each pattern that remains goes to PatternCollector; the call suspends until the stream ends
     * or the coroutine is cancelled.
     */
    internal suspend fun loadPattern(userId: String, language: Language) {
        val versionId = mutableState.value.project.versionId ?: "HEAD"
        KnittingRepository.observePatternVersion(userId, versionId).filterNotNull()
            .collect(PatternCollector(language, this, userId))
    }

    /**
     * Sends the name through updateProjectNotes and then renames the local copy; if the repository
     * call throws, the local title stays as it was.
     */
    private suspend fun renameProject(userId: String, projectId: String, projectName: String) {
        KnittingRepository.updateProjectNotes(userId, projectId, projectName)
        updateProject { it.withNameCopy(projectName) }
    }

    /**
     * On failure the wrapped error is set as updateState, which the UI can show and clearError
     * resets to Empty.
     */
    private suspend fun updateNeedleQuantity(userId: String, needle: ProjectNeedle) {
        try {
            NeedleRepository.updateNeedleQuantity(userId, needle)
        } catch (e: Exception) {
            val throwable = NeedlePersistenceFailure("Updating ProjectNeedle.needleQuantity failed", e)
            Logger2.d(throwable)
            FirebaseCrashlytics.getInstance().recordException(throwable)
            mutableState.update {
                it.copy(updateState = UIState.Error(throwable))
            }
        }
    }

    /**
     * Turns each emitted pattern into a localized one for the chosen language and then looks for
     * newer versions of it.
     */
    class PatternCollector(
        private val language: Language,
        private val viewModel: KnittingProjectViewModel,
        private val userId: String
    ) : FlowCollector<PublishedKnittingPattern> {

        override suspend fun emit(value: PublishedKnittingPattern) {
            // When no localization exists for the language code, this emission is skipped and the
            // pattern state stays as it was.
            val localized = value.localize(language.languageCode) ?: return
            viewModel.updatePattern(localized, language)
            // This collection runs inside emit, so the next pattern emission is handled only after
            // this inner stream ends.
            KnittingRepository.observePatternTranslations(userId)
                .collect(PatternVersionCollector(userId,viewModel))
        }
    }

    /**
     * Picks the newest pattern version the user could switch to and observes it for its
     * translations.
     */
    class PatternVersionCollector(
        private val userId: String,
        private val viewModel: KnittingProjectViewModel
    ) : FlowCollector<List<PatternVersion>> {

        override suspend fun emit(value: List<PatternVersion>) {
            // Only proceed when the project's current version is among the listed versions
            if (value.find { patternVersion ->
                    patternVersion.id == viewModel.mutableState.value.project.versionId
                } == null) return
            // Example: with versions HEAD, v1 created at t=1 and v2 at t=3, and v2 in
            // ignoredVersionIds, v1 is chosen; if only HEAD and ignored versions remain, nothing
            // happens.
            val latest = value.filter { version ->
                version.id != "HEAD" &&
                    version.id !in viewModel.mutableState.value.project.ignoredVersionIds
            }.maxByOrNull { version ->
                version.createdAt
            } ?: return
            // Each non-null emission of the chosen version goes to PatternTranslationCollector
            // together with that version.
            KnittingRepository.observePatternVersion(userId, latest.id).filterNotNull()
                .collect(PatternTranslationCollector(viewModel,latest))
        }

    }

    /**
     * Publishes the chosen version and its translation keys so the screen can offer an upgrade.
     */
    class PatternTranslationCollector(
        private val viewModel: KnittingProjectViewModel,
        private val version: PatternVersion
    ) :
        FlowCollector<PublishedKnittingPattern> {
        override suspend fun emit(pattern: PublishedKnittingPattern) {
            val translations = pattern.translations.keys.toList()
            // When the chosen version is already the project's version there is nothing to offer,
            // so the translation state becomes Empty; otherwise it carries the version and the
            // list of language keys.
            viewModel.mutableState.update { state ->
                val translationState =
                    if (version.id != viewModel.mutableState.value.project.versionId)
                        UIState.Success(TranslationsInfo(version, translations))
                    else UIState.Empty
                state.copy(translationState = translationState)
            }
        }
    }

    // ProjectObserver's way in: each stored snapshot of the project replaces the one shown.
    internal fun onProjectLoaded(project: KnittingProject) {
        mutableState.update { it.copy(project = project, projectLoadState = UIState.Success(project)) }
    }

    /**
     * Only the load state changes; the project already shown stays in place.
     */
    internal fun onProjectLoadFailed(error: Throwable) {
        mutableState.update { it.copy(projectLoadState = UIState.Error(error)) }
    }

    // PatternCollector's name for applying a localized pattern.
    internal fun updatePattern(pattern: KnitPattern, language: Language) = applyPattern(pattern, language)

    /**
     * A null name keeps the current title.
     */
    private fun KnittingProject.withNameCopy(name: String?): KnittingProject = copy(title = name ?: title)



    /**
     * Fills the project needle list from a needle stream, attaching the full needle to each entry
     * and always clearing the loading flag on Success or Error.
     */
    class NeedlesLoadCollector(
        private val userId: String,
        private val projectId: String,
        private val measurements: MeasurementsState,
        private val viewModel: KnittingProjectViewModel
    ) : FlowCollector<FirebaseResult<List<ProjectNeedle>>> {

        override suspend fun emit(result: FirebaseResult<List<ProjectNeedle>>) {
            // Loading and any other result leave the state untouched, so isProjectNeedlesLoading
            // stays as it is until a Success or Error arrives.
            when (result) {
                is FirebaseResult.Success<List<ProjectNeedle>> -> {
                    try {
                        val projectNeedles = result.data
                        // Passes every needle id of the project to the repository along with the
                        // measurement settings and gets back the needles it knows about.
                        val knownNeedles = NeedleRepository.syncProjectNeedles(
                            userId,
                            projectNeedles.map { it.needleId },
                            projectId,
                            measurements
                        )
                        // Each project needle gets the known needle with the same id, or null when
                        // none matches; the order of the project needles is kept.
                        val projectNeedleList = projectNeedles.map {
                            val needle = knownNeedles.firstOrNull { knownNeedle ->
                                knownNeedle.id == it.needleId
                            }
                            it.copy(_needle = needle)
                        }
                        viewModel.mutableState.update {
                            it.copy(
                                projectNeedles = projectNeedleList,
                                isProjectNeedlesLoading = false
                            )
                        }
                    } catch (e: Exception) {
                        // On failure the previous needle list stays and only the loading flag is
                        // cleared.
                        Logger2.d(e)
                        viewModel.mutableState.update {
                            it.copy(isProjectNeedlesLoading = false)
                        }
                    }
                }
                is FirebaseResult.Error -> {
                    Logger2.e(result.exception, "Failed to load project needles for user $userId and project $projectId")
                    viewModel.mutableState.update {
                        it.copy(isProjectNeedlesLoading = false)
                    }
                }
                else -> Unit
            }
        }
    }
    /**
     * Koin resolves these lazily, on first use, not when the view model is built.
     */
    private val projectSaver: YarnSyncRepository by inject()
    private val attachmentRepository: StorageWorkScheduler by inject()
    private val projectRepository: ProjectRepository by inject()

    /**
     * Until a project is loaded the state holds a draft whose createdAt is the epoch, time 0.
     */
    private val mutableState = MutableStateFlow(
        KnitProjectState(
            project = KnittingProject(createdAt = Timestamp(Date(0L)), draft = true)
        )
    )
    val state: StateFlow<KnitProjectState> = mutableState
    // The state under the name the needle save and delete coroutines (NeedleSaveCoroutine2.kt,
    // NeedleDeleteCoroutine.kt) and the version switch (ProjectVersionSwitchCoroutine.kt) update it by.
    internal val _state: MutableStateFlow<KnitProjectState> get() = mutableState
    // The state under the name the PDF editor's counter panel reads it by.
    val uiState: StateFlow<KnitProjectState> get() = state

    /**
     * Reads the state at call time; callers that launch coroutines later may see a newer value.
     */
    private val currentState get() = mutableState.value

    // Snapshot of the project taken when editing starts, used to detect and revert changes.
    private var editedProject: KnittingProject? = null

    // Collectors of the loaded project and its needles, replaced when another project is loaded.
    private var projectJob: Job? = null
    private var projectNeedlesJob: Job? = null

    /**
     * Matches either the stored id or the temporary id given before saving; the first match in the
     * needles list wins, and null means none matched.
     */
    fun findNeedleById(needleId: Needle.Id): Needle? {
        return currentState.needles.firstOrNull { needle ->
            needle.id == needleId || needle._temporaryNeedleId == needleId
        }
    }

    /**
     * Returns true when an edit snapshot exists and differs from the current project. Otherwise it
     * returns true only when some project needle has a blank id, meaning it has not been stored
     * yet; with no snapshot and all needles stored it returns false.
     */
    fun hasUnsavedNeedleChanges(): Boolean {
        val edited = editedProject
        if (edited == null || edited == currentState.project) {
            return currentState.projectNeedles.any { it.id.isBlank() }
        }
        return true
    }

    /**
     * The snapshot is taken at once, while isEditing is set in a launched coroutine and may appear
     * in the state slightly later.
     */
    fun resetEditedProject() {
        editedProject = currentState.project.copy()
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    isEditing = true,
                )
            }
        }
    }

    fun clearError() {
        mutableState.update { current ->
            current.copy(
                updateState = UIState.Empty,
            )
        }
    }

    fun clearCompleteProjectState() {
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    completeProjectState = UIState.Empty,
                )
            }
        }
    }

    /**
     * Clears the pattern id, version, sizes and fallback image but keeps the ignored versions and
     * page progress, unlike resetPattern. The pattern state is cleared at once; the project change
     * runs in a launched coroutine.
     */
    fun clearPattern() {
        updateProject { withoutPattern(it) }
        mutableState.update { current ->
            current.copy(
                knitPattern = UIState.Empty
            )
        }
    }

    /**
     * Drops every link to the pattern, including ignored versions, the page index and progress, in
     * a single update.
     */
    fun resetPattern() {
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    project = current.project.copy(
                        patternId = null,
                        versionId = null,
                        ignoredVersionIds = emptyList(),
                        selectedSizes = emptyList(),
                        currentPageIndex = 0,
                        patternProgress = emptyList(),
                        fallbackImage = null,
                    ),
                    knitPattern = UIState.Empty,
                )
            }
        }
    }

    /**
     * Replaces the project with a new draft built from KnittingProject defaults; needles and other
     * state fields are kept.
     */
    fun resetProject() {
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    project = KnittingProject(draft = true),
                    knitPattern = UIState.Empty,
                )
            }
        }
    }

    /**
     * Loads the signed-in user's project with this id into the state and follows its changes until
     * another project is loaded or the view model is cleared. Signed out, nothing is loaded.
     */
    fun updateProject(projectId: String) {
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        // Cancelling the previous collector first means only one project is followed at a time.
        projectJob?.cancel()
        projectJob = viewModelScope.launch { observeProject(userId, projectId, false) }
    }

    /**
     * Only clears updateState; no data is fetched again here.
     */
    fun reloadProject() {
        clearError()
    }

    fun clearPatternAttachment() {
        updateProject { withoutPatternAttachment(it) }
    }

    fun setProjectState(newProjectState: KnittingProjectState) {
        updateProject { withState(newProjectState, it) }
    }

    fun updateStartedDate(date: Timestamp) {
        updateProject { withStartedDate(date, it) }
    }

    fun updateFinishedDate(date: Timestamp) {
        updateProject { withFinishedDate(date, it) }
    }

    fun setStartedDate(startedDate: Timestamp) {
        updateProject { withStartedDate(startedDate, it) }
    }

    fun setFinishedDate(finishedDate: Timestamp) {
        updateProject { withFinishedDate(finishedDate, it) }
    }

    /**
     * Both setters write the single size field; the selectedSizes list is left alone.
     */
    fun setPatternSize(size: String) {
        updateProject { withPatternSize(size, it) }
    }

    fun setSelectedSize(size: String) {
        updateProject { withPatternSize(size, it) }
    }

    /**
     * Duplicates are allowed: adding "M" twice lists it twice.
     */
    fun addSize(size: String) {
        updateProject { withAddedSize(size, it) }
    }

    /**
     * List minus removes only the first occurrence, so ["M", "M"] becomes ["M"].
     */
    fun removeSize(size: String) {
        updateProject { withRemovedSize(size, it) }
    }

    fun setPatternImage(url: String?) {
        updateProject { withPatternImage(url, it) }
    }

    fun setPatternLanguage(patternLanguage: String) {
        updateProject { withPatternLanguage(patternLanguage, it) }
    }

    fun setProjectTitle(title: String) {
        updateProject { withTitle(title, it) }
    }

    fun setProjectNotes(notes: String) {
        updateProject { withNotes(notes, it) }
    }

    fun setGauge(gauge: KnittingProjectGauge) {
        updateProject { withGauge(gauge, it) }
    }

    fun setPatternAttachment(fileAttachment: StorageFileMetadata) {
        updateProject { withPatternAttachmentFile(fileAttachment, it) }
    }

    fun setPhotoAttachments(photoAttachments: List<StorageFileMetadata>) {
        updateProject { withPhotoAttachments(photoAttachments, it) }
    }

    /** Photos picked in the edit form join the project's photos; saveProjectChanges uploads them. */
    fun addPhotoAttachments(uris: List<android.net.Uri>) =
        updateProject { withPhotoAttachments(uris.map { uri -> StorageFileMetadata(path = uri.toString()) }, it) }

    /**
     * The loading state is set from a launched coroutine, so it appears after this call returns.
     */
    private fun setUiState(state: UIState<*>) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    loadingState = state
                )
            }
        }
    }

    fun removeYarn(yarn: LegacyProjectYarn) {
        updateProject { withoutYarn(yarn, it) }
    }

    /**
     * The yarn must already be in the project; see withReplacedYarn.
     */
    fun updateLegacyYarn(legacyYarn: LegacyProjectYarn) {
        updateProject { withReplacedYarn(legacyYarn, it) }
    }

    fun removeNeedle(needleToRemove: KnittingNeedle) {
        updateProject { withoutNeedle(needleToRemove, it) }
    }

    fun selectNeedle(needle: KnittingNeedle) {
        updateProject { withReplacedNeedle(needle, it) }
    }

    /**
     * Matches by temporary id, so every entry sharing that temporary id is removed, whether or not
     * it has been stored.
     */
    fun removeProjectNeedle(projectNeedle: ProjectNeedle) {
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    projectNeedles = current.projectNeedles.filter {
                        it._temporaryProjectNeedleId != projectNeedle._temporaryProjectNeedleId
                    },
                )
            }
        }
    }

    fun removePhotoByUri(uriToRemove: String) {
        updateProject { withoutPhotoUri(uriToRemove, it) }
    }

    /**
     * The new order is also written through UploadAttachment as part of the transform; see
     * withMovedPhoto.
     */
    fun movePhotoAttachment(uriToMove: String, userId: String) {
        updateProject { withMovedPhoto(uriToMove, userId, it) }
    }

    /**
     * Replaces the matching Counter with a changed copy, so the state emits. withCounters then
     * copies the list before storing it. If no counter has a matching id, the list is passed on unchanged.
     */
    fun incrementCounter(userId: String, projectId: String, counter: Counter) {
        // Example: counters [a=3, b=5] and counter b give [a=3, b=6]. The list comes from the
        // state at call time; the state update and the save then run in separate coroutines.
        val counters = currentState.project.counters
            .map { if (it.id == counter.id) it.copy(value = it.value + 1) else it }
        updateProject { withCounters(counters, it) }
        viewModelScope.launch {
            // Passes the changed counters list to UploadAttachment.savePhotos for this user and
            // project.
            savePhotoAttachments(userId, projectId, counters)
        }
    }

    /**
     * There is no lower bound: a counter at 0 goes to -1.
     */
    fun decrementCounter(userId: String, projectId: String, counter: Counter) {
        val counters = currentState.project.counters
            .map { if (it.id == counter.id) it.copy(value = it.value - 1) else it }
        updateProject { withCounters(counters, it) }
        viewModelScope.launch {
            savePhotoAttachments(userId, projectId, counters)
        }
    }

    fun resetCounter(userId: String, projectId: String, counter: Counter) {
        val counters = currentState.project.counters
            .map { if (it.id == counter.id) it.copy(value = 0) else it }
        updateProject { withCounters(counters, it) }
        viewModelScope.launch {
            savePhotoAttachments(userId, projectId, counters)
        }
    }

    fun renameCounter(userId: String, projectId: String, counter: Counter, newName: String) {
        val counters = currentState.project.counters
            .map { if (it.id == counter.id) it.copy(name = newName) else it }
        updateProject { withCounters(counters, it) }
        viewModelScope.launch {
            savePhotoAttachments(userId, projectId, counters)
        }
    }

    /**
     * Unlike the other counter calls, the list is read inside the coroutine and saved before the
     * state is updated; the new counter goes to the end.
     */
    fun addCounter(userId: String, projectId: String, counter: Counter) {
        viewModelScope.launch {
            val counters = currentState.project?.counters ?: ArrayList()
            val list = counters + counter
            savePhotoAttachments(userId, projectId, list)
            updateProject { it.copy(counters = list) }
        }
    }

    /**
     * Removes every counter with that id; the state update and the save run in separate
     * coroutines.
     */
    fun deleteCounter(userId: String, projectId: String, counter: Counter) {
        val counters = currentState.project.counters.filter { it.id != counter.id }
        updateProject { it.copy(counters = counters) }
        viewModelScope.launch {
            savePhotoAttachments(userId, projectId, counters)
        }
    }

    /**
     * Appends without checking for an existing entry for the same needle, so adding it twice
     * creates two project needles.
     */
    fun addNeedleToProject(needle: Needle, amount: Int, units: String?, length: Double?) {
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    projectNeedles = currentState.projectNeedles + needle.toProjectNeedle(
                        currentState.project.id,
                    ).copy(
                        needleQuantity = amount,
                        needleSize = units,
                        needleLength = length,
                    ),
                )
            }
        }
    }

    /**
     * The new list is built now from the current state and stored later. The predicate matches
     * entries by needleId against the needle's stored id or its temporary id, so a needle added
     * before it had an id is still found.
     */
    fun setNeedleInProject(needle: Needle, units: String? = null, length: Double? = null) {
        val projectNeedles = replaceOrAdd(
            currentState.projectNeedles,
            needle.toProjectNeedle(currentState.project.id, length, units),
        ) { it.needleId == needle.id || it.needleId == needle._temporaryNeedleId }
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    projectNeedles = projectNeedles,
                )
            }
        }
    }

    /**
     * This and the following calls hand their work to ProjectRepository in viewModelScope and do
     * not change the state here; any result arrives only through the observed streams.
     */
    fun updateProjectNeedle(projectNeedle: ProjectNeedle, updateRemote: Boolean = false, userId: String? = null) {
        viewModelScope.launch {
            projectRepository.updateProjectNeedle(projectNeedle, updateRemote, userId)
        }
    }

    fun updateProjectNeedleInFlow(projectNeedle: ProjectNeedle) {
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(
                    projectNeedles = replaceOrAdd(currentState.projectNeedles, projectNeedle) {
                        it._temporaryProjectNeedleId == projectNeedle._temporaryProjectNeedleId
                    },
                )
            }
        }
    }

    fun deleteProjectNeedle(userId: String, projectNeedle: ProjectNeedle) {
        viewModelScope.launch {
            projectRepository.deleteProjectNeedle(userId, projectNeedle)
        }
    }

    fun addNeedleToLibrary(userId: String, needle: Needle) {
        viewModelScope.launch {
            projectRepository.addNeedleToLibrary(userId, needle)
        }
    }

    fun addNeedleRemote(userId: String, projectId: String, needle: Needle, amount: Int, units: String?, length: Double?) {
        viewModelScope.launch {
            projectRepository.addNeedle(userId, projectId, needle, amount, units, length)
        }
    }

    fun updateNeedleRemote(userId: String, projectNeedle: ProjectNeedle) {
        // Runs on Dispatchers.IO, as loadPatternLanguage and the version calls do.
        viewModelScope.launch(Dispatchers.IO) {
            projectRepository.updateNeedle(userId, projectNeedle)
        }
    }

    /**
     * The library save is launched and not awaited, so with addToProject the project needle list
     * is updated at once, independent of whether that save succeeds.
     */
    fun saveNeedle(
        userId: String,
        needle: Needle,
        length: Double? = null,
        units: String? = null,
        addToProject: Boolean = false,
    ) {
        viewModelScope.launch {
            projectRepository.addNeedleToLibrary(userId, needle)
        }
        if (addToProject) {
            setNeedleInProject(needle, units, length)
        }
    }

    fun saveNotes(userId: String, projectId: String, notes: String) {
        viewModelScope.launch {
            projectRepository.saveNotes(userId, projectId, notes)
        }
    }

    /**
     * With restoreOriginal and a snapshot, a draft that already has an id is deleted and the
     * snapshot becomes the project again. Otherwise edit mode ends and the edited project stays.
     * Both paths clear the needles list.
     */
    fun cancelEditing(context: Context, userId: String, restoreOriginal: Boolean) {
        viewModelScope.launch {
            val original = editedProject
            if (restoreOriginal && original != null) {
                val project = currentState.project
                // Only drafts with an id have anything stored to delete; a blank id means nothing
                // was created yet.
                if (project.draft && project.id.isNotBlank()) {
                    projectRepository.deleteDraft(context, project.id, project.patternAttachment, userId)
                }
                editedProject = null
                mutableState.update { current ->
                    current.copy(
                        project = original,
                        isEditing = false,
                        needles = emptyList(),
                    )
                }
            } else {
                // The snapshot is kept on this path, so hasUnsavedNeedleChanges still compares
                // against it.
                mutableState.update { current ->
                    current.copy(
                        isEditing = false,
                        needles = emptyList(),
                    )
                }
            }
        }
    }

    /**
     * Needs a project id for the storage path, creating one for a new draft. The photos are put in
     * the state before the uploads are queued under the project's photos path with the photo
     * metadata worker's unique name.
     */
    fun uploadPhotoAttachments(userId: String, photoAttachments: List<StorageFileMetadata>) {
        saveOrCreateProject(
            onFailure = {
                setUiState(UIState.Error(IllegalStateException("Unable to save draft project")))
            }
        ) { projectId ->
            setPhotoAttachments(photoAttachments)
            attachmentRepository.enqueueImageUploads(
                userId,
                projectId,
                photoAttachments,
                ProjectStoragePaths.photosPath(userId, projectId),
                UpdateProjectPhotoMetadataWorker.uniqueWorkName(),
            )
        }
    }

    /**
     * Only queues the storage delete; the project's attachment fields in the state are not
     * changed.
     */
    fun deleteFileAttachment(userId: String, projectId: String, fileMetaData: StorageFileMetadata) {
        removeFileAttachment(userId, projectId, fileMetaData)
    }

    private fun removeFileAttachment(userId: String, projectId: String, metadata: StorageFileMetadata) {
        attachmentRepository.enqueueDeleteImage(userId, projectId, metadata)
    }

    /**
     * Does nothing when no photo has that path; otherwise withoutPhoto queues the delete and drops
     * the photo.
     */
    fun removePhotoAttachment(userId: String, projectId: String, uriToRemove: String) {
        val metaData = currentState.project.photoAttachments.firstOrNull { it.path == uriToRemove }
        metaData?.let { metadata ->
            updateProject { withoutPhoto(userId, projectId, metadata, uriToRemove, it) }
        }
    }

    /**
     * Passes the counters list to UploadAttachment.savePhotos; the counter calls above use it to
     * store their changes.
     */
    private fun savePhotoAttachments(userId: String, projectId: String, list: List<Counter>) {
        UploadAttachment.savePhotos(userId, projectId, list)
    }

    /**
     * Stores the started date as the current time; the local state changes only when the project
     * stream brings it back.
     */
    fun startProject(userId: String, project: KnittingProject) {
        viewModelScope.launch {
            projectRepository.startProject(userId, project.id, Timestamp.now())
        }
    }

    // The details menu's Move to planned.
    fun finishProject(userId: String, project: KnittingProject) {
        viewModelScope.launch {
            projectRepository.setProjectPlanned(userId, project.id)
        }
    }

    /**
     * A blank id is ignored; otherwise the loaded pattern is applied as in applyPattern.
     */
    fun loadPatternById(patternId: String, language: Language) {
        if (patternId.isNotBlank()) {
            viewModelScope.launch {
                val pattern = projectRepository.loadPattern(patternId, language)
                applyPattern(pattern, language)
            }
        }
    }

    fun loadPatternLanguage(userId: String, projectId: String, languageCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            projectRepository.updatePatternLanguage(userId, projectId, languageCode)
        }
    }

    /**
     * An existing title is kept; only a blank one takes the pattern name. The fallback image is
     * null when the pattern has no main image.
     */
    fun setPatternAndSizes(pattern: KnitPattern, sizes: List<String>) {
        viewModelScope.launch {
            mutableState.update { current ->
                val project = current.project
                val title = project.title.ifBlank { pattern.patternName }
                current.copy(
                    project = project.copy(
                        title = title,
                        patternId = pattern.patternId,
                        versionId = pattern.versionId,
                        selectedSizes = sizes,
                        fallbackImage = pattern.mainImage?.url,
                    )
                )
            }
        }
    }

    /**
     * The pattern state is set at once, while language, image and title go through launched
     * updates and land afterwards.
     */
    private fun applyPattern(pattern: KnitPattern, language: Language) {
        mutableState.update { current ->
            current.copy(
                knitPattern = UIState.Success(pattern)
            )
        }
        setPatternLanguage(resolvePatternLanguage(pattern.availableLocalizations, language))
        setPatternImage(pattern.mainImage?.url)
        // Reads the title at call time, before the launched updates above have run.
        if (currentState.project.title.isBlank()) {
            setProjectTitle(pattern.patternName)
        }
    }

    /**
     * Records the version as ignored through the repository, on Dispatchers.IO.
     */
    fun updatePatternVersion(userId: String, project: KnittingProject, ignoreVersionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            projectRepository.ignoreVersion(userId, project, ignoreVersionId)
        }
    }

    /**
     * The version switch gets this view model so it can update the state itself.
     */
    fun upgradePatternVersion(userId: String, project: KnittingProject, upgradeToVersion: PatternVersion) {
        viewModelScope.launch(Dispatchers.IO) {
            projectVersionSwitchCoroutine(this@KnittingProjectViewModel, project, upgradeToVersion, userId)
        }
    }

    /**
     * loadingState goes Loading, then Success or Error; a failure is logged and shown, not
     * rethrown.
     */
    fun saveDraftToCloud(context: Context, userId: String, project: KnittingProject) {
        viewModelScope.launch {
            try {
                mutableState.update { current ->
                    current.copy(
                        loadingState = UIState.Loading
                    )
                }
                projectSaver.saveDraft(context, userId, project)
                mutableState.update { current ->
                    current.copy(
                        loadingState = UIState.Success(Unit)
                    )
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
                mutableState.update { current ->
                    current.copy(
                        loadingState = UIState.Error(e)
                    )
                }
            }
        }
    }

    /**
     * Needs a project id first; when none can be made because no user is signed in, the attachment
     * is cleared.
     */
    fun setAndUploadPatternAttachment(context: Context, userId: String, attachment: StorageFileMetadata) {
        AppLogger.debug("\ud83e\udd16 setAndUploadPatternAttachment")
        saveOrCreateProject(
            onFailure = {
                viewModelScope.launch {
                    clearPatternAttachment()
                }
            }
        ) { projectId ->
            viewModelScope.launch {
                // The metadata returned by the upload replaces the one passed in.
                val uploaded = UploadAttachment.uploadAttachment(context, userId, projectId, attachment)
                setPatternAttachment(uploaded)
            }
        }
    }

    /**
     * Signed in, the current attachment is cleared and the upload is started; signed out, the
     * error goes to projectLoadState.
     */
    fun uploadPdfPattern(file: PdfLibrary.File, context: Context) {
        FirebaseAuth.getInstance().currentUser?.uid?.let { userId ->
            clearPatternAttachment()
            uploadPdfForUser(file, userId, context)
        } ?: run {
            viewModelScope.launch {
                mutableState.update { current ->
                    current.copy(
                        projectLoadState = UIState.Error(Exception("User is not signed in. UserId is null.")),
                    )
                }
            }
        }
    }

    private fun uploadPdfForUser(file: PdfLibrary.File, userId: String, context: Context) {
        viewModelScope.launch {
            setPatternAttachment(projectRepository.uploadPdf(userId, file, context))
        }
    }

    /**
     * The upload starts only from onSuccess of createProject, once the new project has its id.
     */
    fun createProjectFromPdf(file: PdfLibrary.File, context: Context) {
        FirebaseAuth.getInstance().currentUser?.uid?.let { userId ->
            this.createProject(state = KnittingProjectState.active, onSuccess = {
                uploadPdfForUser(file, userId, context)
            })
        } ?: run {
            viewModelScope.launch {
                AppLogger.error("\ud83d\udca5 User is not signed in. Cannot create new project.")
                mutableState.update { current ->
                    current.copy(
                        projectLoadState = UIState.Error(Exception("User is not signed in. UserId is null.")),
                    )
                }
            }
        }
    }

    /**
     * Creates the project with the attachment already set, so no separate upload call is made
     * here.
     */
    fun createProjectWithPattern(
        storageFileMetadata: StorageFileMetadata,
        knittingProjectState: KnittingProjectState,
        onSuccess: (() -> Unit)? = {},
    ) {
        this.createProject(state = knittingProjectState, patternAttachment = storageFileMetadata, onSuccess = onSuccess)
    }

    // Passes the project id to onSuccess, creating an id first for a new draft; onFailure runs without a signed-in user.
    private fun saveOrCreateProject(onFailure: () -> Unit, onSuccess: (String) -> Unit) {
        // Example: a draft with a blank id gets an id from UploadAttachment.createDraftId; a draft
        // or saved project with an id passes that id. Both callbacks run on the calling thread
        // before this returns.
        val project = currentState.project
        if (project.draft && project.id.isBlank()) {
            val userId = FirebaseAuth.getInstance().currentUser?.uid
            if (userId == null) {
                onFailure()
                return
            }
            onSuccess(UploadAttachment.createDraftId(project, userId))
            return
        }
        onSuccess(project.id)
    }

    fun saveProject(
        context: Context,
        userId: String,
        project: KnittingProject,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                // The details menu's Delete: the project document and its local pattern file go.
                projectSaver.deleteProject(context, project.id, project.patternAttachment, userId)
                onSuccess()
            } catch (e: Exception) {
                // A message-less exception is reported as an empty string.
                onError(e.message ?: "")
            }
        }
    }

    /**
     * The needle collector is cancelled and restarted for each call; the project load runs in its
     * own coroutine, is not kept as a job and is not cancelled. A blank user id counts as signed
     * out.
     */
    fun loadProject(projectId: String, forceRefresh: Boolean = false) {
        val userId = FirebaseAuth.getInstance().currentUser?.uid

        if (userId != null && userId.isNotBlank()) {
            // Clearing the list and raising the loading flag before observing stops needles of the
            // previous project from showing under this one.
            projectNeedlesJob?.cancel()
            projectNeedlesJob = viewModelScope.launch(Dispatchers.IO) {
                mutableState.update {
                    it.copy(
                        projectNeedles = emptyList(),
                        isProjectNeedlesLoading = true
                    )
                }
                observeProjectNeedles(userId, projectId)
            }
            // forceRefresh is passed on to the repository, which decides what it means.
            viewModelScope.launch(Dispatchers.IO) {
                projectRepository.loadProject(userId, projectId, forceRefresh)
            }
        } else {
            // Signed out, the error is recorded in Crashlytics and shown through projectLoadState;
            // nothing is loaded.
            AppLogger.warn("\ud83d\ude4d Attempting to load knitting project without signed in user.")
            val error = ProjectError("Project loading requested without signed in user. Inconsistent state.")
            FirebaseCrashlytics.getInstance().recordException(error)

            viewModelScope.launch {
                mutableState.update { current -> current.copy(projectLoadState = UIState.Error(error)) }
            }
        }
    }

    /**
     * Preferences are read once before collecting; each emission replaces the whole needle list
     * and ends loading.
     */
    private suspend fun observeProjectNeedles(userId: String, projectId: String) {
        val preferences = UserPreferencesStore.load()
        ProjectNeedleSource.observeProjectNeedles(userId, projectId, preferences).collect { projectNeedles ->
            mutableState.update { current ->
                current.copy(
                    projectNeedles = projectNeedles,
                    isProjectNeedlesLoading = false,
                )
            }
        }
    }

    /**
     * loadingState goes Loading, then Success or Error around the repository call.
     */
    fun markProjectLoaded(userId: String, project: KnittingProject) {
        viewModelScope.launch {
            try {
                mutableState.update { it.copy(loadingState = UIState.Loading) }
                projectRepository.setProjectLoaded(userId, project.id, true)
                mutableState.update { it.copy(loadingState = UIState.Success(Unit)) }
            } catch (e: Exception) {
                AppLogger.logException(e)
                mutableState.update { it.copy(loadingState = UIState.Error(e)) }
            }
        }
    }

    /**
     * Returns false and sets completeProjectState to Error when the repository call fails. On
     * success the photos are stored and the project is marked finished locally with the given
     * date, then true is returned.
     */
    suspend fun completeProject(
        userId: String,
        finishedDate: Timestamp,
        usedYarn: List<*>,
        usedNeedles: List<*>,
    ): Boolean {
        // The project is read once; the final update is based on this copy, so changes made to the
        // project while completing are replaced.
        val project = currentState.project
        try {
            projectRepository.completeProject(
                userId,
                project.id,
                finishedDate,
                usedYarn,
                usedNeedles,
                UserPreferencesStore.load(),
            )
        } catch (e: Exception) {
            mutableState.update { current ->
                current.copy(
                    completeProjectState = UIState.Error(e)
                )
            }
            return false
        }
        projectSaver.storePhotoAttachments(project.photoAttachments)
        mutableState.update { current ->
            current.copy(
                project = project.copy(
                    state = KnittingProjectState.finished,
                    finishedDate = finishedDate,
                ),
                completeProjectState = UIState.Success(Unit),
            )
        }
        return true
    }

    /**
     * Signed out, returns before any state change. Otherwise loadingState ends as Success or
     * Error, and the snapshot is cleared only on success.
     */
    suspend fun saveProjectChanges(context: Context, includeNeedles: Boolean = false) {
        val preferences = UserPreferencesStore.load()
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        mutableState.update { it.copy(loadingState = UIState.Loading) }
        try {
            val original = editedProject
            var project = currentState.project
            // A draft becomes a saved project now, so it gets the current time as its creation
            // date.
            val createdAt = if (project.draft) Timestamp.now() else project.createdAt
            // Example: a planned project without a start date keeps null; an active or finished
            // one without a date gets now; an existing date is never replaced.
            val startedDate = if (project.startedDate != null) {
                project.startedDate
            } else if (project.state != KnittingProjectState.finished && project.state != KnittingProjectState.active) {
                null
            } else {
                Timestamp.now()
            }
            project = project.copy(
                createdAt = createdAt,
                draft = false,
                startedDate = startedDate,
            )

            // Photos added since editing started are uploaded, removed ones are deleted.
            val addedPhotos = if (original != null && !original.draft) {
                project.photoAttachments.filter { !original.photoAttachments.contains(it) }
            } else {
                emptyList()
            }
            // New photos are uploaded only when the snapshot was of a saved project; when it was a
            // draft, no photos are queued here. Comparison uses StorageFileMetadata equality.
            if (addedPhotos.isNotEmpty()) {
                attachmentRepository.enqueueImageUploads(
                    userId,
                    project.id,
                    addedPhotos,
                    ProjectStoragePaths.photosPath(userId, project.id),
                    UpdateProjectPhotoMetadataWorker.uniqueWorkName(),
                )
            }
            if (original != null) {
                // Photos in the snapshot but no longer in the project are queued for deletion one
                // by one.
                val removedPhotos = original.photoAttachments.filter { !project.photoAttachments.contains(it) }
                for (photo in removedPhotos) {
                    attachmentRepository.enqueueDeletePhoto(userId, project.id, photo)
                }
            }

            val oldAttachment = original?.patternAttachment
            val newAttachment = project.patternAttachment
            // An attachment that is the same as in the snapshot is neither deleted nor uploaded
            // again.
            if (oldAttachment != newAttachment) {
                if (oldAttachment != null) {
                    val result = UploadAttachment.deleteAttachment(userId, original.id, oldAttachment)
                    // A failed remote delete stops the whole save through the catch below, so
                    // nothing is saved and loadingState becomes Error.
                    if (result is FirebaseResult.Error) {
                        throw IllegalStateException("Unable to delete old attachment")
                    }
                    // The local copy is secondary: a failure to delete it is only logged as a
                    // warning and the save goes on.
                    try {
                        LocalFileStorage.delete(context, localFileName(oldAttachment))
                    } catch (e: Exception) {
                        AppLogger.warnException(
                            e,
                            "Attempt to delete ${localFileName(oldAttachment)} failed. File is remaining in local app storage. This is not critical."
                        )
                    }
                }
                if (newAttachment != null) {
                    // The returned metadata replaces the new attachment in the project that is
                    // saved.
                    val uploaded = UploadAttachment.uploadAttachment(context, userId, project.id, newAttachment)
                    project = project.copy(patternAttachment = uploaded)
                }
            }

            // The project needles are always saved; the needles list only when includeNeedles is
            // set.
            UploadAttachment.saveProject(
                userId,
                project.id,
                project,
                currentState.projectNeedles,
                if (includeNeedles) currentState.needles else emptyList(),
                preferences,
            )
            mutableState.update { current ->
                current.copy(
                    project = project,
                    isEditing = false,
                    loadingState = UIState.Success(Unit),
                    needles = emptyList(),
                )
            }
            // Cleared after the state update, so a later cancelEditing has no snapshot to restore.
            editedProject = null
        } catch (e: Exception) {
            AppLogger.logException(e)
            mutableState.update { it.copy(loadingState = UIState.Error(e)) }
        }
    }

    /**
     * Runs on Dispatchers.IO. The state is reset to a fresh draft first, so saveOrCreateProject
     * sees that draft and creates an id when the draft's id is blank; without a signed-in user,
     * loadingState becomes Error. onSuccess then runs on that IO coroutine.
     */
    @JvmOverloads
    fun createProject(
        state: KnittingProjectState = KnittingProjectState.active,
        patternId: String? = null,
        patternVersionId: String? = null,
        patternAttachment: StorageFileMetadata? = null,
        patternSizes: List<String> = emptyList(),
        folderId: ProjectFolder.Id? = null,
        onSuccess: (() -> Unit)? = {},
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The old snapshot is dropped so the new project is not compared with or restored to
            // the previous one.
            editedProject = null
            mutableState.update { current ->
                current.copy(
                    project = KnittingProject(createdAt = Timestamp.now(), draft = true),
                    projectNeedles = emptyList(),
                    needles = emptyList(),
                    knitPattern = UIState.Empty,
                )
            }
            saveOrCreateProject(
                onFailure = {
                    viewModelScope.launch {
                        setUiState(UIState.Error(IllegalStateException("Unable to save draft project")))
                    }
                }
            ) { projectId ->
                updateProject { project ->
                    project.copy(
                        id = projectId,
                        createdAt = Timestamp.now(),
                        state = state,
                        patternId = patternId,
                        versionId = patternVersionId,
                        selectedSizes = patternSizes,
                        patternAttachment = patternAttachment,
                        folderId = folderId ?: ProjectFolder.Id.empty(),
                    )
                }
                // Takes the edit snapshot and enters edit mode; the project update above is
                // launched and may land later.
                resetEditedProject()
                onSuccess?.invoke()
            }
        }
    }

    /**
     * The transform runs inside MutableStateFlow.update, which may call it again when another
     * update wins the race, so it always works on the latest project.
     */
    private fun updateProject(transform: (KnittingProject) -> KnittingProject) {
        viewModelScope.launch {
            mutableState.update { current ->
                current.copy(project = transform(current.project))
            }
        }
    }

    /**
     * Keeps ignoredVersionIds, page index and progress; resetPattern clears those too.
     */
    private fun withoutPattern(project: KnittingProject) =
        project.copy(
            patternId = null,
            versionId = null,
            selectedSizes = emptyList(),
            fallbackImage = null,
        )
    /**
     * Removing the attachment also clears the chosen size.
     */
    private fun withoutPatternAttachment(project: KnittingProject) =
        project.copy(size = null, patternAttachment = null)
    /**
     * Leaving planned stamps the start date: planned to active sets startedDate to now and
     * replaces any earlier date; any other change sets the state only.
     */
    private fun withState(state: KnittingProjectState, project: KnittingProject): KnittingProject {
        if (project.state == KnittingProjectState.planned) {
            return project.copy(state = state, startedDate = Timestamp.now())
        }
        return project.copy(state = state)
    }
    private fun withStartedDate(date: Timestamp, project: KnittingProject) =
        project.copy(startedDate = date)
    private fun withFinishedDate(date: Timestamp, project: KnittingProject) =
        project.copy(finishedDate = date)
    private fun withPatternSize(size: String, project: KnittingProject) =
        project.copy(size = size)
    private fun withAddedSize(size: String, project: KnittingProject) =
        project.copy(selectedSizes = project.selectedSizes + size)
    private fun withRemovedSize(size: String, project: KnittingProject) =
        project.copy(selectedSizes = project.selectedSizes - size)
    private fun withPatternImage(url: String?, project: KnittingProject) =
        project.copy(fallbackImage = url)
    private fun withPatternLanguage(language: String, project: KnittingProject) =
        project.copy(patternLanguage = language)
    private fun withTitle(title: String, project: KnittingProject) =
        project.copy(title = title)
    private fun withNotes(notes: String, project: KnittingProject) =
        project.copy(notes = notes)
    private fun withGauge(gauge: KnittingProjectGauge, project: KnittingProject) =
        project.copy(gauge = gauge)
    /**
     * Example: a blank title and a file titled "Socks.pdf" give "Socks"; every ".pdf" in the title
     * is removed, and a missing file title gives an empty title.
     */
    private fun withPatternAttachmentFile(
        metadata: StorageFileMetadata,
        project: KnittingProject
    ): KnittingProject {
        val title = project.title.ifBlank {
            metadata.title?.replace(".pdf", "") ?: ""
        }
        return project.copy(title = title, patternAttachment = metadata)
    }
    /**
     * New photos go before the existing ones.
     */
    private fun withPhotoAttachments(photos: List<StorageFileMetadata>, project: KnittingProject) =
        project.copy(photoAttachments = photos + project.photoAttachments)
    private fun withoutYarn(yarn: LegacyProjectYarn, project: KnittingProject) =
        project.copy(yarn = project.yarn.filter { it.id != yarn.id })
    /**
     * The yarn must be in the list: if no id matches, indexOfFirst gives -1 and removeAt throws.
     * The replacement keeps the original position.
     */
    private fun withReplacedYarn(yarn: LegacyProjectYarn, project: KnittingProject): KnittingProject {
        val yarnMutable = project.yarn.toMutableList()
        val index = project.yarn.indexOfFirst { it.id == yarn.id }
        yarnMutable.removeAt(index)
        yarnMutable.add(index, yarn)
        return project.copy(yarn = yarnMutable)
    }
    private fun withoutNeedle(needle: KnittingNeedle, project: KnittingProject) =
        project.copy(needles = project.needles.filter { it.id != needle.id })
    /**
     * Same rule as withReplacedYarn: the needle must already be in the list, and it keeps its
     * position.
     */
    private fun withReplacedNeedle(
        needle: KnittingNeedle,
        project: KnittingProject
    ): KnittingProject {
        val needlesMutable = project.needles.toMutableList()
        val index = project.needles.indexOfFirst { it.id == needle.id }
        needlesMutable.removeAt(index)
        needlesMutable.add(index, needle)
        return project.copy(needles = needlesMutable)
    }
    private fun withoutPhotoUri(uri: String, project: KnittingProject) =
        project.copy(photoAttachments = project.photoAttachments.filter { it.path != uri })
    // Moves the photo with the given path to the front of the list.
    private fun withMovedPhoto(uri: String, userId: String, project: KnittingProject): KnittingProject {
        // A path not in the list returns the project unchanged, and no order is written.
        val metadata = project.photoAttachments.firstOrNull { it.path == uri } ?: return project
        val movedProject = project.copy(
            photoAttachments = listOf(metadata) + project.photoAttachments.filter { it.path != uri }
        )
        // Example: [a, b, c] with c moved gives [c, a, b], and that order is passed to
        // UploadAttachment.
        UploadAttachment.updatePhotoOrder(userId, project.id, movedProject.photoAttachments)
        return movedProject
    }
    /**
     * Queues the storage delete and returns the project without every photo that has that path.
     */
    private fun withoutPhoto(
        userId: String,
        projectId: String,
        metadata: StorageFileMetadata,
        uri: String,
        project: KnittingProject,
    ): KnittingProject {
        attachmentRepository.enqueueDeletePhoto(userId, projectId, metadata)
        return project.copy(photoAttachments = project.photoAttachments.filter { it.path != uri })
    }
    /**
     * Spreading into listOf stores a new list rather than the one passed in.
     */
    private fun withCounters(counters: List<Counter>, project: KnittingProject) =
        project.copy(counters = listOf(*counters.toTypedArray()))
}
