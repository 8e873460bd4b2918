/*
 * Wraps Firebase Storage, Firestore, Functions and Auth calls for a knitting app: it downloads and
 * caches pattern PDFs, uploads photos and pattern attachments, reads and observes published
 * patterns, and edits a user's projects, rulers, counters, needles and PDF library. The single
 * object holds no state of its own, and each call fetches the Firebase singletons. Most methods
 * build their Firestore or Storage path from the ids they are given, so callers must pass ids that
 * fit the Users/{userId}/Projects/{projectId} and Patterns/{patternId}/Versions/{versionId}/Views
 * layout. Methods that return a Flow register a snapshot listener inside callbackFlow and remove
 * it in awaitClose, so each listener lives only while something collects. Changes that read a list
 * and write it back go through Firestore transactions. Single-field updates are not awaited unless
 * the method is suspend and calls await.
 */
package unnamed

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.PatternVersion
import no.velmetia.knit.exceptions.PdfDownloadFailed
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.PublishedKnittingPattern
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.StorageFileMetadata
import java.io.File
import kotlin.Unit
import android.content.ContextWrapper
import android.net.Uri
import android.os.Environment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storageMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.UploadedObject
import no.velmetia.knit.exceptions.PhotoUploadFailed
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.PurchasedPatterns
import no.velmetia.knit.models.Ruler
import no.velmetia.knit.models.UploadedProjectFile
import unnamed.PatternMapperKt.toLocalizedPatterns

/**
 * Every member is reached through this object, and any method that reads FirebaseAuth depends on
 * who is signed in when it runs.
 */
object KnittingRepository {

    /**
     * Downloads a project's pattern PDF and the matching annotations object, stored under the same
     * name plus -ANNOTATIONS, into two new temp files. With annotationsOnly true the PDF download
     * is skipped, and temporaryPdfFile comes back without being filled by this call. A failure
     * creating the files or downloading the PDF returns Error and is reported to Crashlytics. A
     * failed annotations download is not an error and gives a null annotations file.
     */
    suspend fun downloadPdfWithAnnotations(
        pdfAttachment: StorageFileMetadata,
        userId: String,
        projectId: String,
        annotationsOnly: Boolean,
        context: Context,
    ): FirebaseResult<DownloadedPdfWithAnnotations> {
        Logger.logger.info("⬇️ Downloading PDF attachment ${pdfAttachment.fileName} for user $userId, project $projectId, annotationsOnly=$annotationsOnly")
        val runCatching = runCatching {
            // Both temp files are created before any download, even when annotationsOnly skips the
            // PDF or the annotations object turns out to be missing.
            val pdfFile = FileCache.createTempFile(context)
            val annotationsFile = FileCache.createTempFile(context)

            if (!annotationsOnly) {
                Logger.logger.info("⬇️ Fetching PDF from Firebase (fileName=${pdfAttachment.fileName})")
                FirebaseStorage.getInstance().reference.child("Users").child(userId).child("Projects")
                    .child(projectId).child("Patterns").child(pdfAttachment.fileName)
                    .getFile(pdfFile)
                    .await()
                Logger.logger.info("⬇️ PDF downloaded to $pdfFile")
            }

            //Download annotations if they exist.
            try {
                // Any exception here, a missing object included, is swallowed, so the result still
                // succeeds and only the annotations file is null.
                Logger.logger.info("⬇️ Fetching annotations from Firebase (fileName=${pdfAttachment.fileName}-ANNOTATIONS)")
                FirebaseStorage.getInstance().reference.child("Users").child(userId).child("Projects")
                    .child(projectId).child("Patterns").child(pdfAttachment.fileName + "-ANNOTATIONS")
                    .getFile(annotationsFile).await()
                Logger.logger.info("⬇️ PDF-annotations downloaded to $annotationsFile")
                DownloadedPdfWithAnnotations(pdfFile, annotationsFile)
            } catch (exception: Exception) {
                Logger.logger.warn("⬇️ Annotations file not downloaded for ${pdfAttachment.fileName}. Probably not created yet.")
                DownloadedPdfWithAnnotations(pdfFile, null)
            }
        }

        // Crashlytics receives a PdfDownloadFailed that carries the ids for context, while the
        // caller's Error holds the original throwable.
        return runCatching.fold(
            onSuccess = { FirebaseResult.Success(it) },
            onFailure = {
                val cause = PdfDownloadFailed("Failed to download PDF for user $userId, project $projectId, fileName=${pdfAttachment.fileName}", it)
                FirebaseCrashlytics.getInstance().recordException(
                    cause
                )
                FirebaseResult.Error(it)
            }
        )
    }


    /**
     * On a cache hit for cacheName, the cached file is returned and no network call is made. On a
     * miss, the method downloads Users/{userId}/Files/{fileName} to a temp file, encrypts it with
     * FileEncryption into a second temp file and stores that through FileCacheUtils.saveToCache.
     * The returned DownloadedPdf then points at the cached, encrypted copy. Exceptions become
     * Error.
     */
    suspend fun downloadPatternFile(
        userId: String,
        fileName: String,
        context: Context,
        cacheName: String
    ): FirebaseResult<DownloadedPdf> {
        // Only the reference is built here, and building it does no network work.
        val getFile = FirebaseStorage.getInstance().reference.child("Users").child(userId).child("Files").child(fileName)

        val pdfFromCache = FileCache.getCachedFile(context, cacheName)
        if (pdfFromCache != null) {
            return FirebaseResult.Success(DownloadedPdf(pdfFromCache))
        } else {
            // One temp file holds the plain download and the other its encrypted form. Both are
            // deleted in finally, however the try block exits.
            val tmpPdf = FileCache.createTempFile(context)
            val tmpencrPdf = FileCache.createTempFile(context)
            try {
                getFile.getFile(tmpPdf).await()

                FileEncryption.encrypt(tmpPdf, tmpencrPdf)
                val cacheFile = FileCacheUtils.saveToCache(tmpencrPdf, context, cacheName)

                return FirebaseResult.Success(DownloadedPdf(cacheFile))
            } catch (e: Exception) {
                return FirebaseResult.Error(e)
            } finally {
                // A failing delete is only logged, because an exception thrown from finally would
                // replace the result already returned by try or catch.
                try {
                    tmpPdf.delete()
                    tmpencrPdf.delete()
                } catch (e: Throwable) {
                    Logger.logger.error(e)
                }
            }
        }
    }

    /**
     * Starts a Firebase snapshot listener that monitors all pattern version documents
     * for the given [patternId].
     *
     * Firestore Path:
     * Patterns/{patternId}/Versions
     *
     * Errors are logged and reported to Crashlytics; nothing is emitted to the flow.
     *
     * The listener is removed when the flow is closed via `awaitClose`.
     */
    private fun listenToPatternVersions(
        patternId: String,
    ): Flow<Unit> = callbackFlow {
        val listener: ListenerRegistration =
            FirebaseFirestore.getInstance().collection("Patterns").document(patternId)
                .collection("Versions")
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null) {
                        snapshot.toObjects(PatternVersion::class.java)
                        return@addSnapshotListener
                    }

