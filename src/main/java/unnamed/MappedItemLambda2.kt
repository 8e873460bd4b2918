/*
 * Looks up the item at an index and returns itemContent applied to it.
 */
package unnamed

class MappedItemLambda2(private val itemContent: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = itemContent(items[p1])
}
