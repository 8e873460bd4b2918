package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.Ruler
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.toLanguageOrAuto
import no.velmetia.knit.viewmodels.ViewState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Notes editor shown in the sheet: a title and one input field whose text comes from the notes
 * view model, with every edit written straight back through saveNote.
 */
@Composable
fun NotesInBottomSheet(
    modifier: Modifier = Modifier,
    onInputFieldFocusChanged: (FocusState) -> Unit,
    notesViewModel: NotesViewModel,
    projectId: String?,
    userId: String,
    focusRequester: FocusRequester,
) {
    // The field shows whatever the view model's state holds, so the text on screen is what the
    // view model emits after each save, not a local copy.
    val noteState = notesViewModel.state.collectAsState()
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 275.dp)
                .background(MaterialTheme.colors.background),
        ),
    ) {
        SheetTitle(Modifier.fillMaxWidth(), stringResource(R.string.Notes))
        VerticalSpacer(12.dp)
        Column(modifier = Modifier.fillMaxWidth()) {
            // The caller's focus callback and focus requester are attached here, so the screen can
            // re-open the sheet on focus and release focus when the sheet hides.
            notesInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 214.dp)
                    .onFocusChanged(onInputFieldFocusChanged)
                    .focusRequester(focusRequester),
                value = noteState.value,
                onValueChange = { text -> saveNote(projectId, notesViewModel, userId, text) },
            )
        }
        VerticalSpacer(51.dp)
    }
}

/**
 * Edits are dropped while there is no project id; a blank but non-null id is still passed on to
 * save.
 */
fun saveNote(
    projectId: String?,
    notesViewModel: NotesViewModel,
    userId: String,
    text: String,
) {
    if (projectId != null) {
        notesViewModel.save(text, userId, projectId)
    }
}

