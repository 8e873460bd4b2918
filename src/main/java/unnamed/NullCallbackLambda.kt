/*
 * Singleton function that ignores its argument and always returns null.
 */
package unnamed

object NullCallbackLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
