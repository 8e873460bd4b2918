@file:JvmName("DesignerTopBarKt")

package unnamed

import kotlin.Unit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import java.util.Locale

/**
 * The designer screen's top bar: the pattern screen's bar, clear with white content over the cover
 * image while the grid's first item (the profile) is the first one shown.
 */
@Composable
fun DesignerTopBar(firstVisibleItemIndex: () -> Int, hasCoverImage: Boolean, onBack: () -> Unit, actions: @Composable (Color) -> Unit) =
    PatternTopBar({ if (firstVisibleItemIndex() == 0) 0 else Int.MAX_VALUE }, hasCoverImage, onBack, actions)

/** The designer screen's fixed grid item: the uppercased title above the patterns, set as the yarn item's title. */
object `ComposableSingletons$DesignerScreenKt` {
    val patternsHeader: @Composable LazyGridItemScope.() -> Unit = {
        title4(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), stringResource(R.string.Patterns).uppercase(Locale.ROOT))
    }
}
