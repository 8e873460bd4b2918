package unnamed

import no.velmetia.knit.domain.PdfLibrary

/**
 * The folder the folder screens show. The library stores it before it navigates, because the
 * folder routes carry no argument; the folder screen clears it when it is left.
 */
object PdfFolderArgs {
    open class Selected(private val folder: PdfLibrary.Folder) {
        fun folder(): PdfLibrary.Folder = folder
    }

    private var selected: Selected? = null

    fun store(selection: Selected) {
        selected = selection
    }

    fun get(): Selected? = selected

    fun clear() {
        selected = null
    }
}

/** PdfFolderArgs under the name the folder screens read it by. */
typealias FolderSelection = PdfFolderArgs

/** PdfFolderArgs under the name the projects graph (Java) stores the folder by. */
object PdfFolderNavigation {
    class Arguments(folder: PdfLibrary.Folder) : PdfFolderArgs.Selected(folder) {
        companion object {
            @JvmStatic
            fun store(arguments: Arguments) = PdfFolderArgs.store(arguments)
        }
    }
}
