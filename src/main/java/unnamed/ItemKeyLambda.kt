/*
 * Maps an index to the key function applied to the list item at that index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    @JvmField val key: (Any?) -> Any?,
    @JvmField val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(boxedIndex: Any?): Any? {
        // A non-Number argument fails the cast, and a fractional number such as 2.9 becomes 2.
        return invoke((boxedIndex as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
