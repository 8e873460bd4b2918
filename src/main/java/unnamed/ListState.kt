package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The state of a lazy list under the name the scroll coroutines take it by. */
typealias ListState = LazyListState

/** The number of items the list holds. */
fun ListState.itemCount(): Int = layoutInfo.totalItemsCount
