package unnamed

/** What a needle list is grouped and sorted by; the names are stored as they are. */
enum class NeedleSortKey { needleName, needleLength, needleSize }
