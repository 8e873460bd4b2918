package unnamed

/** The list with the first item that matches replaced by item, or with item added at the end. */
fun <T> replaceOrAdd(list: List<T>, item: T, matches: (T) -> Boolean): List<T> {
    val index = list.indexOfFirst(matches)
    if (index < 0) return list + item
    return list.toMutableList().also { it[index] = item }
}

/** The list with every item that matches replaced by item; nothing is added when none matches. */
fun <T> List<T>.replaceWhere(item: T, matches: (T) -> Boolean): List<T> = map { if (matches(it)) item else it }
