package unnamed

/**
 * The needles under one key: their type on the type list, else the name, size or length they
 * are grouped by (groupBy).
 */
data class NeedleGroup(val key: Any, val items: List<NeedleWithUsages>, val groupBy: NeedleSortKey? = null) {
    /** How many needles the group holds (the count its label shows). */
    fun count(): Int = items.size

    /** What the group was grouped by (by name when not told), as a picked group carries it. */
    fun id(): NeedleSortKey = groupBy ?: NeedleSortKey.needleName

    /** The group's key as the picked group's text. */
    fun key(): String = key.toString()
}
