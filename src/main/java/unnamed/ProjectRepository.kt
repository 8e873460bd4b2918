/*
 * Records a knitting project's life in Firestore under Users/{userId}: planning, starting,
 * finishing, offline flags, notes, needles, pattern versions and deletion. finishProject is the
 * one multi-document write. It first queries the stash Yarns, ProjectYarns and ProjectNeedles it
 * needs, then marks the project finished, reduces stash quantities and stamps the project yarns
 * and needles in one transaction. Most other methods either update one project document without
 * awaiting it, or forward to KnittingRepository, NeedleRepository, ImageStorage or
 * UserPreferencesStore. Paths are built the same way each time, so the collection names must match
 * across methods.
 */
package unnamed

import android.content.Context
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.PatternVersion
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.Language
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.toDto

open class ProjectRepository : FirestoreProvider {

    /**
     * Callers must pass yarns whose projectYarn ids exist in ProjectYarns, or the transaction
     * fails as a whole and nothing is written.
     */
    suspend fun finishProject(
        userId: String,
        projectId: String,
        finishedDate: Timestamp,
        yarns: List<CompletingProjectYarn>,
        needles: List<ProjectNeedle>,
        measurementsState: MeasurementsState,
    ) {
        val firestore = FirebaseFirestore.getInstance()

        val projectRef = firestore
            .collection("Users")
            .document(userId)
            .collection("Projects")
            .document(projectId)

        // Skipping the query for an empty list avoids issuing a whereIn with no values; the same
        // guard is repeated for project yarns and needles below.
        val yarnRefs = if (yarns.isEmpty()) {
            emptyList()
        } else {
            firestore
                .collection("Users")
                .document(userId)
                .collection("Yarns")
                .whereIn(FieldPath.documentId(), yarns.map { it.projectYarn.yarnId.value })
                .get()
                .await()
                .toList()
        }

        val projectYarnRefs: Iterable<QueryDocumentSnapshot> = if (yarns.isEmpty()) {
            emptyList()
        } else {
            firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectYarns")
                .whereIn(FieldPath.documentId(), yarns.map { it.projectYarn.id.value })
                .get()
                .await()
        }

        val needleRefs: Iterable<QueryDocumentSnapshot> = if (needles.isEmpty()) {
            emptyList()
        } else {
            firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereIn(FieldPath.documentId(), needles.map { it.id })
                .get()
                .await()
        }

        // Every write happens in this transaction, so the project state, yarn quantities and
        // needle stamps commit together or not at all; the queries above run before it and are not
        // part of it.
        firestore.runTransaction { transaction ->

            transaction.update(projectRef, "finishedDate", finishedDate)
            transaction.update(projectRef, "state", KnittingProjectState.finished)
            // Created inside the lambda so that, if Firestore reruns the transaction, the running
            // totals start again from the pre-read snapshots.
            val deductedYarns = mutableMapOf<String, Yarn>()

            yarns.forEach { yarn ->
                val projectYarnRef = projectYarnRefs.find {
                    // A missing ProjectYarn throws from error(), which aborts the transaction,
                    // including the project updates already queued above.
                    it.id == yarn.projectYarn.id.value
                } ?: error("No ProjectYarn found for id ${yarn.projectYarn.id.value}")

                // The project yarn's quantity minus the quantity still left gives what was used,
                // e.g. 100 minus 30 remaining gives 70, which is stored as the project yarn's
                // yarnQuantity and deducted from the stash.
                val newRemaining = yarn.projectYarn.yarnQuantity - yarn.remainingYarnQuantity
                val updatedProjectYarn = yarn.projectYarn.copy(
                    yarnQuantity = newRemaining,
                )

                transaction.update(
                    projectYarnRef.reference,
                    mapOf(
                        "yarnQuantity" to updatedProjectYarn.toDto(measurementsState).yarnQuantity,
                        "projectState" to KnittingProjectState.finished,
                        "projectFinishedDate" to finishedDate,
                    ),
                )

                // The flag is a nullable Boolean: only an explicit true skips the stash, while
                // null is treated like false.
                if (yarn.projectYarn.isOriginalYarnDeleted == true) {
                    return@forEach
                }

                val yarnRef = yarnRefs.find {
                    it.id == yarn.projectYarn.yarnId.value
                }?: run {
                    // A stash yarn that can't be found is only logged; its project yarn update
                    // above still commits.
                    Log.i("No Yarn found for id ${yarn.projectYarn.yarnId.value}")
                    return@forEach
                }

                // Deduct the quantity used by the project from the stash yarn.
                val usedYarn = Yarn(quantity = newRemaining)

                // Several project yarns may draw on the same stash yarn, so later ones start from
                // the already deducted value: with a stash of 200, uses of 70 and then 50 give 130
                // and then 80.
                val originalYarn = deductedYarns[yarnRef.id] ?: yarnRef.toYarn(measurementsState)
                val deductedYarn = originalYarn.copy(
                    quantity = originalYarn.quantity - usedYarn.quantity,
                )
                deductedYarns[yarnRef.id] = deductedYarn
                val updatedYarn = deductedYarn.toYarnDto(measurementsState)

                // Each update for the same stash yarn overwrites the last one queued, so the final
                // commit holds the fully deducted quantity.
                transaction.update(yarnRef.reference, "quantity", updatedYarn.quantity)
                transaction.update(yarnRef.reference, "updatedAt", Timestamp.now())
            }

            // Only needles returned by the query are stamped; ids with no matching document are
            // passed over without error.
            needleRefs.forEach { needle ->
                transaction.update(
                    needle.reference,
                    mapOf(
                        "projectState" to KnittingProjectState.finished,
                        "projectFinishedDate" to finishedDate,
                    ),
                )
            }
        }.await()
    }

