package unnamed

/** A filter of the needle list: the field it filters by and the group the user picked. */
data class NeedleFilter(val filterBy: NeedleSortKey, val group: FilterValue) {
    /** A group picked on the listing, by its key (a name, size or length). */
    constructor(filterBy: NeedleSortKey, key: Any) : this(filterBy, FilterValue(key.toString()))

    /** The field grouped by, as the listing reads it. */
    val key: NeedleSortKey get() = filterBy

    /** The same two under the names the needle picker reads them by. */
    val sortKey: NeedleSortKey get() = filterBy
    val value: FilterValue get() = group
}
