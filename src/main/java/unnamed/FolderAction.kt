package unnamed

/** What the user chose to do with a folder of the PDF library. */
enum class FolderAction {
    DELETE,
    CHANGE_NAME,
}