    fun deleteProject(context: Context, projectId: String, storageFiles: StorageFileMetadata?, userId: String) {
        // Deleting the local file is caught and logged, so a failure there never stops the
        // Firestore delete below.
        try {
            storageFiles?.let { ImageStorage.deleteFile(context, it.toAttachedFile()) }
        } catch (e: Exception) {
            Log.e(e, "Failed to delete pattern attachment file from app storage.")
        }
        val projectRef = firestore
            .collection("Users")
            .document(userId)
            .collection("Projects")
            .document(projectId)
        // The delete task isn't awaited, so the method returns before Firestore confirms it, and a
        // failure doesn't reach the caller.
        projectRef.delete()
    }

    // The see-all card's Remove downloaded data (its onRemoveDownloadedData slot), as backupProject.
    suspend fun createProject(context: Context, uid: String, project: KnittingProject) =
        backupProject(context, uid, project)

    fun setProjectPlanned(userId: String, projectId: String) {
        val ref = firestore
            .collection("Users")
            .document(userId)
            .collection("Projects")
            .document(projectId)
        // Going back to planned also clears startedDate, so starting the project again writes a
        // fresh date.
        ref.update(
            mapOf(
                "state" to KnittingProjectState.planned,
                "startedDate" to null,
                "updatedAt" to Timestamp.now(),
            ),
        )
    }

    fun setIncludeOffline(userId: String, projectId: String, includeOffline: Boolean) {
        val ref = firestore
            .collection("Users")
            .document(userId)
            .collection("Projects")
            .document(projectId)
        // Unlike the state changes, this update leaves updatedAt as it is.
        ref.update("includeOffline", includeOffline)
    }

    fun startProject(userId: String, projectId: String, startedDate: Timestamp) {
        val ref = firestore
            .collection("Users")
            .document(userId)
            .collection("Projects")
            .document(projectId)
        ref.update(
            mapOf(
                "state" to KnittingProjectState.active,
                "startedDate" to startedDate,
                "updatedAt" to Timestamp.now(),
            ),
        )
    }

    // KnittingProjectViewModel's project writes, handed on to KnittingRepository and NeedleRepository.

    suspend fun updateProjectNeedle(projectNeedle: ProjectNeedle, updateRemote: Boolean, userId: String?) {
        // Without updateRemote (or a user) only the view model's list changes.
        if (updateRemote && userId != null) NeedleRepository.updateProjectNeedleQuantity(userId, projectNeedle)
    }

    suspend fun deleteProjectNeedle(userId: String, projectNeedle: ProjectNeedle) =
        NeedleRepository.deleteProjectNeedle(userId, projectNeedle.id)

    /**
     * The measurement settings are loaded fresh on each call rather than passed in by the caller.
     */
    suspend fun addNeedleToLibrary(userId: String, needle: Needle) =
        NeedleRepository.addNeedle(userId, needle, MeasurementsSource.load())

    /**
     * The library needle and a project needle tied to projectId are written together, with amount
     * replacing whatever needleQuantity toProjectNeedle set.
     */
    suspend fun addNeedle(userId: String, projectId: String, needle: Needle, amount: Int, units: String?, length: Double?) =
        NeedleRepository.addNeedleWithProjectNeedle(
            userId,
            needle,
            needle.toProjectNeedle(projectId, length, units).copy(needleQuantity = amount),
            MeasurementsSource.load(),
        )

