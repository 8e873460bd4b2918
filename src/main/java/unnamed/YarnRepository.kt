/*
 * Reads and writes a user's yarn stash and the project yarns linked to it in Firestore, under
 * Users/{userId}/Yarns and Users/{userId}/ProjectYarns, and copies or deletes yarn photos in
 * Firebase Storage. Yarns become DTOs through the caller's MeasurementsState on the way out and
 * are parsed back with it on the way in. Saving, copying or deleting a yarn first queries the
 * ProjectYarns whose yarnId matches, then commits the yarn change and the matching project-yarn
 * updates in one batch, so both collections change together. The observe functions wrap snapshot
 * listeners in callbackFlow and remove the listener when the collector stops.
 */
package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.WriteBatch
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.UUID
import no.velmetia.knit.exceptions.ProjectYarnPersistenceError
import no.velmetia.knit.exceptions.YarnParseError
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.ProjectYarnDto
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnDto
import no.velmetia.knit.models.yarn.YarnQuantity
import no.velmetia.knit.models.yarn.YarnWithUsage
import no.velmetia.knit.models.yarn.toDto
import no.velmetia.knit.models.yarn.toYarnAmount
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit

/**
 * Each public method builds its document paths from the userId it is given, so one instance serves
 * any user.
 */
open class YarnRepository : FirestoreProvider {

    /**
     * Returns the FirestoreProvider default; as an override it can be replaced in a subclass, and
     * every path in this class goes through it.
     */
    override val firestore: FirebaseFirestore
        get() = super.firestore

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Writes the whole yarn DTO and copies its photo attachments, type, brand, colour and
         * grams per skein onto each linked project yarn; type and brand are trimmed on the project
         * yarns only, while the yarn document keeps the DTO as given. Each project yarn adds five
         * updates, so a yarn with 3 project yarns puts 16 writes in the batch, and Firestore's
         * per-batch write limit bounds how many project yarns one save can reach.
         */
        private fun saveYarnBatch(
            yarnReference: DocumentReference,
            yarnDto: YarnDto,
            projectYarns: QuerySnapshot,
            batch: WriteBatch
        ) {
            // set replaces the whole yarn document, creating it if absent, so fields missing from
            // the DTO are dropped.
            batch.set(yarnReference, yarnDto)
            for(projectYarn in projectYarns) {
                val projectYarnRef = projectYarn.reference
                batch.update(projectYarnRef,
                    "yarnPhotoAttachments",
                    yarnDto.photoAttachment)
                batch.update(projectYarnRef,
                    "yarnType",
                    yarnDto.type.trim())
                batch.update(projectYarnRef,
                    "yarnBrand",
                    yarnDto.brand?.trim())
                batch.update(projectYarnRef,
                    "yarnColor",
                    yarnDto.color)
                batch.update(projectYarnRef,
                    "yarnGramsPerSkein",
                    yarnDto.gramsPerSkein)
            }
        }

        /**
         * Same writes as saveYarnBatch except that type and brand reach the project yarns
         * untrimmed.
         */
        private fun syncYarnToProjectYarns(
            yarnReference: DocumentReference,
            yarnDto: YarnDto,
            projectYarns: QuerySnapshot,
            batch: WriteBatch
        ) {
            batch.set(yarnReference, yarnDto)
            for(projectYarn in projectYarns) {
                val projectYarnRef = projectYarn.reference
                batch.update(projectYarnRef,
                    "yarnPhotoAttachments",
                    yarnDto.photoAttachment)
                batch.update(projectYarnRef,
                    "yarnType",
                    yarnDto.type)
                batch.update(projectYarnRef,
                    "yarnBrand",
                    yarnDto.brand)
                batch.update(projectYarnRef,
                    "yarnColor",
                    yarnDto.color)
                batch.update(projectYarnRef,
                    "yarnGramsPerSkein",
                    yarnDto.gramsPerSkein)
            }
        }


