package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The needle types list's first and last items (NeedleStorage.addAccountItems): room above the
 * first type and below the last, so the add button does not cover it.
 */
object NeedleStorageSingletons {
    val listHeader: @Composable LazyItemScope.() -> Unit = { VerticalSpacer(8.dp) }
    val listFooter: @Composable LazyItemScope.() -> Unit = { VerticalSpacer(80.dp) }
}
