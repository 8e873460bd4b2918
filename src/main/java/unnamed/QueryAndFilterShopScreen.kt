/*
 * Builds the shop search screen. The Scaffold's top bar holds a search bar and a horizontally
 * scrolling row of active filter chips, and a lazy grid below shows matching designers and paged
 * pattern results. Query and filter state live in QueryAndFilterViewModel. Editing the query or
 * removing a chip updates that model and scrolls the grid back to the top, while chip taps and the
 * Filter button hand control to the navigation callbacks. Designers come from DiscoverViewModel
 * and are reloaded when the selected languages change, and chip labels are resolved through the
 * localization config for the app language.
 */
@file:JvmName("QueryAndFilterShopScreen")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import java.util.Locale
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.LocalizationConfigs
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnitDesigner
import kotlin.Unit

// ShopHomeScreen calls it as QueryAndFilterShopScreen.ShopScreen.
@JvmName("ShopScreen")
@Composable
fun QueryAndFilterShopScreen(
    shopViewModel: DiscoverViewModel,
    onDesignerClick: (KnitDesigner) -> Unit,
    queryAndFilterViewModel: QueryAndFilterViewModel,
    onPatternClick: (String) -> Unit,
    onNavigateToShopFilters: () -> Unit,
    onNavigateToShopFiltersWithCategory: () -> Unit,
    onNavigateToShopFiltersWithSuitableFor: () -> Unit,
    onNavigateToShopFiltersWithLanguage: () -> Unit,
    languageAppState: CounterListState,
    onBackClicked:  () -> Unit,
) {
    // Paged pattern results; their refresh load state and item count decide further down whether
    // the empty-result placeholder or the pattern items are shown.
    val patterns = queryAndFilterViewModel.patterns.collectAsLazyPagingItems()
    val localizationConfigState by LocalizationConfigs.localizationConfigs.collectAsStateWithLifecycle()
    val filterScrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered so the same requester survives recompositions; the search bar and the no-query
    // focus effect share it.
    val focusRequester = remember { FocusRequester() }

    // Recomputed when the collected config state changes; the lookup may yield null, so every chip
    // label below reads it with safe calls and a fallback.
    val localizationConfig = remember(localizationConfigState) {
        LocalizationConfigs.getLocalizationConfigForLanguage(
            localizationConfigState.localizationConfigs,
            languageAppState.language.languageCode
        )
    }

    val filterOptions by queryAndFilterViewModel.filterOptions.collectAsState()
    val scaffoldState = rememberScaffoldState()

    // Configurations for responsive layout
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // The width check is strict, so a 601 dp screen gets 3 columns and a 600 dp screen gets 2.
    val columns = if (screenWidth.dp > 600.dp) 3 else 2 // Dynamic grid based on width

    // Collect Discover state
    val designerState by shopViewModel.state.collectAsState()
    val listState = rememberLazyGridState()

    // Scope tied to this composition; scrollToTop uses it so that plain click and change callbacks
    // can launch the suspend scroll.
    val scope = rememberCoroutineScope()

    // Trigger a scroll to top effect
    val scrollToTop: () -> Unit = {
        scope.launch { scrollToTopEffect(listState) }
    }

    // Restarts each time the selected languages change and reloads designers with their raw
    // values; it also runs once on first composition with the initial selection.
    LaunchedEffect(filterOptions.languages) {
        shopViewModel.loadDesigners(
            filterOptions.languages.map { it.value }
        )
    }

    // Hide the keyboard while the grid is being scrolled
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts on every change of the scroll flag, so the keyboard is hidden when a
        // scroll starts and left alone when it ends.
        if (listState.isScrollInProgress) keyboardController?.hide()
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(MaterialTheme.colors.background),
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                // Query edits scroll the grid to the top before the new query is stored, so new
                // results start at the first row.
                KnitSearchBarWithFlags(
                    query = queryAndFilterViewModel.searchState.query,
                    focusRequester = focusRequester,
                    keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    onBackClicked = onBackClicked,
                    onQueryChange = {
                        scrollToTop()
                        queryAndFilterViewModel.searchState.updateQuery(it)
                    },
                )

                // Keyed on noQuery, so the focus attempt reruns each time that flag flips; the
                // helper itself returns early when a query exists.
                LaunchedEffect(queryAndFilterViewModel.noQuery) {
                    noQueryFocusEffect(queryAndFilterViewModel, focusRequester)
                }

                // Chips follow a fixed order: the Filter button, then languages, categories and
                // suitable-for. animateContentSize smooths width changes as chips come and go.
                Row(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .horizontalScroll(filterScrollState)
                        .animateContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Box(modifier = Modifier.padding(start = 16.dp)) {
                        // Hides the keyboard before leaving for the full filter screen.
                        closeButton(
                            onClick = {
                                keyboardController?.hide()
                                onNavigateToShopFilters()
                            },
                            text = stringResource(R.string.Filter),
                            icon = R.drawable.ic_filter,
                        )
                    }

                    // Tapping a chip opens the filter screen for its section; removing it updates
                    // the model and scrolls back to the top.
                    for (languageKey in filterOptions.languages) {
                        ShopFilterChip(
                            text = localizationConfig?.languages?.get(languageKey) ?: languageKey.value,
                            onClick = { onNavigateToShopFiltersWithLanguage() },
                            onRemove = {
                                queryAndFilterViewModel.removeLanguage(languageKey)
                                scrollToTop()
                            },
                        )
                    }

                    for (categoryKey in filterOptions.categories) {
                        ShopFilterChip(
                            text = localizationConfig?.categories?.get(categoryKey) ?: "",
                            onClick = { onNavigateToShopFiltersWithCategory() },
                            onRemove = {
                                queryAndFilterViewModel.removeCategory(categoryKey)
                                scrollToTop()
                            },
                        )
                    }

                    for (suitableForKey in filterOptions.suitableFor) {
                        ShopFilterChip(
                            text = localizationConfig?.suitedFor?.get(suitableForKey) ?: "",
                            onClick = { onNavigateToShopFiltersWithSuitableFor() },
                            onRemove = {
                                queryAndFilterViewModel.removeSuitableFor(suitableForKey)
                                scrollToTop()
                            },
                        )
                    }
                }
            }
        },
    ) { paddingValues ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier
                .padding(paddingValues)
                .imePadding(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Designers are filtered locally by the query rather than paged.
            if (queryAndFilterViewModel.showDesigners) {
                designerItems(
                    designerState.designers.filter { designer ->
                        val query = queryAndFilterViewModel.searchState.query
                        // An empty query keeps every designer. Otherwise the name is lowercased
                        // with Locale.ROOT and must contain the query as stored, so "ann" matches
                        // "Anne".
                        query.isEmpty() || designer.name.lowercase(Locale.ROOT).contains(query)
                    },
                    onDesignerClick,
                )
            }

            // Full-width keyed spacer between designers and patterns; it spans every column
            // whatever the column count.
            item(key = "Height-spacer", span = { GridItemSpan(maxLineSpan) }) {
                Spacer(Modifier.height(16.dp))
            }

            // The empty-result placeholder needs all three conditions: refresh finished without
            // loading or error, a query exists, and no items came back. During a refresh or after
            // an error the else branch still adds pattern items. With no query, neither branch
            // adds anything.
            if (patterns.loadState.refresh is LoadState.NotLoading &&
                !queryAndFilterViewModel.noQuery &&
                patterns.itemCount == 0
            ) {
                // Shown when the search finds no patterns
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Spacer(Modifier.fillMaxWidth())
                }
            } else if (!queryAndFilterViewModel.noQuery) {
                patternItems(patterns, languageAppState.language, columns, onPatternClick)
            }
        }
    }
}
