@file:JvmName("Pagers")
// Stand-ins for the horizontal pager of ImageCarouselKt under its invented names: Pagers
// (HorizontalPager, called with the count as its first argument) and PagerItemScope (the page
// content's PagerScope receiver); PageStates.kt and PagerIndicators.kt hold the state and the dots.
// The state is a PageState (a foundation PagerState); the count the pager is given becomes its page
// count. The composables are top-level functions (no object receiver taking a slot), so the $changed
// slots the Java callers pass line up with the parameters.
package unnamed

import kotlin.Unit

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.bridge.Bridged
import unnamed.bridge.Bridges

/** Invented name of the pager: horizontalPager = HorizontalPager(count, modifier, state, ...) with itemSpacing as the page spacing (dp). */
@Composable
fun horizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PageState,
    reverseLayout: Boolean = false,
    itemSpacing: Float = 0f,
    contentPadding: PaddingValues? = null,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: TargetedFlingBehavior? = null,
    key: ((Int) -> Any)? = null,
    userScrollEnabled: Boolean = true,
    content: @Composable PagerScope.(page: Int) -> kotlin.Unit,
) {
    state.composedCount = count
    HorizontalPager(
        state = state,
        modifier = Bridges.real(modifier),
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSpacing = itemSpacing.dp,
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state),
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key,
        pageContent = Bridges.real(content),
    )
}

/** Invented name of PagerScope (type only): the receiver the page content is handed. */
interface PagerItemScope

class PagerItemScopeBridge(private val real: PagerScope) : PagerItemScope, Bridged {
    override fun real(): Any = real
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}

