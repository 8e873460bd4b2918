package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import java.io.File

/** Where the PDF editor keeps its local copies: the app's external Documents folder. */
object PdfStorageRepository {

    /** The local copy of the pattern named [pattern], whether or not it exists yet. */
    fun getLocalPdfFile(context: Context, pattern: String): File =
        File(ContextWrapper(context).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), pattern)
}
