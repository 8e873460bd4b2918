package unnamed

import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlin.jvm.internal.Ref
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.Ruler
import no.velmetia.knit.models.UIState
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import no.velmetia.knit.models.toLanguageOrAuto
import unnamed.bridge.Bridged
import unnamed.bridge.ComposableLambdaBridge
import unnamed.bridge.StateBridge
import unnamed.bridge.javaComposer
import kotlin.Unit

// The instruction reader's pieces under the names KnittingInstructionScreen and its lambdas call
// them by: the screen's top bar is LanguagesPaneContent, its bottom bar FilterBarContent, its pages
// InstructionPageContent in a pager, its to-do list TableOfInstructionContent.

/**
 * The view models the reader (and the yarn details, YarnDetailsScreen) take from Koin
 * (koinViewModel); NotesViewModel is the app module's.
 */
val instructionReaderModule = module {
    viewModel { KnittingViewModel() }
    viewModel { ProjectViewModel() }
    viewModel { YarnDetailsViewModel() }
}

/** The app language (CounterListState) under the name the reader takes it by. */
typealias LanguageProvider = CounterListState

/** The signed-in user under the name the reader reads it by. */
typealias UserStore = UserSession

/** What the reader's sheet shows, under the names its bottom bar and pages set it by. */
typealias BottomSheetType = ZoomMode
typealias Mode = ZoomMode

/** The reader's screen view is logged with the network state, as the pattern details' is. */
val LocalScreenTracker: ProvidableCompositionLocal<NetworkState> get() = LocalNetworkState

fun setBottomSheetType(state: BooleanState, type: BottomSheetType) {
    state.value = type
}

fun setModeState(state: MutableState<Mode>, mode: Mode) {
    state.value = mode
}

fun setPageId(state: MutableState<String>, pageId: String) {
    state.value = pageId
}

fun isExpanded(state: BooleanState): Boolean = state.value as Boolean

fun setExpanded(state: BooleanState, expanded: Boolean) {
    state.value = expanded
}

/** Whether the page shows the button to the next page. */
fun getFirstFlag(state: MutableState<Boolean>): Boolean = state.value

fun setFirstFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The pager's page as the pieces read it (they took the pager for a list). */
fun PagerState.itemCount(): Int = currentPage

fun PagerState.totalItemCount(): Int = pageCount

/** Where the shown page is scrolled to, for the top bar's elevation. */
class ScrollValueHolder {
    var scrollValueProvider: () -> Int = { 0 }
}

/** A Java ComposableSingletons lambda (the real ComposableLambda behind the bridge) as Kotlin content. */
@Suppress("UNCHECKED_CAST")
fun Any.asComposable(): @Composable () -> Unit = (this as Bridged).real() as @Composable () -> Unit

/** The row counter button's icon, filled while the counters show. */
@Composable
fun TodoListIconContent(showIcon: MutableState<Boolean>) {
    (KnittingInstructionSingletons.INSTANCE.rowCounterLambda as ComposableLambdaBridge).invoke(showIcon.value, javaComposer, 0)
}

/** The pages' table of contents with a tick for each page done (null: no project, no ticks). */
@Composable
fun TodoList(
    pages: List<KnittingInstruction.Page>,
    onPageClicked: (Int) -> Unit,
    onCheckedChange: (String, Boolean) -> Unit,
    selectedPage: Int,
    checkedHeaders: List<String>?,
) = TableOfInstructionContentKt.TableOfInstructionContent(pages, onPageClicked, onCheckedChange, selectedPage, checkedHeaders, javaComposer, 0, 0)

/** The pattern's stitch dictionary: each abbreviation and what it means. */
@Composable
fun DictionaryList(dictionary: List<KnittingInstruction.Dictionary>) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
    SheetTitle(Modifier.fillMaxWidth(), stringResource(R.string.Dictionary))
    VerticalSpacer(12.dp)
    LazyColumn {
        items(dictionary) { entry ->
            body1(text = "${entry.key}: ${entry.value}", modifier = Modifier.padding(vertical = 6.dp))
        }
    }
}

/** The languages the instructions come in; the one shown is marked, a tap picks another. */
@Composable
fun LanguageSelector(languageCode: String, availableTranslations: List<String>, onLanguageSelected: (String) -> Unit) =
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        SheetTitle(Modifier.fillMaxWidth(), stringResource(R.string.Languages))
        VerticalSpacer(12.dp)
        availableTranslations.forEach { code ->
            val name = code.toLanguageOrAuto().takeIf { it != Language.AUTO }?.name ?: code
            body1(
                text = if (code == languageCode) "✓ $name" else name,
                modifier = Modifier.fillMaxWidth().clickable { onLanguageSelected(code) }.padding(vertical = 12.dp),
            )
        }
    }

/**
 * A chart image to zoom into (pinch), with the project's ruler across it: a band dragged up or
 * down, handed on as the ruler of this image. Without a project there is no ruler.
 */
@Composable
fun ZoomableImage(url: String, showRuler: Boolean, rulers: List<Ruler>, onRulerChanged: (Ruler) -> Unit) {
    var scale by remember { mutableFloatStateOf(1f) }
    val saved = rulers.firstOrNull { it.url == url } ?: Ruler(url = url, yPositionAsPercent = 0.5f)
    var position by remember(url) { mutableFloatStateOf(saved.yPositionAsPercent) }
    BoxWithConstraints(Modifier.fillMaxWidth().height(480.dp).pointerInput(Unit) {
        detectTransformGestures { _, _, zoom, _ -> scale = (scale * zoom).coerceIn(1f, 5f) }
    }) {
        AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale))
        if (showRuler) {
            val heightPx = with(LocalDensity.current) { maxHeight.toPx() }
            Box(
                Modifier.fillMaxWidth().height(maxHeight * saved.yWidthAsPercent)
                    .offset(y = maxHeight * position)
                    .background(Color(android.graphics.Color.parseColor("#" + saved.yColor)))
                    .pointerInput(url) {
                        detectDragGestures { _, drag ->
                            position = (position + drag.y / heightPx).coerceIn(0f, 1f)
                            onRulerChanged(saved.copy(url = url, yPositionAsPercent = position))
                        }
                    },
            )
        }
    }
}

