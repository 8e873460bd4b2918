/*
 * Opens a stream for a string that may be a content URI, a file URI or a plain filesystem path. A
 * null string returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public abstract class UriInputStreamKt {
    public static final InputStream openInputStream(ContentResolver resolver, String uri) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(resolver, "<this>");
        if(uri != null) {
            // Both prefix checks are case-sensitive and lead to the same Uri.parse call. Any other
            // string is treated as a path and wrapped with Uri.fromFile.
            if(StringsKt.startsWith$default(uri, "content://", false, 2, null)) {
                return resolver.openInputStream(Uri.parse(uri));
            }
            if(StringsKt.startsWith$default(uri, "file:/", false, 2, null)) {
                return resolver.openInputStream(Uri.parse(uri));
            }
            return resolver.openInputStream(Uri.fromFile(new File(uri)));
        }
        else {
            return null;
        }
    }
}
