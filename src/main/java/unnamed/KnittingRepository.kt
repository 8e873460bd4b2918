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

object KnittingRepository {
    class DownloadedPdf(val pdfFile: File)

    class DownloadedPdfWithAnnotations(
        val temporaryPdfFile: File,
        val annotationsFile: File?,
    )

    /**
     * Both temp files are created up front, so in annotationsOnly mode the returned
     * temporaryPdfFile exists but is never filled from Storage. Only a failed PDF download or
     * temp-file creation ends in Error; a failed annotations download still succeeds, with a null
     * annotationsFile.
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
                Logger.logger.info("⬇️ Fetching annotations from Firebase (fileName=${pdfAttachment.fileName}-ANNOTATIONS)")
                // Annotations are stored next to the PDF under
                // Users/{userId}/Projects/{projectId}/Patterns, named as the PDF with
                // "-ANNOTATIONS" appended.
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

        /**
         * Crashlytics gets the wrapped PdfDownloadFailed with ids and file name, while the
         * caller's Error carries the original throwable.
         */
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
     * A cache hit for cacheName returns at once without contacting Storage. On a miss the file is
     * downloaded, encrypted and saved under cacheName, so the returned file is the one written by
     * saveToCache.
     */
    suspend fun downloadPatternFile(
        userId: String,
        fileName: String,
        context: Context,
        cacheName: String
    ): FirebaseResult<DownloadedPdf> {
        val getFile = FirebaseStorage.getInstance().reference.child("Users").child(userId).child("Files").child(fileName)

        val pdfFromCache = FileCache.getCachedFile(context, cacheName)
        if (pdfFromCache != null) {
            return FirebaseResult.Success(DownloadedPdf(pdfFromCache))
        } else {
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
                        // When a snapshot arrives, the error branch below is skipped for that
                        // callback.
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

    private fun listenToPatternView(
        patternId: String, language: String
    ): Flow<PublishedKnittingPattern> = callbackFlow {
        val listener: ListenerRegistration =
            FirebaseFirestore.getInstance().collection("Patterns").document(patternId)
                .collection("Versions").document(language)
                .collection("Views").document("PATTERN")
                .addSnapshotListener { snapshot, error ->
                    if (snapshot != null) {
                        // The id comes from patternId, not from this document, whose id is always
                        // "PATTERN". A null conversion result sends nothing.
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

    private fun listenToShopConfig(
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

                        // An empty collection is sent as Error with no throwable.
                        if (shopConfigs.isEmpty()) {
                            Logger.logger.severe(
                                "Could not load shop config for language=${language.languageCode}. " +
                                        "ShopConfigs array is empty."
                            )
                            trySend(FirebaseResult.Error(null))
                        } else {
                            // The choice runs from an exact language match to English to the first
                            // document in the snapshot.
                            val closestMatching = shopConfigs.find {
                                it.language == language.languageCode
                            } ?: shopConfigs.find {
                                it.language == Language.EN.languageCode
                            } ?: shopConfigs[0]
                            // The trySend result is ignored, so a send that fails drops that
                            // update.
                            trySend(FirebaseResult.Success(closestMatching))
                        }
                    }
                }
        awaitClose {
            listener.remove()
        }
    }

}
