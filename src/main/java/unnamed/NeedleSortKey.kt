package unnamed

/** What a needle list is grouped and sorted by; the names are stored as they are. */
enum class NeedleSortKey { needleName, needleLength, needleSize }

/** The grouping a needle list shows, as its state holds it (null until one is chosen). */
fun readSortField(state: BooleanState): NeedleSortKey? = state.value as? NeedleSortKey

fun writeSortField(state: BooleanState, key: NeedleSortKey) {
    state.value = key
}
