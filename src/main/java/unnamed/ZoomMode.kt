package unnamed

/** What the instruction reader's bottom sheet shows. */
enum class ZoomMode {
    DICTIONARY,
    TODO_LIST,
    NOTES,
    ZOOM_IMAGE,
    SELECT_LANGUAGE,
}
