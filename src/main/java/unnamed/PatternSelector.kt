/*
 * Shows a two-tab picker, with purchased knitting patterns laid out two per row on one tab and the
 * user's PDF library on the other. PatternSelector reads the current user, starts loading both
 * data sets and hands the purchased-pattern state down to PurchasedAndPdfLibraryPatternSelector,
 * which pages between PurchasedPatternSelector and PdfLibrarySelector. Purchased-pattern state
 * comes from PatternListViewModel's state flow. The PDF library state is collected inside
 * PdfLibrarySelector from PdfEditorViewModel. A failed purchased-pattern load appears as a
 * snackbar, not in the list, and each selection or folder tap goes straight to the caller's
 * callbacks.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.PdfLibrary.Folder
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import org.koin.compose.koinInject
import kotlin.Unit

@Composable
fun PatternSelector(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onPatternSelected: (KnitPattern) -> Unit,
    onPdfFileSelected: (PdfLibrary.File) -> Unit,
    onNavigateInsideFolderClicked: (Folder?) -> Unit,
    patternListViewModel: PatternListViewModel = viewModel(),
    pdfEditorViewModel: PdfEditorViewModel =
        viewModel(
            factory =
                object : ViewModelProvider.Factory {
                    // The factory returns a new PdfEditorViewModel whatever class is requested, so
                    // the unchecked cast only lines up because viewModel() asks for
                    // PdfEditorViewModel here.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(aClass: Class<T>): T = PdfEditorViewModel() as T
                },
        ),
    counterListState: CounterListState = koinInject(),
) {
    val scaffoldState = rememberScaffoldState()
    val user = UserSession.user.collectAsState().value
    // With no signed-in user, the loads below still run, using an empty id.
    val userId = user?.uid ?: ""
    val state by patternListViewModel.state.collectAsStateWithLifecycle()
    // derivedStateOf makes uiState change only when purchasedPatterns changes, so updates to other
    // fields of state don't restart the snackbar effect keyed on it.
    val uiState by remember { derivedStateOf { state.purchasedPatterns } }
    // The message is resolved during composition because stringResource is composable and can't be
    // called inside the LaunchedEffect coroutine.
    val errorMessage = stringResource(R.string.DiscoverCouldNotLoadPatterns)

    // Restarts whenever uiState changes, so each new Error value shows the snackbar once. A later
    // change cancels the coroutine while showSnackbar is still waiting.
    LaunchedEffect(uiState) {
        if (uiState is UIState.Error) scaffoldState.snackbarHostState.showSnackbar(errorMessage)
    }
    // Keyed on userId, so this runs when the screen enters composition and again whenever the
    // userId changes, with the language read then. A user who appears later triggers a reload.
    LaunchedEffect(userId) {
        patternListViewModel.loadPurchasedPatterns(userId, counterListState.language.languageCode)
        pdfEditorViewModel.loadLibrary(userId)
    }
    SubscriptionManager.instance.uiState.collectAsState()

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                onBackClicked = onBackClicked,
                showBackButton = true,
                title = stringResource(R.string.Patterns),
            )
        },
        backgroundColor = AppTheme.colors.background,
    ) {
        PurchasedAndPdfLibraryPatternSelector(
            uiState = uiState,
            onPatternSelected = onPatternSelected,
            pdfEditorViewModel = pdfEditorViewModel,
            onNavigateInsideFolderClicked = onNavigateInsideFolderClicked,
            onPdfFileSelected = onPdfFileSelected,
        )
    }
    AppSnackbarHost(snackbarHostState = scaffoldState.snackbarHostState)
}

@Composable
private fun PdfLibrarySelector(
    pdfEditorViewModel: PdfEditorViewModel,
    onNavigateInsideFolderClicked: (Folder?) -> Unit,
    onPdfFileSelected: (PdfLibrary.File) -> Unit,
) {
    // Collection starts from UIState.Empty, so the empty-library prompt shows until the view
    // model's flow emits its first value.
    when (val uiState = pdfEditorViewModel.select(UiViewState::pdfLibrary).collectAsState(UIState.Empty).value) {
        is UIState.Success -> {
            Box(modifier = Modifier.fillMaxSize()) {
                PdfLibraryView(
                    rows = uiState.data,
                    onNavigateInsideFolderClicked = onNavigateInsideFolderClicked,
                    onFileClicked = { file ->
                        onPdfFileSelected(file)
                    },
                )
            }
        }

        is UIState.Error -> {
            // A failed library load leaves the PDF tab blank, with no message.
            Box(modifier = Modifier.fillMaxSize())
        }

        is UIState.Empty -> {
            // The 48 dp bottom padding keeps the prompt's content from reaching the bottom edge of
            // the page.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = 48.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(30.dp))
                    title3(
                        text = stringResource(R.string.EmptyProjectListTitle),
                    )
                    Spacer(Modifier.height(8.dp))
                    body1(
                        text = stringResource(R.string.AddFolderOrPdf),
                    )
                    Spacer(Modifier.height(30.dp))
                    Image(
                        painter = painterResource(R.drawable.fancy_arrow),
                        contentDescription = stringResource(R.string.EmptyProjectListTitle),
                        modifier = Modifier.size(71.dp, 107.dp),
                    )
                }
            }
        }

        is UIState.Loading -> {
            LoadingIndicator(
                modifier = Modifier.size(56.dp),
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PurchasedAndPdfLibraryPatternSelector(
    uiState: UIState<*>,
    onPatternSelected: (KnitPattern) -> Unit,
    pdfEditorViewModel: PdfEditorViewModel,
    onNavigateInsideFolderClicked: (Folder?) -> Unit,
    onPdfFileSelected: (PdfLibrary.File) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The order of these labels must match the page indices in the when below: 0 is purchased
        // patterns and 1 is the PDF library.
        val tabs =
            listOf(
                stringResource(R.string.PatternsTabTitle),
                stringResource(R.string.PDF),
            )

        val pagerState = rememberPagerState(initialPage = 0)
        val coroutineScope = rememberCoroutineScope()

        // animateScrollToPage suspends, so a tab tap launches it in the remembered scope instead
        // of calling it from the click callback.
        PagerTabRow(pagerState, tabs) { index ->
            coroutineScope.launch {
                pagerState.animateScrollToPage(index)
            }
        }
        Divider()

        // The page count comes from the tab list. If a third label were added, its page would
        // render nothing, because the when handles only 0 and 1.
        HorizontalPager(
            count = tabs.size,
            state = pagerState,
        ) { page ->

            when (page) {
                0 -> {
                    PurchasedPatternSelector(uiState, onPatternSelected)
                }

                1 -> {
                    PdfLibrarySelector(
                        pdfEditorViewModel = pdfEditorViewModel,
                        onNavigateInsideFolderClicked = onNavigateInsideFolderClicked,
                        onPdfFileSelected = { file -> onPdfFileSelected(file) },
                    )
                }
            }
        }
    }
}

@Composable
private fun PurchasedPatternSelector(
    uiState: UIState<*>,
    onPatternSelected: (KnitPattern) -> Unit,
) {
    // The list state is remembered above the when, so the scroll position isn't tied to the
    // Success branch's composition.
    val lazyListState = rememberLazyListState()

    when (uiState) {
        is UIState.Success<*> -> {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
                purchasedPatternItems(uiState, onPatternSelected)
            }
        }

        is UIState.Loading -> {
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }

        is UIState.Error -> {
            /*No-op, snackbar shown*/
        }

        is UIState.Empty -> {}
    }
}

private fun LazyListScope.purchasedPatternItems(
    uiState: UIState.Success<*>,
    onPatternSelected: (KnitPattern) -> Unit,
) {
    // The Success payload of purchasedPatterns is taken to hold KnitPattern items. A different
    // element type would fail only when row[0] is used as a pattern.
    @Suppress("UNCHECKED_CAST")
    val purchasedPatterns = uiState.data as Iterable<KnitPattern>
    // Splits the patterns into pairs. For example, 5 patterns give rows of sizes 2, 2 and 1.
    val rows = purchasedPatterns.chunked(2)
    for (row in rows) {
        // LazyColumn requires each item key to be unique, so keyRange must give distinct keys for
        // different rows.
        item(key = PatternMapperKt.keyRange(row)) {
            val first = row[0]
            // For an odd count the last row has one pattern, so getOrNull passes null as the
            // second cell instead of throwing.
            val second = row.getOrNull(1)
            PatternRow(first, second, onPatternSelected)
        }
    }
}
