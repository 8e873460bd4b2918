package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** The fixed items of the counter row (CounterComposables): the gaps before the first card and after the add card. */
object CountersComposableSingletons {
    val startSpacer: @Composable LazyItemScope.() -> Unit = { HorizontalSpacer(16.dp) }
    val endSpacer: @Composable LazyItemScope.() -> Unit = { HorizontalSpacer(16.dp) }
}
