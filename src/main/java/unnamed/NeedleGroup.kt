package unnamed

/**
 * The needles under one key: their type on the type list, else the name, size or length they
 * are grouped by (groupBy).
 */
data class NeedleGroup(val key: Any, val items: List<NeedleWithUsages>, val groupBy: NeedleSortKey? = null) {
    /** How many needles the group holds (the count its label shows). */
    fun count(): Int = items.size
}
