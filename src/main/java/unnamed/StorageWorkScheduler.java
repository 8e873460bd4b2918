/*
 * Builds background work requests for project and yarn files and submits each through the object
 * that kze.a_4.a returns for the stored context. Each enqueue method puts its arguments and file
 * metadata into androidx Data under fixed keys such as user_id, object_id and file_uuid. It then
 * passes the request to f() together with a string name. Project compress-upload and project image
 * deletes share the name project_work, yarn deletes use the yarn id, PDF downloads use PDF- plus
 * the project id, and annotation uploads use the project id. Image uploads instead link three
 * requests per image, and PDF downloads first look up existing work by file id.
 */
package unnamed;

import android.content.Context;

import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;

import no.velmetia.knit.models.StorageFileMetadata;
import no.velmetia.knit.workmanager.CompressAndUploadPdfWorker;
import no.velmetia.knit.workmanager.CompressImageWorker;
import no.velmetia.knit.workmanager.DeleteImageWorker;
import no.velmetia.knit.workmanager.DeleteYarnImageWorker;
import no.velmetia.knit.workmanager.DownloadPdfWorker;
import no.velmetia.knit.workmanager.UploadPdfAnnotationsWorker;
import no.velmetia.knit.workmanager.UploadPhotoWorkManager;

public final class StorageWorkScheduler {
    /**
     * Every enqueue call resolves the scheduler from this context, and the download path also
     * locks on it.
     */
    public final Context appContext;

    public StorageWorkScheduler(Context context) {
        gi6.h(context, "context");
        this.appContext = context;
    }

    public final void enqueueCompressAndUpload(String userId, String projectId, StorageFileMetadata fileMetadata) {
        gi6.h(userId, "userId");
        gi6.h(projectId, "projectId");
        gi6.h(fileMetadata, "fileMetadata");
        zze.a requestBuilder = new gg9.a(CompressAndUploadPdfWorker.class);
        // Each pair's c() becomes a Data key and its d() becomes the value.
        sn9[] inputPairs = {x5e.a("user_id", userId), x5e.a("object_id", projectId), x5e.a("file_uuid", fileMetadata.getId()), x5e.a("file_title", fileMetadata.getTitle()), x5e.a("local_pdf_file_path", fileMetadata.getStoragePath()), x5e.a("file_name", fileMetadata.getFileName()), x5e.a("file_ext", fileMetadata.getFileExtension())};
        Data.Builder inputData = new Data.Builder();
        // The bound 7 must match inputPairs' length, or an added pair is left out of the input
        // data.
        for (int i = 0; i < 7; i++) {
            sn9 pair = inputPairs[i];
            inputData.put((String) pair.c(), pair.d());
        }
        // The strings given to a(...) are the project id, pdf, upload and compress, and b() yields
        // the gg9 request.
        gg9 workRequest = ((gg9.a) ((gg9.a) ((gg9.a) ((gg9.a) ((gg9.a) requestBuilder.k(inputData.build())).a(projectId)).a("pdf")).a("upload")).a("compress")).b();
        // Uses project_work with APPEND, the same name and value that enqueueDeleteImage uses.
        kze.a_4.a(this.appContext).f("project_work", oj4.APPEND, workRequest);
    }

    public final void enqueueDeleteImage(String userId, String projectId, StorageFileMetadata fileMetadata) {
        gi6.h(userId, "userId");
        gi6.h(projectId, "projectId");
        gi6.h(fileMetadata, "fileMetadata");
        // Unlike the upload path, this request also gets a qj2 from a builder with no calls made
        // on it, and its input carries file_path instead of a local PDF path.
        gg9 workRequest = ((gg9.a) ((gg9.a) ((gg9.a) new gg9.a(DeleteImageWorker.class).k(new Data.Builder().putString("user_id", userId).putString("object_id", projectId).putString("file_name", fileMetadata.getFileName()).putString("file_path", fileMetadata.getPath()).putString("file_uuid", fileMetadata.getId()).build())).i(new qj2.a().a())).a("delete_image")).b();
        kze.a_4.a(this.appContext).f("project_work", oj4.APPEND, workRequest);
    }

    // The name KnittingProjectViewModel gives the removal of a project photo.
    public final void enqueueDeletePhoto(String userId, String projectId, StorageFileMetadata fileMetadata) {
        // Shares the input keys, the delete_image string and the project_work name with
        // enqueueDeleteImage.
        enqueueDeleteImage(userId, projectId, fileMetadata);
    }

    public final void enqueueDeleteYarnImage(String userId, String yarnId, StorageFileMetadata fileMetadata) {
        gi6.h(userId, "userId");
        gi6.h(yarnId, "yarnId");
        gi6.h(fileMetadata, "fileMetadata");
        gg9 workRequest = ((gg9.a) ((gg9.a) ((gg9.a) new gg9.a(DeleteYarnImageWorker.class).k(new Data.Builder().putString("user_id", userId).putString("object_id", yarnId).putString("file_name", fileMetadata.getFileName()).putString("file_path", fileMetadata.getPath()).putString("file_uuid", fileMetadata.getId()).build())).i(new qj2.a().a())).a("delete_image")).b();
        // The name is yarnId rather than project_work, so yarn deletes share no name with project
        // work.
        kze.a_4.a(this.appContext).f(yarnId, oj4.APPEND, workRequest);
    }