        /**
         * Leaves the linked project yarns in place and flags each with isOriginalYarnDeleted, so
         * projects keep the yarn details they copied while knowing the stash entry is gone.
         */
        private fun deleteYarnBatch(yarnId: Yarn.Id,
                                    yarnReference: DocumentReference,
                                    projectYarns: QuerySnapshot,
                                    batch: WriteBatch) {
                Logger2.instance.debug("\uD83E\uDDF6 Deleting yarn $yarnId")
                batch.delete(yarnReference)
                projectYarns.forEach { projectYarn ->
                    Logger2.instance.debug("\uD83E\uDDF6 Updating ProjectYarn ${projectYarn.id} with info about deleted original yarn")
                    batch.update(projectYarn.reference, "isOriginalYarnDeleted", true)
                }
        }

        /**
         * Firestore treats deleting an absent document as success, so ids already gone do not fail
         * the batch.
         */
        private fun deleteProjectYarnsBatch(projectYarns: List<ProjectYarn>,
                                            firestore: FirebaseFirestore,
                                            userId: String,
                                            batch: WriteBatch) {
            projectYarns.forEach { projectYarn ->
                batch.delete(firestore
                    .collection("Users")
                    .document(userId)
                    .collection("ProjectYarns")
                    .document(projectYarn.id.value))
            }
        }


