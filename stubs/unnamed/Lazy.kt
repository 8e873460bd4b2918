// Stand-ins for foundation's lazy list names: LazyListScope and LazyItemScope (interfaces that
// extend the real ones; the scopes the library hands the decompiled lambdas are bridged, see
// unnamed.bridge.ScopeBridges) and LazyDslKt/LazyListStateKt under R8 letters.
package unnamed

import kotlin.Unit

import androidx.compose.foundation.lazy.LazyItemScope as RealLazyItemScope
import androidx.compose.foundation.lazy.LazyListScope as RealLazyListScope
import unnamed.bridge.Bridged
import unnamed.bridge.Calls
import unnamed.bridge.Composables
import unnamed.bridge.Lambdas

// A ComposableLambda is every FunctionN at once, and Kotlin's checked cast to a function type
// takes the first (Function2) for its arity: the erased cast hands it on as it is.
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(block: Any?): T = block as T

/** LazyListScope under its unqualified name: b = items(count, key, contentType, itemContent); h and item$default = item$default. */
interface LazyListScope : RealLazyListScope {
    @Suppress("UNCHECKED_CAST")
    fun b(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
        items(count, Lambdas.toReal(key) as ((Int) -> Any)?, Lambdas.toReal(contentType) as (Int) -> Any?,
            unchecked(Lambdas.toReal(itemContent)))

    companion object {
        private val ITEM_DEFAULT = Composables.find(RealLazyListScope::class.java, "item\$default", 6)

        /** item$default(scope, key, contentType, content, $mask, marker) */
        @JvmStatic
        fun h(scope: RealLazyListScope, key: Any?, contentType: Any?, content: Any?, mask: Int, marker: Any?) {
            Calls.call(ITEM_DEFAULT, scope, key, contentType, content, mask, marker)
        }

        @JvmStatic
        fun `item$default`(scope: RealLazyListScope, key: Any?, contentType: Any?, content: Any?, mask: Int, marker: Any?) =
            h(scope, key, contentType, content, mask, marker)
    }
}

/** LazyItemScope under its unqualified name: c = animateItem$default. */
interface LazyItemScope : RealLazyItemScope {
    companion object {
        private val ANIMATE_ITEM_DEFAULT = Composables.find(RealLazyItemScope::class.java, "animateItem\$default", 7)

        @JvmStatic
        fun c(scope: RealLazyItemScope, modifier: androidx.compose.ui.Modifier, fadeIn: Any?, placement: Any?, fadeOut: Any?, mask: Int,
            marker: Any?): androidx.compose.ui.e =
            Calls.modifier(ANIMATE_ITEM_DEFAULT, scope, modifier, fadeIn, placement, fadeOut, mask, marker)
    }
}

class LazyListScopeBridge(private val real: RealLazyListScope) : RealLazyListScope by real, LazyListScope, Bridged {
    override fun real(): Any = real
}

class LazyItemScopeBridge(private val real: RealLazyItemScope) : RealLazyItemScope by real, LazyItemScope, Bridged {
    override fun real(): Any = real
}