    public final void enqueueDownloadPdf(String userId, String projectId, StorageFileMetadata fileMetadata) {
        try {
            gi6.h(userId, "userId");
            gi6.h(projectId, "projectId");
            gi6.h(fileMetadata, "fileMetadata");
            // Holding this context's monitor makes the lookup and the enqueue one step, so two
            // callers cannot both find no work for a file and both enqueue.
            synchronized (this.appContext) {
                // get() blocks the calling thread inside the lock until the lookup by file id
                // completes.
                Object workInfos = kze.a_4.a(this.appContext).i(fileMetadata.getId()).get();
                gi6.g(workInfos, "get(...)");
                Iterable iterable = (Iterable) workInfos;
                ArrayList<Object> arrayList = new ArrayList<>();
                for (Object workInfo : iterable) {
                    // true ^ x is !x, so only work infos whose b().b() is false are kept.
                    if (true ^ ((cze) workInfo).b().b()) {
                        arrayList.add(workInfo);
                    }
                }
                // An empty lookup result leads here and enqueues the download.
                if (arrayList.isEmpty()) {
                    gg9 workRequest = ((gg9.a) ((gg9.a) ((gg9.a) ((gg9.a) new gg9.a(DownloadPdfWorker.class).k(new Data.Builder().putString("user_id", userId).putString("object_id", projectId).putString("file_name", fileMetadata.getFileName()).putString("file_path", fileMetadata.getPath()).putString("file_uuid", fileMetadata.getId()).putString("file_title", fileMetadata.getTitle()).putString("file_ext", fileMetadata.getFileExtension()).build())).a("download_pdf")).a(projectId)).a(fileMetadata.getId())).b();
                    // For project p42 the name is PDF-p42, so REPLACE acts on a name shared by
                    // every file of the project, while the skip check above is per file id.
                    kze.a_4.a(this.appContext).f("PDF-" + projectId, oj4.REPLACE, workRequest);
                } else {
                    awd.a.c("💥 Existing PDF download worker for file ID " + fileMetadata.getId() + " found. Skipping download to prevent corruption.");
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from get() and failures from the argument
            // checks, leaves this method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void enqueueImageUploads(String userId, String objectId, List<StorageFileMetadata> imageList, String storagePathPrefix, gg9.a metadataUpdateWorkerBuilder) {
        gi6.h(userId, "userId");
        gi6.h(objectId, "objectId");
        gi6.h(imageList, "imageList");
        gi6.h(storagePathPrefix, "storagePathPrefix");
        gi6.h(metadataUpdateWorkerBuilder, "metadataUpdateWorkerBuilder");
        // Built once and shared by all three requests of every image.
        qj2 constraints = new qj2.a().b(k29.CONNECTED).a();
        // An empty list enqueues nothing, and each image gets its own chain.
        for (StorageFileMetadata storageFileMetadata : imageList) {
            // storage_path is p8d.q1(storagePathPrefix, '/') followed by / and the file name; if
            // q1 returned media, a.jpg would give media/a.jpg.
            gg9 compressRequest = ((gg9.a) ((gg9.a) ((gg9.a) ((gg9.a) ((gg9.a) new gg9.a(CompressImageWorker.class).k(new Data.Builder().putString("user_id", userId).putString("object_id", objectId).putString("file_name", storageFileMetadata.getFileName()).putString("file_path", storageFileMetadata.getPath()).putString("storage_path", p8d.q1(storagePathPrefix, '/') + "/" + storageFileMetadata.getFileName()).putString("file_uuid", storageFileMetadata.getId()).build())).i(constraints)).a("compress")).a("image_upload")).a(objectId)).b();
            // The upload request gets no input data here.
            gg9 uploadRequest = ((gg9.a) ((gg9.a) ((gg9.a) ((gg9.a) new gg9.a(UploadPhotoWorkManager.class).i(constraints)).a("upload")).a("image_upload")).a(objectId)).b();
            // The caller's builder is reused for every image and receives the constraints and the
            // sync strings again before each b().
            gg9 syncRequest = ((gg9.a) ((gg9.a) ((gg9.a) ((gg9.a) metadataUpdateWorkerBuilder.i(constraints)).a("sync")).a("image_upload")).a(objectId)).b();
            // Links compress, then upload, then sync through a and b, and calls the trailing a()
            // on the result.
            kze.a_4.a(this.appContext).a(compressRequest).b(uploadRequest).b(syncRequest).a();
        }
    }

    public final void enqueuePdfAnnotationsUpload(String userId, String projectId, String fileNameOnStorage, String localFilePath) {
        gi6.h(userId, "userId");
        gi6.h(projectId, "projectId");
        gi6.h(fileNameOnStorage, "fileNameOnStorage");
        gi6.h(localFilePath, "localFilePath");
        zze.a requestBuilder = new gg9.a(UploadPdfAnnotationsWorker.class);
        sn9[] inputPairs = {x5e.a("user_id", userId), x5e.a("object_id", projectId), x5e.a("file_name", fileNameOnStorage), x5e.a("local_pdf_file_path", localFilePath)};
        Data.Builder inputData = new Data.Builder();
        // The bound 4 must match inputPairs' length.
        for (int i = 0; i < 4; i++) {
            sn9 pair = inputPairs[i];
            inputData.put((String) pair.c(), pair.d());
        }
        gg9 workRequest = ((gg9.a) ((gg9.a) ((gg9.a) requestBuilder.k(inputData.build())).a("upload_pdf_annotations")).a(projectId)).b();
        // The name is projectId alone, not project_work, so this work shares no name with
        // compress-upload work for the same project.
        kze.a_4.a(this.appContext).f(projectId, oj4.APPEND, workRequest);
    }

    // Rethrows checked exceptions from the work info future without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is, and the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
