// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage, not served): one
// object's path; its bytes are the file at that path under FirebaseStorage's folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final FirebaseStorage storage;
    /** "/" for the root, else "/Users/u1/Files/a.pdf". */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path.equals("/") ? "" : path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) p.append('/').append(segment);
        }
        return new StorageReference(storage, p.length() == 0 ? "/" : p.toString());
    }

    public String getPath() {
        return path;
    }

    private File file() {
        return new File(storage.root, path.substring(1));
    }

    /**
     * A missing object fails with FileNotFoundException here, not with the SDK's StorageException
     * and its ERROR_OBJECT_NOT_FOUND code.
     */
    private FileNotFoundException notFound() {
        return new FileNotFoundException("Object does not exist at location " + path);
    }

    public Task<Void> delete() {
        File f = file();
        return f.isFile() && f.delete() ? Tasks.forResult(null) : Tasks.forException(notFound());
    }

    /**
     * Gives a file uri of the local file, where the SDK gives an https download url;
     * FirebaseStorage.getReferenceFromUrl turns this uri back into a reference.
     */
    public Task<Uri> getDownloadUrl() {
        File f = file();
        return f.isFile() ? Tasks.forResult(Uri.fromFile(f)) : Tasks.forException(notFound());
    }

    public Task<FileDownloadTask.TaskSnapshot> getFile(File destinationFile) {
        File f = file();
        if (!f.isFile()) return Tasks.forException(notFound());
        try {
            Files.copy(f.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new FileDownloadTask.TaskSnapshot());
    }

    public Task<StreamDownloadTask.TaskSnapshot> getStream() {
        try {
            return Tasks.forResult(new StreamDownloadTask.TaskSnapshot(new FileInputStream(file())));
        } catch (FileNotFoundException e) {
            return Tasks.forException(notFound());
        }
    }

    /** Stores the stream's bytes and closes it. */
    public Task<UploadTask.TaskSnapshot> putStream(InputStream stream) {
        File f = file();
        try (InputStream in = stream) {
            f.getParentFile().mkdirs();
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot(this));
    }

    /** Cache-Control and the like govern HTTP downloads, which local files do not have. */
    public Task<UploadTask.TaskSnapshot> putStream(InputStream stream, StorageMetadata metadata) {
        return putStream(stream);
    }

    /** Stores the bytes the content resolver reads from the uri. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        try {
            InputStream in = storage.context.getContentResolver().openInputStream(uri);
            if (in == null) return Tasks.forException(new FileNotFoundException("Cannot read " + uri));
            return putStream(in);
        } catch (FileNotFoundException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * The metadata is dropped, as in putStream with metadata, where the SDK would store it with
     * the object.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri, StorageMetadata metadata) {
        return putFile(uri);
    }
}
