@file:JvmName("PatternGridViewKt")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import no.velmetia.knit.models.Language
import unnamed.bridge.javaComposer
import kotlin.Unit

/**
 * The pattern grid of PatternsGridComponents under the name the screens call: 2 columns, 3 on a
 * screen wider than 600dp; content adds its items with the column count.
 */
@Composable
fun PatternGridView(modifier: Modifier = Modifier, state: LazyGridState, content: LazyGridScope.(Int) -> Unit) =
    PatternsGridComponents.PatternGridView(modifier, state, content, javaComposer, 0, 0)

/** A search's or designer's patterns as cards in the grid (PatternsGridComponents.addPatternItems). */
fun LazyGridScope.patternItems(
    patterns: LazyPagingItems<AlgoliaKnitPatternListItem>,
    language: Language,
    columns: Int,
    onPatternClick: (String) -> Unit
) = PatternsGridComponents.addPatternItems(LazyGridScopeBridge.of(this), PagingItems(patterns), language, columns, onPatternClick)
