package unnamed

import no.velmetia.knit.domain.R

/** What the user chose to do with a folder of the PDF library, with its menu label and icon. */
enum class FolderAction(val labelRes: Int, val icon: Int?) {
    DELETE(R.string.Delete, null),
    CHANGE_NAME(R.string.ChangeName, R.drawable.ic_edit_pencil),
}
