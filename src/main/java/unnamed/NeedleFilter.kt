package unnamed

/** A filter of the needle list: the field it filters by and the group the user picked. */
data class NeedleFilter(val filterBy: NeedleSortKey, val group: FilterValue)
