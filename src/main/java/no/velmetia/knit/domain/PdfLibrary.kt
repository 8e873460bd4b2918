/*
 * Holds a user's PDF library as an immutable value of files and folders, where every change
 * returns a new PdfLibrary built with copy instead of editing lists in place. Files are matched by
 * fileName and folders by id. A file belongs to a folder only through its folderId, so folder
 * changes rewrite the matching files. The nested File and Folder types follow the same with-method
 * pattern. Newly created items start with isLoading true until a caller clears it.
 */
package no.velmetia.knit.domain

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable
import java.util.UUID
import unnamed.ThumbnailBitmap

/**
 * Unknown fields in a stored Firestore document are ignored when mapping, and the all-default
 * constructor parameters give Firestore a no-argument constructor.
 */
@IgnoreExtraProperties
data class PdfLibrary(
    val files: List<File> = emptyList(),
    val folders: List<Folder> = emptyList(),
) : Serializable {
    /**
     * Clears the loading flag on each stored file whose fileName appears in the given list; given
     * files not already in the library are not added.
     */
    fun turnOfLoadingOfFiles(files: List<File>): PdfLibrary {
        return this.copy(
            files = this.files.map { f ->
                if (files.map { it.fileName }.contains(f.fileName)) f.withLoading(false) else f
            }
        )
    }

    fun isEmpty(): Boolean {
        return files.isEmpty() && folders.isEmpty()
    }

    /**
     * Compares ids only, so a Folder object with a stale name but the same id still counts the
     * same files.
     */
    fun getNumOfFilesInFolder(folder: Folder): Int {
        return files.filter { it.folderId == folder.id }.size
    }

    /**
     * Only the passed file's fileName is used, so an outdated copy of a file still finds the
     * stored entry, and every entry with that fileName is moved.
     */
    fun addFolderIdToFile(file: File, folderId: String): PdfLibrary {
        return this.copy(
            files = this.files.map { f ->
                if (f.fileName == file.fileName) f.withFolderId(folderId) else f
            }
        )
    }

    fun removeFileFromFolder(file: File): PdfLibrary {
        return this.copy(
            files = this.files.map { f ->
                if (f.fileName == file.fileName) f.withFolderId(null) else f
            }
        )
    }

    fun changeNameOfFolder(folder: Folder, newName: String): PdfLibrary {
        return this.copy(
            folders = this.folders.map { f ->
                if (f.id == folder.id) f.withName(newName) else f
            }
        )
    }

    /**
     * Files in the folder are returned to no folder before the folder is dropped, so no file keeps
     * a folderId pointing at a missing folder; the second copy sets only folders, so the rewritten
     * files survive.
     */
    fun removeFolder(folder: Folder): PdfLibrary {
        return this.copy(
            files = this.files.map { f ->
                if (f.folderId == folder.id) f.withFolderId(null) else f
            }
        ).copy(
            folders = this.folders.filter { it.id != folder.id }
        )
    }

    /**
     * Appends without checking ids, so adding the same folder twice leaves two entries that later
     * id-based updates change together.
     */
    fun addFolder(folder: Folder): PdfLibrary {
        return this.copy(
            folders = this.folders + folder
        )
    }

    /**
     * Flips rather than sets the flag, so two calls for the same file restore its earlier state.
     */
    fun toggleLoadingOfFile(file: File): PdfLibrary {
        return this.copy(
            files = this.files.map { if (it.fileName == file.fileName) it.withLoading(!it.isLoading) else it }
        )
    }

    fun toggleLoadingOfFolder(folder: Folder): PdfLibrary {
        return this.copy(
            folders = this.folders.map { if (it.id == folder.id) it.withLoading(!it.isLoading) else it }
        )
    }

    /**
     * Replaces the stored entry wholesale with the passed file, including its in-memory fields; if
     * no fileName matches, the library is unchanged.
     */
    fun editFile(file: File): PdfLibrary {
        return this.copy(
            files = this.files.map { if (it.fileName == file.fileName) file else it }
        )
    }

    /**
     * Removes every entry with that fileName; folder entries are not touched.
     */
    fun deleteFile(file: File): PdfLibrary {
        return this.copy(
            files = this.files.filter { it.fileName != file.fileName }
        )
    }

    fun withFiles(files: List<File>): PdfLibrary {
        return this.copy(
            files = files
        )
    }

    fun withFolders(folders: List<Folder>): PdfLibrary {
        return this.copy(
            folders = folders
        )
    }

    companion object {
        fun createEmpty(): PdfLibrary = PdfLibrary()
    }

    /**
     * The fields without Exclude are the stored part of a file, while the thumbnail, loading flag,
     * local file and error message exist only in memory.
     */
    data class File(
        val fileExtension: String = "",
        val fileName: String = "",
        val path: String? = "",
        val storagePath: String? = "", // Users/$userId/Files/$fileName
        val title: String? = "",
        val folderId: String? = null,
        @get:com.google.firebase.firestore.Exclude val tmpThumbnail: ThumbnailBitmap? = null,

        @get:com.google.firebase.firestore.Exclude val isLoading: Boolean = false,
        @get:com.google.firebase.firestore.Exclude val uncompressedFile: java.io.File? = null,
        @get:com.google.firebase.firestore.Exclude val errorMessage: String? = null,
    ) : Serializable {
        fun withLoading(isLoading: Boolean): File {
            return this.copy(
                isLoading = isLoading
            )
        }

        // Moving a file to another folder also drops its uncompressed file and error message
        fun withFolderId(folderId: String?): File {
            return this.copy(
                folderId = folderId,
                uncompressedFile = null,
                errorMessage = null
            )
        }

        fun withTitle(title: String?): File {
            return this.copy(
                title = title
            )
        }

        fun withFile(uncompressedFile: java.io.File): File {
            return this.copy(
                uncompressedFile = uncompressedFile
            )
        }

        fun withTmpThumbnail(tmpThumbnail: ThumbnailBitmap?): File {
            return this.copy(
                tmpThumbnail = tmpThumbnail
            )
        }

        fun withPath(path: String): File {
            return this.copy(
                path = path
            )
        }

        /**
         * Sets only the message and leaves isLoading as it was, so callers clear loading
         * separately.
         */
        fun withError(errorMessage: String): File {
            return this.copy(
                errorMessage = errorMessage
            )
        }

        companion object {
            /**
             * Example: userId u1, fileName a.pdf and title Scarf.pdf give storagePath
             * Users/u1/Files/a.pdf and title Scarf, while a null title stays null.
             */
            fun createFile(
                userId: String, title: String?, fileName: String, path: String?, folderId: String?
            ): File {
                val storagePath = "Users/$userId/Files/$fileName"
                // Only the exact spellings .pdf and .PDF are removed, wherever they occur in the
                // title.
                val cleanTitle = title?.replace(".pdf", "")?.replace(".PDF", "")

                return File(
                    fileExtension = "pdf",
                    fileName = fileName,
                    path = path,
                    storagePath = storagePath,
                    title = cleanTitle,
                    folderId = folderId,
                    isLoading = true
                )
            }
        }
    }

    data class Folder(
        val id: String = "",
        val name: String = "",
        @get:com.google.firebase.firestore.Exclude val isLoading: Boolean = false,

        val icon: String? = null,
        val backgroundColor: String? = null,
        val foregroundColor: String? = null
    ) : Serializable {
        fun withLoading(isLoading: Boolean): Folder {
            return this.copy(
                isLoading = isLoading
            )
        }

        fun withName(name: String): Folder {
            return this.copy(
                name = name
            )
        }

        companion object {
            /**
             * Each call draws a fresh random UUID, so two folders with the same name still get
             * distinct ids for the id-based updates.
             */
            fun createFolder(name: String): Folder {
                return Folder(
                    id = UUID.randomUUID().toString(),
                    name = name,
                    isLoading = true
                )
            }
        }
    }
}
