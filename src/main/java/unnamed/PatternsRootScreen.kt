/*
 * Lays out the patterns tab as a pager under a tab row. Page 0 shows the purchased and draft
 * patterns from PatternListViewModel's state, and every other page shows the PDF library from
 * PdfEditorViewModel. Loading starts in an effect keyed on the user and the language, and the grid
 * only reads the resulting PatternListState. The library page keeps one piece of local state, the
 * file being moved. Setting it opens a folder dialog, and it is cleared when a folder is picked or
 * the dialog is dismissed.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * The patterns tab: the signed-in user's purchased patterns, and a designer's drafts after them, in
 * a grid on the first page; the PDF library on the second. The pager state is the tab's own, held
 * above the navigation, so the page shown survives leaving the tab.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PatternsRootScreen(
    onOpenPattern: (String) -> Unit,
    onOpenDesignerPattern: (String, String) -> Unit,
    navController: NavHostController,
    purchaseViewModel: PurchaseViewModel,
    pdfLibraryViewModel: PdfEditorViewModel,
    patternsViewModel: PatternListViewModel,
    onFolder: (PdfLibrary.Folder) -> Unit,
    pagerState: PatternsPagerState,
    windowSize: WindowSizeInfo,
    onOpenPdf: (PdfLibrary.File) -> Unit,
    loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit,
    onScanPattern: (String?) -> Unit,
) {
    val counterListState = koinInject<CounterListState>()
    val user by UserSession.user.collectAsState()
    val state by patternsViewModel.state.collectAsState()

    // Reloads when the user or the language changes; with nobody signed in there is nothing to list.
    LaunchedEffect(user, counterListState.language) {
        // A null user ends the effect before any load, so the lists stay as the view model already
        // holds them.
        val signedIn = user ?: return@LaunchedEffect
        patternsViewModel.loadPurchasedPatterns(signedIn.uid, counterListState.language.languageCode)
        // Drafts load only for a user with a designerId, and the KnitUser built here carries that
        // designerId.
        if (signedIn.designerId != null) {
            patternsViewModel.loadDraftPatterns(KnitUser(signedIn.uid, signedIn.email, signedIn.designerId), counterListState.language)
        }
    }

    // animateScrollToPage suspends, so tab taps launch it in a scope tied to this composition.
    val pager = pagerState.real()
    val scope = rememberCoroutineScope()
    // The pager's count is the size of this list, so the tab row and the pager always have the
    // same number of pages.
    val tabs = listOf(stringResource(R.string.PatternsTabTitle), stringResource(R.string.PDF))
    Column(Modifier.fillMaxSize()) {
        PagerTabRow(pager, tabs) { index -> scope.launch { pager.animateScrollToPage(index) } }
        Divider()
        HorizontalPager(count = tabs.size, state = pager) { page ->
            when (page) {
                0 -> PurchasedPatternsGrid(state, onOpenPattern, onOpenDesignerPattern)
                else -> PdfLibraryPage(pdfLibraryViewModel, onFolder, windowSize, onOpenPdf, loginRequiredFeatureClicked, onScanPattern)
            }
        }
    }
}

/**
 * Picks its view from the purchased list's state alone. Drafts add cards only once purchases have
 * succeeded, so while purchases load or fail, loaded drafts are not shown.
 */
@Composable
private fun PurchasedPatternsGrid(
    state: PatternListState,
    onOpenPattern: (String) -> Unit,
    onOpenDesignerPattern: (String, String) -> Unit,
) {
    val purchased = state.purchasedPatterns
    // Drafts are listed only once loaded; a knitter who is no designer has them as an error.
    val drafts = (state.draftPatterns as? UIState.Success)?.data.orEmpty()
    when {
        purchased is UIState.Loading -> LoadingIndicator(Modifier.fillMaxSize())
        purchased is UIState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            body1(text = stringResource(R.string.DiscoverCouldNotLoadPatterns))
        }
        // A grid appears when purchases succeeded and either list has items. For example, no
        // purchases and two drafts still give a grid of two. Success with both lists empty falls
        // to the empty title, as does any state not handled above.
        purchased is UIState.Success && (purchased.data.isNotEmpty() || drafts.isNotEmpty()) ->
            LazyVerticalGrid(columns = GridCells.Adaptive(160.dp), modifier = Modifier.fillMaxSize().padding(8.dp)) {
                // The prefixes keep keys distinct if the same patternId is in both lists. Without
                // them the grid would get a duplicate key.
                items(purchased.data, key = { "purchased-" + it.patternId }) { pattern ->
                    PatternGridCard(pattern) { onOpenPattern(pattern.patternId) }
                }
                // Drafts open with both the pattern id and the designer id, while purchased
                // patterns open with the pattern id alone.
                items(drafts, key = { "draft-" + it.patternId }) { pattern ->
                    PatternGridCard(pattern) { onOpenDesignerPattern(pattern.patternId, pattern.designerId) }
                }
            }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            title3(text = stringResource(R.string.EmptyPatternListTitle))
        }
    }
}

/**
 * Each card keeps the cover at aspect ratio 0.74, cropped to fill, with the name cut at two lines.
 * A null mainImage passes a null model to AsyncImage.
 */
@Composable
private fun PatternGridCard(pattern: KnitPattern, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        AsyncImage(
            model = pattern.mainImage?.url,
            contentDescription = pattern.patternName,
            modifier = Modifier.fillMaxWidth().aspectRatio(0.74f).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        title3(text = pattern.patternName, modifier = Modifier.padding(top = 8.dp), maxLines = 2)
        bodySmall(text = pattern.designerName)
    }
}

/** The library page; a file to move is asked its new folder in a dialog of the library's folders. */
@Composable
private fun PdfLibraryPage(
    pdfLibraryViewModel: PdfEditorViewModel,
    onFolder: (PdfLibrary.Folder) -> Unit,
    windowSize: WindowSizeInfo,
    onOpenPdf: (PdfLibrary.File) -> Unit,
    loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit,
    onScanPattern: (String?) -> Unit,
) {
    // The file name and the folder it is in now, while the dialog is up.
    var moving by remember { mutableStateOf<kotlin.Pair<String, String?>?>(null) }
    // The library view only reports a move. This page stores the file name and its current folder,
    // and the dialog below performs the move.
    pdfLibraryView(
        viewModel = pdfLibraryViewModel,
        onNavigateInsideFolderClicked = onFolder,
        windowSizeClass = windowSize.real(),
        onNewProjectFromPdfClicked = onOpenPdf,
        onMovePdfToFolder = { fileName, folderId -> moving = fileName to folderId },
        loginRequiredFeatureClicked = loginRequiredFeatureClicked,
        onScanToLibrary = { onScanPattern(null) },
    )
    val move = moving
    // The dialog needs the loaded library. While the state is not Success, a pending move stays
    // stored and no dialog is shown.
    val library = (pdfLibraryViewModel.state.collectAsState().value.uiState as? UIState.Success)?.data
    if (move != null && library != null) {
        Dialog(onDismissRequest = { moving = null }) {
            // The file's current folder is looked up by id so the selector can mark it. An id that
            // matches no folder gives null.
            folderSelectorList(library, library.folders.find { it.id == move.second }) { folder ->
                pdfLibraryViewModel.moveFileToFolder(folder, move.first)
                // The move gets the picked folder and the file name kept from the request, and
                // clearing moving afterwards closes the dialog.
                moving = null
            }
        }
    }
}
