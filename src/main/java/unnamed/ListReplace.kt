package unnamed

/**
 * Returns a copy of the list in which every element matching [predicate] is [item]; the order is
 * kept and nothing is appended when nothing matches.
 */
fun <T> List<T>.replace(item: T, predicate: (T) -> Boolean): List<T> =
    map { if (predicate(it)) item else it }
