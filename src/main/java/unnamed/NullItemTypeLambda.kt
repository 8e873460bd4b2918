/*
 * One-argument function that returns null for any item, reused through its INSTANCE field.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NullItemTypeLambda : Lambda<Nothing?>(1), (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullItemTypeLambda()
    }
}
