package unnamed

import android.content.Context
import com.bririzo.core.document.CPDFDocument
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.StorageFileMetadata

/**
 * Downloads the user's PDFs from Storage into the local copies the PDF editor opens
 * (PdfStorageRepository): a library file under its file name, a project's pattern under
 * "{projectId}_{fileName}.{extension}" with its saved annotations merged in.
 */
object FileRepository {

    /** A library file from Users/{uid}/Files/{fileName}. Failures are thrown to the caller. */
    suspend fun downloadFile(context: Context, uid: String, file: PdfLibrary.File): File = withContext(Dispatchers.IO) {
        val localFile = PdfStorageRepository.getLocalPdfFile(context = context, pattern = file.fileName)
        FirebaseStorage.getInstance().reference.child("Users").child(uid).child("Files").child(file.fileName)
            .getFile(localFile).await()
        localFile
    }

    /**
     * A project's pattern with the annotations the editor uploaded for it. Without an annotations
     * file (none saved yet) the plain PDF is the local copy. Failures are thrown to the caller.
     */
    suspend fun downloadFile(context: Context, uid: String, projectId: String, metadata: StorageFileMetadata): File =
        withContext(Dispatchers.IO) {
            val result = KnittingRepository.downloadPdfWithAnnotations(metadata, uid, projectId, false, context)
            if (result is FirebaseResult.Error) throw result.exception ?: IllegalStateException("PDF download failed")
            val downloaded = (result as FirebaseResult.Success).data
            val localFile = PdfStorageRepository.getLocalPdfFile(
                context = context,
                pattern = "${projectId}_${metadata.fileName}.${metadata.fileExtension}"
            )
            try {
                downloaded.temporaryPdfFile.copyTo(localFile, overwrite = true)
                downloaded.temporaryAnnotationsFile?.let { mergeAnnotations(context, it, localFile) }
            } finally {
                downloaded.temporaryPdfFile.delete()
                downloaded.temporaryAnnotationsFile?.delete()
            }
            localFile
        }

    // The annotations-only PDF's annotations go onto the same pages of the pattern, which is saved
    private fun mergeAnnotations(context: Context, annotationsFile: File, pdfFile: File) {
        val exported = TemporaryPdfs.saveTemporaryPdf(context)
        val workFolder = File(context.cacheDir, "annottmp")
        try {
            val annotations = CPDFDocument(context)
            if (annotations.open(annotationsFile.path) != CPDFDocument.PDFDocumentError.PDFDocumentErrorSuccess) {
                throw IllegalStateException("Unable to open annotations file $annotationsFile")
            }
            val wasExported = annotations.exportAnnotations(exported.path, workFolder.path)
            annotations.close()
            if (!wasExported) throw IllegalStateException("Cannot export annotations from $annotationsFile")

            val pattern = CPDFDocument(context)
            if (pattern.open(pdfFile.path) != CPDFDocument.PDFDocumentError.PDFDocumentErrorSuccess) {
                throw IllegalStateException("Unable to open PDF $pdfFile")
            }
            val merged = pattern.importAnnotations(exported.path, workFolder.path) &&
                pattern.save(CPDFDocument.PDFDocumentSaveType.PDFDocumentSaveNoIncremental)
            pattern.close()
            if (!merged) throw IllegalStateException("Cannot merge annotations into $pdfFile")
        } finally {
            exported.delete()
        }
    }
}
