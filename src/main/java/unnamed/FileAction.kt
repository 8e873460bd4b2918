package unnamed

import no.velmetia.knit.domain.R

/** What the user chose to do with a file of the PDF library, with its menu title and icon. */
enum class FileAction(val titleRes: Int, val icon: Int?) {
    NEW_PROJECT(R.string.NewProject, R.drawable.ic_plus),
    CHANGE_NAME(R.string.ChangeName, R.drawable.ic_edit_pencil),
    MOVE_TO_FOLDER(R.string.MoveToFolder, R.drawable.ic_folder),
    REMOVE_FROM_FOLDER(R.string.RemoveFromFolder, R.drawable.ic_remove),
    DELETE(R.string.Delete, null),
}
