package unnamed

import java.io.File

/** Names derived from local files. */
object FileNames {

    /** The file's name without its extension, e.g. "p1_scarf.pdf" gives "p1_scarf". */
    @JvmStatic
    fun inferTitle(file: File): String = file.nameWithoutExtension
}
