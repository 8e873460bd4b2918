/*
 * Reads, observes and writes a user's knitting needles and the project entries that point at them,
 * all stored under Users/{userId} in the Needles and ProjectNeedles collections. Every stored
 * record passes through NeedleMapper, which converts it to or from the domain types using the
 * caller's MeasurementsState. Reads of a needle often run a second query on ProjectNeedles by
 * needleId and append those entries' sizes and lengths to the needle's own. The observe methods
 * register Firestore snapshot listeners inside callbackFlow and remove them when the collector
 * stops. Writes that touch a needle and its project entries together go through one batch or
 * transaction, so they commit together.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.WriteBatch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.NeedleDto
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.ProjectNeedleDto
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType

/**
 * Stateless singleton; most methods take the Firestore instance from getFirestore(), while a few
 * call FirebaseFirestore.getInstance() directly.
 */
object NeedleRepository : FirestoreProvider {
    /**
     * Two sequential reads: the needle document, then every ProjectNeedles entry whose needleId
     * matches. Only entries whose project is active contribute; their sizes and lengths are
     * de-duplicated among themselves and then appended to the needle's own lists. Returns null
     * when the needle document is missing or cannot be converted.
     */
    suspend fun getNeedleWithProjects(
        userId: String,
        needleId: String,
        measurementsState: MeasurementsState
    ): Needle? {
        val firestore = getFirestore()
        val needleDoc = firestore
            .collection("Users")
            .document(userId)
            .collection("Needles")
            .document(needleId)
            .get()
            .await()
        val needle = needleDoc.toObject(NeedleDto::class.java)
        val projectNeedles = firestore
            .collection("Users")
            .document(userId)
            .collection("ProjectNeedles")
            .whereEqualTo("needleId", needleId)
            .get().await().toObjects(ProjectNeedleDto::class.java)
            .filter { it.projectState == KnittingProjectState.active }
        return needle?.let {
            NeedleMapper.toNeedle(
                it,
                measurementsState,
                it.sizes + projectNeedles.mapNotNull { it.needleSize }.distinct(),
                it.lengths + projectNeedles.mapNotNull { it.needleLength }.distinct()
            )
        }
    }

    /**
     * An empty id list returns before any read. Otherwise the whole ProjectNeedles collection is
     * read and filtered in memory. The match depends on Needle.Id instances comparing equal when
     * they wrap the same string.
     */
    suspend fun getProjectNeedlesByIds(
        userId: String,
        needleIds: List<Needle.Id>,
        measurementsState: MeasurementsState
    ): List<ProjectNeedle> {
        if (needleIds.isEmpty()) return emptyList()
        val projectNeedleDocs = FirebaseFirestore.getInstance()
            .collection("Users")
            .document(userId)
            .collection("ProjectNeedles")
            .get()
            .await()
        return projectNeedleDocs.toObjects(ProjectNeedleDto::class.java).filter { needle ->
            needleIds.contains(Needle.Id(needle.needleId))
        }.map { NeedleMapper.toProjectNeedle(it, measurementsState) }
    }

    /**
     * The id list is split at 10: one to ten ids use a single whereIn query on the document id,
     * and larger lists take the full-collection path. Each returned needle then costs one more
     * ProjectNeedles query, and these run one after another.
     */
    suspend fun getNeedlesByIds(
        userId: String,
        needleIds: List<Needle.Id>,
        projectId: String?,
        measurementsState: MeasurementsState
    ): List<Needle> {
        val firestore = getFirestore()
        val needleDocs = if (needleIds.isNotEmpty() && needleIds.size <= 10) {
            firestore
                .collection("Users")
                .document(userId)
                .collection("Needles")
                .whereIn(FieldPath.documentId(), needleIds.map { it.value })
                .get()
                .await()
                .toObjects(NeedleDto::class.java)
        } else if (needleIds.isNotEmpty()) {
            // Longer id lists are fetched in full and filtered locally
            firestore
                .collection("Users")
                .document(userId)
                .collection("Needles")
                .get()
                .await()
                .toObjects(NeedleDto::class.java)
                .filter {
                    needleIds.contains(Needle.Id(it.id))
                }
        }
        else {
            emptyList()
        }
        return needleDocs.map { dto ->
            val projectNeedles = firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereEqualTo("needleId", dto.id)
                .get()
                .await()
                .toObjects(ProjectNeedleDto::class.java)
                .filter {
                    // A null or blank projectId keeps every entry; otherwise entries of that
                    // project are left out. For example, with projectId "p1", entries for "p1" and
                    // "p2" contribute only the "p2" sizes and lengths. Unlike
                    // getNeedleWithProjects, this path does not filter by project state.
                    projectId.isNullOrBlank() || it.projectId != projectId
                }
            NeedleMapper.toNeedle(
                dto,
                measurementsState,
                dto.sizes + projectNeedles.mapNotNull { it.needleSize }.distinct(),
                dto.lengths + projectNeedles.mapNotNull { it.needleLength }.distinct())
        }
    }

