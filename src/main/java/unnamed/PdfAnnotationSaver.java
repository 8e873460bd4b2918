/*
 * A ViewModel that rebuilds a sibling annotations-only PDF from the configured PDF. It creates
 * blank pages with the source's page sizes and moves every annotation across through a temporary
 * exchange file. It queues an upload through a lazily resolved StorageWorkScheduler only when the
 * rebuilt file's length differs. configure must run first, because exportAnnotatedPdf reads
 * pdfFile before its try block. Failures inside the try are logged and reported to Crashlytics
 * rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;

import com.bririzo.core.document.CPDFDocument;
import com.bririzo.core.page.CPDFPage;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;

import no.velmetia.knit.exceptions.OpenPdfFailed;
import no.velmetia.knit.exceptions.SaveTemporaryPdfError;
import androidx.lifecycle.ViewModel;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.LazyKt;

public final class PdfAnnotationSaver extends ViewModel implements KoinComponent {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new ScreenState(false, 1, null));
    /**
     * The same flow as mutableState, exposed under the read-only StateFlow type for observers.
     */
    public final StateFlow state = mutableState;
    /**
     * Resolved from the Koin root scope only on the first getValue, through QueueUploaderResolver
     * with no qualifier and no parameters.
     */
    public final Lazy uploaderService = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new QueueUploaderResolver(this, null, null));
    public File pdfFile;
    public String userId;
    public String projectId;
    public String annotationsFileNameOnStorage;

    private StorageWorkScheduler getUploaderService() {
        return (StorageWorkScheduler) uploaderService.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void configure(String userId, String projectId, String annotationsFileNameOnStorage, File pdfFile) {
        this.userId = userId;
        this.projectId = projectId;
        this.annotationsFileNameOnStorage = annotationsFileNameOnStorage;
        this.pdfFile = pdfFile;
    }

    // Exports the annotations into an annotations-only PDF and queues an upload if that file changed
    public final void exportAnnotatedPdf(Context context) {
        // First step: Export annotations from the original PDF (which hold all annotations)
        String sourcePath = pdfFile.getAbsolutePath();
        // Created outside the try, so a failure here reaches the caller unreported, and the
        // finally block does not delete it.
        File tempOriginalPdf = TemporaryPdfs.INSTANCE.saveTemporaryPdf(context);
        CPDFDocument originalDocument = null;
        PdfDocument pdfDocument = null;
        CPDFDocument annotationsDocument = null;

        try {
            // If inferTitle returns "Report" for /docs/Report.pdf, the target becomes
            // /docs/Report.ann.pdf, next to the source.
            String originalAnnotationsOnlyFilePath = pdfFile.getParent() + "/" + FileNames.inferTitle(pdfFile) + ".ann.pdf";
            File originalFileThatOnlyContainsAnnotations = new File(originalAnnotationsOnlyFilePath);
            // Read before the delete, so it holds the previous export's length; File.length gives
            // 0 when no file exists, so a first run compares against 0.
            long originalSize = originalFileThatOnlyContainsAnnotations.length();
            if (originalFileThatOnlyContainsAnnotations.exists()) {
                originalFileThatOnlyContainsAnnotations.delete();
            }
            // A false result becomes an IllegalStateException, which the catch block below logs
            // and reports.
            boolean success = originalFileThatOnlyContainsAnnotations.createNewFile();
            if (!success) {
                throw new IllegalStateException("Failed to create new file to store annotations in.");
            }

            originalDocument = new CPDFDocument(context);
            CPDFDocument.PDFDocumentError result = originalDocument.open(sourcePath);
            if (result != CPDFDocument.PDFDocumentError.PDFDocumentErrorSuccess) {
                Logger.INSTANCE.error("💥 Failed to open source PDF! Result=" + result);
                throw new OpenPdfFailed(
                        "Failed to open merged PDF containing annotations for extraction into annotations-only document. CPDF result=" + result,
                        null
                );
            }
            // Create a blank PdfDocument with the same page sizes as the source document.
            pdfDocument = new PdfDocument();

            int pageCount = originalDocument.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                CPDFPage annotsPage = originalDocument.pageAtIndex(i);
                // Fall back to A4 size (595x842 points) when the page reports no size
                int pageWidth = (int) annotsPage.getSize().width();
                if (pageWidth == 0) {
                    pageWidth = 595;
                }
                int pageHeight = (int) annotsPage.getSize().height();
                if (pageHeight == 0) {
                    pageHeight = 842;
                }
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                        pageWidth, pageHeight, i
                ).create();

                // Each page is finished straight away, so it carries only its size and no content.
                // Page numbers follow the source indices, starting from 0.
                PdfDocument.Page invisibleForDebugPage = pdfDocument.startPage(pageInfo);
                pdfDocument.finishPage(invisibleForDebugPage);
            }

            // Write the annotations-only document to a file
            try (FileOutputStream outputStream = new FileOutputStream(originalFileThatOnlyContainsAnnotations)) {
                pdfDocument.writeTo(outputStream);
            }

            // Nulled after closing so that the finally block does not close it a second time; the
            // same pattern follows for both CPDFDocument instances.
            pdfDocument.close();
            pdfDocument = null;

            File annotationsOnlyTempFolder = new ContextWrapper(context).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            File customTempFolder = new File(annotationsOnlyTempFolder, "annottmp");

            // tempOriginalPdf and customTempFolder act as the exchange pair, and importAnnotations
            // below must receive the same two paths to read back what is written here.
            boolean tempAnnotationsDocExported = originalDocument.exportAnnotations(tempOriginalPdf.getAbsolutePath(), customTempFolder.getAbsolutePath());
            if (!tempAnnotationsDocExported) {
                throw new IllegalStateException("Cannot export annotations!");
            }
            // We have now exported all annotations from the merged file that contain both original PDF contents and annotations

            // Second step: Import the exported (all) annotations to our annotations-only PDF file
            originalDocument.close();
            originalDocument = null;

            annotationsDocument = new CPDFDocument(context);
            CPDFDocument.PDFDocumentError openResult = annotationsDocument.open(Uri.fromFile(originalFileThatOnlyContainsAnnotations));
            if (openResult != CPDFDocument.PDFDocumentError.PDFDocumentErrorSuccess) {
                Logger.INSTANCE.error("💥 Failed to open annotations document for importing annotations!");
                throw new IllegalStateException("Unable to open annotations document at " + originalFileThatOnlyContainsAnnotations);
            }

            boolean annotationsImported = annotationsDocument.importAnnotations(tempOriginalPdf.getAbsolutePath(), customTempFolder.getAbsolutePath());
            if (!annotationsImported) {
                throw new IllegalStateException("Cannot import annotations into annotations document!");
            }

            // A non-incremental save rewrites the whole file, so its new length reflects the
            // current annotation set.
            boolean annotationsSaved = annotationsDocument.save(CPDFDocument.PDFDocumentSaveType.PDFDocumentSaveNoIncremental);
            if (!annotationsSaved) {
                Logger.INSTANCE.error("💥 Failed to save annotations document!");
                throw new IllegalStateException("Cannot save annotations");
            }
            annotationsDocument.close();
            annotationsDocument = null;

            long newSize = originalFileThatOnlyContainsAnnotations.length();

            // Change detection compares length only, so an edit that leaves the byte count equal
            // skips the upload. For example, a previous length of 0 and a new length of 12000
            // queues an upload.
            boolean pdfChanged = originalSize != newSize;

            if (pdfChanged) {
                getUploaderService().enqueuePdfAnnotationsUpload(userId, projectId, annotationsFileNameOnStorage, originalFileThatOnlyContainsAnnotations.getAbsolutePath());
            } else {
                Logger.INSTANCE.debug("🤖 No changes in annotations. Skipping file upload.");
            }

        } catch (Exception ex) {
            // Every Exception stops here, so callers get no signal. The Crashlytics report wraps
            // the error with userId and projectId.
            Logger.INSTANCE.error(ex, "Failed to save PDF!");
            FirebaseCrashlytics.getInstance().recordException(
                    new SaveTemporaryPdfError("Unable to save PDF annotations after editing for userId=" + userId + ", projectId=" + projectId, ex)
            );
        } finally {
            // Guarded on its own so that a failed delete still lets the open documents below be
            // closed.
            try {
                tempOriginalPdf.delete();
            } catch (Throwable t) {
                Logger.INSTANCE.error(t);
            }
            // These are non-null only when an exception interrupted the try before that document's
            // own close-and-null step.
            if (pdfDocument != null) {
                pdfDocument.close();
            }
            if (originalDocument != null) {
                originalDocument.close();
            }
            if (annotationsDocument != null) {
                annotationsDocument.close();
            }
        }
    }
}
