// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridSpanKt under the name GridSpans:
// span(n) = GridItemSpan(n), boxed, since Java cannot hold the inline class.
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

object GridSpans {
    @JvmStatic
    fun span(currentLineSpan: Int): Any = GridItemSpan(currentLineSpan)
}
