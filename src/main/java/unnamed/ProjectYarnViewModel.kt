/*
 * Keeps the yarns attached to one knitting project, plus the yarns removed from it, in a
 * ProjectYarnState that every change rewrites as a copy through reduce. The UI-facing methods
 * launch coroutines on viewModelScope to edit that state locally. loadProjectYarns fills the state
 * from the repository for the signed-in user. saveProjectYarns writes it back: it first deletes
 * the pending removed yarns and clears that list, then updates the remaining yarns stamped with
 * the project's fields. A loading flag is set along these steps for callers to read.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.ProjectYarnPersistenceError
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProjectYarnViewModel: StateViewModel<ProjectYarnState>(ProjectYarnState()), KoinComponent {

    private val repository: YarnRepository by inject()
    /**
     * Set to true by add, update and delete, to showLoading by saveYarn, to false when a load
     * starts, and to false after a successful saveProjectYarns.
     */
    @JvmField
    var loading = false
    fun isLoading(): Boolean = loading

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    fun getYarns(): List<ProjectYarn> = currentState().yarns

    fun addYarn(yarn: Yarn) {
        // Appends a new entry even if the same yarn is already listed.
        viewModelScope.reduceInScope { addNewYarnState(yarn, this) }
    }

    fun updateYarn(projectYarn: ProjectYarn) {
        viewModelScope.reduceInScope { updateYarnState(projectYarn, this) }
    }

    fun deleteYarn(yarnToDelete: Yarn) {
        // Moves every entry whose yarnId matches from yarns to deleted, so a yarn listed twice
        // leaves both entries; the repository is only called later by saveProjectYarns.
        viewModelScope.launch {
            setLoading(true)
            setStateAndWait { state ->
                state.copy(
                    yarns = state.yarns.filterNot { it.yarnId == yarnToDelete.id },
                    deleted = state.deleted + state.yarns.filter { it.yarnId == yarnToDelete.id })
            }
        }
    }

    fun updateQuantity(yarn: Yarn, quantity: YarnQuantity) {
        // Appends a fresh ProjectYarn carrying the given quantity; existing entries for this yarn
        // stay as they are.
        viewModelScope.launch {
            setStateAndWait { state ->
                state.copy(yarns = state.yarns + yarn.toProjectYarn().copy(yarnQuantity = quantity))
            }
        }
    }

    fun saveYarn(projectYarn: ProjectYarn, showLoading: Boolean = true) {
        // Matches on the ProjectYarn id, unlike updateYarn, which matches on yarnId; only local
        // state changes here.
        viewModelScope.launch {
            setLoading(showLoading)
            setStateAndWait { state ->
                state.copy(yarns = state.yarns.replaceWhere(projectYarn) { it.id == projectYarn.id })
            }
        }
    }

    fun loadProjectYarns(projectId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(false)
            // With no signed-in user the coroutine ends quietly and the state is left untouched.
            val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return@launch
            try {
                val foundYarns =
                    repository.getProjectYarnsForProject(userId, projectId, MeasurementsSource.current())
                // Clearing deleted here stops removals made before the reload from being sent on
                // the next save.
                setStateAndWait { state ->
                    state.copy(yarns = foundYarns, deleted = emptyList())
                }
            } catch (error: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(ProjectYarnPersistenceError("Failed to load ProjectYarns", error))
                Logger2.e(error, "Error while requesting project yarns from backend")
            }
        }
    }

    private suspend fun persistYarns(projectId: String): ProjectYarnPersistenceError? {
        return try {
            // Entries with a blank id are not sent to the repository, yet resetState still drops
            // them.
            val updatedYarns = currentState().deleted.filter { it.id.isNotBlank() }
            if (updatedYarns.isNotEmpty()) {
                repository.deleteProjectYarns(projectId, updatedYarns, publishProject = true)
            }
            // deleted is cleared only after the delete call succeeds, so after a failure the
            // entries stay and the next save sends them again. The error is returned rather than
            // thrown, so the update can still run.
            reduce { resetState(it) }
            null
        } catch (error: Exception) {
            Logger2.w(error, "Failed to persist deleted ProjectYarns")
            ProjectYarnPersistenceError(cause = error)
        }
    }

    /**
     * The projectId argument goes to the repository, while each copied yarn takes project.id. If
     * both steps fail, the update error replaces the deletion error.
     */
    suspend fun saveProjectYarns(project: KnittingProject, projectId: String, saveDeleted: Boolean = false) {
        // A failure while persisting deletions is only thrown after the remaining yarns have been saved
        var persistenceError = persistYarns(projectId)
        try {
            if (getYarns().isNotEmpty()) {
                repository.updateProjectYarns(
                    projectId,
                    getYarns().map { projectYarn ->
                        projectYarn.copy(
                            projectId = project.id,
                            projectTitle = project.title,
                            projectState = project.state,
                            projectStartedDate = project.startedDate,
                            projectFinishedDate = project.finishedDate,
                            projectPhotoAttachments = project.photoAttachments
                        )
                    },
                    MeasurementsSource.current(),
                    saveDeleted
                )
            }
            loading = false
        } catch (error: Exception) {
            Logger2.e(error, "Failed to persist ProjectYarns")
            persistenceError = ProjectYarnPersistenceError(cause = error)
        }
        if (persistenceError != null) {
            throw persistenceError
        }
    }

    private fun addNewYarnState(newYarn: Yarn, state: ProjectYarnState): ProjectYarnState {
        setLoading(true)
        Logger2.d("🧶 addNewYarn=$newYarn")
        return state.copy(yarns = state.yarns + newYarn.toProjectYarn())
    }

    private fun updateYarnState(newYarn: ProjectYarn, state: ProjectYarnState): ProjectYarnState {
        setLoading(true)
        val yarnsWithoutUpdated = state.yarns.replaceWhere(newYarn) { it.yarnId == newYarn.yarnId }
        // Removes from deleted any entry equal to one in the list before replacement, so a
        // re-added yarn is not deleted on save.
        return state.copy(yarns = yarnsWithoutUpdated, deleted = state.deleted - state.yarns)
    }

    private fun resetState(state: ProjectYarnState): ProjectYarnState  = state.copy(deleted = emptyList())

    private suspend fun setStateAndWait(reducer: (ProjectYarnState) -> ProjectYarnState) {
        reduce(reducer)
    }
}
