package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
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

class KnittingProjectViewModel() : ViewModel() {

    internal suspend fun observeProject(userId: String, projectId: String, createIfMissing: Boolean) {
        // The StateFlow starts with Loading and keeps the upstream alive for 5 s after the last
        // subscriber leaves. Collecting it never completes, so this call suspends until the scope
        // is cancelled.
        ProjectRepository2.observeProject(userId, projectId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L),
                FirebaseResult.Loading)
            .collect(ProjectObserver(this, createIfMissing, userId, projectId))
    }

    private suspend fun ignoreVersion(project: KnittingProject, versionId: String, projectId: String) {
        val updated = project.copy(ignoredVersionIds = project.ignoredVersionIds + versionId)
        // The stored list is written before local state changes. If the write throws, the state
        // keeps the old ignored list.
        KnittingRepository.updateProjectIgnoredVersions(projectId, project.id, updated.ignoredVersionIds)
        mutableState.update { it.copy(project = updated) }
    }

    private suspend fun saveNeedle(userId: String, needle: Needle) {
        try {
            val projectId = mutableState.value.project.id
            val measureState = MeasurementsSource.measure()
            NeedleRepository.saveNeedle(userId, projectId, needle, measurements = measureState)
        } catch (e: Exception) {
            Logger2.d(e)
            // Save failures are only logged and reported, and the UI state is left unchanged.
            FirebaseCrashlytics.getInstance().recordException(NeedlePersistenceFailure("Failed to save needle", e))
        }
    }

    private suspend fun loadPattern(userId: String, language: Language) {
        // A project with no pinned version follows "HEAD".
        val versionId = mutableState.value.project.versionId ?: "HEAD"
        KnittingRepository.observePatternVersion(userId, versionId)
            .collect(PatternCollector(language, this, userId))
    }

    private suspend fun renameProject(userId: String, projectId: String, projectName: String) {
        KnittingRepository.updateProjectNotes(userId, projectId, projectName)
        // Local state is renamed only after the repository call returns.
        updateProject { it.withNameCopy(projectName) }
    }

    private suspend fun updateNeedleQuantity(userId: String, needle: ProjectNeedle) {
        try {
            NeedleRepository.updateNeedleQuantity(userId, needle)
        } catch (e: Exception) {
            val throwable = NeedlePersistenceFailure("Updating ProjectNeedle.needleQuantity failed", e)
            Logger2.d(throwable)
            FirebaseCrashlytics.getInstance().recordException(throwable)
            // Unlike saveNeedle, a failure here is also surfaced to the UI through updateState.
            mutableState.update {
                it.copy(updateState = UIState.Error(throwable))
            }
        }
    }

    class PatternCollector(
        private val language: Language,
        private val viewModel: KnittingProjectViewModel,
        private val userId: String
    ) : FlowCollector<PublishedKnittingPattern> {

        override suspend fun emit(value: PublishedKnittingPattern) {
            // Patterns with no localization for this language code are skipped entirely. No state
            // update happens and no translations are observed.
            val localized = value.localize(language.languageCode) ?: return
            viewModel.updatePattern(localized, language)
            // This nested collect suspends the emission until the translations flow completes, so
            // later pattern emissions wait behind it.
            KnittingRepository.observePatternTranslations(userId)
                .collect(PatternVersionCollector(userId,viewModel))
        }
    }

    class PatternVersionCollector(
        private val userId: String,
        private val viewModel: KnittingProjectViewModel
    ) : FlowCollector<List<PatternVersion>> {

        override suspend fun emit(value: List<PatternVersion>) {
            // Only proceed when the project's current version is among the listed versions
            if (value.find { patternVersion ->
                    patternVersion.id == viewModel.mutableState.value.project.versionId
                } == null) return
            // Picks the newest version by createdAt, leaving out "HEAD" and any version the user
            // chose to ignore. If nothing remains, nothing is offered.
            val latest = value.filter { version ->
                version.id != "HEAD" &&
                    version.id !in viewModel.mutableState.value.project.ignoredVersionIds
            }.maxByOrNull { version ->
                version.createdAt
            } ?: return
            KnittingRepository.observePatternVersion(userId, latest.id)
                .collect(PatternTranslationCollector(viewModel,latest))
        }

    }

    class PatternTranslationCollector(
        private val viewModel: KnittingProjectViewModel,
        private val version: PatternVersion
    ) :
        FlowCollector<PublishedKnittingPattern> {
        override suspend fun emit(pattern: PublishedKnittingPattern) {
            val translations = pattern.translations.keys.toList()
            viewModel.mutableState.update { state ->
                val translationState =
                    if (version.id != viewModel.mutableState.value.project.versionId)
                        UIState.Success(TranslationsInfo(version, translations))
                    else UIState.Empty
                state.copy(translationState = translationState)
            }
        }
    }

    private fun KnittingProject.withNameCopy(name: String?): KnittingProject = copy(name = name)



    class NeedlesLoadCollector(
        private val userId: String,
        private val projectId: String,
        private val measurements: MeasurementsState,
        private val viewModel: KnittingProjectViewModel
    ) : FlowCollector<FirebaseResult<List<ProjectNeedle>>> {

        override suspend fun emit(result: FirebaseResult<List<ProjectNeedle>>) {
            when (result) {
                is FirebaseResult.Success<List<ProjectNeedle>> -> {
                    try {
                        val projectNeedles = result.data
                        val knownNeedles = NeedleRepository.syncProjectNeedles(
                            userId,
                            projectNeedles.map { it.needleId },
                            projectId,
                            measurements
                        )
                        val projectNeedleList = projectNeedles.map {
                            // A project needle whose needleId matches no synced needle keeps a
                            // null needle.
                            val needle = knownNeedles.firstOrNull { knownNeedle ->
                                knownNeedle.id == it.needleId
                            }
                            it.copy(needle = needle)
                        }
                        // Every Success or Error outcome clears isProjectNeedlesLoading, so the
                        // loading flag cannot stick. Other results, such as Loading, change
                        // nothing.
                        viewModel.mutableState.update {
                            it.copy(
                                projectNeedles = projectNeedleList,
                                isProjectNeedlesLoading = false
                            )
                        }
                    } catch (e: Exception) {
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
}
