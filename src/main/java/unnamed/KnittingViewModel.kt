package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.LoadingProjectForInstructions
import no.velmetia.knit.exceptions.PatternException
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.Ruler
import no.velmetia.knit.models.UIState

/**
 * ViewModel for handling knitting project operations and state management
 *
 * This ViewModel manages:
 * - Loading and displaying knitting instructions
 * - Managing counters and rulers for projects
 * - Tracking loading state and errors
 * - Coordinating between repositories and UI
 *
 * Uses SharedFlow for one-time events (UI state, counters) and
 * StateFlow for persistent state (rulers list).
 */
class KnittingViewModel : BaseViewModel() {
    /**
     * With no replay, a value emitted while nothing collects is dropped, so a screen that
     * subscribes late misses Loading and Success.
     */
    private val _uiState = MutableSharedFlow<UIState<Any>>()
    val uiState: SharedFlow<UIState<Any>> = _uiState

    private val _counters = MutableSharedFlow<List<Counter>?>()
    val counters: SharedFlow<List<Counter>?> = _counters

    /**
     * Starts empty and keeps the latest list, so a new collector gets the current rulers at once.
     */
    private val _rulers = MutableStateFlow<List<Ruler>>(emptyList())
    val rulers = _rulers.asStateFlow()

    /**
     * Adds a new counter to the project
     *
     * @param userId The ID of the user who owns the project
     * @param projectId The ID of the project to add the counter to
     * @param counter The counter to be added
     */
    fun addCounter(userId: String, projectId: String, counter: Counter) {
        // Nothing is emitted from here on success or failure.
        viewModelScope.launch(Dispatchers.IO) {
            KnittingRepository.insertCounter(userId, projectId, counter)
        }
    }

    /**
     * Saves changes to an existing counter
     *
     * @param userId The ID of the user who owns the project
     * @param projectId The ID of the project containing the counter
     * @param counter The counter with updated values
     */
    fun saveCounter(
        userId: String,
        projectId: String,
        counter: Counter,
    ) {
        viewModelScope.launch(Dispatchers.IO ) {
            KnittingRepository.addCounter(userId, projectId, counter)
        }
    }

