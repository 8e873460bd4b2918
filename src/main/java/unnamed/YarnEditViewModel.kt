/*
 * Backs a yarn edit screen: it loads, duplicates, edits, saves, deletes and discards a single yarn
 * held in YarnScreenState, and uploads photo attachments for it. Loading while editing takes a
 * snapshot in originalYarn. isDirty, discardChanges and saveYarn then compare against, restore or
 * clear that snapshot. A draft that has no id is written to the repository before an upload, so
 * the storage path can use a real id. Most work runs in viewModelScope coroutines, and every
 * change reaches the screen through setState.
 */
package unnamed

import android.content.Context
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnColor
import no.velmetia.knit.models.yarn.YarnQuantity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.ByteArrayInputStream
import kotlin.Unit

class YarnEditViewModel : StateViewModel<YarnScreenState>(YarnScreenState())
    , KoinComponent {
    /**
     * Snapshot of the yarn as it was loaded for editing; it is null until a load runs with
     * isEditing, and saveYarn and a restoring discardChanges set it back to null.
     */
    private var originalYarn: Yarn? = null
    private val yarnRepository: YarnRepository by inject()
    private val knittingRepository: YarnRepository by inject()

    /**
     * Marks the screen as loading before the delete; nothing in this method sets loadState again
     * afterwards.
     */
    fun deleteYarn(userId: String, yarnId: Yarn.Id) {
        viewModelScope.launch(Dispatchers.IO) {
            setState { copy(loadState = UIState.Loading) }
            knittingRepository.deleteYarn(userId, yarnId)
        }
    }

    /**
     * A draft that already has an id was stored earlier, for example by withSavedYarn before an
     * upload, so discarding deletes it. Otherwise the snapshot is put back only when
     * restoreOriginal is set and one exists. Every branch clears shouldNavigateBack.
     */
    fun discardChanges(userId: String, restoreOriginal: Boolean) {
        viewModelScope.launch {
            val yarn = currentState().yarn
            when (yarn.draft && yarn.id.isNotBlank()) {
                true -> {
                    knittingRepository.deleteYarn(userId, yarn.id)
                    setState { copy(shouldNavigateBack = false) }
                }

                false -> {
                    val original = originalYarn
                    if (restoreOriginal && original != null) {
                        originalYarn = null
                        setState { copy(yarn = original, shouldNavigateBack = false) }
                    } else {
                        setState { copy(shouldNavigateBack = false) }
                    }
                }
            }
        }
    }

    /**
     * Any draft counts as dirty. A non-draft counts only when a snapshot exists and differs from
     * the current yarn, so a yarn with no snapshot and draft false is never dirty.
     */
    fun isDirty(): Boolean = (originalYarn != null && originalYarn != currentState().yarn) || currentState().yarn.draft

    /**
     * Holds the running load so that the next load call can cancel it.
     */
    private var loadJob: Job? = null

    fun loadKnittingYarn(
        userId: String,
        knittingYarnId: Yarn.Id,
        isEditing: Boolean,
        isDuplicating: Boolean,
        measurementsState: MeasurementsState
    ) {
        // Cancelling first stops an earlier collection from writing its yarn into the state after
        // the new load starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // When duplicating, the repository makes a copy and the rest of the load observes
                // the copy's id instead of the one passed in.
                val yarnId = if (isDuplicating) {
                    setState { copy(loadState = UIState.Loading) }
                    knittingRepository.duplicateYarn(userId, knittingYarnId, measurementsState)
                } else {
                    knittingYarnId
                }
                // The chain observes the yarn, drops repeats and is shared through stateIn seeded
                // with Loading. The first collected value is therefore Loading, and the yarn
                // follows after it.
                knittingRepository.observeYarn(yarnId, userId, MeasurementsStateProvider.current())
                    // Updates that only differ in the notes count as unchanged
                    .distinctUntilChanged { old, new ->
                        if (old is FirebaseResult.Success && new is FirebaseResult.Success &&
                            old.data.notes != new.data.notes
                        ) {
                            // The pair counts as equal when only the notes differ, so an update
                            // that changes only the notes is never emitted and does not replace
                            // the yarn on screen.
                            old.data.copy(notes = new.data.notes) == new.data
                        } else {
                            old == new
                        }
                    }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), FirebaseResult.Loading)
                    .collect { result ->
                        when (result) {
                            is FirebaseResult.Error -> {
                                AppLogger.error(result.exception, "Failed to load knitting yarn $yarnId")
                                setState { copy(loadState = UIState.Error(result.exception)) }
                            }

                            FirebaseResult.Loading -> {
                                setState { copy(loadState = UIState.Loading) }
                            }

                            is FirebaseResult.Success -> {
                                setState { copy(yarn = result.data, loadState = UIState.Success(Unit)) }
                                // Every Success emitted while editing replaces the snapshot with
                                // the incoming yarn, so remote changes are not counted as unsaved
                                // edits.
                                if (isEditing) {
                                    resetToOriginal()
                                }
                            }
                        }
                    }
            } catch (e: CancellationException) {
                // This catch must come before the Exception catch, because CancellationException
                // is itself an Exception. Rethrowing it means that cancelling through loadJob is
                // not reported as a failed load.
                AppLogger.warn(e)
                throw e
            } catch (e: Exception) {
                // Failures from duplicating or observing are wrapped in one error, which is sent
                // to Crashlytics and shown through loadState.
                val finalError =
                    IllegalStateException("Unable to load or duplicate yarn", e)
                FirebaseCrashlytics.getInstance().recordException(finalError)
                setState { copy(loadState = UIState.Error(finalError)) }
            }
        }
    }

    fun clear() {
        launchSetState(viewModelScope) {
            // Starts a fresh draft with a blank id, 50 grams per skein and an empty quantity;
            // originalYarn is left unchanged.
            copy(yarn = Yarn(draft = true, gramsPerSkein = 50L, quantity = YarnQuantity()))
        }
    }

    fun removePhotoAttachment(uriToRemove: String) {
        // Removes every attachment whose path equals the given string. The stored file is deleted
        // only later, when saveYarn finds the attachment missing from the snapshot.
        updateYarn {
            val updatedAttachments = it.photoAttachment.filter { attachment ->
                attachment.path != uriToRemove // Compare local URI (String) with attachment.path
            }
            it.copy(photoAttachment = updatedAttachments)
        }
    }

    // Saves a new draft first so that the callback always gets a stored yarn
    private suspend fun withSavedYarn(userId: String, onError: () -> Unit, onReady: (Yarn) -> Unit) {
        val yarn = currentState().yarn
        // A yarn that is not a draft, or that already has an id, is passed on as it is. Only a
        // draft with a blank id is created here.
        if (!yarn.draft || !yarn.id.isBlank()) {
            onReady(yarn)
            return
        }
        val savedYarn = try {
            knittingRepository.createYarn(userId, yarn, MeasurementsStateProvider.current())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error(e, "Failed to create yarn")
            onError()
            return
        }
        // Putting the created yarn into the state gives it its id, so the next call takes the
        // early return instead of creating it again.
        setState { copy(yarn = savedYarn) }
        onReady(savedYarn)
    }

    fun saveYarn(userId: String, isDraft: Boolean, onSuccess: (Yarn) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The isDraft argument overrides the yarn's draft flag before storing, so a draft can
            // be saved as final or the other way round.
            val yarn = currentState().yarn.copy(draft = isDraft)
            setState { copy(saveState = UIState.Loading) }
            try {
                val measurementsState = MeasurementsStateProvider.current()
                // The signed-in user is used for storing
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                    ?: throw IllegalStateException("No user. Need to belogged in.")
                // A blank id means the yarn was never stored: it is created and the new id is
                // taken from the result. Otherwise the yarn is updated and keeps its id.
                val id = if (yarn.id.isBlank()) {
                    knittingRepository.createYarn(uid, yarn, measurementsState).id
                } else {
                    knittingRepository.updateYarn(uid, yarn, measurementsState)
                    yarn.id
                }
                // Remove attachments that were dropped since the original was loaded
                originalYarn?.let { original ->
                    original.photoAttachment
                        .filter { !yarn.photoAttachment.contains(it) }
                        .forEach { yarnRepository.deletePhotoAttachment(uid, yarn.id, it) }
                }
                // The saved id replaces a blank one, so a new yarn leaves this method stored and
                // no longer blank.
                val savedYarn = yarn.copy(id = id)
                setState {
                    copy(yarn = savedYarn, shouldNavigateBack = false, saveState = UIState.Success(Unit))
                }
                onSuccess(savedYarn)
                // Clearing the snapshot after a save leaves isDirty to depend only on the draft
                // flag until the next editing load.
                originalYarn = null
            } catch (e: Exception) {
                AppLogger.error(e, "Failed to save yarn")
                setState { copy(saveState = UIState.Error(e)) }
            }
        }
    }

    fun uploadPhotoAttachment(
        context: Context,
        userId: String,
        photoAttachment: StorageFileMetadata
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // saveState shows Loading for the whole upload, including creating the draft first.
            setState { copy(saveState = UIState.Loading) }
            withSavedYarn(userId, onError = {
                launchSetState(viewModelScope) {
                    copy(saveState = UIState.Error(IllegalStateException("Unable to save yarn before upload")))
                }
            }) { yarn ->
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val uriString = photoAttachment.path
                            ?: throw IllegalArgumentException("Missing path for yarn photo attachment. StorageFileMetadata=$photoAttachment")

                        val uri = uriString.toUri()
                        // Both the stream and the descriptor must open. A null from either throws
                        // IllegalArgumentException, which ends in saveState Error.
                        val stream = context.contentResolver.openInputStream(uri)
                            ?: throw IllegalArgumentException("Unable to open stream for $uriString")

                        val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                            ?: throw IllegalArgumentException("Unable to open FileDescriptor for $uriString")

                        // Read content using the descriptor
                        val outputStream = fileDescriptor.use { pfd ->
                            StreamCopier.copy(stream, pfd.fileDescriptor)
                        }

                        val inputStream = ByteArrayInputStream(outputStream?.toByteArray())
                        // The storage location is built from userId, the saved yarn's id and the
                        // file name. withSavedYarn ensures that id is set even for a new draft.
                        val uploadedAttachment = StorageUploader.uploadStreamToStorage(inputStream) { storageRef ->
                            storageRef.child(
                                YarnPaths.buildPath(userId, yarn.id)
                            ).child(photoAttachment.fileName)
                        }

                        // The uploaded file is appended to the attachment list, so earlier
                        // attachments stay on the yarn.
                        updateYarn { currentYarn ->
                            currentYarn.copy(
                                photoAttachment = currentYarn.photoAttachment + listOf(
                                    photoAttachment.copy(
                                        url = uploadedAttachment.url,
                                        storagePath = uploadedAttachment.storagePath
                                    )
                                )
                            )
                        }

                        setState { copy(saveState = UIState.Success(Unit)) }
                    } catch (e: Exception) {
                        // Failures are logged only at debug level; the screen learns of them
                        // through saveState.
                        AppLogger.debug(e)
                        setState { copy(saveState = UIState.Error(e)) }
                    }
                }
            }
        }
    }

    private fun resetToOriginal() {
        // The copy equals the current yarn, so isDirty is false right after a load, unless the
        // yarn is a draft.
        originalYarn = currentState().yarn.copy()
        // Every Success while editing sets shouldNavigateBack to true; discardChanges and saveYarn
        // set it back to false.
        launchSetState(viewModelScope) { copy(shouldNavigateBack = true) }
    }

    fun updateBatch(batch: String) { updateYarn { it.copy(batch = batch) } }
    fun updateBrand(brand: String) { updateYarn { it.copy(brand = brand) } }
    fun updateGauge(gauge: String) { updateYarn { it.copy(gauge = gauge) } }

    /**
     * Every field setter goes through here. The yarn is read inside the launched coroutine and the
     * amended copy is written as the new yarn.
     */
    private fun updateYarn(amend: (Yarn) -> Yarn) {
        viewModelScope.launch {
            val yarn = currentState().yarn
            setState { copy(yarn = amend(yarn)) }
        }
    }

    fun updateNeedleSize(needleSize: String) { updateYarn { it.copy(needleSize = needleSize) } }
    fun updateType(type: String) { updateYarn { it.copy(type = type) } }
    /**
     * An existing color keeps its name and gets the new hex. With no color, a new YarnColor
     * holding only the hex is created. updateName below works the same way for the name.
     */
    fun updateHex(hex: String) { updateYarn { it.copy(color = it.color?.copy(hex = hex) ?: YarnColor(hex = hex)) } }
    fun updateName(name: String) { updateYarn { it.copy(color = it.color?.copy(name = name) ?: YarnColor(name = name)) } }
    fun updateLength(length: String) { updateYarn { it.copy(lengthInMeter = length) } }
    fun updateNotes(notes: String) { updateYarn { it.copy(notes = notes) } }
    fun updateQuantity(yarnQuantity: YarnQuantity) { updateYarn { it.copy(quantity = yarnQuantity) } }
    /**
     * The weight is stored as grams per skein, the same field that clear starts at 50.
     */
    fun updateWeight(weight: Long) { updateYarn { it.copy(gramsPerSkein = weight) } }
}
