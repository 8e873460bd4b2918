@file:JvmName("SearchScreenKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import no.velmetia.knit.domain.R
import kotlin.Unit

/**
 * Content of SearchInputRoute: a search field over the published patterns and their cards below
 * it. Nothing typed shows no cards; a tap on a card hands its id to onPatternClick.
 */
@Composable
fun SearchInputScreen(
    queryAndFilterViewModel: QueryAndFilterViewModel = viewModel(),
    onPatternClick: (String) -> Unit,
    onBackClicked: () -> Unit,
) {
    val patterns = queryAndFilterViewModel.patterns.collectAsLazyPagingItems()
    val context = LocalContext.current
    // The app language picks the cards' translation.
    val language = remember { CounterListState(context).language }
    Column(modifier = Modifier.statusBarsPadding()) {
        OutlinedTextField(
            value = queryAndFilterViewModel.searchState.query,
            onValueChange = { queryAndFilterViewModel.searchState.updateQuery(it) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text(stringResource(R.string.Search)) },
            leadingIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            singleLine = true,
        )
        PatternGridView(state = rememberLazyGridState()) { columns ->
            if (!queryAndFilterViewModel.noQuery) {
                patternItems(patterns, language, columns, onPatternClick)
            }
        }
    }
}
