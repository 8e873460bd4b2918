// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage, not served; no
// server can be reached): stored objects are files under the app's files dir, in
// "firebase-storage/" followed by their path.
package com.google.firebase.storage;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final Context context;
    final File root;

    private FirebaseStorage(Context context) {
        this.context = context;
        this.root = new File(context.getFilesDir(), "firebase-storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "/");
    }

    /** The reference of a url that getDownloadUrl gave (a file uri under the root). */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        String filePath = android.net.Uri.parse(fullUrl).getPath();
        String rootPath = root.getAbsolutePath();
        if (filePath == null || !filePath.startsWith(rootPath + "/")) {
            throw new IllegalArgumentException("Not a storage url: " + fullUrl);
        }
        return new StorageReference(this, filePath.substring(rootPath.length()));
    }
}
