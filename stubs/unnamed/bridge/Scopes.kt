// Real layout scopes (RowScope, ColumnScope, BoxScope; lazy list scopes in unnamed/Lazy.kt, animation scopes: unnamed.AnimatedContentScopes, androidx.compose.animation.TransitionScopes) under every stand-in name the decompiled
// code gives them. Each bridge IS the real scope (Kotlin delegation), so it can be handed to
// real content lambdas; Bridged.real() gives the library its own instance back.
package unnamed.bridge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

open class RowScopeBridge(private val real: RowScope) : RowScope by real, unnamed.srb, unnamed.RowScope, unnamed.ProjectListItemScope,
    unnamed.BottomAppBarScope, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

open class ColumnScopeBridge(private val real: ColumnScope) : ColumnScope by real, unnamed.pw1, unnamed.ColumnScope,
    unnamed.ComposableScope, unnamed.BottomSheetScope, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

open class BoxScopeBridge(private val real: BoxScope) : BoxScope by real, unnamed.ub0, unnamed.ResultsScope, unnamed.BoxContentScope,
    Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

/**
 * A real scope handed by the library to a decompiled lambda, given its Java face (the lambdas
 * cast it to srb, ColumnScope, ub0, ...). For Bridges.toJava; anything else is returned as it is.
 */
object ScopeBridges {
    @JvmStatic
    fun toJava(o: Any?): Any? = when (o) {
        null, is Bridged -> o
        is androidx.compose.animation.AnimatedContentScope -> unnamed.AnimatedContentScopes(o)
        is androidx.compose.animation.AnimatedContentTransitionScope<*> -> androidx.compose.animation.TransitionScopes(o)
        is androidx.compose.animation.core.Transition.Segment<*> -> unnamed.k2e.Segments(o)
        is androidx.compose.foundation.lazy.LazyListScope -> unnamed.LazyListScopeBridge(o)
        is androidx.compose.foundation.lazy.LazyItemScope -> unnamed.LazyItemScopeBridge(o)
        is androidx.compose.foundation.lazy.grid.LazyGridItemScope -> unnamed.LazyGridItemScopeBridge(o)
        // The flow scopes go to lambdas that take them under their real names
        is androidx.compose.foundation.layout.FlowRowScope, is androidx.compose.foundation.layout.FlowColumnScope -> o
        is androidx.compose.foundation.layout.BoxWithConstraintsScope -> unnamed.BoxWithConstraintsScopeBridge(o)
        is androidx.compose.foundation.pager.PagerScope -> unnamed.PagerItemScopeBridge(o)
        is RowScope -> RowScopeBridge(o)
        is ColumnScope -> ColumnScopeBridge(o)
        is BoxScope -> BoxScopeBridge(o)
        is androidx.compose.ui.layout.Placeable.PlacementScope -> unnamed.y6a.a(o)
        else -> o
    }
}
