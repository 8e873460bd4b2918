/*
 * Singleton function that ignores its argument and always returns null.
 */
package unnamed

object TopSectionNullCallbackLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
