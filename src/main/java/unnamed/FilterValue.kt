package unnamed

/** A picked group as the list showed it; a length group compares as a number. */
data class FilterValue(val text: String) {
    val number: Double?
        get() = text.toDoubleOrNull()

    /** The group's text and number as the listing's title reads them. */
    val name: String get() = text
    val value: Double get() = number ?: 0.0

    override fun toString(): String = text
}

/** A picked group's key as the needle groups hand it on (NeedleClickCallback). */
typealias GroupKey = FilterValue
