package unnamed;

import android.net.Uri;

import java.io.File;

/** R8 name of androidx.core.net.UriKt: a(uri) = toFile(uri), the file of a file: URI. */
public final class bhe {
    private bhe() {}

    public static File a(Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }
}
