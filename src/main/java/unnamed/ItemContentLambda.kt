/*
 * Maps an index to contentType applied to the list item at that index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    @JvmField val contentType: (Any?) -> Any?,
    @JvmField val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(boxedIndex: Any?): Any? {
        // A non-Number argument fails the cast, and a fractional number is truncated toward zero.
        return invoke((boxedIndex as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