/**
 * Entry composable that builds all screen state, starts the loads and hands the shared sheet state
 * and the mode-setting callbacks to the bars and the content.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalComposeUiApi::class)
@Composable
fun KnittingInstructionScreen(
    patternId: String,
    pages: List<*> = emptyList<KnittingInstruction>(),
    onBackButtonClicked: () -> Unit,
    projectId: String?,
    languageProvider: LanguageProvider = koinInject(),
    revision: String = "HEAD",
    loadByInstructionId: Boolean,
    instructionId: String?,
    initialLanguageCode: String?,
    onOpenPatternDetails: () -> Unit,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
) {
    Analytics.TrackScreen(Analytics.Screen.KnittingInstruction(patternId, LocalScreenTracker.current))
    val systemUiController = rememberSystemUiController()
    val useDarkIcons = MaterialTheme.colors.isLight
    val systemBarsColor = MaterialTheme.colors.background
    // SideEffect runs after each successful recomposition, so the bar colour and icon contrast
    // follow theme changes.
    SideEffect { applySystemBarsColor(systemUiController, systemBarsColor, useDarkIcons) }
    ScreenSetup()

    // Remembered without keys, so initialLanguageCode is read only on first composition; a null or
    // blank value falls back to the provider's current language.
    var languageCode by remember {
        mutableStateOf(
            if (!initialLanguageCode.isNullOrBlank()) initialLanguageCode else languageProvider.currentLanguage().languageCode,
        )
    }

    val knittingInstructionViewModel: KnittingInstructionViewModel = koinViewModel()
    val projectViewModel: ProjectViewModel = koinViewModel()
    val notesViewModel: NotesViewModel = koinViewModel()

    val instructionState = rememberFlowWithLifecycle(knittingInstructionViewModel.instruction)
        .collectAsState(initial = UIState.Empty).value
    val completedPagesState = projectViewModel.select(ViewState::uiState)
        .collectAsState(initial = UIState.Empty).value
    val currentPageState = projectViewModel.select(ViewState::currentPageIndex).collectAsState(initial = 0)
    val user = UserStore.currentUser.collectAsState().value
    // With no signed-in user the id is empty, which makes the project guard below skip every load.
    val userId = user?.id ?: ""
    val progressState = knittingInstructionViewModel.progress.collectAsStateWithLifecycle(initialValue = null)
    val rulersState = knittingInstructionViewModel.rulers.collectAsState()

    // Keyed on projectId only, so the project, progress and note loads start once per project, and
    // only when both ids are non-blank.
    LaunchedEffect(projectId) {
        if (projectId != null && !projectId.isBlank() && !userId.isBlank()) {
            knittingInstructionViewModel.setProject(userId, projectId)
            projectViewModel.loadProject(projectId, userId)
            notesViewModel.loadNote(userId, projectId)
        }
    }

    // initialPage is read only when the pager state is first created, so a current page that loads
    // later does not move the pager; the page count lambda is read again as the instruction state
    // changes.
    val pagerState = rememberPagerState(initialPage = currentPageState.value) { pageCount(instructionState) }
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    var pageSelectionOpen by remember { mutableStateOf(false) }
    var bottomBarExpanded by remember { mutableStateOf(false) }
    // The sheet starts in dictionary mode until a bar or the content picks another mode.
    var sheetMode by remember { mutableStateOf(ZoomMode.DICTIONARY) }

    // Re-runs on every languageCode change, so both paths load in the language chosen.
    LaunchedEffect(languageCode) {
        // The translation path needs both the flag and a non-null instruction id; otherwise the
        // instruction is loaded by pattern and revision, "HEAD" by default.
        if (loadByInstructionId && instructionId != null) {
            knittingInstructionViewModel.loadTranslation(instructionId, patternId, languageCode.toLanguageOrAuto())
        } else {
            knittingInstructionViewModel.loadInstruction(patternId, revision, languageCode)
        }
    }

    // Shared by the top bar and the back handler, so each exit path stores the current page before
    // calling the caller's callback.
    val onBack = { saveCurrentPageThen(projectId, projectViewModel, userId, pagerState, onBackButtonClicked) }

    // With skipHalfExpanded the sheet moves only between Hidden and Expanded, and
    // confirmSheetChange accepts every change.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { confirmSheetChange(it) },
        skipHalfExpanded = true,
    )

    // Holds the latest ruler reported by ZoomableImage, and is reset to null whenever projectId
    // changes.
    var ruler by remember(projectId) { mutableStateOf<Ruler?>(null) }

    // Saves the ruler position once the zoomed image sheet has been closed
    LaunchedEffect(sheetState.currentValue) {
        // The effect runs each time the sheet settles; it saves only when it has settled to Hidden
        // while the mode is still ZOOM_IMAGE and a ruler has been reported.
        if (sheetMode == ZoomMode.ZOOM_IMAGE && sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (projectId != null) {
                val currentRuler = ruler
                if (currentRuler != null) {
                    AppLogger.log("📏 updating ruler: $ruler")
                    knittingInstructionViewModel.updateRuler(userId, projectId, currentRuler)
                }
            }
        }
    }

    // Always enabled, so every system back press on this screen goes through handleBackPress
    // instead of the default behaviour.
    BackHandler { handleBackPress(sheetState, scope, pagerState, projectId, onBack) }

    // Set by the content through onPageIdChange and passed to ZoomableImage, so the zoomed view
    // shows the page most recently reported.
    var pageId by remember { mutableStateOf("") }

    val completedPages = if (completedPagesState is UIState.Success<*>) completedPagesState.data as List<String> else null

    ModalBottomSheetLayout(
        sheetContent = {
            if (instructionState is UIState.Success<*>) {
                // The sheet body is built only after the instruction has loaded successfully;
                // until then the loading indicator below is shown.
                val data = instructionState.data as KnittingInstruction.KnittingInstructionTranslation
                when (sheetMode) {
                    ZoomMode.TODO_LIST -> {
                        TodoList(
                            data.pages,
                            { page ->
                                pageSelectionOpen = false
                                // Both steps run in one coroutine, so the sheet finishes hiding
                                // before the pager jumps to the chosen page.
                                scope.launch {
                                    sheetState.hide()
                                    pagerState.scrollToPage(page)
                                }
                            },
                            { checkedPageId, checked ->
                                Analytics.log(Analytics.Action.PageChecked())
                                // The new progress list is built from the current one: with ["a",
                                // "b"] done, checking "c" sends ["a", "b", "c"], and unchecking
                                // "a" sends ["b"].
                                if (completedPages != null && projectId != null) {
                                    projectViewModel.updatePatternProgress(
                                        userId,
                                        projectId,
                                        if (checked) completedPages.toList() + checkedPageId else completedPages.toList() - checkedPageId,
                                    )
                                }
                            },
                            pagerState.currentPage,
                            completedPages,
                        )
                    }

                    ZoomMode.DICTIONARY -> {
                        DictionaryList(data.dictionary)
                    }

                    ZoomMode.NOTES -> {
                        NotesInBottomSheet(
                            modifier = Modifier
                                .imePadding()
                                .padding(horizontal = 16.dp),
                            onInputFieldFocusChanged = { focusState ->
                                if (focusState.isFocused) {
                                    // Focusing the notes field shows the sheet again.
                                    scope.launch { sheetState.show() }
                                }
                            },
                            notesViewModel = notesViewModel,
                            projectId = projectId,
                            userId = userId,
                            focusRequester = focusRequester,
                        )
                        // When the sheet becomes hidden, focus is released and the soft keyboard
                        // is closed so it does not stay open over the pager.
                        LaunchedEffect(sheetState.isVisible) {
                            if (!sheetState.isVisible) {
                                focusRequester.freeFocus()
                                keyboardController?.hide()
                            }
                        }
                    }

                    ZoomMode.ZOOM_IMAGE -> {
                        // The second argument is true only when a non-blank project id exists.
                        ZoomableImage(
                            pageId,
                            !projectId.isNullOrBlank(),
                            rulersState.value,
                            { newRuler: Ruler -> ruler = newRuler },
                        )
                    }

                    ZoomMode.SELECT_LANGUAGE -> {
                        LanguageSelector(
                            languageCode,
                            data.availableTranslations,
                            { selectedLanguageCode: String ->
                                scope.launch {
                                    // The sheet hides first; setting languageCode afterwards
                                    // re-runs the language effect, which reloads the instruction,
                                    // and the choice is also stored on the project when one
                                    // exists.
                                    sheetState.hide()
                                    languageCode = selectedLanguageCode
                                    if (projectId != null) {
                                        projectViewModel.updateLanguage(userId, projectId, selectedLanguageCode)
                                    }
                                }
                            },
                        )
                    }
                }
            } else {
                // Shown whenever the instruction state is not a success, including while the sheet
                // is open.
                Column {
                    LoadingIndicator(Modifier.size(40.dp))
                }
            }
        },
        modifier = Modifier
            .systemBarsPadding()
            .background(MaterialTheme.colors.background),
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        sheetElevation = 0.dp,
    ) {
        // A plain remembered lambda rather than state: the content swaps in its own provider, and
        // the top bar reads it through a wrapper lambda, so it gets the latest provider each time
        // it asks, and 0 until the content has supplied one.
        var currentPageProvider: () -> Int = remember { { 0 } }
        Scaffold(
            modifier = Modifier.padding(start = 0.dp),
            topBar = {
                KnittingInstructionTopBar(
                    instructionState = instructionState,
                    pagerState = pagerState,
                    projectId = projectId,
                    projectViewModel = projectViewModel,
                    currentPage = { currentPageProvider() },
                    onOpenPatternDetails = onOpenPatternDetails,
                    onBack = onBack,
                    sheetState = sheetState,
                    onOpenSheet = { mode ->
                        sheetMode = mode
                        scope.launch { sheetState.show() }
                    },
                )
            },
            bottomBar = {
                KnittingInstructionBottomBar(
                    instructionState = instructionState,
                    projectId = projectId,
                    expanded = bottomBarExpanded,
                    onExpandedChange = { bottomBarExpanded = it },
                    plusFeatureClicked = plusFeatureClicked,
                    sheetState = sheetState,
                    onOpenSheet = { mode ->
                        sheetMode = mode
                        scope.launch { sheetState.show() }
                    },
                )
            },
        ) { paddingValues ->
            KnittingInstructionContent(
                paddingValues = paddingValues,
                instructionState = instructionState,
                currentPage = currentPageState.value,
                pagerState = pagerState,
                projectId = projectId,
                userId = userId,
                pages = pages,
                progress = progressState.value,
                projectViewModel = projectViewModel,
                knittingInstructionViewModel = knittingInstructionViewModel,
                pageSelectionOpen = pageSelectionOpen,
                onPageSelectionOpenChange = { pageSelectionOpen = it },
                bottomBarExpanded = bottomBarExpanded,
                onCurrentPageProvider = { currentPageProvider = it },
                onPageIdChange = { pageId = it },
                sheetState = sheetState,
                onOpenSheet = { mode ->
                    sheetMode = mode
                    scope.launch { sheetState.show() }
                },
            )
        }
    }
}

/**
 * Sets the status and navigation bar colour and icon contrast in a single call.
 */
