package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import no.velmetia.knit.models.KnitDesigner
import unnamed.bridge.javaComposer
import kotlin.Unit

/** The shop's search field (KnitSearchBarKt.knitSearchBar) for the Kotlin screens; the caller owns the text. */
@Composable
fun KnitSearchBarWithFlags(
    query: String,
    focusRequester: FocusRequester,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    onBackClicked: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    KnitSearchBarKt.knitSearchBar(query, androidx.compose.ui.focus.k(focusRequester), keyboardActions, keyboardOptions, { onBackClicked() },
        { text: Any? -> onQueryChange(text as String) }, javaComposer, 0)
}

/** The filter sheet's button in the shop's filter row (SmallBorderedButton with its icon). */
@Composable
fun closeButton(onClick: () -> Unit, text: String, icon: Int) {
    val javaOnClick = remember(onClick) { ke5 { onClick() } }
    // $default: border and background colours and padding (3-5) take the button's own defaults
    ButtonsKt2.SmallBorderedButton(javaOnClick, text, icon, 0L, 0L, 0f, javaComposer, 0, 1 shl 3 or (1 shl 4) or (1 shl 5))
}

/** A chosen filter in the shop's filter row: a tap opens its picker, the cross removes it (FilterButton). */
@Composable
fun ShopFilterChip(text: String, onClick: () -> Unit, onRemove: () -> Unit) =
    ButtonsKt2.FilterButton(text, onClick, onRemove, javaComposer, 0)

/** The designers a query finds, a row each across the grid; a tap opens the designer. */
fun LazyGridScope.designerItems(designers: List<KnitDesigner>, onDesignerClick: (KnitDesigner) -> Unit) {
    items(designers, key = { "designer-" + it.id }, span = { GridItemSpan(maxLineSpan) }) { designer ->
        Text(
            designer.name,
            style = AppTypography.title5(),
            modifier = Modifier.fillMaxWidth().clickable { onDesignerClick(designer) }.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