                    if (error != null) {
                        Logger.logger.error(error)
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                }
        awaitClose {
            listener.remove()
        }
    }

    /**
     * Emits the PATTERN view of one language version, with id overwritten by patternId. A snapshot
     * that does not map, such as a missing document where toObject gives null, emits nothing.
     * Errors are reported to Crashlytics and logged, but they never close the flow.
     */
    private fun listenToPatternView(
        patternId: String, language: String
    ): Flow<PublishedKnittingPattern> = callbackFlow {
        val listener: ListenerRegistration =
            FirebaseFirestore.getInstance().collection("Patterns").document(patternId)
                .collection("Versions").document(language)
                .collection("Views").document("PATTERN")
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null) {
                        val patternObj = snapshot.toObject(PublishedKnittingPattern::class.java)
                            ?.copy(id = patternId)
                        if (patternObj != null) {
                            trySend(patternObj)
                        }
                    } else if (error != null) {
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Logger.logger.error(error)
                    }
                }
        awaitClose {
            listener.remove()
        }
    }

    /**
     * Listens to the whole ShopConfig collection. On each snapshot it emits the config whose
     * language equals the requested code, otherwise the EN config, otherwise the first document.
     * An empty collection emits Error(null). Listener errors are emitted as Error, and the flow
     * stays open because nothing calls close.
     */
    fun listenToShopConfig(
        language: Language
    ): Flow<FirebaseResult<ShopConfig>> = callbackFlow {
        val listener: ListenerRegistration =
            FirebaseFirestore.getInstance().collection("ShopConfig")
                .addSnapshotListener { value, error ->
                    if (error != null) {
                        val exception = error
                        Logger.logger.exception(
                            exception,
                            "Could not load shop config for language=${language.languageCode}"
                        )
                        trySend(FirebaseResult.Error(error))
                    }

                    if (value != null) {
                        val shopConfigs: List<ShopConfig> =
                            value.toObjects(ShopConfig::class.java)

                        if (shopConfigs.isEmpty()) {
                            Logger.logger.severe(
                                "Could not load shop config for language=${language.languageCode}. " +
                                        "ShopConfigs array is empty."
                            )
                            trySend(FirebaseResult.Error(null))
                        } else {
                            // Example: with configs for nb and en and a request for de, the en
                            // config is sent. If only nb exists, nb is sent as the fallback to
                            // index 0.
                            val closestMatching = shopConfigs.find {
                                it.language == language.languageCode
                            } ?: shopConfigs.find {
                                it.language == Language.EN.languageCode
                            } ?: shopConfigs[0]
                            trySend(FirebaseResult.Success(closestMatching))
                        }
                    }
                }
        awaitClose {
            listener.remove()
        }
    }


    /**
     * Create a new [KnittingProject] at User/Projects and return the id of the new document.
     */
    fun createProject(project: KnittingProject, userId: String): String {
        val firestore = FirebaseFirestore.getInstance()
        // document() with no argument generates the new id on the client, so the id is known
        // before any write reaches the server.
        val reference = firestore
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document()

        // set is not awaited. The id is returned at once, and a failed write is never reported to
        // the caller.
        reference.set(project)

        return reference.id
    }

    /**
     * Result of downloadPdfWithAnnotations. temporaryAnnotationsFile is null when the annotations
     * download threw.
     */
    data class DownloadedPdfWithAnnotations(
            val temporaryPdfFile: File,
            val temporaryAnnotationsFile: File?
    )
    
    /**
     * Wraps the local file from downloadPatternFile, which is the encrypted cached copy, or from
     * downloadPdfFile, which is a plain temp file.
     */
    data class DownloadedPdf(val pdfFile: File)

    /**
     * Reads the project once and mapped through projectMapper, builds a new rulers list and writes
     * only that field back. It uses a get followed by an update, not a transaction as the counter
     * methods do. When the project maps to null, nothing is written.
     */
    suspend fun updateProjectRulers(userId: String, projectId: String, ruler: Ruler) {
        val firebase = FirebaseFirestore.getInstance()
        
        Logger.debug("📏 u=$userId, p=$projectId, ruler=$ruler")

        val projectRef = firebase
            .collection("Users")
            .document(userId)
            .collection("Projects")
            .document(projectId)

        val maybeNewProject: KnittingProject? = projectRef
            .get()
            .await()
            .let(KnittingProject.Companion::projectMapper)
        
        if (maybeNewProject != null) {
            val added: Boolean = maybeNewProject.rulers.find { it.url == ruler.url} != null
            // An existing ruler with the same url is replaced, otherwise the ruler is appended
            val newRulers = if (added) maybeNewProject.rulers.replace(ruler) { it.url == ruler.url } else maybeNewProject.rulers + ruler
            
            // Each ruler is stored as an explicit map of nine fields: url, the x and y colours,
            // visibility flags and percentages. Any other Ruler property is not written.
            firebase
                    .collection("Users")
                    .document(userId)
                    .collection("Projects")
                    .document(projectId)
                    .update(mapOf("rulers" to newRulers.map {
                        mapOf(
                                "url" to it.url,
                                "xColor" to it.xColor,
                                "xVisible" to it.xVisible,
                                "xPositionAsPercent" to it.xPositionAsPercent,
                                "xWidthAsPercent" to it.xWidthAsPercent,
                                "yColor" to it.yColor,
                                "yPositionAsPercent" to it.yPositionAsPercent,
                                "yWidthAsPercent" to it.yWidthAsPercent,
                                "yVisible" to it.yVisible
                        )
                    }))
                    .await()
        }
        
    }

    /**
     * Overwrites the whole photoAttachments field with the given list. The write is not awaited,
     * so failures are not reported.
     */
    fun updateProjectPhotos(userId: String, projectId: String, photos: List<StorageFileMetadata>) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("photoAttachments", photos)
    }

    /**
     * Replaces ignoredVersionIds with the given list. The write is not awaited, so errors stay
     * silent.
     */
    fun updateProjectIgnoredVersions(
            userId: String,
            projectId: String,
            ignoredVersionIds: List<String>
    ) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("ignoredVersionIds", ignoredVersionIds)

    }

    /**
     * Sets patternAttachment and waits for the write. Any failure is returned as Error instead of
     * being thrown.
     */
    suspend fun updateProjectPatternAttachment(
            userId: String,
            projectId: String,
            patternAttachment: StorageFileMetadata
    ): FirebaseResult<Unit> {
        return try {
            FirebaseFirestore
                    .getInstance()
                    .collection("Users")
                    .document(userId)
                    .collection("Projects")
                    .document(projectId)
                    .update("patternAttachment", patternAttachment)
                    .await()
            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            FirebaseResult.Error(e)
        }
    }

    /**
     * Compress the given [attachmentMetadata], upload it to Firebase Storage
     * and set it as the pattern attachment of the project.
     */
    suspend fun uploadPatternAttachment(
        context: Context,
        userId: String,
        projectId: String,
        attachmentMetadata: StorageFileMetadata
    ): StorageFileMetadata {
        // Any failure while copying, compressing or uploading is rethrown as IllegalStateException
        // with its cause, so this method throws rather than returning a FirebaseResult.
        val uploadResult = try {
            compressAndUploadFile(
                context,
                attachmentMetadata,
                projectId
            )
        } catch (e : Exception) {
            throw IllegalStateException("Pattern attachment was not compressed and uploaded", e)
        }
        // The project field is written only after a finished upload has returned metadata. A
        // failed write is thrown, while the uploaded object remains in Storage.
        val updatePatternAttachmentResult = updateProjectPatternAttachment(userId, projectId, uploadResult)
        if (updatePatternAttachmentResult is FirebaseResult.Error) {
            throw IllegalStateException("Pattern attachment was not set on project", updatePatternAttachmentResult.exception)
        }
        return uploadResult
    }

    /**
     * Calls the purchases-purchaseFree callable function with the pattern id and waits for it. The
     * response payload is discarded: only success, or Error with the exception logged, comes back.
     */
    suspend fun purchaseFreePattern(patternId: String): FirebaseResult<Unit> {
        return try {
            FirebaseFunctions
                .getInstance("europe-west3")
                .getHttpsCallable("purchases-purchaseFree")
                .call(mapOf(
                    "patternId" to patternId
                ))
                .await()
            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            Logger.error(e)
            FirebaseResult.Error(e)
        }
    }

    /**
     * Takes the uid of the signed-in user and throws IllegalStateException when nobody is signed
     * in. The source at storagePath is opened twice. The first pass copies its raw bytes into the
     * app's external Documents directory under compressedFileName. The second pass feeds
     * ImageCompressor, and its output temp file is uploaded to the project's Patterns folder under
     * fileName. The return value is the input metadata with url and storagePath taken from the
     * upload and localPath set to the Documents copy.
     */
    suspend fun compressAndUploadFile(
        context: Context,
        attachmentMetadata: StorageFileMetadata,
        projectId: String
    ): StorageFileMetadata {
        val userId = FirebaseAuth.getInstance().currentUser
            ?.uid ?: throw IllegalStateException("Missing user ID for uploading file")
        val fileName = attachmentMetadata.fileName
        val fileNameCompressed = attachmentMetadata.compressedFileName
        val localPathUncompressed = attachmentMetadata.storagePath
        // This temp file receives the compressor output and is deleted in finally. The Documents
        // copy is kept because its path is returned as localPath.
        val compressionFile = TemporaryFileHelper.temporaryFile(context)
        try {
            val outputFile = File(
                ContextWrapper(context).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                fileNameCompressed
            )
            // readBytes loads the whole source into memory, so memory use grows with the file
            // size.
            FileOutputStream(outputFile).use { outputStream ->
                val inputStream = context.contentResolver.openInputStreamBasedOnPath(localPathUncompressed)
                    ?: throw IOException(
                        "Unable to open uncompressed input stream for $localPathUncompressed"
                    )
                val originalFileBytes = inputStream.readBytes()
                outputStream.write(originalFileBytes)
                inputStream.close()
                outputStream.close()
            }
            (context.contentResolver.openInputStreamBasedOnPath(localPathUncompressed)
                ?: throw IOException(
                    "Unable to open uncompressed input stream for $localPathUncompressed"
                )).use { inputStream ->
                ImageCompressor.compressImage(inputStream, compressionFile)
            }

            val compressedFileUri = "file://" + compressionFile.absolutePath
            val uploadedFile = uploadProjectFile(
                fileUri = compressedFileUri,
                firebaseStoragePathArg = { ref ->
                    ref
                        .child("Users")
                        .child(userId)
                        .child("Projects")
                        .child(projectId)
                        .child("Patterns")
                        .child(fileName)
                }
            )

            return attachmentMetadata.copy(
                url = uploadedFile.uri,
                storagePath = uploadedFile.storagePathInFirebase,
                localPath = outputFile.toLocalPath()
            )
        } finally {
            try {
                compressionFile.delete()
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }
    }

    /**
     * Upload the given [File] to Firebase Storage at the reference given by [firebaseStoragePath].
     */
    suspend fun uploadPdfFile(context: Context, file: File, firebaseStoragePath: (StorageReference) -> StorageReference) = withContext(Dispatchers.IO) {
        uploadProjectFile(Uri.fromFile(file).toString(), firebaseStoragePath)
    }

    /**
     * [fileUri] An Uri pointing to the local file to upload.
     * [firebaseStoragePathArg] The full path of where the file should be placed in Firebase Storage
     */
    internal suspend fun uploadProjectFile(
        fileUri: String,
        firebaseStoragePathArg: (StorageReference) -> StorageReference
    ): UploadedProjectFile {
        // The caller's lambda appends children to the Storage root, so this one helper serves any
        // destination path.
        val firebaseStoragePath: StorageReference = firebaseStoragePathArg(FirebaseStorage.getInstance().reference)
        val uploadTaskResult = firebaseStoragePath.putFile(Uri.parse(fileUri)).await()
        // The download URL is requested in a second call after the upload has finished.
        val downloadUrlString = uploadTaskResult.storage.downloadUrl.await()
        // storagePathInFirebase keeps the full reference path. uploadStreamToStorage and
        // uploadPhotoAttachment keep only its last segment.
        return UploadedProjectFile(
                uri = downloadUrlString.toString(),
                storagePathInFirebase = firebaseStoragePath.path
        )
    }
    
    /**
     * Uploads the stream with a private, immutable Cache-Control header and returns the download
     * URL plus only the last segment of the path. For example, a reference path /Users/u/x/a.jpg
     * gives a.jpg. Every exception, including one from the path lambda, is rethrown as
     * PhotoUploadFailed. The stream is not closed here, so the caller still owns it.
     */
    suspend fun uploadStreamToStorage(
            stream: InputStream,
            firebaseStoragePathArg: (StorageReference) -> StorageReference
    ): UploadedObject {
        try {
            val firebaseStoragePath: StorageReference =
                    firebaseStoragePathArg(FirebaseStorage.getInstance().reference)

            val metadata = storageMetadata {
                // The header is stored as object metadata and served with the download URL,
                // telling HTTP caches the content at that URL does not change.
                cacheControl = "private, max-age=31536000, immutable"
            }

            val uploadTaskResult = firebaseStoragePath.putStream(stream, metadata).await()
            val downloadUrlString = uploadTaskResult.storage.downloadUrl.await()
            return UploadedObject(
                    url = downloadUrlString.toString(),
                    storagePath = firebaseStoragePath.path.substringAfterLast("/")
            )
        } catch (e: Exception) {
            throw PhotoUploadFailed(e)
        }
    }
    
    /**
     * Upload the file at [StorageFileMetadata.path] of the given [attachmentMetadata] to Firebase Storage.
     * @return The metadata of the uploaded file, with its download url and storage path.
     */
    suspend fun uploadPhotoAttachment(
            attachmentMetadata: StorageFileMetadata,
            firebaseStoragePathArg: (StorageReference) -> StorageReference
    ): FirebaseResult<StorageFileMetadata> = try {
        val localPath = attachmentMetadata.path
        // A null or empty local path returns Error without any Storage call.
        if (localPath.isNullOrEmpty()) {
            Exception("Unable to upload photoAttachment with path = null to Firebase.").let {
                FirebaseResult.Error(it)
            }
        } else {
            val firebaseStoragePath: StorageReference =
                    firebaseStoragePathArg(FirebaseStorage.getInstance().reference)

            val s = storageMetadata {
                cacheControl = "private, max-age=31536000, immutable"
            }

            val uploadTaskResult = firebaseStoragePath
                    .putFile(Uri.fromFile(File(localPath)), s).await()
            val downloadUrlString = uploadTaskResult.storage.downloadUrl.await()
            // New metadata is built from id, fileName, the download URL and the last path segment
            // only. Other fields of the input are not carried over.
            StorageFileMetadata(
                    id = attachmentMetadata.id,
                    fileName = attachmentMetadata.fileName,
                    url = downloadUrlString.toString(),
                    storagePath = firebaseStoragePath.path.substringAfterLast("/")
            ).let {
                FirebaseResult.Success(it)
            }
        }
    } catch (exception: Exception) {
        // Exceptions from the path lambda, the upload or the URL lookup all come back as Error
        // instead of being thrown.
        FirebaseResult.Error(exception)
    }

    /**
     * Inside a transaction, appends pdfFiles to the files list of Users/{userId}/Files/INDEX. If
     * the document is missing, it is created from PdfLibrary.createEmpty(). The append uses list
     * plus, so a file that is already listed is added a second time. All failures are logged and
     * returned as Error.
     */
    suspend fun savePdfFiles(userId: String, pdfFiles: List<PdfLibrary.File>): FirebaseResult<Unit> {
        return try {
            FirebaseFirestore
                    .getInstance()
                    .collection("Users")
                    .document(userId)
                    .collection("Files")
                    .document("INDEX")
                    .let { reference ->
                        FirebaseFirestore
                                .getInstance()
                                .runTransaction { transaction ->
                                    transaction
                                            .get(reference)
                                            .let { snapshot ->
                                                if (snapshot.exists()) {
                                                    // An existing document that toObject cannot map
                                                    // aborts the transaction with a bare Exception,
                                                    // which the outer catch returns as Error.
                                                    val pdfLibrary = snapshot
                                                            .toObject(PdfLibrary::class.java)
                                                            ?: throw Exception()

                                                    transaction.update(reference, "files", pdfLibrary.files + pdfFiles)
                                                } else {
                                                    transaction.set(reference, PdfLibrary.createEmpty().withFiles(pdfFiles))
                                                }
                                            }
                                }
                    }
                    .await()
            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            Logger.error(e)
            FirebaseResult.Error(e)
        }
    }

    /**
     * Update, if the Pdf Library exists, or create, if not, the Pdf Library of User.
     */
    suspend fun updatePdfLibrary(uid: String, transform: (PdfLibrary) -> PdfLibrary): FirebaseResult<Unit> {
        return try {
            FirebaseFirestore
                    .getInstance()
                    .collection("Users")
                    .document(uid)
                    .collection("Files")
                    .document("INDEX")
                    .let { reference ->
                        FirebaseFirestore
                                .getInstance()
                                .runTransaction { transaction ->
                                    transaction
                                            .get(reference)
                                            .let { snapshot ->
                                                if (snapshot.exists()) {
                                                    val pdfLibrary = snapshot
                                                            .toObject(PdfLibrary::class.java)
                                                            ?: throw Exception()

                                                    // transform runs inside the transaction body, and
                                                    // Firestore may run that body again on contention,
                                                    // so transform can be called more than once.
                                                    val updatedPdfLibrary = transform(pdfLibrary)

                                                    // Only folders and files are written back for an
                                                    // existing library. Any other field changed by
                                                    // transform is not stored.
                                                    transaction.update(reference,
                                                            "folders", updatedPdfLibrary.folders,
                                                            "files", updatedPdfLibrary.files)
                                                } else {
                                                    // For a missing library the whole transformed object
                                                    // is set, so every field of the result is stored in
                                                    // this branch.
                                                    transaction.set(
                                                            reference,
                                                            transform(PdfLibrary.createEmpty())
                                                    )
                                                }
                                            }
                                }
                    }
                    .await()

            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            Logger.error(e)
            FirebaseResult.Error(e)
        }
    }

    /**
     * Runs updatePdfLibrary on Dispatchers.IO for the signed-in user. With nobody signed in,
     * requireNotNull throws IllegalArgumentException, which is returned as Error.
     */
    suspend fun applyPdfLibraryUpdate(transform: (PdfLibrary) -> PdfLibrary): FirebaseResult<Unit> =
            try {
                withContext(Dispatchers.IO) {
                    val userId = requireNotNull(FirebaseAuth.getInstance().currentUser?.uid)
                    updatePdfLibrary(userId, transform)
                }
            } catch (e: Exception) {
                FirebaseResult.Error(e)
            }

    /** 
     * Add [folder] to the [PdfLibrary] of the user in Firebase Firestore, creating the library if missing.
     */
    suspend fun addPdfFolder(uid: String, folder: PdfLibrary.Folder): FirebaseResult<Unit> {
        return try {
            FirebaseFirestore
                    .getInstance()
                    .collection("Users")
                    .document(uid)
                    .collection("Files")
                    .document("INDEX")
                    .let { reference ->
                        FirebaseFirestore
                                .getInstance()
                                .runTransaction { transaction ->
                                    transaction
                                            .get(reference)
                                            .let { snapshot ->
                                                if (snapshot.exists()) {
                                                    val pdfLibrary = snapshot
                                                            .toObject(PdfLibrary::class.java)
                                                            ?: throw Exception()

                                                    // addFolder is applied to the stored library, and
                                                    // only its folders field is written back. Files stay
                                                    // untouched.
                                                    transaction.update(reference, "folders", pdfLibrary.addFolder(folder).folders)
                                                } else {
                                                    transaction.set(
                                                            reference,
                                                            PdfLibrary.createEmpty().addFolder(folder)
                                                    )
                                                }
                                            }
                                }
                    }
                    .await()

            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            Logger.error(e)
            FirebaseResult.Error(e)
        }
    }

    /** Download a PDF file from Firebase Storage.
     */
    suspend fun downloadPdfFile(context: Context, userId: String, fileUrl: String) = withContext(Dispatchers.IO) {
        // Unlike downloadPatternFile, nothing is cached or encrypted. The plain file is left in a
        // temp file for the caller, and failures are thrown rather than wrapped.
        val pdfFile = TemporaryFileHelper.temporaryFile(context)
        FirebaseStorage
                .getInstance()
                .getReferenceFromUrl(fileUrl)
                .getFile(pdfFile)
                .await()
        DownloadedPdf(pdfFile)
    }

    /**
     * Issues two separate writes that are not awaited. patternLanguage is always written, and
     * hasPresentedLanguageUpdate is set to true only when presentedLanguageUpdate is true. The two
     * writes are not atomic with each other.
     */
    fun updatePatternLanguage(
            userId: String,
            projectId: String,
            languageCode: String,
            presentedLanguageUpdate: Boolean = false
    ) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .let { reference ->
                    reference
                            .update("patternLanguage", languageCode)
                    if (presentedLanguageUpdate) {
                        reference
                                .update("hasPresentedLanguageUpdate", true)
                    }
                }
    }

    /**
     * Emits the raw version documents on every change. The error argument is ignored, so a failed
     * snapshot sends an empty list.
     */
    fun observePatternVersions(patternId: String): Flow<List<DocumentSnapshot>> = callbackFlow {
        // Start a listener for pattern version changes (Instantly calls the listener), and emit all documents.
        val registration = FirebaseFirestore
                .getInstance()
                .collection("Patterns")
                .document(patternId)
                .collection("Versions")
                .addSnapshotListener { snapshot, _ ->
                    trySend(snapshot?.documents.orEmpty())
                }
        awaitClose {
            registration.remove()
        }
    }
    
    /**
     * Emits null when the PATTERN view is missing or fails to map, so collectors receive null as
     * well as pattern updates.
     */
    fun observePatternVersion(patternId: String, versionId: String): Flow<PublishedKnittingPattern?> = callbackFlow {
        // Start a listener for pattern changes (Instantly calls the listener), and emit every change.
        val registration = FirebaseFirestore
                .getInstance()
                .collection("Patterns")
                .document(patternId)
                .collection("Versions")
                .document(versionId)
                .collection("Views")
                .document("PATTERN")
                .addSnapshotListener { snapshot, _ ->
                    trySend(snapshot?.toObject(PublishedKnittingPattern::class.java)?.copy(id = patternId))
                }
        awaitClose {
            registration.remove()
        }
    }

    /**
     * Maps each PATTERN snapshot, runs it through toLocalizedPatterns for the language code and
     * emits the first result, or null when there is none. The function is suspend but only returns
     * a cold flow, so the listener is registered only on collection.
     */
    suspend fun observeLocalizedPattern(
            patternId: String,
            versionId: String,
            language: Language
    ): Flow<KnitPattern?> = callbackFlow {
        val registration = FirebaseFirestore
                .getInstance()
                .collection("Patterns")
                .document(patternId)
                .collection("Versions")
                .document(versionId)
                .collection("Views")
                .document("PATTERN")
                .addSnapshotListener { snapshot, _ ->
                    val pattern = snapshot?.toObject(PublishedKnittingPattern::class.java)?.copy(id = patternId)
                    trySend(toLocalizedPatterns(listOfNotNull(pattern), language.languageCode).firstOrNull() as KnitPattern?)
                }
        awaitClose {
            registration.remove()
        }
    }

    /**
     * Emits the raw snapshot of whichever view id is given, for example INSTRUCTION, the view that
     * fetchPatternInstructions reads once. A failed snapshot emits null.
     */
    suspend fun observePatternView(
            patternId: String,
            versionId: String,
            viewId: String
    ): Flow<DocumentSnapshot?> = callbackFlow {
        val registration = FirebaseFirestore
                .getInstance()
                .collection("Patterns")
                .document(patternId)
                .collection("Versions")
                .document(versionId)
                .collection("Views")
                .document(viewId)
                .addSnapshotListener { snapshot, _ ->
                    trySend(snapshot)
                }
        awaitClose {
            registration.remove()
        }
    }

    /**
     * Reads Users/{userId}/Files/INDEX once. A missing document gives PdfLibrary.createEmpty(), so
     * callers cannot tell an empty library from an absent one. Read errors propagate.
     */
    suspend fun fetchPdfLibrary(userId: String): PdfLibrary =
        FirebaseFirestore
            .getInstance()
            .collection("Users")
            .document(userId)
            .collection("Files")
            .document("INDEX")
            .get()
            .await()
            .let { d ->
                d.toObject(PdfLibrary::class.java) ?: PdfLibrary.createEmpty()
            }

    /**
     * Reads Users/{userId}/Patterns/INDEX once. A missing document falls back to
     * PurchasedPatterns.Empty.
     */
    suspend fun fetchPurchasedPatterns(userId: String): PurchasedPatterns =
            FirebaseFirestore
                    .getInstance()
                    .collection("Users")
                    .document(userId)
                    .collection("Patterns")
                    .document("INDEX")
                    .get()
                    .await()
                    .let { d ->
                        d.toObject(PurchasedPatterns::class.java) ?: PurchasedPatterns.Empty
                    }

    /**
     * Reads the designer's Patterns collection once and drops documents that
     * PublishedKnittingPattern.mapper returns null for. The rest are localized to the language
     * code of languageState.
     */
    suspend fun fetchPublishedPatterns(designerId: String, languageState: Language): List<KnitPattern> {
        return FirebaseFirestore
                .getInstance()
                .collection("Designers")
                .document(designerId)
                .collection("Patterns")
                .get()
                .await()
                .documents
                .mapNotNull { PublishedKnittingPattern.mapper(it) }
                .let {
                    toLocalizedPatterns(it, languageState.languageCode) as List<KnitPattern>
                }
    }

    /**
     * Runs on Dispatchers.IO. A missing pattern, or one that localizes to nothing, gives
     * Error(null). A thrown exception gives Error with that exception.
     */
    suspend fun fetchPatternVersion(patternId: String, versionId: String, localeCode: String): FirebaseResult<KnitPattern> =
            try {
                withContext(Dispatchers.IO) {
                    val pattern = fetchPublishedPattern(patternId, versionId)
                    (toLocalizedPatterns(listOfNotNull(pattern), localeCode).firstOrNull() as KnitPattern?)?.let { FirebaseResult.Success(it) } ?: FirebaseResult.Error(null)
                }
            } catch (e: Exception) {
                FirebaseResult.Error(e)
            }

    /**
     * Throws IllegalStateException when the INSTRUCTION view is absent or does not map, and lets
     * Firestore read errors propagate.
     */
    suspend fun fetchPatternInstructions(
        patternId: String,
        versionId: String
    ): KnittingInstruction {
        val snapshot = FirebaseFirestore
            .getInstance()
            .collection("Patterns")
            .document(patternId)
            .collection("Versions")
            .document(versionId)
            .collection("Views")
            // Only fetch instructions (Not pattern information)
            .document("INSTRUCTION")
            .get()
            .await()
        return snapshot.toObject(KnittingInstruction::class.java)
            ?: throw IllegalStateException("Could not parse instructions for patternId=$patternId, versionId=$versionId")
    }

    /**
     * Returns null when the PATTERN view does not exist or does not map. Otherwise id is set to
     * patternId.
     */
    suspend fun fetchPublishedPattern(patternId: String, versionId: String): PublishedKnittingPattern? {
        val snapshot = FirebaseFirestore
                .getInstance()
                .collection("Patterns")
                .document(patternId)
                .collection("Versions")
                .document(versionId)
                .collection("Views")
                .document("PATTERN")
                .get()
                .await()
        return snapshot.toObject(PublishedKnittingPattern::class.java)
                ?.copy(id = patternId)
    }

    /**
     * Writes three things in one write batch: the project fields, the given Needle documents and
     * the given ProjectNeedle documents. Needles with blank ids get a generated document, and
     * their temporary ids are mapped to the generated ids. Any project needle that referred to a
     * temporary id is then stored with the real one. Each ProjectNeedle also gets a copy of the
     * project's state, dates, title, photos and fallback image. The batch is not awaited, so
     * failures are not reported.
     */
    fun saveProject(
            userId: String,
            projectId: String,
            data: KnittingProject,
            projectNeedles: List<ProjectNeedle>,
            needlesFromNewProject: List<Needle>,
            measurementsState: MeasurementsState
    ) {
        val firebase = FirebaseFirestore.getInstance()
        val projectReference = firebase
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)

        val projectNeedlesCollection = firebase
                    .collection("Users")
                    .document(userId)
                    .collection("ProjectNeedles")
        val needlesCollection = firebase
                .collection("Users")
                .document(userId)
                .collection("Needles")

        // Every field is its own update in the batch. update needs the project document to exist,
        // so a missing project fails the whole batch, needles included.
        firebase
                .runBatch { batch ->
                    batch.update(projectReference, "state", data.state)
                    batch.update(projectReference, "title", data.title)
                    batch.update(projectReference, "finishedDate", data.finishedDate)
                    batch.update(projectReference, "startedDate", data.startedDate)
                    batch.update(projectReference, "draft", data.draft)
                    batch.update(projectReference, "notes", data.notes)
                    batch.update(projectReference, "patternAttachment", data.patternAttachment)
                    batch.update(projectReference, "needles", data.needles)
                    batch.update(projectReference, "size", data.size)
                    batch.update(projectReference, "patternId", data.patternId)
                    batch.update(projectReference, "versionId", data.versionId)
                    batch.update(projectReference, "selectedSizes", data.selectedSizes)
                    batch.update(projectReference, "currentPageIndex", data.currentPageIndex)
                    batch.update(projectReference, "patternProgress", data.patternProgress)
                    batch.update(projectReference, "yarn", data.yarn)
                    batch.update(projectReference, "gauge", data.gauge)
                    batch.update(projectReference, "ignoredVersionIds", data.ignoredVersionIds)
                    batch.update(projectReference, "fallbackImage", data.fallbackImage)
                    batch.update(projectReference, "folderId", data.folderId)

                    // A cache of new Needle IDs for temp Needle UUIDs.
                    val temporaryNeedleIdsByNeedleId: MutableMap<String, String> = mutableMapOf()
                    needlesFromNewProject.forEach { newNeedle ->
                        // Save EVERY given [Needle] to Firebase Firestore.
                        val document = if (newNeedle.id.isBlank()) needlesCollection.document() else needlesCollection.document(newNeedle.id.value)
                        // Example: a needle with a blank id and temporary id T is given generated
                        // id G, so the map records T to G.
                        if (newNeedle.id.isBlank()) {
                            temporaryNeedleIdsByNeedleId[newNeedle._temporaryNeedleId.value] = document.id
                        }
                        batch.set(document, newNeedle.toNeedleData(measurementsState))
                    }

                    projectNeedles.forEach { projectNeedleOnSave ->
                        // Save EVERY given [ProjectNeedle] to Firebase Firestore.
                        val projectNeedleDocument = if (projectNeedleOnSave.id.isBlank()) projectNeedlesCollection.document() else projectNeedlesCollection.document(projectNeedleOnSave.id)
                        // If the [ProjectNeedle.needleId] was a temp UUID, it was changed when we added the [Needle] above. Focus on this mapping below.
                        val nextNeedleId = temporaryNeedleIdsByNeedleId[projectNeedleOnSave.needleId.value]
                        // A project needle whose needleId is not in the map, such as one pointing
                        // at an existing needle, keeps its needleId unchanged.
                        val projectNeedleWithProjectMetadata = projectNeedleOnSave.copy(
                                projectState = data.state,
                                projectStartedDate = data.startedDate,
                                projectFinishedDate = data.finishedDate,
                                projectTitle = data.title,
                                needleId = if (nextNeedleId.isNullOrBlank()) projectNeedleOnSave.needleId else Needle.Id(nextNeedleId),
                                projectPhotoAttachments = data.photoAttachments,
                                projectFallbackImage = data.fallbackImage
                        )
                        // set replaces the whole ProjectNeedle document. measurementsState is
                        // passed to both toNeedleData and toProjectNeedleData.
                        batch.set(projectNeedleDocument, projectNeedleWithProjectMetadata.toProjectNeedleData(measurementsState))
                    }
                } 
    }

    /**
     * Single-field write of the page index. It is not awaited, so errors are not reported.
     */
    fun updateCurrentPageIndex(userId: String, projectId: String, index: Int) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("currentPageIndex", index)
    }

    /**
     * Replaces the whole counters list without reading it first and without waiting. Compare
     * addCounter, which appends inside a transaction.
     */
    fun updateProjectCounters(userId: String, projectId: String, counters: List<Counter>) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("counters", counters)
    }

    /**
     * Awaited, so a failed write, including a missing project, is thrown to the caller.
     */
    suspend fun updateProjectNotes(userId: String, projectId: String, notes: String) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("notes", notes)
                .await()
    }

    /**
     * Awaited. Errors propagate to the caller instead of being wrapped.
     */
    suspend fun updateProjectVersionId(userId: String, projectId: String, versionId: String) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("versionId", versionId)
                .await()
    }

    /**
     * Not awaited. Passing null stores null in patternProgress.
     */
    fun updateProjectPatternProgress(userId: String, projectId: String, patternProgress: List<*>?) {
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("patternProgress", patternProgress)
    }

    /**
     * Performs a full read of the purchases index through fetchPurchasedPatterns. A missing index
     * falls back to PurchasedPatterns.Empty before the map lookup.
     */
    suspend fun hasPurchasedPattern(userId: String, patternId: String) =
            fetchPurchasedPatterns(userId)
                    .let {
                        it.patterns[patternId]
                    }
                    // It is considered purchased if it is present in the database
                    .let {
                        it != null
                    }

    /**
     * Listen to changes in User/patterns.
     */
    fun observePurchasedPatterns(): Flow<PurchasedPatterns> = callbackFlow {
        // The uid is read once, when collection starts. With nobody signed in, no listener is
        // registered and the flow emits nothing until it is closed.
        val registration = FirebaseAuth.getInstance().currentUser?.uid?.let { userId ->
            FirebaseFirestore
                    .getInstance()
                    .collection("Users")
                    .document(userId)
                    .collection("Patterns")
                    .document("INDEX")
                    .addSnapshotListener { snapshot, _ ->
                        trySend(snapshot?.toObject(PurchasedPatterns::class.java) ?: PurchasedPatterns.Empty)
                    }
        }
        awaitClose {
            registration?.remove()
        }
    }

    /**
     * Listens to the whole Patterns collection and localizes the full list again on every change.
     * Documents that the mapper rejects are dropped, and a failed snapshot emits an empty list.
     */
    fun observePublishedPatterns(languageState: Language): Flow<List<KnitPattern>> = callbackFlow {
        // Start a listener for pattern changes (Instantly calls the listener), and emit all documents.
        val registration = FirebaseFirestore
                .getInstance()
                .collection("Patterns")
                .addSnapshotListener { snapshot, _ ->
                    val patterns = snapshot?.documents.orEmpty().mapNotNull { PublishedKnittingPattern.mapper(it) }
                    trySend(toLocalizedPatterns(patterns, languageState.languageCode) as List<KnitPattern>)
                }
        awaitClose {
            registration.remove()
        }
    }

    /**
     * After purchase, listen for when pattern is added to User/patterns
     */
    fun listenForPatternRegistration(userId: String, patternId: String, onPatternRegistered: () -> Unit) {
        // lateinit lets the callback remove its own registration once the pattern shows up.
        lateinit var subscription: ListenerRegistration
        subscription = FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Patterns")
                .document("INDEX")
                .addSnapshotListener { snapshot, _ ->
                    if (snapshot != null && snapshot.exists()) {
                        val purchasedPatterns = snapshot.toObject(PurchasedPatterns::class.java)
                        // Until the pattern id appears in the map, the listener stays active.
                        // Nothing is returned to the caller, so only this callback removes it.
                        if (purchasedPatterns != null && purchasedPatterns.patterns[patternId] != null) {
                            Logger.debug("🧶 Pattern appeared in User/patterns: $patternId")

                            // The pattern exists in Purchased Patterns
                            onPatternRegistered()

                            // Stop the listener
                            subscription.remove()
                        }
                    }
                }
    }


    /**
     * Inside a transaction, drops every attachment whose id equals attachment.id and writes the
     * remaining list. A missing list is treated as empty. Storage is not touched here;
     * removePhotoAttachmentFromProject deletes the stored object.
     */
    suspend fun removeProjectPhotoAttachment(
            userId: String,
            projectId: String,
            attachment: StorageFileMetadata
    ): FirebaseResult<Unit> {
        return try {
            val firestore = FirebaseFirestore.getInstance()
            val projectRef = firestore
                    .collection("Users")
                    .document(userId)
                    .collection("Projects")
                    .document(projectId)

            firestore
                    .runTransaction {
                        // The project document is mapped to KnittingProject.PhotoAttachment only
                        // to read its photoAttachments field.
                        val projectPhotoAttachment = it
                                .get(projectRef)
                                .toObject(KnittingProject.PhotoAttachment::class.java)

                        val allAttachments = projectPhotoAttachment?.photoAttachments ?: emptyList()
                        it.update(projectRef, "photoAttachments", allAttachments.filterNot { photo -> photo.id == attachment.id })
                    }
                    .await()

            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            FirebaseResult.Error(e)
        }
    }

    /**
     * Inside a transaction, replaces the attachment with the same id or appends it. Example:
     * stored ids [a, b] with metadata b give [a, b'], and with metadata c give [a, b, c]. Errors
     * are logged and returned as Error.
     */
    suspend fun updateProjectPhotoAttachment(
            userId: String,
            projectId: String,
            metadata: StorageFileMetadata
    ): FirebaseResult<Unit> {
        return try {
            val firestore = FirebaseFirestore.getInstance()
            val reference = firestore
                    .collection("Users")
                    .document(userId)
                    .collection("Projects")
                    .document(projectId)

            firestore
                    .runTransaction { transaction ->
                        val metaDatas = transaction
                                .get(reference)
                                .toObject(KnittingProject.PhotoAttachment::class.java)
                                ?.photoAttachments

                        val photoAttachments = metaDatas ?: emptyList()

                        // Replace the photo if it already exists.
                        val existingPhotoAttachmentIndex = photoAttachments
                                .indexOfFirst { it.id == metadata.id }
                        if (existingPhotoAttachmentIndex != -1) {
                            transaction.update(
                                    reference,
                                    "photoAttachments",
                                    photoAttachments.replace(metadata) { attachment -> attachment.id == metadata.id }
                            )
                        } else {
                            // Else, append it
                            transaction.update(reference, "photoAttachments", photoAttachments + metadata)
                        }
                    }
                    .await()

            FirebaseResult.Success(Unit)
        } catch (e: Exception) {
            Logger.error(e)
            FirebaseResult.Error(e)
        }
    }

    /**
     * Writes no Storage object. It only runs updateProjectPhotoAttachment on Dispatchers.IO and
     * passes its result through.
     */
    suspend fun uploadStorageFile(userId: String,
                                  projectId: String, attachment: StorageFileMetadata): FirebaseResult<Unit> =
            try {
                withContext(Dispatchers.IO) { updateProjectPhotoAttachment(userId, projectId, attachment) }
            } catch (e: Exception) {
                FirebaseResult.Error(e)
            }


    /**
     * Appends counter inside a transaction, so the list is read and written as one unit. It is not
     * awaited, so failures stay silent. If the project maps to null, the list starts empty.
     */
    fun addCounter(userId: String, projectId: String, counter: Counter) {
        val firebaseFirestore = FirebaseFirestore.getInstance()
        val projectRef = firebaseFirestore
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)

        firebaseFirestore
                .runTransaction { transaction ->
                    val project = transaction
                            .get(projectRef)
                            .let(KnittingProject.Companion::projectMapper)

                    val counters = project?.counters ?: emptyList()
                    transaction.update(projectRef, "counters", counters + counter)
                }
    }

    /**
     * List minus drops the first element equal to counter. Removal therefore depends on Counter
     * equality, not only on its id, and an unmatched counter leaves the list unchanged.
     */
    fun removeCounter(userId: String, projectId: String, counter: Counter) {
        val firebaseFirestore = FirebaseFirestore.getInstance()
        val projectRef = firebaseFirestore
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)

        firebaseFirestore
                .runTransaction { transaction ->
                    val project = transaction
                            .get(projectRef)
                            .let(KnittingProject.Companion::projectMapper)

                    val counters = project?.counters ?: emptyList()
                    transaction.update(projectRef, "counters", counters - counter)
                }
    }

    /**
     * Sets name on the matching counter in the list just read, then writes the list back. If no
     * counter has that id, the same list is written unchanged.
     */
    fun renameCounter(userId: String, projectId: String, counter: Counter, newName: String) {
        val firebaseFirestore = FirebaseFirestore.getInstance()
        val projectRef = firebaseFirestore
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)

        firebaseFirestore
                .runTransaction { transaction ->
                    val project = transaction.get(projectRef).let(KnittingProject.Companion::projectMapper)
                    val counters = project?.counters ?: emptyList()
                    counters
                            .find { it.id == counter.id }
                            ?.apply { name = newName }
                    transaction.update(projectRef, "counters", counters)
                }
    }

    /**
     * With reupload true, runs uploadPatternAttachment, which compresses, uploads and sets the
     * pattern attachment, and returns its metadata. Otherwise it returns attachment as given. Runs
     * on Dispatchers.IO.
     */
    suspend fun getPhotoAttachmentMetaData(
            context: Context,
            userId: String,
            projectId: String,
            attachment: StorageFileMetadata,
            reupload: Boolean
    ) = withContext(Dispatchers.IO) {
        if (reupload) uploadPatternAttachment(context, userId, projectId, attachment) else attachment
    }

    /**
     * Deletes the purchases index at Users/{userId}/Patterns/INDEX first, waiting for each delete
     * in turn.
     */
    suspend fun deleteUserPatternRecords(userId: String) {
        FirebaseFirestore
            .getInstance()
            .collection("Users")
            .document(userId)
            .collection("Patterns")
            .document("INDEX")
            .delete()
            .await()

        FirebaseFirestore
            .getInstance()
            .collection("Users")
            .document(userId)
            .collection("Purchases")
            .document()
            .delete()
            .await()
    }

    fun deleteUser(firebaseUser: FirebaseUser): Result<Unit> = firebaseUser.delete().exception?.let {
        Result.failure<Unit>(it)
    } ?: Result.success(Unit)

    /**
     * Appends [counter] to the project's counters, as addCounter does, but waits for the write.
     */
    suspend fun insertCounter(userId: String, projectId: String, counter: Counter) {
        val firebaseFirestore = FirebaseFirestore.getInstance()
        val projectRef = firebaseFirestore
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)

        firebaseFirestore
                .runTransaction { transaction ->
                    val project = transaction.get(projectRef).let(KnittingProject.Companion::projectMapper)
                    transaction.update(projectRef, "counters", (project?.counters ?: emptyList()) + counter)
                }
                .await()
    }

    /**
     * The pattern language of the project, as chosen in the reader.
     */
    suspend fun updateLanguage(userId: String, projectId: String, languageCode: String) {
        // The awaited form of the patternLanguage write in updatePatternLanguage, without the
        // hasPresentedLanguageUpdate flag.
        FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(userId)
                .collection("Projects")
                .document(projectId)
                .update("patternLanguage", languageCode)
                .await()
    }

    /**
     * Deletes the stored object at the path [pathTransform] makes from the Storage root.
     */
    suspend fun deleteFromStorage(pathTransform: (StorageReference) -> StorageReference) {
        // When delete fails, for example on a missing object, the exception propagates to the
        // caller.
        pathTransform(FirebaseStorage.getInstance().reference).delete().await()
    }

    /**
     * Deletes a project photo from Storage, under the project's photos path by its file name.
     */
    suspend fun removePhotoAttachmentFromProject(
            userId: String,
            projectId: String,
            attachment: StorageFileMetadata
    ): FirebaseResult<Unit> = try {
        // Builds the path from ProjectStoragePaths.photosPath plus fileName. Only the Storage
        // object is deleted; removeProjectPhotoAttachment changes the Firestore list.
        deleteFromStorage { it.child(ProjectStoragePaths.photosPath(userId, projectId)).child(attachment.fileName) }
        FirebaseResult.Success(Unit)
    } catch (e: Exception) {
        Logger.error(e)
        FirebaseResult.Error(e)
    }

    /**
     * Delegates to fetchPdfLibrary, with the same empty-library fallback.
     */
    suspend fun getPdfLibrary(userId: String): PdfLibrary = fetchPdfLibrary(userId)

    /**
     * The versions of a pattern, sent again on every change of Patterns/{patternId}/Versions.
     */
    fun observePatternTranslations(patternId: String): Flow<List<PatternVersion>> = callbackFlow {
        val registration = FirebaseFirestore
                .getInstance()
                .collection("Patterns")
                .document(patternId)
                .collection("Versions")
                .addSnapshotListener { snapshot, _ ->
                    trySend(snapshot?.toObjects(PatternVersion::class.java).orEmpty())
                }
        awaitClose {
            registration.remove()
        }
    }

    /**
     * Listener setup is in localizationConfigsFlow, which is given this producer scope.
     */
    fun observeLocalizationConfigs() = callbackFlow { localizationConfigsFlow(this) }

    /**
     * A designer's draft of a pattern in one language, from the draft's PATTERN view
     * (Designers/{designerId}/Patterns/{patternId}/Versions/HEAD/Views/PATTERN), as
     * publishedPatternFlow reads it.
     */
    fun observeProjectView(designerId: String, patternId: String, language: String): Flow<KnitPattern?> =
        callbackFlow { publishedPatternFlow(designerId, patternId, language, this) }

    /**
     * The instructions of a designer's draft in [language], read from the draft's document
     * (Designers/{designerId}/Patterns/{patternId}) as draftInstructionFlow reads it.
     */
    fun observePatternByLanguage(designerId: String, patternId: String, language: Language): Flow<KnittingInstruction.KnittingInstructionTranslation> =
        callbackFlow { draftInstructionFlow(designerId, patternId, language, this) }
}