private fun applySystemBarsColor(
    systemUiController: SystemUiController,
    color: Color,
    darkIcons: Boolean,
) = systemUiController.setSystemBarsColor(color, darkIcons)

/**
 * The page is stored only for a non-blank project id, but onDone is called in every case.
 */
private fun saveCurrentPageThen(
    projectId: String?,
    viewModel: ProjectViewModel,
    userId: String,
    pagerState: PagerState,
    onDone: () -> Unit,
) {
    if (projectId != null && !projectId.isBlank()) {
        viewModel.updateCurrentPage(userId, projectId, pagerState.currentPage)
    }
    onDone()
}

/**
 * Only logs each requested sheet change and accepts all of them.
 */
private fun confirmSheetChange(modalBottomSheetValue: ModalBottomSheetValue): Boolean {
    AppLogger.log("🤖 bottomSheetStateValue=$modalBottomSheetValue")
    return true
}

/**
 * Not composable: it starts the suspending sheet and pager calls in the given scope. For example,
 * with no project on page 3, the first press scrolls to page 0 and the second calls onBack.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
private fun handleBackPress(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    pager: PagerState,
    projectId: String?,
    onBack: () -> Unit,
) {
    // Back closes the sheet first. Without a project it then jumps straight to page 0 rather than
    // the previous page, and leaves the screen only from page 0; with a project it leaves at once,
    // so the page the reader is on is the one saved. Each press does one of these steps.
    if (sheetState.isVisible) {
        // Hiding animates, so it runs in the scope instead of blocking the back callback.
        scope.launch { sheetState.hide() }
    } else if (pager.currentPage > 0 && projectId.isNullOrBlank()) {
        scope.launch { pager.scrollToPage(0) }
    } else {
        // onBack stores the current page when a project exists before leaving the screen.
        onBack()
    }
}
