/*
 * Keeps the UI state of a PDF library screen and applies the user's edits to it. Most edits read
 * the current library from the Success state, change it locally and publish it with a file or
 * folder marked as loading. They then ask KnittingRepository to store the matching change for the
 * user held in userFlow. On FirebaseResult.Success the local result is published; on
 * FirebaseResult.Error the earlier library comes back with an errorMessage. Selection and dialog
 * fields are set by the select and handleFolderAction methods and cleared again before renames and
 * deletes, while uploads, downloads and thumbnails go through helper state objects and
 * enrichWithThumbnail.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.exceptions.FailedToLoadPdfLibrary
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.pdfeditor.PdfActivity
import org.koin.core.component.KoinComponent
import kotlin.Unit

/**
 * Starts with an Empty ui state, nulls in every nullable field and false in every flag; resetState
 * rebuilds this same value.
 */
class PdfEditorViewModel(
) : StateViewModel<UiViewState>(
    initialState = UiViewState(UIState.Empty, null, null, null, null, null, null, false, null, false, false)
), KoinComponent {

    /**
     * The signed-in user; every remote edit and upload reads uid from here and stops before
     * calling the repository when it is null.
     */
    val userFlow = StateHolderFactory.create<User?>()

    fun loadLibrary(
        userId: String,
        refresh: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is shown on the first load, or whenever refresh is false. A refresh of
                // data already loaded keeps the current content on screen while fetching:
                // dataLoaded=true and refresh=true give false || false, so no Loading state.
                if (!state.value.dataLoaded || !refresh) {
                    reduce { it.copy(uiState = UIState.Loading) }
                }
                val library = KnittingRepository.getPdfLibrary(userId)

                // An empty library is shown as Empty rather than as a Success with no entries;
                // dataLoaded is set on every outcome, errors included, so later refreshes skip the
                // Loading state.
                if (library.isEmpty()) {
                    reduce { it.copy(uiState = UIState.Empty, dataLoaded = true) }
                } else reduce {
                    it.copy(
                        uiState = UIState.Success(library),
                        dataLoaded = true
                    )
                }
            } catch (e: Exception) {
                // Any exception is logged, reported wrapped in FailedToLoadPdfLibrary and turned
                // into an Error state that carries it.
                Logger2.error(e)
                ErrorReporter.report(e = FailedToLoadPdfLibrary(e))
                reduce { it.copy(uiState = UIState.Error(e), dataLoaded = true) }
            }
        }
    }

    /**
     * Optimistic move: the file is marked loading at once and the moved library is prepared, but
     * it is published only after the repository accepts MoveFileTransform. Files are matched by
     * fileName, and a name not in the library does nothing.
     */
    fun moveFileToFolder(folder: PdfLibrary.Folder, fileName: String) {
        viewModelScope.launch {
            val prevLibrary = getLibrary()
            val file: PdfLibrary.File = prevLibrary.files.find { it.fileName == fileName }
                ?: return@launch

            val libWithFileSelected = prevLibrary.toggleLoadingOfFile(file = file)
            reduce { it.copy(uiState = UIState.Success(libWithFileSelected)) }

            // Built before the remote call so the success branch only has to publish it; the
            // second toggleLoadingOfFile flips the file's loading mark set just above.
            val libWithFolderMoved = libWithFileSelected.addFolderIdToFile(file = file, folder.id)
                .toggleLoadingOfFile(file = file)

            val uid = userFlow.value?.uid ?: return@launch

            val result = KnittingRepository.updatePdfLibrary(
                uid = uid,
                transform = MoveFileTransform(file = file, folder = folder)
            )
            if (result is FirebaseResult.Success) {
                reduce { it.copy(uiState = UIState.Success(libWithFolderMoved)) }
            } else if (result is FirebaseResult.Error) {
                // On failure the snapshot taken before any change is restored, dropping the
                // loading mark and the move together.
                reduce {
                    it.copy(
                        uiState = UIState.Success(prevLibrary),
                        errorMessage = "Could not move file to folder"
                    )
                }
            }
        }
    }

    fun startLoading() {
        viewModelScope.launch { reduce { it.copy(isLoading = true) } }
    }

    fun stopLoading() {
        viewModelScope.launch { reduce { it.copy(isLoading = false) } }
    }

    /**
     * Replaces the whole state with the same value the view model is constructed with, not a copy
     * of the current one.
     */
    fun resetState() {
        viewModelScope.launch {
            reduce { UiViewState(UIState.Empty, null, null, null, null, null, null, false, null, false, false) }
        }
    }

    fun clearStatus() {
        viewModelScope.launch{reduce { it.copy(errorMessage = null) } }
    }

    /**
     * Same optimistic pattern as moveFileToFolder but with RemoveFileTransform. On success the
     * loading mark is toggled on the locally changed library; on error the library read at the
     * start is put back.
     */
    fun removeFileFromFolder(file: PdfLibrary.File) {
        viewModelScope.launch {
            val library = getLibrary()
            val libWithFileSelect: PdfLibrary = library.toggleLoadingOfFile(file = file)
            reduce { it.copy(uiState = UIState.Success(libWithFileSelect)) }
            val newLibrary: PdfLibrary = libWithFileSelect.removeFileFromFolder(file)


            val uid = userFlow.value?.uid ?: return@launch
            val result = KnittingRepository.updatePdfLibrary(
                uid = uid,
                transform = RemoveFileTransform(file = file)
            )
            if (result is FirebaseResult.Success) {
                val newLibWithFileUnselected = newLibrary.toggleLoadingOfFile(file = file)
                reduce { it.copy(uiState = UIState.Success(newLibWithFileUnselected)) }
            } else if (result is FirebaseResult.Error) {
                reduce {
                    it.copy(
                        uiState = UIState.Success(library),
                        errorMessage = "Could not remove file from folder"
                    )
                }
            }
        }
    }


    fun selectFile(file: PdfLibrary.File) {
        viewModelScope.launch { reduce { it.copy(selectedFile = file) } }
    }

    fun selectFileForDialog(file: PdfLibrary.File) {
        viewModelScope.launch { reduce { it.copy(fileForDialog = file) } }
    }

    /**
     * Maps the files one to one, applying transform to every entry whose fileName equals file's
     * and keeping the rest in place. Order is preserved, and a name that is not found leaves the
     * list unchanged.
     */
    internal fun replaceFileWith(
        file: PdfLibrary.File,
        library: PdfLibrary,
        transform: PdfLibrary.File.() -> PdfLibrary.File
    ): PdfLibrary {
        val updatedFiles = library.files.map { current ->
            if (current.fileName == file.fileName) transform(current) else current
        }
        return library.withFiles(updatedFiles)
    }

    /**
     * Runs MergeFilesState in viewModelScope and hands back its Deferred so the caller can await
     * the resulting library; the work ends with the view model's scope.
     */
    internal fun enqueueDownloadsFor(
        fileList: List<PdfLibrary.File>,
        library: PdfLibrary
    ): Deferred<PdfLibrary> {
        return viewModelScope.async {
            MergeFilesState(
                library = library,
                viewModel = this@PdfEditorViewModel,
                fileList = fileList
            ).invoke()
        }
    }

    /**
     * Runs ReplaceFilesState in viewModelScope with the given downloads and returns its Deferred
     * library, in the same way as enqueueDownloadsFor.
     */
    internal fun enqueueUploadsFor(
        downloads: List<PdfLibrary.File>,
        library: PdfLibrary
    ): Deferred<PdfLibrary> {
        return viewModelScope.async {
            ReplaceFilesState(
                library = library,
                downloads = downloads,
                viewModel = this@PdfEditorViewModel
            ).invoke()
        }
    }

    fun uploadFiles(
        storageFileMetadataList: List<StorageFileMetadata>,
        context: Context,
        folderId: String? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // uid and the library snapshot are read before launching, so the sync works on the library
        // as it was at call time; with no user the call returns at once.
        val uid = userFlow.value?.uid ?: return
        val library = getLibrary()
        // SyncFilesState runs on Dispatchers.IO and receives this view model, the context and
        // onSuccess, which it is handed to call.
        viewModelScope.launch(Dispatchers.IO) {
            SyncFilesState(
                storageFileMetadataList = storageFileMetadataList,
                viewModel = this@PdfEditorViewModel,
                library = library,
                uid = uid,
                folderId = folderId,
                context = context,
                onSuccess = onSuccess
            ).invoke()
        }
    }

    /**
     * Wraps one picked file in a list and passes the folder's id, or null when no folder is given,
     * to uploadFiles.
     */
    fun importFile(
        storageFileMetadata: StorageFileMetadata,
        context: Context,
        folder: PdfLibrary.Folder?,
        onSuccess: () -> Unit,
    ) {
        viewModelScope.launch {
            reduce { it.copy(isImporting = true) }
            uploadFiles(listOf(storageFileMetadata), context, folder?.id, onSuccess)
            reduce { it.copy(isImporting = false) }
        }
    }

    fun renameFile(
        file: PdfLibrary.File,
        newTitle: String
    ) {
        // Clears selectedFile, which selectFile sets, before the rename starts.
        clearFileSelection()
        viewModelScope.launch {
            val library = getLibrary()
            // The title is changed locally and published with the file marked loading, while
            // RenameFileTransform gets the original file and the new title.
            val fullFile = file.withTitle(newTitle)
            val updatedLibrary = library.editFile(fullFile)
            val libraryWithLoadingFile = updatedLibrary.toggleLoadingOfFile(file)
            reduce { it.copy(uiState = UIState.Success(libraryWithLoadingFile)) }

            val uid = userFlow.value?.uid ?: return@launch
            val result = KnittingRepository.updatePdfLibrary(
                uid = uid,
                transform = RenameFileTransform(file = file, newName = newTitle)
            )
            if (result is FirebaseResult.Success) {
                val fileNotSelected = libraryWithLoadingFile.toggleLoadingOfFile(file = file)
                reduce {
                    it.copy(
                        uiState = UIState.Success(fileNotSelected)
                    )
                }
            } else if (result is FirebaseResult.Error) {
                reduce {
                    it.copy(
                        uiState = UIState.Success(library),
                        errorMessage = "Could not change name of file"
                    )
                }
            }
        }
    }

    fun renameFolder(
        folder: PdfLibrary.Folder,
        nameOfFolder: String
    ) {
        // Clears selectedFolder, which handleFolderAction sets for CHANGE_NAME.
        clearFolderSelection()
        viewModelScope.launch {
            val library = getLibrary()
            val updatedLibrary = library.changeNameOfFolder(folder, nameOfFolder)
            val folderLoading = updatedLibrary.toggleLoadingOfFolder(folder)
            reduce { it.copy(uiState = UIState.Success(folderLoading)) }

            val uid = userFlow.value?.uid ?: return@launch
            val result = KnittingRepository.updatePdfLibrary(
                uid = uid,
                transform = RenameFolderTransform(folder = folder, newName = nameOfFolder)
            )
            if (result is FirebaseResult.Success) {
                val folderNotLoading = folderLoading.toggleLoadingOfFolder(folder = folder)
                reduce {
                    it.copy(
                        uiState = UIState.Success(folderNotLoading)
                    )
                }
            } else if (result is FirebaseResult.Error) {
                reduce {
                    it.copy(
                        uiState = UIState.Success(library),
                        errorMessage = "Could not change name of folder"
                    )
                }
            }
        }
    }

    fun createFolder(newName: String) {
        viewModelScope.launch {
            // Launches its own coroutine that sets isLoading to false.
            stopLoading()
            val library = getLibrary()
            // The new folder is shown straight away; addPdfFolder then stores it, and the error
            // branch removes it again by restoring the previous library.
            val folder = PdfLibrary.Folder.createFolder(newName)
            val newLibrary = library.addFolder(folder = folder)
            reduce { it.copy(uiState = UIState.Success(newLibrary)) }

            val uid = userFlow.value?.uid ?: return@launch
            val result = KnittingRepository.addPdfFolder(uid = uid, folder = folder)
            if (result is FirebaseResult.Success) {
                val newFolderNotSelected = newLibrary.toggleLoadingOfFolder(folder = folder)
                reduce {
                    it.copy(uiState = UIState.Success(newFolderNotSelected))
                }
            } else if (result is FirebaseResult.Error) {
                reduce {
                    it.copy(
                        uiState = UIState.Success(library),
                        errorMessage = "Could not create a new folder"
                    )
                }
            }
        }
    }

    fun deleteFile(
        file: PdfLibrary.File
    ) {
        // Clears fileForDialog, which selectFileForDialog sets.
        clearFileDialog()
        viewModelScope.launch {
            val prevLibrary = getLibrary()
            val fileIsLoading = prevLibrary.toggleLoadingOfFile(file)
            reduce { it.copy(uiState = UIState.Success(fileIsLoading)) }
            val uid = userFlow.value?.uid ?: return@launch
            val deletedFileLibrary = fileIsLoading.deleteFile(file)
            val result =
                KnittingRepository.updatePdfLibrary(uid = uid, transform = FileTransform(file = file))
            if (result is FirebaseResult.Success) {
                // The stored PDF under Users, uid, Files, fileName is deleted only after the
                // library update has succeeded.
                KnittingRepository.deleteFromStorage(pathTransform = {
                    it.child("Users").child(uid).child("Files")
                        .child(file.fileName)
                })
                // Deleting the last entry switches to Empty, matching how loadLibrary shows an
                // empty library.
                if (deletedFileLibrary.isEmpty()) {
                    reduce {
                        it.copy(
                            uiState = UIState.Empty,
                        )
                    }
                } else {
                    reduce { it.copy(uiState = UIState.Success(deletedFileLibrary)) }
                }
            } else if (result is FirebaseResult.Error) {
                reduce {
                    it.copy(
                        uiState = UIState.Success(prevLibrary),
                        errorMessage = "Could not delete file"
                    )
                }
            }
        }
    }

    fun deleteFolder(folder: PdfLibrary.Folder) {
        // Clears folderForDialog, which handleFolderAction sets for DELETE.
        clearFolderDialog()
        viewModelScope.launch {
            val library = getLibrary()
            val folderLoading = library.toggleLoadingOfFolder(folder)
            reduce { it.copy(uiState = UIState.Success(folderLoading)) }
            val newPdfLibrary = folderLoading.removeFolder(folder)
            val uid = userFlow.value?.uid ?: return@launch
            val result = KnittingRepository.updatePdfLibrary(
                uid = uid,
                transform = FolderTransform(folder = folder)
            )
            if (result is FirebaseResult.Success) {
                // As with deleteFile, removing the last entry switches to Empty instead of a
                // Success with nothing in it.
                if (newPdfLibrary.isEmpty()) {
                    reduce { it.copy(uiState = UIState.Empty) }
                } else {
                    reduce { it.copy(uiState = UIState.Success(newPdfLibrary)) }
                }
            } else if (result is FirebaseResult.Error) {
                reduce {
                    it.copy(
                        uiState = UIState.Success(library),
                        errorMessage = "Could not delete folder"
                    )
                }
            }
        }
    }

    fun clearFileSelection() {
        viewModelScope.launch { reduce { it.copy(selectedFile = null) } }
    }

    fun clearFolderSelection() {
        viewModelScope.launch { reduce { it.copy(selectedFolder = null) } }
    }

    fun clearFileDialog() {
        viewModelScope.launch { reduce { it.copy(fileForDialog = null) } }
    }

    fun clearFolderDialog() {
        viewModelScope.launch { reduce { it.copy(folderForDialog = null) } }
    }

    /**
     * Copies the document behind file.path into the app's external Documents directory under
     * file.fileName, renders its first page and returns the file pointing at the copy with the
     * encoded thumbnail attached. It does blocking I/O and reads the whole document into memory,
     * so it belongs off the main thread; failures reach the caller as exceptions.
     */
    internal fun enrichWithThumbnail(file: PdfLibrary.File, context: Context, uid: String): PdfLibrary.File {
        val localFile = File(
            ContextWrapper(context).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            file.fileName
        )
        // FileOutputStream replaces any earlier copy with the same name.
        FileOutputStream(localFile).use { outputStream ->
            val inputStream = context.contentResolver.openInputStream(Uri.parse(file.path))
                ?: throw IOException("Unable to open uncompressed input stream for " + file.path)
            inputStream.use { outputStream.write(it.readBytes()) }
            outputStream.close()
        }
        val mFileDescriptor =
            ParcelFileDescriptor.open(localFile, ParcelFileDescriptor.MODE_READ_ONLY)
        // Each of these try blocks closes what was opened just before it when the next step
        // throws, then rethrows the exception.
        val pdfRenderer = try {
            PdfRenderer(mFileDescriptor)
        } catch (e: Exception) {
            mFileDescriptor.close()
            throw e
        }
        val page = try {
            pdfRenderer.openPage(0)
        } catch (e: Exception) {
            pdfRenderer.close()
            throw e
        }

        val thumbnailAsBase64 = try {
            // The bitmap takes the page's size in points, for example 595 by 842 for an A4 page.
            // extractThumbnail is asked for the same size, so the result keeps those dimensions.
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            val thumbnailBitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                page.width,
                page.height
            )
            BitmapEncoder.encode(thumbnailBitmap)
        } finally {
            page.close()
            pdfRenderer.close()
        }

        Logger2.info("🤖 ${file.fileName} enriched with thumbnail=$thumbnailAsBase64")

        // The returned file points at the local copy, not the original uri.
        return file.withFile(localFile).withTmpThumbnail(thumbnailAsBase64)
    }

    /**
     * Only stores the folder in state; the delete or rename itself happens later through
     * deleteFolder or renameFolder, which clear these fields again.
     */
    fun handleFolderAction(folderAction: FolderAction, folder: PdfLibrary.Folder) {
        when (folderAction) {
            FolderAction.DELETE -> {
                viewModelScope.launch {
                    reduce { it.copy(folderForDialog = folder) }
                }
            }

            FolderAction.CHANGE_NAME -> {
                viewModelScope.launch {
                    reduce { it.copy(selectedFolder = folder) }
                }
            }
        }
    }

    /**
     * Any state other than Success, such as Loading, Error or Empty, yields a fresh empty library,
     * so edits made then start from an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getLibrary(): PdfLibrary {
        if (state.value.uiState is UIState.Success<*>) {
            return (state.value.uiState as UIState.Success<PdfLibrary>).data
        }
        return PdfLibrary.createEmpty()
    }

    // openPdfFile under the names the library screens call it by.
    fun openPdf(context: Context, userId: String, file: PdfLibrary.File) = openPdfFile(context, userId, file)
    fun openFile(context: Context, userId: String, file: PdfLibrary.File) = openPdfFile(context, userId, file)

    /** PDFs picked in the system picker, uploaded into the library (into a folder when given); what is no PDF is left out. */
    fun uploadPdfs(uris: List<Uri>, context: Context) = enqueueUploads(uris, context, null)
    /**
     * Uris for which PdfMetadataReader.read returns null are dropped before upload; an empty
     * result still reaches uploadFiles as an empty list.
     */
    fun enqueueUploads(uris: List<Uri>, context: Context, folderId: String?) =
        uploadFiles(uris.mapNotNull { PdfMetadataReader.read(it, context) }, context, folderId)

    fun openPdfFile(context: Context, userId: String, file: PdfLibrary.File) {
        viewModelScope.launch {
            // Marks the file as loading while it is downloaded.
            reduce { it.copy(uiState = UIState.Success(getLibrary().toggleLoadingOfFile(file))) }

            // PdfActivity starts only after downloadFile returns without throwing, with a missing
            // title passed as an empty string. The finally block reads getLibrary again, so
            // library changes made during the download are kept when the mark is toggled back.
            try {
                FileRepository.downloadFile(context = context, uid = userId, file = file)
                PdfActivity.start(
                    context,
                    file.fileName,
                    file.fileExtension,
                    file.title ?: "",
                    userId,
                    null,
                    0,
                    true
                )
            } catch (e: Exception) {
                Logger2.error(e)
                reduce { it.copy(isOpeningPdf = true) }
            } finally {
                // Always clear the loading mark of the file, also when opening failed
                reduce { it.copy(uiState = UIState.Success(getLibrary().toggleLoadingOfFile(file))) }
            }
        }
    }
}
