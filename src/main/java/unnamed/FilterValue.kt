package unnamed

/** A picked group as the list showed it; a length group compares as a number. */
data class FilterValue(val text: String) {
    val number: Double?
        get() = text.toDoubleOrNull()

    override fun toString(): String = text
}
