/*
 * Treats a common file of the FileStore, named by a, as a marker that can be created, tested and
 * deleted, resolving the File again on each call.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;

public class tw2 {
    public final String a;
    public final FileStore b;

    public tw2(String a, FileStore b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        try {
            // Returns false if the marker already exists or creation fails; an IOException is
            // logged with the marker name.
            return b().createNewFile();
        } catch (IOException e) {
            Logger.getLogger().e("Error creating marker: " + this.a, e);
            return false;
        }
    }

    public final File b() {
        return this.b.getCommonFile(this.a);
    }

    public boolean c() {
        return b().exists();
    }

    public boolean d() {
        return b().delete();
    }
}
