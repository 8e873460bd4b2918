/*
 * One-argument function that returns null for any input, shared through a single INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NullItemKeyLambda : Lambda<Nothing?>(1), (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullItemKeyLambda()
    }
}