/** Keeps the screen on while the reader shows. */
@Composable
fun ScreenSetup() {
    val window = LocalActivity.current?.window
    DisposableEffect(window) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}

/** The number of pages the pager holds: the translation's, none until it is loaded. */
fun pageCount(instructionState: UIState<Any>): Int =
    ((instructionState as? UIState.Success<*>)?.data as? KnittingInstruction.KnittingInstructionTranslation)?.pages?.size ?: 0

/** A state the pieces write, each write handed to the screen. */
private class ForwardingState<T>(initial: T, private val onSet: (T) -> Unit) : MutableState<T> {
    private val state = mutableStateOf(initial)
    override var value: T
        get() = state.value
        set(value) {
            state.value = value
            onSet(value)
        }
    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
}

@Suppress("UNCHECKED_CAST")
private fun <T> forwardingBooleanState(initial: T, onSet: (T) -> Unit): BooleanState =
    StateBridge.of(ForwardingState<Any?>(initial) { onSet(it as T) }) as BooleanState

/** The reader's top bar: the page's title, back, the languages sheet and the pattern's details. */
@Composable
fun KnittingInstructionTopBar(
    instructionState: UIState<Any>,
    pagerState: PagerState,
    projectId: String?,
    projectViewModel: ProjectViewModel,
    currentPage: () -> Int,
    onOpenPatternDetails: () -> Unit,
    onBack: () -> Unit,
    sheetState: ActionHandler,
    onOpenSheet: (ZoomMode) -> Unit,
    patternName: String? = "pattern",
) {
    val scope = rememberCoroutineScope()
    val scrollRef = remember { Ref.ObjectRef<() -> Int>() }
    scrollRef.element = currentPage
    val languageState = remember(onOpenSheet) { forwardingBooleanState(ZoomMode.SELECT_LANGUAGE, onOpenSheet) }
    LanguagesPaneContent(scope, sheetState, patternName, onOpenPatternDetails, instructionState, pagerState, scrollRef, onBack, languageState)()
}

/** The reader's bottom bar: to-do list, notes and row counters (with a project), dictionary. */
@Composable
fun KnittingInstructionBottomBar(
    instructionState: UIState<Any>,
    projectId: String?,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    sheetState: ActionHandler,
    onOpenSheet: (ZoomMode) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val sheetType = remember(onOpenSheet) { forwardingBooleanState(ZoomMode.DICTIONARY, onOpenSheet) }
    val expandState = remember(onExpandedChange) { forwardingBooleanState(expanded, onExpandedChange) }
    expandState.value = expanded
    FilterBarContent(projectId, scope, sheetState, instructionState, plusFeatureClicked, sheetType, expandState)()
}

/** The reader's pages: one instruction page each, loading until the instructions come. */
@Suppress("UNCHECKED_CAST")
@Composable
fun KnittingInstructionContent(
    paddingValues: PaddingValues,
    instructionState: UIState<Any>,
    currentPage: Int,
    pagerState: PagerState,
    projectId: String?,
    userId: String,
    pages: List<*>,
    progress: Any?,
    projectViewModel: ProjectViewModel,
    knittingInstructionViewModel: KnittingInstructionViewModel,
    pageSelectionOpen: Boolean,
    onPageSelectionOpenChange: (Boolean) -> Unit,
    bottomBarExpanded: Boolean,
    onCurrentPageProvider: (() -> Int) -> Unit,
    onPageIdChange: (String) -> Unit,
    sheetState: ActionHandler,
    onOpenSheet: (ZoomMode) -> Unit,
) {
    when (instructionState) {
        is UIState.Success<*> -> {
            val translation = instructionState.data as KnittingInstruction.KnittingInstructionTranslation
            val scope = rememberCoroutineScope()
            val scrollHolder = remember { ScrollValueHolder() }
            onCurrentPageProvider { scrollHolder.scrollValueProvider() }
            val firstFlag = remember { mutableStateOf(false) }
            val pageIdState = remember(onPageIdChange) { ForwardingState("", onPageIdChange) }
            val modeState = remember(onOpenSheet) { ForwardingState(ZoomMode.ZOOM_IMAGE, onOpenSheet) }
            // The pages are the picked sizes, which the page's script shows alone; userId goes
            // where the page saves the reading position (updateCurrentPage(userId, projectId, page)).
            val pageContent = InstructionPageContent(
                scrollHolder, pagerState, projectId ?: "", projectViewModel, userId, translation, firstFlag,
                pages as List<String>, scope, sheetState, pageIdState, modeState,
            )
            HorizontalPager(state = pagerState, modifier = Modifier.padding(paddingValues)) { page -> pageContent(this, page) }
        }
        is UIState.Error -> ErrorView(Modifier.padding(paddingValues), stringResource(R.string.UnableToLoadPatternInfo))
        else -> LoadingIndicator(Modifier.fillMaxSize().padding(paddingValues))
    }
}

/** A row's tick in the table of contents. */
object Checkboxes {
    @JvmStatic
    @Composable
    fun checkbox(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) =
        androidx.compose.material.Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}