    /**
     * One query by projectId; every entry is mapped, whatever its project state or needle.
     */
    suspend fun getProjectNeedles(
        userId: String,
        projectId: String,
        measurementsState: MeasurementsState
    ): List<ProjectNeedle> {
        val projectNeedleDocs = getFirestore()
            .collection("Users")
            .document(userId)
            .collection("ProjectNeedles")
            .whereEqualTo("projectId", projectId)
            .get()
            .await()
        return projectNeedleDocs.toObjects(ProjectNeedleDto::class.java).map {
            NeedleMapper.toProjectNeedle(it, measurementsState)
        }
    }

    /**
     * The ProjectNeedles list is read once, before the listener is registered. Later snapshot
     * events reuse that same list, so changes to project entries do not produce new emissions;
     * only changes to the needle document do.
     */
    fun observeNeedle(
        userId: String,
        needleId: String,
        measurementsState: MeasurementsState
    ): Flow<FirebaseResult<NeedleWithProjects?>> =
        callbackFlow {
            val firestore = FirebaseFirestore.getInstance()
            val projectNeedleDocs = firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereEqualTo("needleId", needleId)
                .get()
                .await()
                .toObjects(ProjectNeedleDto::class.java)
                .filter { it.projectState == KnittingProjectState.active }
            // The try only covers registering the listener. If registration throws, one Error is
            // emitted and listener stays null, so the awaitClose cleanup removes nothing.
            val listener = try {
                firestore
                    .collection("Users")
                    .document(userId)
                    .collection("Needles")
                    .document(needleId)
                    .addSnapshotListener { snapshot, error ->
                    if (snapshot == null || error != null) {
                        trySend(FirebaseResult.Error(error))
                    } else {
                        // toNeedle yields null when the document does not exist or cannot be
                        // converted. That case falls through to the elvis branch and emits a
                        // NeedlePersistenceFailure naming the id. A non-null needle is returned by
                        // also, so the elvis branch is skipped.
                        toNeedle(
                            snapshot,
                            measurementsState,
                            projectNeedleDocs
                        )
                            ?.also { needle ->
                                val projectNeedles = projectNeedleDocs.map { projectNeedleDto ->
                                    NeedleMapper.toProjectNeedle(projectNeedleDto, measurementsState)
                                }
                                trySend(FirebaseResult.Success(NeedleWithProjects(needle, projectNeedles)))
                            } ?: trySend(
                            FirebaseResult.Error(
                                no.velmetia.knit.exceptions.NeedlePersistenceFailure(
                                    "Unable to parse needle ${
                                        Needle.Id(
                                            needleId
                                        )
                                    }"
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.d(e)
                trySend(FirebaseResult.Error(e))
                null
            }
            // This suspends until the collector cancels or the channel closes, which keeps the
            // listener alive for the life of the flow.
            awaitClose { listener?.remove() }
        }

    /**
     * Same size and length merge as getNeedleWithProjects. The distinct call only removes repeats
     * among the project values, e.g. "5","6","6" becomes "5","6" before being appended; values
     * already in the needle's lists are not checked.
     */
    private fun toNeedle(
        snapshot: DocumentSnapshot,
        measurementsState: MeasurementsState,
        projectDocs: List<ProjectNeedleDto>
    ) =
        snapshot.toObject(NeedleDto::class.java)?.let {
            NeedleMapper.toNeedle(
                needle = it,
                measurementsState = measurementsState,
                sizes = it.sizes + projectDocs.mapNotNull { pn -> pn.needleSize }.distinct(),
                lengths = it.lengths + projectDocs.mapNotNull { pn -> pn.needleLength }.distinct())
        }

    /**
     * A null type listens to the whole Needles collection. Otherwise it filters on the stored
     * "type" field equal to the enum constant's name, so documents must store that exact name.
     */
    suspend fun getNeedlesByType(
        userId: String,
        type: NeedleType? = null,
        measurementsState: MeasurementsState
    ): Flow<FirebaseResult<List<Needle>>> = callbackFlow {

        val query = if (type == null) {
            getFirestore()
                .collection("Users")
                .document(userId)
                .collection("Needles")
        } else {
            getFirestore()
                .collection("Users")
                .document(userId)
                .collection("Needles")
                .whereEqualTo("type", type.name)
        }

        // An error is emitted and the event ends there. A null value without an error sends
        // nothing. Needles here go through the two-argument mapper, so no project sizes or lengths
        // are merged in.
        val listener = try {
            query.addSnapshotListener { value, error ->
                if (error != null) {
                    trySend(FirebaseResult.Error(error))
                    return@addSnapshotListener
                }
                if (value != null) {
                    val needles = value.toObjects(NeedleDto::class.java)
                        .map {
                            NeedleMapper.toNeedle(
                                it,
                                measurementsState
                            )
                        }

                    trySend(FirebaseResult.Success(needles))
                }
            }
        } catch (e: Exception) {
            Logger.d(e)
            trySend(FirebaseResult.Error(e))
            null
        }
        awaitClose {
            listener?.remove()
        }
    }

    fun observeProjectNeedles(
        userId: String,
        projectId: String,
        measurementsState: MeasurementsState
    ): Flow<FirebaseResult<List<ProjectNeedle>?>> = callbackFlow {
        // value is checked before error, so a snapshot that arrives is always emitted. Documents
        // that convert to null are dropped by mapNotNull instead of failing the whole list.
        val listener = try {
            getFirestore()
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereEqualTo("projectId", projectId)
                .addSnapshotListener { value, error ->
                    if (value != null) {
                        val projectNeedles =
                            value.documents.mapNotNull { it.toObject(ProjectNeedleDto::class.java) }.map {
                                NeedleMapper.toProjectNeedle(it, measurementsState)
                            }

                        trySend(FirebaseResult.Success(projectNeedles))
                    } else if (error != null) {
                        trySend(FirebaseResult.Error(error))
                    }
                }
        } catch (e: Exception) {
            Logger.d(e)
            trySend(FirebaseResult.Error(e))
            null
        }
        awaitClose {
            listener?.remove()
        }
    }

    suspend fun addNeedle(
        userId: String,
        needle: Needle,
        measurementsState: MeasurementsState
    ): String {
        return getFirestore()
            .collection("Users")
            .document(userId)
            .collection("Needles")
            .document()
            .also { docRef ->
                val needleDto = NeedleMapper.toDto(needle, measurementsState)
                docRef.set(needleDto).await()
            }.id
    }

    /**
     * Both document ids are generated on the client inside the transaction. The project entry is
     * copied to point at the new needle's id, so the two records are written together or not at
     * all. The transaction contains writes only.
     */
    suspend fun addNeedleWithProjectNeedle(
        userId: String,
        needle: Needle,
        projectNeedle: ProjectNeedle,
        measurementsState: MeasurementsState
    ) {
        val firestore = getFirestore()
        firestore.runTransaction { transaction ->
            val needleDocRef = firestore
                .collection("Users")
                .document(userId)
                .collection("Needles")
                .document()
            val needleDto = NeedleMapper.toDto(needle, measurementsState)
            transaction.set(needleDocRef, needleDto)
            val projectNeedleDocRef = firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .document()
            val updatedProjectNeedle = projectNeedle.copy(needleId = Needle.Id(needleDocRef.id))
            val projectNeedleDto = NeedleMapper.toProjectDto(updatedProjectNeedle, measurementsState)
            transaction.set(projectNeedleDocRef, projectNeedleDto)
        }.await()
    }

    /**
     * Always creates a new auto-id document; the ProjectNeedle's own id is not used as the
     * document id.
     */
    suspend fun addProjectNeedle(
        userId: String,
        needle: ProjectNeedle,
        measurementsState: MeasurementsState
    ) {
        getFirestore()
            .collection("Users")
            .document(userId)
            .collection("ProjectNeedles")
            .document()
            .set(NeedleMapper.toProjectDto(needle, measurementsState))
            .await()
    }

    /**
     * With isInProjects false, no query runs and only the needle document is written. The needle
     * document is replaced in full with set. Linked entries only get needleName and needleType
     * updated, and these are the entries found by the query before the batch, so an entry added in
     * between is left unchanged.
     */
    suspend fun updateNeedle(
        userId: String,
        needle: Needle,
        isInProjects: Boolean,
        measurementsState: MeasurementsState
    ) {
        val firestore = getFirestore()
        // Both branches are iterable over query document snapshots, so the forEach below works on
        // either.
        val projectNeedleDocs = if (isInProjects) {
            firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereEqualTo("needleId", needle.id.value)
                .get()
                .await()
        } else emptyList()
        val needleDocRef =
            firestore
                .collection("Users")
                .document(userId)
                .collection("Needles")
                .document(needle.id.value)
        val needleDto = NeedleMapper.toDto(needle, measurementsState)
        firestore.runBatch { batch ->
            batch.set(needleDocRef, needleDto)
            projectNeedleDocs.forEach { pnDoc ->
                batch.update(
                    pnDoc.reference, mapOf(
                        "needleName" to needle.name,
                        "needleType" to needle.type
                    )
                )
            }
        }.await()
    }

    /**
     * Only entries that match both the project and the needle are rewritten, and the needle
     * document is replaced in the same batch.
     */
    suspend fun updateNeedleProject(
        userId: String,
        projectId: String,
        needle: Needle,
        note: String? = null,
        size: Double? = null,
        measurementsState: MeasurementsState
    ) {
        val firestore = getFirestore()
        val needleDocRef =
            firestore
                .collection("Users")
                .document(userId)
                .collection("Needles")
                .document(needle.id.value)
        val projectNeedleDocs =
            firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereEqualTo("projectId", projectId)
                .whereEqualTo("needleId", needle.id.value)
                .get()
                .await()

        firestore.runBatch { batch ->
            val needleDto = NeedleMapper.toDto(needle, measurementsState)
            batch.set(needleDocRef, needleDto)
            projectNeedleDocs.forEach { pnDoc ->
                val projectNeedleDto = pnDoc.toObject(ProjectNeedleDto::class.java)
                // A temporary ProjectNeedle carrying note as its name and size as a string, e.g.
                // 4.5 becomes "4.5", is run through the mapper. Only the needleSize and
                // needleLength of the result are read below.
                val updatedProjectDto =
                    NeedleMapper.toProjectDto(
                        projectNeedle = ProjectNeedle(
                            needleName = note,
                            needleSize = size?.toString()
                        ),
                        measurementsState = measurementsState
                    )

                // When the mapper gives no size or length, the first entry of the needle's own
                // list is used instead; first() throws if that list is empty. A blank needle name
                // is stored as null.
                batch.set(
                    pnDoc.reference,
                    projectNeedleDto.copy(
                        needleSize = updatedProjectDto.needleSize
                            ?: needleDto.sizes.first(),
                        needleLength = updatedProjectDto.needleLength
                            ?: needleDto.lengths.first(),
                        needleType = needle.type,
                        needleQuantity = needle.quantity,
                        needleName = if (!needle.name.isNullOrBlank()) needle.name else null
                    )
                )
            }
        }.await()
    }

    /**
     * A Firestore update fails if the needle document does not exist; only the notes field
     * changes.
     */
    suspend fun updateNeedleNotes(userId: String, needleId: String, notes: String) {
        val needleDocRef =
            FirebaseFirestore.getInstance().collection("Users").document(userId)
                .collection("Needles").document(needleId)
        needleDocRef.update("notes", notes).await()
    }

    /**
     * The ProjectNeedle's id is used as the document id, and only needleQuantity is changed.
     */
    suspend fun updateProjectNeedleQuantity(
        userId: String,
        needle: ProjectNeedle
    ) {
        getFirestore()
            .collection("Users")
            .document(userId)
            .collection("ProjectNeedles")
            .document(needle.id)
            .update("needleQuantity", needle.needleQuantity).await()
    }

    /**
     * Both needleSize and needleLength are written, even when the mapper gives null, which stores
     * null in that field.
     */
    suspend fun updateProjectNeedleSize(
        userId: String,
        projectNeedleId: String,
        note: String,
        size: Double?,
        measurementsState: MeasurementsState
    ) {
        val dto =
            NeedleMapper.toProjectDto(
                projectNeedle = ProjectNeedle(
                    needleName = note,
                    needleSize = size?.toString()
                ),
                measurementsState = measurementsState
            )
        val projectNeedleDocRef =
            getFirestore()
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .document(projectNeedleId)
        projectNeedleDocRef
            .update(
                mapOf(
                    "needleSize" to dto.needleSize,
                    "needleLength" to dto.needleLength,
                )
            )
            .await()
    }

    /**
     * The needle's own entry, found by matching document id, is excluded so that editing its
     * quantity does not count it twice. Example: needle quantity 5, other entries 2 and 1, a
     * request for 2 gives 3 + 2 = 5, which is at most 5, so true; a request for 3 gives false. A
     * missing needle counts as quantity 0, so only a total of 0 passes. A missing needleQuantity
     * field counts as 0.
     */
    suspend fun checkNeedleAvailability(
        userId: String,
        quantity: Int,
        projectNeedle: ProjectNeedle
    ): Boolean {
        val allProjectNeedles =
            getFirestore()
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereEqualTo("needleId", projectNeedle.needleId.value)
                .get()
                .await()

        val needle =
            getFirestore()
                .collection("Users")
                .document(userId)
                .collection("Needles")
                .document(projectNeedle.needleId.value)
                .get()
                .await()
                .toObject(NeedleDto::class.java)

        // Quantity already used by the needle's other project entries
        val existingQuantity =
            allProjectNeedles
                .filterNot { it.id == projectNeedle.id }
                .sumOf { it.getLong("needleQuantity") ?: 0L }
        return (existingQuantity + quantity) <= (needle?.quantity ?: 0)
    }

    /**
     * Both reads happen before the batch. The batch then flags every linked project entry and
     * deletes the needle, all at once.
     */
    suspend fun deleteNeedle(userId: String, needleId: String) {
        val firestore = getFirestore()
        val projectNeedles =
            firestore
                .collection("Users")
                .document(userId)
                .collection("ProjectNeedles")
                .whereEqualTo("needleId", needleId).get().await()

        val needle =
            firestore.collection("Users").document(userId)
                .collection("Needles").document(needleId).get().await()

        firestore.runBatch { batch ->
            markNeedleDeleted(projectNeedles, needle, batch)
        }.await()
    }

    /**
     * Project entries are kept, with isOriginalNeedleDeleted set to true, so projects still hold
     * their copy of the needle data after the stash record is gone.
     */
    private fun markNeedleDeleted(
        projectNeedles: QuerySnapshot,
        needle: DocumentSnapshot,
        batch: WriteBatch
    ) {
        projectNeedles.forEach { projectNeedle ->
            batch.update(projectNeedle.reference, mapOf("isOriginalNeedleDeleted" to true))
        }
        batch.delete(needle.reference)
    }

    /**
     * Removes only that project entry; the needle document and its quantity are not touched.
     */
    suspend fun deleteProjectNeedle(userId: String, projectNeedleId: String) {
        FirebaseFirestore.getInstance().collection("Users")
            .document(userId)
            .collection("ProjectNeedles")
            .document(projectNeedleId)
            .delete()
            .await()
    }

    // The names KnittingProjectViewModel calls needle writes and reads by.

    // A needle without a stored id is added to the stash; a stored one is updated, in its projects too.
    suspend fun saveNeedle(userId: String, projectId: String, needle: Needle, measurements: MeasurementsState) {
        // A stored id goes through updateNeedle with isInProjects true, so the ProjectNeedles
        // query always runs and linked entries get the new name and type.
        if (needle.id.isBlank()) addNeedle(userId, needle, measurements)
        else updateNeedle(userId, needle, true, measurements)
    }

    // A project needle's size and length, for the signed-in knitter (NeedleSaveCoroutine2.kt); the
    // title only feeds the mapper, as in updateProjectNeedleSize.
    suspend fun saveNeedle(
        needleTitle: String,
        needleId: String,
        needleSize: String?,
        needleLength: Double?,
        needlesFromMeasurements: MeasurementsState,
    ) {
        // With no signed-in user, the call returns without writing anything or reporting an error.
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val dto = NeedleMapper.toProjectDto(
            ProjectNeedle(needleName = needleTitle, needleSize = needleSize, needleLength = needleLength),
            needlesFromMeasurements,
        )
        // needleId here is the id of a ProjectNeedles document, not of a Needles document; the
        // update fails if that document does not exist.
        getFirestore().collection("Users").document(userId).collection("ProjectNeedles").document(needleId)
            .update(mapOf("needleSize" to dto.needleSize, "needleLength" to dto.needleLength)).await()
    }

    /**
     * Plain delegation; the behaviour is that of updateProjectNeedleQuantity.
     */
    suspend fun updateNeedleQuantity(userId: String, needle: ProjectNeedle) =
        updateProjectNeedleQuantity(userId, needle)

    /**
     * Passing projectId leaves that project's own entries out of the merged sizes and lengths, as
     * described in getNeedlesByIds.
     */
    suspend fun syncProjectNeedles(
        userId: String,
        needleIds: List<Needle.Id>,
        projectId: String,
        measurements: MeasurementsState,
    ): List<Needle> = getNeedlesByIds(userId, needleIds, projectId, measurements)
}
