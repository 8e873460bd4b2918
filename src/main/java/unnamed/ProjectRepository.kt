package unnamed

import android.content.Context
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.yarn.CompletingProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.toDto

open class ProjectRepository : FirestoreProvider {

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

        // Firestore rejects a whereIn query with an empty list, so each lookup is skipped when
        // there are no ids. All documents are fetched before the transaction, which only writes.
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

        // If anything in this block throws, none of these updates are written and await()
        // rethrows.
        firestore.runTransaction { transaction ->

            transaction.update(projectRef, "finishedDate", finishedDate)
            transaction.update(projectRef, "state", KnittingProjectState.finished)

            yarns.forEach { yarn ->
                val projectYarnRef = projectYarnRefs.find {
                    it.id == yarn.projectYarn.id.value
                } ?: error("No ProjectYarn found for id ${yarn.projectYarn.id.value}")

                // This is the amount used. For example, with 100 on the project and 30 left over,
                // 70 is stored on the ProjectYarn and deducted from the stash yarn.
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

                // The ProjectYarn is still marked finished, but there is no stash yarn to deduct
                // from.
                if (yarn.projectYarn.isOriginalYarnDeleted == true) {
                    return@forEach
                }

                val yarnRef = yarnRefs.find {
                    it.id == yarn.projectYarn.yarnId.value
                }?: run {
                    Log.i("No Yarn found for id ${yarn.projectYarn.yarnId.value}")
                    return@forEach
                }

                // Deduct the quantity used by the project from the stash yarn.
                val usedYarn = Yarn(quantity = newRemaining)

                // Quantities are converted through measurementsState in both directions, so the
                // stored value stays in the stored unit.
                val originalYarn = yarnRef.toYarn(measurementsState)
                val updatedYarn = originalYarn.copy(
                    quantity = originalYarn.quantity - usedYarn.quantity,
                ).toYarnDto(measurementsState)

                transaction.update(yarnRef.reference, "quantity", updatedYarn.quantity)
                transaction.update(yarnRef.reference, "updatedAt", Timestamp.now())
            }

            // Only needles the query returned are updated, and ids with no document are skipped
            // without error.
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
        // A failure to delete the local file is logged and does not stop the project document from
        // being deleted.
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
        // The delete is not awaited, so this returns before the write completes.
        projectRef.delete()
    }

    // Writes the project as a new document of the user's projects.
    fun createProject(context: Context, uid: String, project: KnittingProject) {
        KnittingRepository.createProject(project, uid)
    }

    fun setProjectPlanned(userId: String, projectId: String) {
        val ref = firestore
            .collection("Users")
            .document(userId)
            .collection("Projects")
            .document(projectId)
        // Returning to planned also clears startedDate.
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
}
