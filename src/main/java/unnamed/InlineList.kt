package unnamed

/**
 * Holds no element (null), a single element, or an [ArrayList] of several elements,
 * so that a single element needs no list allocation.
 */
@JvmInline
internal value class InlineList<E>(private val holder: Any? = null) {

    /**
     * Adding to an existing list changes it in place, so every copy that shares that holder also
     * sees the new element.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun plus(element: E): InlineList<E> = when (holder) {
        null -> InlineList(element)
        is ArrayList<*> -> {
            (holder as ArrayList<E>).add(element)
            InlineList(holder)
        }
        else -> {
            val list = ArrayList<E>(4)
            list.add(holder as E)
            list.add(element)
            InlineList(list)
        }
    }
}
