package unnamed

/** What the needle form's bottom sheet lists: the needle sizes or the cable lengths. */
enum class SchemaMode {
    SelectSizes,
    SelectLengths,
}