    suspend fun updateNeedle(userId: String, projectNeedle: ProjectNeedle) =
        NeedleRepository.updateProjectNeedleQuantity(userId, projectNeedle)

    suspend fun saveNotes(userId: String, projectId: String, notes: String) =
        KnittingRepository.updateProjectNotes(userId, projectId, notes)

    // A draft that is given up is deleted like a project, with its pattern file.
    fun deleteDraft(context: Context, projectId: String, patternAttachment: StorageFileMetadata?, userId: String) =
        deleteProject(context, projectId, patternAttachment, userId)

    /**
     * The untyped lists are filtered by type, so any element of another type is dropped silently;
     * if the filtered lists are empty, the matching queries and updates in finishProject are
     * skipped.
     */
    suspend fun completeProject(
        userId: String,
        projectId: String,
        finishedDate: Timestamp,
        usedYarn: List<*>,
        usedNeedles: List<*>,
        measurementsState: MeasurementsState,
    ) = finishProject(
        userId,
        projectId,
        finishedDate,
        usedYarn.filterIsInstance<CompletingProjectYarn>(),
        usedNeedles.filterIsInstance<ProjectNeedle>(),
        measurementsState,
    )

    // The pattern's current ("HEAD") version in the given language; a failed fetch throws.
    suspend fun loadPattern(patternId: String, language: Language): KnitPattern =
        when (val result = KnittingRepository.fetchPatternVersion(patternId, "HEAD", language.languageCode)) {
            is FirebaseResult.Success -> result.data
            is FirebaseResult.Error -> throw IllegalStateException("Pattern $patternId did not load", result.exception)
            // A result still marked Loading counts as a failure too, but without an underlying
            // cause.
            FirebaseResult.Loading -> throw IllegalStateException("Pattern $patternId did not load")
        }

    suspend fun updatePatternLanguage(userId: String, projectId: String, languageCode: String) =
        KnittingRepository.updateLanguage(userId, projectId, languageCode)

    /**
     * The new ignored list is the project's current list with versionId added, so the caller's
     * project object needs to be up to date.
     */
    fun ignoreVersion(userId: String, project: KnittingProject, versionId: String) =
        KnittingRepository.updateProjectIgnoredVersions(userId, project.id, project.ignoredVersionIds + versionId)

    suspend fun upgradeVersion(userId: String, project: KnittingProject, version: PatternVersion) =
        KnittingRepository.updateProjectVersionId(userId, project.id, version.id)

    // The chosen PDF is already in the user's PDF library; its local copy becomes the project's
    // pattern attachment, uploaded under the project when the project is saved.
    suspend fun uploadPdf(userId: String, file: PdfLibrary.File, context: Context): StorageFileMetadata =
        StorageFileMetadata(title = file.title, path = file.path, storagePath = file.path, fileExtension = file.fileExtension)

    // Reads the project once (every read goes to the store, so forceRefresh asks for nothing more).
    suspend fun loadProject(userId: String, projectId: String, forceRefresh: Boolean): KnittingProject? {
        val ref = firestore.collection("Users").document(userId).collection("Projects").document(projectId)
        // await suspends until the read finishes, and a failed read surfaces as an exception here;
        // mapping the snapshot is left to projectMapper.
        return KnittingProject.projectMapper(ref.get().await())
    }

    // A project whose data has been loaded for offline use is kept offline.
    fun setProjectLoaded(userId: String, projectId: String, loaded: Boolean) =
        setIncludeOffline(userId, projectId, loaded)

    /**
     * The draft is saved with no yarns, no needles and a default MeasurementsState, whatever the
     * project held before.
     */
    fun saveDraft(context: Context, userId: String, project: KnittingProject) =
        KnittingRepository.saveProject(userId, project.id, project, emptyList(), emptyList(), MeasurementsState())

    // The photos of a completed project stay stored as they are under the project: nothing to move.
    fun storePhotoAttachments(photos: List<StorageFileMetadata>) {}

    // The overview's remove-downloaded-data action: the project is no longer kept offline, and its
    // local pattern file goes.
    suspend fun backupProject(context: Context, userId: String, project: KnittingProject) {
        // The offline flag goes first, then the locally stored id, then the file; an exception
        // from deleting the file is not caught here, unlike in deleteProject.
        setIncludeOffline(userId, project.id, false)
        // Removing the id from preferences keeps the local list of downloaded projects in step
        // with the cleared flag.
        UserPreferencesStore(context).removeDownloadedProjectId(project.id)
        project.patternAttachment?.let { ImageStorage.deleteFile(context, it.toAttachedFile()) }
    }
}