    /**
     * Fetches one version's instructions once and emits Loading, then either Success or Error.
     */
    fun loadPatternInstructions(
        patternId: String,
        versionId: String,
        language: String
    ) {
        viewModelScope.launch {
            _uiState.emit(UIState.Loading)

            try {
                val instruction = KnittingRepository.fetchPatternInstructions(
                    patternId = patternId,
                    versionId = versionId
                )

                // An empty set goes to the UI as an Error but is not sent to ErrorReporter or
                // Logger, unlike the failures caught below.
                if (instruction.translations.isEmpty()) {
                    _uiState.emit(
                        UIState.Error(
                            IllegalStateException("There a no translations in the instruction set")
                        )
                    )
                    return@launch
                } else {
                    // Tries the requested language, then English, then whatever the map yields
                    // first. For example, with "de" requested and only "fr" and "en" present, the
                    // "en" text is used. The first() call can't fail because the empty case
                    // returned above.
                    val translation = instruction.translations[language]
                        ?: instruction.translations[Language.EN.languageCode]
                        ?: instruction.translations.values.first()

                    // The full key list is attached even when a fallback was chosen, so the screen
                    // can offer the other languages.
                    _uiState.emit(
                        UIState.Success(
                            translation.copy(
                                availableTranslations = instruction.translations.keys.toList()
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                ErrorReporter.report(
                    PatternException(
                        message = "Failed to load instructions for pattern $patternId",
                        cause = e
                    )
                )
                Logger.error(e, "Error loading instructions")
                _uiState.emit(UIState.Error(e))
            }
        }
    }

    private var translationsJob: Job? = null

    /**
     * Keeps collecting until the next call or while viewModelScope lives, turning every update
     * for the language into a new Success.
     */
    fun loadInstructionTranslations(
        designerId: String,
        patternId: String,
        language: Language
    ) {
        translationsJob?.cancel()
        translationsJob = viewModelScope.launch {
            _uiState.emit(UIState.Loading)

            try {
                // collect only returns when the flow completes. An exception from the flow ends
                // the observation and lands in the catch below.
                KnittingRepository.observePatternByLanguage(
                    designerId,
                    patternId,
                    language
                ).collect {
                    _uiState.emit(
                        UIState.Success(
                            it
                        )
                    )

                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ErrorReporter.report(
                    PatternException(
                        message = "Failed to load instructions for pattern $patternId",
                        cause = e
                    )
                )
                Logger.error(e, "Error loading instructions")
                _uiState.emit(UIState.Error(e))
            }
        }
    }


    private var projectJob: Job? = null

    /**
     * Observes the project and feeds its counters and rulers into the flows above until
     * viewModelScope is cancelled or loadProject is called again.
     */
    fun loadProject(userId: String, projectId: String) {
        projectJob?.cancel()
        projectJob = viewModelScope.launch(Dispatchers.IO) {
            coroutineScope {
                try {
                    ProjectRepository2.observeProject(
                       projectId = projectId,
                       userId = userId
                    ).collect{ project ->
                        when(project) {
                            is FirebaseResult.Success -> {
                                // Success mirrors the project's counters and rulers. Error leaves
                                // the last values in place, and any other result clears both.
                                _counters.emit(project.data.counters)
                                _rulers.emit(project.data.rulers)
                            }
                            is FirebaseResult.Error -> {
                                // An Error result is reported and logged, but collection keeps
                                // going, so later updates still arrive.
                                val error = LoadingProjectForInstructions(project.exception)
                                ErrorReporter.report(
                                    error
                                )
                                Logger.error(
                                    error
                                )
                            }
                            else -> {
                                _counters.emit(null)
                                _rulers.emit(emptyList())
                            }
                        }




                    }
                } catch (exception: Exception) {
                    // Exceptions thrown by the stream itself are only logged here, not reported.
                    val error = LoadingProjectForInstructions(exception)
                    Logger.error(
                        error
                    )
                }
            }
        }
    }

    /**
     * Renames an existing counter
     *
     * @param userId The ID of the user who owns the project
     * @param projectId The ID of the project containing the counter
     * @param counter The counter to rename
     * @param newName The new name for the counter
     */
    fun renameCounter(
        userId: String,
        projectId: String,
        counter: Counter,
        newName: String,
    ) {
        viewModelScope.launch(Dispatchers.IO ) {
            KnittingRepository.renameCounter(userId, projectId, counter, newName)
        }
    }

    /**
     * Updates the values of one or more counters
     *
     * @param userId The ID of the user who owns the project
     * @param projectId The ID of the project containing the counters
     * @param updateCounter The counter with updated values
     * @param existingCounters The current list of counters to update
     */
    fun updateCounters(
        userId: String,
        projectId: String,
        updateCounter: Counter,
        existingCounters: MutableList<Counter>,
    ) {
        viewModelScope.launch(Dispatchers.IO ) {
            // This changes the caller's list in place, copying only value and name. If no id
            // matches, the list is written back unchanged.
            existingCounters.firstOrNull { it.id ==   updateCounter.id }?.apply {
                value = updateCounter.value
                name = updateCounter.name
            }
            KnittingRepository.updateProjectCounters(
                userId,
                projectId,
                existingCounters
            )
        }
    }

    /**
     * Updates the list of rulers for the project
     *
     * @param userId The ID of the user who owns the project
     * @param projectId The ID of the project containing the ruler
     * @param ruler The ruler to be added
     */
    fun saveRuler(
        userId: String,
        projectId: String,
        ruler: Ruler,
        ) {
        // Unlike the counter writes, this launches without Dispatchers.IO, on viewModelScope's own
        // dispatcher.
        viewModelScope.launch() {
            KnittingRepository.updateProjectRulers(
                userId,
                projectId,
                ruler
            )
        }
    }
}
