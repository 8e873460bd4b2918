package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The yarn list's first and last items (YarnStorageKt.yarnStorage): room above the first group and
 * below the last, so the add button does not cover it (as NeedleStorageSingletons).
 */
object YarnStorageSingletons {
    val header: @Composable LazyItemScope.() -> Unit = { VerticalSpacer(8.dp) }
    val footer: @Composable LazyItemScope.() -> Unit = { VerticalSpacer(80.dp) }
}