        /**
         * Each project yarn is written with set, which replaces its whole document; one with a
         * blank id gets a new document with a generated id that the passed ProjectYarn never
         * receives. When publishing, every document in projectYarnRefs gets draft set to false in
         * the same batch; updateProjectYarns passes the Yarns documents the project yarns point
         * to, so publishing also takes those yarns out of draft.
         */
        private fun saveProjectYarnsBatch(
            projectYarns: List<ProjectYarn>,
            publishProject: Boolean,
            projectYarnRefs: Iterable<QueryDocumentSnapshot>,
            projectYarnsCollection: CollectionReference,
            state: MeasurementsState,
            batch: WriteBatch
        ) {
            projectYarns.forEach { yarn ->
                val ref = if (yarn.id.isBlank()) {
                    projectYarnsCollection.document()
                } else {
                    projectYarnsCollection.document(yarn.id.value)
                }
                batch.set(ref, yarn.toDto(state))
            }
            if (publishProject) {
                for (yarnRef in projectYarnRefs) {
                    batch.update(yarnRef.reference, "draft", false)
                }
            }
        }
    }

    /**
     * Any exception thrown while reading or parsing is logged and becomes null, so a null here
     * does not say which of the two happened.
     */
    suspend fun getYarnOrNull(userId: String, yarnId: Yarn.Id, state: MeasurementsState): Yarn? {
        return try {
            firestore
                .collection("Users")
                .document(userId)
                .collection("Yarns")
                .document(yarnId.value)
                .get().await().toYarn(state)
        } catch (e: Exception) {
            Logger2.instance.error(e)
            null
        }
    }

    /**
     * Emits a Success for every snapshot of the one yarn document and an Error when the listener
     * reports one; if neither is set, nothing is sent.
     */
    fun observeYarn(knittingYarnId: String, userId: String, measurementsState : MeasurementsState): Flow<FirebaseResult<Yarn>> = callbackFlow {

        // Nullable because registration itself can throw; then one Error is sent and the flow
        // stays open, with nothing to remove, until the collector cancels.
        val listener: ListenerRegistration? = try {
            firestore.collection("Users")
                .document(userId)
                .collection("Yarns")
                .document(knittingYarnId)
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null) {
                        trySend(FirebaseResult.Success(snapshot.toYarn(measurementsState)))
                    } else if (error != null) {
                        trySend(FirebaseResult.Error(error))
                    }
                }
        } catch (e: Exception) {
            Logger2.instance.error(e)
            trySend(FirebaseResult.Error(e))
            null
        }
        // Suspends for the life of the flow so the listener keeps pushing updates, and removes it
        // once the collector cancels.
        awaitClose { listener?.remove() }
    }

    /**
     * Firestore's equality filter also skips documents that lack the draft field, so both drafts
     * and yarns stored without that field are left out, including the copies made by
     * uploadPhotoAttachments until they are published.
     */
    open fun observeYarns(userId: String, measurementsState : MeasurementsState): Flow<FirebaseResult<List<Yarn>>> = callbackFlow {
        val listener = firestore.collection("Users")
            .document(userId)
            .collection("Yarns")
            .whereEqualTo("draft", false)
            .addSnapshotListener { snapshot, error ->
                if (snapshot == null || error != null) {
                    trySend(FirebaseResult.Error(error))
                } else {
                    // One document that fails to parse turns the whole emission into a single
                    // YarnParseError, so the list is sent whole or not at all.
                    try {
                        val yarns = snapshot.documents.map { document ->
                            document.toYarn(measurementsState)
                        }
                        trySend(FirebaseResult.Success(yarns))
                    } catch (e: Exception) {
                        trySend(FirebaseResult.Error(YarnParseError(e)))
                    }
                }
            }
        awaitClose {
            Logger2.instance.debug("\uD83E\uDD16 awaitClose executing")
            listener.remove()
        }
    }

    /**
     * Project yarns are read once, when collection starts, and only those in an active project are
     * kept; the yarn itself is observed live, so each emission pairs the latest yarn with that
     * fixed usage list, and project-yarn changes show only after the flow is collected again.
     */
    open fun observeYarnWithUsage(
        userId: String,
        yarnId: String,
        measurementsState : MeasurementsState
    ): Flow<FirebaseResult<YarnWithUsage>> =
        callbackFlow {
            // A failure of this one-off query throws out of the callbackFlow block and ends the
            // flow with that exception instead of sending an Error.
            val projectYarnDtos = firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectYarns")
                .whereEqualTo("yarnId", yarnId)
                .get()
                .await()
                .toObjects(ProjectYarnDto::class.java)
                .filter {  it.projectState == KnittingProjectState.active }
            val projectYarns = projectYarnDtos.map {
                it.toProjectYarn(measurementsState)
            }
            val listener = firestore
                .collection("Users")
                .document(userId)
                .collection("Yarns")
                .document(yarnId)
                .addSnapshotListener { snapshot, error ->
                    if (snapshot == null || error != null) {
                        trySend(FirebaseResult.Error(error))
                    } else {
                        try {
                            val yarn = snapshot.toYarn(measurementsState)
                            trySend(FirebaseResult.Success(
                                YarnWithUsage(
                                    yarn,
                                    projectYarns
                                )
                            ))
                        } catch (e: Exception) {
                            trySend(FirebaseResult.Error(YarnParseError(e)))
                        }
                    }
                }
            awaitClose { listener.remove() }
        }

    /**
     * Unlike observeYarnWithUsage, the usage here counts every project yarn linked to the yarn,
     * whatever its project state.
     */
    suspend fun hasAvailableYarn(
        userId: String,
        yarnId: String,
        neededWeight: YarnQuantity,
        state: MeasurementsState
    ): Boolean {
        val yarnDto = firestore
            .collection("Users")
            .document(userId)
            .collection("Yarns")
            .document(yarnId)
            .get().await() ?: return true
        val yarn = yarnDto.toYarn(state)

        val projectYarnDtos = firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectYarns")
            .whereEqualTo("yarnId", yarnId)
            .get().await().toObjects(ProjectYarnDto::class.java)
        val projectYarns = projectYarnDtos.mapNotNull {
            it.toProjectYarn(state)
        }
        val yarnWithUsage = YarnWithUsage(yarn, projectYarns)

        // The available weight is computed in the user's unit for yarnAmount, and the yarn is
        // available when it covers the needed weight, taken in the same unit.
        val availableWeight: Double = yarnWithUsage.getAvailableYarnWeight(state.measurementFor(MeasurementType.yarnAmount))
        return availableWeight >= neededWeight.toYarnAmount(yarn.gramsPerSkein, state.measurementFor(MeasurementType.yarnAmount))
    }

    /**
     * Documents that projectYarnMapper returns null for are dropped before conversion, so
     * unreadable project yarns are skipped rather than failing the read.
     */
    suspend fun getProjectYarnsForProject(
        userId: String,
        projectId: String,
        measurements: MeasurementsState
    ): List<ProjectYarn> {
        val projectYarns = firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectYarns")
            .whereEqualTo("projectId", projectId)
            .get().await().documents
            .mapNotNull { ProjectYarnDto.projectYarnMapper(it) }
            .map { it.toProjectYarn(measurements) }
        return projectYarns
    }

    /**
     * Returns every linked project yarn in any project state, mapped with toObjects and with no
     * per-document null filter.
     */
    suspend fun getProjectYarnsForYarn(
        userId: String,
        yarnId: String,
        measurements: MeasurementsState
    ): List<ProjectYarn> {
        return firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectYarns")
            .whereEqualTo("yarnId", yarnId)
            .get().await().toObjects(ProjectYarnDto::class.java)
            .map { it.toProjectYarn(measurements) }
    }

    /**
     * Reads the referenced yarns only when publishing a non-empty list, then writes everything
     * through saveProjectYarnsBatch in one batch.
     */
    suspend fun updateProjectYarns(
        userId: String,
        projectYarns: List<ProjectYarn>,
        measurementsState: MeasurementsState,
        publishProject: Boolean
    ) {
        val projectYarnsCollection = firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectYarns")

        // Firestore rejects whereIn with an empty list and caps how many values one whereIn may
        // hold, which bounds how many project yarns a single publish can cover.
        val projectYarnRefs: Iterable<QueryDocumentSnapshot> = if (publishProject && projectYarns.isNotEmpty()) {
            firestore
                .collection("Users")
                .document(userId)
                .collection("Yarns")
                .whereIn(FieldPath.documentId(),
                    projectYarns.map { it.yarnId.value })
                .get()
                .await()
        } else {
            listOf()
        }
        firestore.runBatch { batch ->
            saveProjectYarnsBatch(
                projectYarns,
                publishProject,
                projectYarnRefs,
                projectYarnsCollection,
                measurementsState,
                batch
            )
        }
    }

    /**
     * The yarn and its linked project yarns change in one batch, and the function waits for the
     * commit before returning. A yarn that already has createdAt keeps it while updatedAt becomes
     * now; a new yarn without createdAt gets both set at save time.
     */
    suspend fun saveYarn(
        userId: String,
        yarn: Yarn,
        state: MeasurementsState
    ): Yarn {
        // A blank id marks a new yarn, so Firestore generates the document id; otherwise the
        // existing document is overwritten.
        val yarnReference: DocumentReference = if (yarn.id.isBlank()) {
            firestore
                .collection("Users")
                .document(userId)
                .collection("Yarns")
                .document()
        } else {
            firestore
                .collection("Users")
                .document(userId)
                .collection("Yarns")
                .document(yarn.id.value)
        }

        // Queried before the batch so the linked project yarns are updated in the same commit as
        // the yarn.
        val projectYarns = firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectYarns")
            .whereEqualTo("yarnId", yarn.id.value)
            .get().await()

        val yarnDto = yarn.copy(
            createdAt = yarn.createdAt ?: Timestamp.now(),
            updatedAt = Timestamp.now()
        ).toYarnDto(state)
        firestore.runBatch { batch ->
            saveYarnBatch(
                yarnReference,
                yarnDto,
                projectYarns,
                batch
            )
        }.await()
        // The returned yarn carries the id of the written document, which is how callers learn the
        // generated id of a new yarn, and the timestamps as stored.
        return yarn.copy(
            id = Yarn.Id(yarnReference.id),
            updatedAt = yarnDto.updatedAt,
            createdAt = yarnDto.createdAt
        )
    }
    /**
     * Runs the full toDto conversion only to get the quantity in stored form, then writes that one
     * field; update fails if the project yarn document does not exist.
     */
    suspend fun updateProjectYarnQuantity(userId: String,
                                          yarn: ProjectYarn,
                                          quantity: YarnQuantity,
                                          measurementsState: MeasurementsState) {
        val quantityDto = yarn.copy(yarnQuantity = quantity).toDto(measurementsState).yarnQuantity
        firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectYarns")
            .document(yarn.id.value)
            .update("yarnQuantity", quantityDto)
            .await()
    }


    /**
     * The yarn keeps its id under the target user, so copying the same yarn twice overwrites the
     * earlier copy, and that user's project yarns already pointing at the id are refreshed with
     * its details.
     */
    suspend fun copyYarnToUser(
        toUserId: String,
        yarn: Yarn,
        userMeasurements: MeasurementsState
    ) {
        val yarnReference = firestore
            .collection("Users")
            .document(toUserId)
            .collection("Yarns")
            .document(yarn.id.value)

        val projectYarns = firestore
            .collection("Users")
            .document(toUserId)
            .collection("ProjectYarns")
            .whereEqualTo("yarnId", yarn.id.value)
            .get().await()
        val yarnDto = yarn.copy(
            createdAt = yarn.createdAt ?: Timestamp.now(),
            updatedAt = Timestamp.now()
        ).toYarnDto(userMeasurements)
        firestore.runBatch { batch ->
            syncYarnToProjectYarns(
                yarnReference,
                yarnDto,
                projectYarns,
                batch
            )
        }.await()

    }

    /**
     * Queries the linked project yarns first so the delete and their isOriginalYarnDeleted flags
     * commit together.
     */
    suspend fun deleteYarn(userId: String, yarnId: Yarn.Id) {
        val yarnReference = firestore
            .collection("Users")
            .document(userId)
            .collection("Yarns")
            .document(yarnId.value)

        val projectYarns = firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectYarns")
            .whereEqualTo("yarnId", yarnId.value)
            .get().await()
        firestore.runBatch { batch ->
            deleteYarnBatch(
                yarnId,
                yarnReference,
                projectYarns,
                batch
            )
        }.await()
    }

    /**
     * Writes only the notes field and returns without waiting for the write to finish.
     */
    fun updateYarnNotes(userId: String, yarnId: String, notes: String) {
        firestore
            .collection("Users")
            .document(userId)
            .collection("Yarns")
            .document(yarnId)
            .update("notes", notes)
    }

    /**
     * arrayRemove drops every element equal to the given attachment, so all its fields must match
     * what is stored; no match leaves the array unchanged and still yields Success. Project yarns
     * keep their copied yarnPhotoAttachments, and the storage file stays.
     */
    suspend fun removePhotoAttachment(
        userId: String,
        yarnId: String,
        attachment: StorageFileMetadata
    ): FirebaseResult<Unit> {
        return try {
            firestore
                .collection("Users")
                .document(userId)
                .collection("Yarns")
                .document(yarnId)
                .update("photoAttachment", FieldValue.arrayRemove(attachment))
                .await()
            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            FirebaseResult.Error(e)
        }
    }

    /**
     * Any exception thrown while building the batch is rethrown wrapped in
     * ProjectYarnPersistenceError.
     */
    fun deleteProjectYarns(
        userId: String,
        projectYarns: List<ProjectYarn>,
        publishProject: Boolean
    ) {
        try {
            firestore.runBatch { batch ->
                deleteProjectYarnsBatch(
                    projectYarns,
                    firestore,
                    userId,
                    batch
                )
            }
        } catch (e: Exception) {
            throw ProjectYarnPersistenceError(cause = e)
        }
    }

    /**
     * Deletes Users/{userId}/{yarnId}/Images/{imageId} in Storage on the IO dispatcher and reports
     * the outcome as a FirebaseResult rather than throwing.
     */
    suspend fun deleteYarnImage(
        userId: String,
        yarnId: String,
        imageId: String
    ): FirebaseResult<Unit> {
        return try {
            withContext(Dispatchers.IO) {
                val storage = FirebaseStorage.getInstance()
                val storageRef = storage.reference
                storageRef
                    .child("Users")
                    .child(userId)
                    .child(yarnId)
                    .child("Images")
                    .child(imageId
                    ).delete().await()
                FirebaseResult.Success(Unit)
            }
        } catch (e: Exception) {
            FirebaseResult.Error(e)
        }
    }


    /**
     * Saves a copy of a yarn as a new draft, re-uploads each of its photo attachments
     * to the storage path of the copy and saves the copy with the new metadata.
     * Returns the id of the copy.
     */
    suspend fun uploadPhotoAttachments(
        userId: String,
        yarnId: Yarn.Id,
        measurementsState: MeasurementsState
    ): Yarn.Id {
        // A missing or unreadable yarn aborts the copy before anything is written.
        val yarn = getYarnOrNull(userId = userId, yarnId = yarnId, measurementsState)
            ?: throw IllegalArgumentException("No such yarn $yarnId")
        // The first save creates the draft copy with a new id, still listing the original's
        // attachments; that id is needed for the copy's storage paths below.
        val newYarn = saveYarn(
            userId,
            yarn.copy(id = Yarn.Id(""), draft = true),
            measurementsState
        )
        val photoAttachments = newYarn.photoAttachment
        val updatedPhotoAttachments: MutableList<StorageFileMetadata> = mutableListOf()
        // Attachments are copied one after another; one with a null or blank storagePath is left
        // out of the copy's list, and a failed download or upload throws, leaving the draft copy
        // saved with the original's attachments.
        photoAttachments.forEach { metaData ->
            val storagePath = metaData.storagePath
            if (!storagePath.isNullOrBlank()) {
                Logger2.instance.debug("\uD83D\uDCC2 Reading existing file from $storagePath")
                // Streams the file from its old location so it can be uploaded under a fresh
                // random id, giving the copy storage files of its own.
                val taskSnapshot = FirebaseStorage.getInstance().reference
                    .child(storagePath)
                    .stream
                    .await()
                val inputStream = taskSnapshot.stream
                val imageId = UUID.randomUUID().toString()
                val storageReference: StorageReference? =
                    FirebaseStorage.getInstance().reference
                        .child("Users")
                        .child(userId)
                        .child("Yarns")
                        .child(newYarn.id.value)
                        .child("Images")
                        .child(
                            imageId
                        )
                Logger2.instance.debug("\uD83D\uDCC2 Put file to new storagePath ${storageReference!!.path}")
                storageReference.putStream(inputStream).await()
                Logger2.instance.debug("\uD83D\uDCC2 Getting new downloadUrl")
                val downloadUrl = storageReference.downloadUrl.await().toString()
                Logger2.instance.debug("\uD83D\uDCC2 Got: $downloadUrl")
                // Title and file extension come from the old attachment, while id, download URL
                // and storagePath describe the new file; storagePath holds the full path, which
                // deletePhotoAttachment recognises by its slash.
                val newMetaData = StorageFileMetadata(
                    title = metaData.title,
                    id = imageId,
                    path = downloadUrl,
                    storagePath = storageReference.path,
                    fileExtension = metaData.fileExtension
                )
                Logger2.instance.debug("\uD83D\uDCC2 Constructed new meta data: $newMetaData")
                updatedPhotoAttachments.add(newMetaData)
            }
        }
        val newYarnWithMetaData = newYarn.copy(
            photoAttachment = updatedPhotoAttachments
        )

        // The copy's id is no longer blank, so this second save overwrites the same document with
        // the new attachment list; its project-yarn query runs on the new id.
        val finalYarn = saveYarn(
            userId,
            newYarnWithMetaData,
            measurementsState
        )
        return finalYarn.id
    }

    // The names the yarn form (YarnEditViewModel) calls these by.

    suspend fun createYarn(userId: String, yarn: Yarn, state: MeasurementsState): Yarn = saveYarn(userId, yarn, state)

    /**
     * createYarn and updateYarn make the same call; whether a document is created or replaced
     * depends only on whether the yarn's id is blank.
     */
    suspend fun updateYarn(userId: String, yarn: Yarn, state: MeasurementsState): Yarn = saveYarn(userId, yarn, state)

    /**
     * Returns the id of a draft copy that has its own photo files.
     */
    suspend fun duplicateYarn(userId: String, yarnId: Yarn.Id, state: MeasurementsState): Yarn.Id =
        uploadPhotoAttachments(userId, yarnId, state)

    fun observeYarn(yarnId: Yarn.Id, userId: String, state: MeasurementsState): Flow<FirebaseResult<Yarn>> =
        observeYarn(yarnId.value, userId, state)

    /** Deletes the file of a photo the yarn was saved without. */
    suspend fun deletePhotoAttachment(userId: String, yarnId: Yarn.Id, attachment: StorageFileMetadata) {
        // Without a storagePath there is no file to delete. Example:
        // "Users/u1/Yarns/y1/Images/abc" contains a slash and is deleted by that path, while "abc"
        // goes to deleteYarnImage and resolves to Users/u1/y1/Images/abc.
        val storagePath = attachment.storagePath ?: return
        // A photo the form uploaded keeps its file name only; one of a duplicated yarn its whole path.
        if ("/" in storagePath) FirebaseStorage.getInstance().reference.child(storagePath).delete().await()
        else deleteYarnImage(userId, yarnId.value, storagePath)
    }
}
