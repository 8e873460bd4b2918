package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnitDesigner
import unnamed.bridge.javaComposer
import kotlin.Unit

/**
 * The shop's search field, as knitSearchBar draws it (KnitSearchBarKt stays out until its text
 * field names are had): a back button before the query, a clear button after it while there is
 * text. The caller owns the text through query and onQueryChange.
 */
@Composable
fun KnitSearchBarWithFlags(
    query: String,
    focusRequester: FocusRequester,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    onBackClicked: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(56.dp).focusRequester(focusRequester),
        placeholder = { Text(stringResource(R.string.Search)) },
        leadingIcon = {
            IconButton(onClick = onBackClicked) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        trailingIcon = {
            // Clearing sends "" through onQueryChange, so the caller decides the new text.
            if (query != "") {
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                }
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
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
