/*
 * Shows the signed-in user's bookmarked patterns in a grid. It reads the current user from
 * UserSession, asks the view model once to load bookmarks for that user's uid, and then draws one
 * of three states from the view model's state: a loading spinner, an empty message, or the grid.
 * Tapping a card passes its pattern id to onPatternClick, and the top bar's back button calls
 * onBackClicked.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.R
import org.koin.compose.koinInject
import kotlin.Unit

@Composable
fun BookmarkedPatternsScreen(
    viewModel: BookmarkedPatternsViewModel = viewModel(),
    onPatternClick: (String) -> Unit,
    onBackClicked: () -> Unit
) {
    // A null value means there is no signed-in user, so nothing gets loaded.
    val uiState by UserSession.user.collectAsState()
    val state by viewModel.state.collectAsState()
    val gridState = rememberLazyGridState()
    val languageRepository = koinInject<CounterListState>()

    // Load the bookmarks once for the current session, if there is one
    LaunchedEffect(key1 = Unit) {
        // The effect is keyed on Unit, so it captures the user seen at first composition; a later
        // change of user does not start another load.
        val current = uiState
        if (current != null) {
            viewModel.load(current.uid)
        }
    }
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            KnitTopBar(
                onBackClick = { onBackClicked() },
                title = stringResource(R.string.Saved)
            )
        }) { paddingValues ->
        if (state.isLoading) {
            // The Scaffold's padding keeps the content below the top bar.
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        } else if (!state.isLoading && state.items.isEmpty()) {
            // The empty message appears only once loading has finished and the list is still
            // empty.
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                BodyText(text = stringResource(R.string.EmptyBookmarkedPatterns), color = SecondaryTextColor)
            }
        } else {
            // The header and footer spacers span maxLineSpan, so each fills a whole row whatever
            // the column count.
            PatternGridView(
                modifier = Modifier.padding(paddingValues),
                state = gridState,
                content = { columns ->
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    items(state.items.size) { index ->
                        val patternId = state.items[index].patternId
                        // The language is read from the injected CounterListState for each card as
                        // it is composed.
                        val language = languageRepository.language
                        // The pattern id is looked up again when the card is tapped
                        PatternCard(language, patternId, index, columns, { onPatternClick(state.items[index].patternId) })
                    }
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            )
        }
    }
}
