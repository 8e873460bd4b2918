package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Invented name (lib-alias) of a file-type lookup: the MIME type of a file by its name's
 * extension (android.webkit.MimeTypeMap), null when the extension is unknown.
 */
public final class FileTypes {
    private FileTypes() {}

    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) return null;
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
    }
}
