package unnamed

import no.velmetia.knit.domain.PdfLibrary

// The stored library changes of each transform that PdfEditorViewModel sends to
// KnittingRepository.updatePdfLibrary. Files are matched by fileName, folders by id, as in
// PdfLibrary.

internal fun FileTransform.transformFunc(file: PdfLibrary.File, library: PdfLibrary) =
    library.deleteFile(file)

internal fun RemoveFileTransform.transformFunc(file: PdfLibrary.File, library: PdfLibrary) =
    library.removeFileFromFolder(file)

internal fun RenameFileTransform.transformFunc(file: PdfLibrary.File, newName: String, library: PdfLibrary) =
    library.withFiles(library.files.map { if (it.fileName == file.fileName) it.withTitle(newName) else it })

internal fun MoveFileTransform.transformFile(file: PdfLibrary.File, folder: PdfLibrary.Folder, library: PdfLibrary) =
    library.addFolderIdToFile(file, folder.id)

internal fun FolderTransform.transformFunction(folder: PdfLibrary.Folder, library: PdfLibrary) =
    library.removeFolder(folder)

internal fun RenameFolderTransform.transformFunc(folder: PdfLibrary.Folder, newName: String, library: PdfLibrary) =
    library.changeNameOfFolder(folder, newName)
