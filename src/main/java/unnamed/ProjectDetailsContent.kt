/*
 * Supplies the body of the project details screen in two forms. A composable invoke turns view
 * models, dialog state holders and navigation lambdas into remembered callbacks and hands them to
 * EditableProjectDetailsContentBody. A Function3 invoke lays out the details inside the scaffold
 * padding: a vertically scrolling column whose title starts hidden when the screen opens already
 * scrolled, then an expanded or collapsed section chosen by rowState, then a nested column with
 * the notes editor, then the counter list and bottom spacing. Notes and counter edits all go to
 * projectViewModel, keyed by projectKey and versionKey; some first track an analytics event and
 * some first launch an IO coroutine. Each callback is cached in the composition and rebuilt only
 * when a value it captures changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.domain.Needle
import kotlin.Unit
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import unnamed.SpacerKt.Spacer
import unnamed.ColumnKt.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.Composables.currentCompositeKeyHash
import unnamed.Composables.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.Dispatchers
import no.velmetia.knit.models.Counter

/**
 * Holds the project detail screen's state and callbacks. invoke builds the callbacks and hands
 * everything to EditableProjectDetailsContentBody.
 *
 * Scaffold content for the project details screen. It builds a scrolling column with the title,
 * then either the expanded or the collapsed section, then the notes editor, the counter list and
 * bottom spacing.
 */
class ProjectDetailsContent(
    val projectId: String,
    val items: List<*>,
    val repository: KnittingProjectViewModel,
    val onBack: () -> Unit,
    // The edit form's scroll state (projectState, further down, is the scroll state of the details view).
    val detailsState: ScrollState,
    val openPattern: (String, String, String) -> Unit,
    val navigator: ProjectYarnViewModel,
    val editor: YarnQuantityViewModel,
    val awaitable: WakuAwaitable,
    val onPatternSelected: (PlusFeature.Type, () -> Unit) -> Unit,
    val onDismiss: () -> Unit,
    val projectValue: AnimatedValueState,
    val neededValue: AnimatedValueState,
    val showYarnDialog: uo8,
    val showNeedleDialog: uo8,
    val showQuantityDialog: uo8,
    val showNeedleEditor: uo8,
    val showNeedleChange: uo8,
    val loadingState: AnimatedValueState,
    val projectState: ScrollState,
    val focusManager: FocusManager,
    val title: String,
    val networkState: NetworkState,
    val projectViewModel: KnittingProjectViewModel,
    val projectKey: String,
    val versionKey: String,
    val scope: CoroutineScope,
    val onAddRow: (Analytics.SimpleCounter, () -> Unit) -> Unit,
    val rowState: State<Boolean>,
    val projectYarns: List<*>,
    val uiState: UIState<*>,
    val onRowAdd: () -> Unit,
    val contentSlot: (String, String, String) -> Unit,
    val counterListState: CounterListState,
    val yarnViewModel: ProjectYarnViewModel,
    val yarnQuantityViewModel: YarnQuantityViewModel,
    val actionHandler: ActionHandler,
    val needleViewModel: NeedleViewModel,
    val onClearNeedles: () -> Unit,
    val alphaState: State<KnittingProject>,
    val yarnsState: AnimatedValueState,
    val addingState: uo8,
    val dialogA: uo8,
    val dialogB: uo8,
    val dialogC: uo8,
    val dialogD: uo8,
    val alphaStateB: AnimatedValueState,
    val languageCode: LanguageCode,
    val systemState: UIState<*>,
    val handler2: (String, String, List<String>, String) -> Unit,
    val onNeedleClick: (String, String) -> Unit,
    val onYarnClick: (Needle.Id) -> Unit,
    val onNeedleSelect: (Yarn.Id) -> Unit,
    val dialogF: uo8,
    val dialogG: uo8,
) : Function3<PaddingValues, Composer, Int, Unit> {
    // Each callback is wrapped in remember, so the body receives the same instances across
    // recompositions. The keys list the captured values whose change must rebuild a callback.
    // Callbacks remembered without keys keep whatever they captured on the first composition.
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // project and selectedItems are read again on every recomposition. The callbacks instead
        // read projectValue only when they are called.
        val project: KnittingProject = projectOf(projectValue)
        val selectedItems: List<*> = selectedListOf(neededValue)
        val onResetState: () -> Unit = remember(repository) { resetState(repository) }
        // projectValue is not a key here because the callback reads it at call time, so the
        // pattern language it sends is the one current at the click.
        val onOpenPatternVersion: (String, String) -> Unit = remember(openPattern, counterListState) { openPatternVersion(openPattern, counterListState, projectValue) }
        val onResetDialogs: () -> Unit = remember { resetDialogs(showYarnDialog, showNeedleDialog) }
        // Generic types are erased at runtime, so these casts only check that the objects are
        // MutableState. A value of the wrong element type would only fail later, where it is read.
        @Suppress("UNCHECKED_CAST")
        val onYarnSelect: (Yarn.Id) -> Unit = remember { YarnIdHandler(showYarnDialog as MutableState<Yarn.Id?>, showNeedleDialog as MutableState<Boolean>) }
        val onAddYarn: (ProjectYarn) -> Unit = remember(navigator) { addYarn(navigator) }
        val onEditYarn: (ProjectYarn) -> Unit = remember(editor, scope, awaitable) { editYarnQuantity(editor, scope, showQuantityDialog, awaitable) }
        val onSelectNeedle: (ProjectNeedle) -> Unit = remember(needleViewModel, projectId) { selectNeedle(needleViewModel, projectId, showNeedleEditor) }
        // showNeedleChange fills changeNeedle's showNeedleEditor parameter, so the chosen needle
        // is stored in showNeedleChange rather than in showNeedleEditor.
        val onChangeNeedle: (ProjectNeedle, Boolean) -> Unit = remember(scope, awaitable) { changeNeedle(scope, showNeedleChange, showQuantityDialog, awaitable) }
        val onRemoveNeedle: () -> Unit = remember(needleViewModel) { removeNeedle(needleViewModel, showNeedleEditor) }
        val onChooseNeedle: () -> Unit = remember(scope, awaitable) { chooseNeedleFromStorage(scope, showQuantityDialog, awaitable) }
        val onChooseYarn: () -> Unit = remember(scope, awaitable) { chooseYarnFromStorage(scope, showQuantityDialog, awaitable) }
        // The loading flag handed to the body is the isPremium field of whatever loadingOf returns
        // for loadingState.
        val showLoading: Boolean = loadingOf(loadingState).isPremium
        EditableProjectDetailsContentBody(
            projectId,
            project,
            items,
            selectedItems,
            repository,
            uiState,
            onBack,
            detailsState,
            onResetState,
            onOpenPatternVersion,
            onResetDialogs,
            onYarnSelect,
            onAddYarn,
            onEditYarn,
            onSelectNeedle,
            onChangeNeedle,
            onRemoveNeedle,
            onChooseNeedle,
            showLoading,
            onPatternSelected,
            onChooseYarn,
            onDismiss
        )
    }

    private fun addYarn(navigator: ProjectYarnViewModel): (ProjectYarn) -> Unit {
        // Forwards the added yarn unchanged to navigator.updateYarn.
        return { it: ProjectYarn -> navigator.updateYarn(it) }
    }

    private fun resetState(repository: KnittingProjectViewModel): () -> Unit {
        return {
            repository.clearPattern()
        }
    }

    // Works in a fixed order: it stores the yarn in editor, writes the ProjectYarnQuantity sheet
    // type into showQuantity, and then launches SuspendDownloadAction on scope. The sheet type is
    // written synchronously before the coroutine is started, so the launched action, whenever it
    // runs, finds the new type already set.
    private fun editYarnQuantity(editor: YarnQuantityViewModel, scope: CoroutineScope, showQuantity: uo8, awaitable: WakuAwaitable): (ProjectYarn) -> Unit {
        return { it: ProjectYarn ->
            editor.saveProjectYarn(it)
            setDialog(showQuantity, ProjectDetailsSheet.ProjectYarnQuantity)
            scope.launch(block = SuspendDownloadAction(awaitable))
            Unit
        }
    }

    // Requests the tapped needle for patternId (the projectId passed in by invoke) using the raw
    // needleId value. Only then does it flag the needle editor dialog visible, so the load is
    // requested before the dialog is shown.
    private fun selectNeedle(needleViewModel: NeedleViewModel, patternId: String, showNeedle: uo8): (ProjectNeedle) -> Unit {
        return { it: ProjectNeedle ->
            needleViewModel.loadNeedle(patternId, it.needleId.value)
            setDialogVisible(showNeedle, true)
        }
    }

    private fun changeNeedle(scope: CoroutineScope, showNeedleEditor: uo8, showQuantity: uo8, awaitable: WakuAwaitable): (ProjectNeedle, Boolean) -> Unit {
        return { it: ProjectNeedle, quantity: Boolean ->
            setNeedleState(showNeedleEditor, it)
            // Example: (needle, true) stores the needle and sets ChangeNeedleQuantity, while
            // (needle, false) sets ChangeNeedleOptions. Both cases then launch SuspendEditAction.
            setDialog(showQuantity, if (quantity) ProjectDetailsSheet.ChangeNeedleQuantity else ProjectDetailsSheet.ChangeNeedleOptions)
            scope.launch(block = SuspendEditAction(awaitable))
            Unit
        }
    }

    // Sets the same dialog flag as selectNeedle, but calls needleViewModel.clear() first instead
    // of loading a needle.
    private fun removeNeedle(needleViewModel: NeedleViewModel, showNeedle: uo8): () -> Unit {
        return {
            needleViewModel.clear()
            setDialogVisible(showNeedle, true)
        }
    }

    private fun chooseNeedleFromStorage(scope: CoroutineScope, showDialog: uo8, awaitable: WakuAwaitable): () -> Unit {
        return {
            // Sets the sheet type before launching SuspendStateAction. The yarn variant below
            // follows the same order but launches SuspendDeleteAction.
            setDialog(showDialog, ProjectDetailsSheet.ChooseNeedleFromStorage)
            scope.launch(block = SuspendStateAction(awaitable))
            Unit
        }
    }

    private fun chooseYarnFromStorage(scope: CoroutineScope, showDialog: uo8, awaitable: WakuAwaitable): () -> Unit {
        return {
            setDialog(showDialog, ProjectDetailsSheet.ChooseYarnFromStorage)
            scope.launch(block = SuspendDeleteAction(awaitable))
            Unit
        }
    }

    private fun openPatternVersion(openPattern: (String, String, String) -> Unit, counters: CounterListState, projectValue: AnimatedValueState): (String, String) -> Unit {
        return { patternId: String, versionId: String ->
            val patternLanguage: String? = projectOf(projectValue).patternLanguage
            // When the project has no pattern language, this falls back to the current locale's
            // language code. For example, a null patternLanguage under an English locale sends
            // "en".
            openPattern.invoke(patternId, versionId, patternLanguage ?: counters.currentLocale().languageCode)
            Unit
        }
    }

    private fun resetDialogs(showA: uo8, showB: uo8): () -> Unit {
        return {
            // showA (showYarnDialog at the call site) is cleared first, and then showB
            // (showNeedleDialog) is set visible.
            setDialogValue(showA, null)
            setSelectionDialogVisible(showB, true)
        }
    }


    override fun invoke(scaffoldPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left bits 2 and 4 of changed unset, the composer is asked whether
        // scaffoldPadding changed. It adds 4 if the padding changed and 2 if it did not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scaffoldPadding)) 4 else 2
        }
        // Skipping needs dirty masked with 0x13 to equal 18, which means bit 16 from the caller
        // and bit 2 set, bit 1 clear, and composer.skipping true. Example: changed = 16 with equal
        // padding gives 18 and skips. A new padding gives 20, which masks to 16, so the body
        // recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -508569756, dirty, -1,
                "no.velmetia.knit.screens.projectdetails.ProjectDetailsScreen.<anonymous>.<anonymous> (ProjectDetailsScreen.kt:613)"
            )
        }
        // Padding is applied before verticalScroll, so the scaffold insets stay fixed around the
        // scrolling content. projectState holds the scroll offset that the title fade also reads.
        val scrollModifier = Modifier.fillMaxSize().padding(scaffoldPadding).verticalScroll(projectState)
        composer.startReplaceGroup(-1983299781)
        // The pointer handler is cached in the composition and rebuilt only when focusManager is a
        // different instance. pointerInput therefore gets the same handler object while the focus
        // manager stays the same.
        val focusChanged = composer.changedInstance(focusManager)
        var pointerHandler = composer.rememberedValue()
        if (focusChanged || pointerHandler === Composer.Empty) {
            pointerHandler = FocusPointerHandler(focusManager)
            composer.updateRememberedValue(pointerHandler)
        }
        composer.endReplaceGroup()
        val contentModifier = scrollModifier.pointerInput(Unit, pointerHandler as PointerInputEventHandler)

        // Opens the outer column layout node. Everything emitted until the final endNode becomes
        // its child.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = currentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(contentModifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // The node is created on first insertion and reused on later passes. Its measure policy,
        // composition locals and modifier are then set through the updater.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written to the node only on insertion or when it differs from
        // the hash remembered on the previous pass.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materialized, ComposeUiNode.SetModifier)
        val columnScope = ColumnScopeInstance.a

        // The scroll offset seen on first composition decides whether the title starts hidden.
        composer.startReplaceGroup(-957590683)
        var initialScroll = composer.rememberedValue()
        if (initialScroll === Composer.Empty) {
            initialScroll = projectState.value
            composer.updateRememberedValue(initialScroll)
        }
        val initialScrollValue = (initialScroll as Number).toInt()
        composer.endReplaceGroup()
        // Example: opening with projectState.value at 250 gives a target of 0f, so the title is
        // invisible, while 100 or less gives 1f. Because the offset is remembered once, later
        // scrolling never changes this target.
        val titleAlpha = animateFloatAsState(
            if (initialScrollValue > 100) 0.0f else 1.0f, null, 0.0f, null, null, composer, 0, 30
        )
        val horizontalPadding = 16f
        // The title gets the same 16dp horizontal padding as the notes column, and its alpha is
        // read from the animation state on each recomposition.
        TextComponents2.Title(
            title,
            Modifier.padding(horizontal = Dp(horizontalPadding)).alpha(currentAlpha(titleAlpha)),
            null, 0L, null, composer, 0, 28
        )
        // The expanded and collapsed sections are driven by opposite values of
        // isExpanded(rowState), so whenever one is shown the other is hidden.
        columnScope.AnimatedVisibility(
            isExpanded(rowState), null, null, null, null,
            rememberComposableLambda(
                -1340822990, true,
                ProjectDetailsExpandedSection(
                    projectKey, projectYarns, projectViewModel, uiState, onRowAdd, projectState, contentSlot,
                    counterListState, yarnViewModel, yarnQuantityViewModel, scope, actionHandler, needleViewModel,
                    onAddRow, onClearNeedles, alphaState, yarnsState, addingState, dialogA, dialogB, dialogC,
                    dialogD, alphaStateB
                ),
                composer, 54
            ),
            composer, 1572870, 30
        )
        val showCollapsed = !isExpanded(rowState)
        val collapsedContent = rememberComposableLambda(
            514045865, true,
            ProjectDetailsCollapsedSection(
                languageCode, projectKey, uiState, systemState, handler2, counterListState, scope, actionHandler,
                onNeedleClick, projectViewModel, projectYarns, onYarnClick, onNeedleSelect, alphaState, dialogF,
                yarnsState, dialogG, dialogB
            ),
            composer, 54
        )
        columnScope.AnimatedVisibility(showCollapsed, null, null, null, null, collapsedContent, composer, 1572870, 30)

        // A nested column node for the notes editor only, padded 16dp horizontally. It is closed
        // by the first endNode below, before the counter list is emitted, so the counters sit in
        // the outer column without this padding.
        val notesModifier = Modifier.padding(horizontal = Dp(horizontalPadding))
        val notesMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val notesKeyHash = currentCompositeKeyHash(composer, 0)
        val notesLocalMap = composer.currentCompositionLocalMap
        val notesMaterialized = composer.materializeModifier(notesModifier)
        val notesFactory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(notesFactory)
        } else {
            composer.useNode()
        }
        val notesUpdater = Updater<ComposeUiNode>(composer)
        notesUpdater.set(notesMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        notesUpdater.set(notesLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setNotesKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != notesKeyHash) {
            composer.updateRememberedValue(notesKeyHash)
            composer.apply(notesKeyHash, setNotesKeyHash)
        }
        notesUpdater.set(notesMaterialized, ComposeUiNode.SetModifier)
        // Notes are read from the project version held by alphaState each time this body composes.
        val notes = projectVersion(alphaState).notes
        composer.startReplaceGroup(1523505189)
        // `or` is used instead of `||` so that every changed and changedInstance call runs on
        // every pass. Each call reads and updates its own slot, and skipping one would shift the
        // slots that follow.
        val notesInvalid = composer.changedInstance(projectViewModel) or composer.changed(projectKey) or
                composer.changed(versionKey)
        var onNotesChange = composer.rememberedValue()
        if (notesInvalid || onNotesChange === Composer.Empty) {
            // Rebuilt whenever projectViewModel, projectKey or versionKey changes, so notes are
            // always saved to the current project version.
            onNotesChange = { text: String -> saveNotes(projectViewModel, projectKey, versionKey, text) }
            composer.updateRememberedValue(onNotesChange)
        }
        composer.endReplaceGroup()
        NotesComponents.NotesEditor(null, notes, onNotesChange as (String) -> Unit, composer, 0, 1)
        // Closes the notes column; everything after this is added to the outer column again.
        composer.endNode()

        val projectCounters = projectVersion(alphaState).counters
        composer.startReplaceGroup(-957344515)
        // The increment and decrement callbacks also capture networkState, which goes into their
        // analytics events, so it is one of their keys.
        val incrementInvalid = composer.changedInstance(networkState) or composer.changedInstance(projectViewModel) or
                composer.changed(projectKey) or composer.changed(versionKey)
        var onIncrement = composer.rememberedValue()
        if (incrementInvalid || onIncrement === Composer.Empty) {
            onIncrement = { counter: Counter ->
                incrementCounter(networkState, projectViewModel, projectKey, versionKey, counter)
            }
            composer.updateRememberedValue(onIncrement)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-957335104)
        val decrementInvalid = composer.changedInstance(networkState) or composer.changedInstance(projectViewModel) or
                composer.changed(projectKey) or composer.changed(versionKey)
        var onDecrement = composer.rememberedValue()
        if (decrementInvalid || onDecrement === Composer.Empty) {
            onDecrement = { counter: Counter ->
                decrementCounter(networkState, projectViewModel, projectKey, versionKey, counter)
            }
            composer.updateRememberedValue(onDecrement)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-957325691)
        val renameInvalid = composer.changedInstance(projectViewModel) or composer.changed(projectKey) or
                composer.changed(versionKey)
        var onRename = composer.rememberedValue()
        if (renameInvalid || onRename === Composer.Empty) {
            onRename = { counter: Counter, newName: String ->
                renameCounter(projectViewModel, projectKey, versionKey, counter, newName)
            }
            composer.updateRememberedValue(onRename)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-957319150)
        val resetInvalid = composer.changedInstance(projectViewModel) or composer.changed(projectKey) or
                composer.changed(versionKey)
        var onReset = composer.rememberedValue()
        if (resetInvalid || onReset === Composer.Empty) {
            onReset = { counter: Counter -> resetCounter(projectViewModel, projectKey, versionKey, counter) }
            composer.updateRememberedValue(onReset)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-957312898)
        // Remove and clear launch coroutines, so scope is one of their keys as well as
        // networkState and the project keys.
        val removeInvalid = composer.changedInstance(scope) or composer.changedInstance(networkState) or
                composer.changedInstance(projectViewModel) or composer.changed(projectKey) or composer.changed(versionKey)
        var onRemove = composer.rememberedValue()
        if (removeInvalid || onRemove === Composer.Empty) {
            onRemove = { counter: Counter ->
                removeCounter(scope, projectViewModel, projectKey, versionKey, networkState, counter)
            }
            composer.updateRememberedValue(onRemove)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-957300322)
        val clearInvalid = composer.changedInstance(scope) or composer.changedInstance(networkState) or
                composer.changedInstance(projectViewModel) or composer.changed(projectKey) or composer.changed(versionKey)
        var onClear = composer.rememberedValue()
        if (clearInvalid || onClear === Composer.Empty) {
            onClear = { counter: Counter ->
                clearCounter(scope, projectViewModel, projectKey, versionKey, networkState, counter)
            }
            composer.updateRememberedValue(onClear)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-957287895)
        // The add callback captures only onAddRow, so that is its only key.
        val addInvalid = composer.changed(onAddRow)
        var onAdd = composer.rememberedValue()
        if (addInvalid || onAdd === Composer.Empty) {
            onAdd = { addCounterRow(onAddRow) }
            composer.updateRememberedValue(onAdd)
        }
        composer.endReplaceGroup()
        // The callbacks passed here are the cached instances above, cast back from the untyped
        // values the composer stores.
        ProjectDetailsScreenComponents.CounterList(
            projectCounters,
            onIncrement as (Counter) -> Unit,
            onDecrement as (Counter) -> Unit,
            onRename as (Counter, String) -> Unit,
            onReset as (Counter) -> Unit,
            onRemove as (Counter) -> Unit,
            onClear as (Counter) -> Unit,
            false,
            onAdd as () -> Unit,
            composer, 0, 128
        )
        // The same 32dp value sizes both spacers emitted after the counter list.
        val bottomSpace = 32f
        Spacing.VerticalSpace(Dp(bottomSpace), composer, 6)
        Spacer(Modifier.height(Dp(bottomSpace)), composer, 6)
        // Closes the outer column node opened at the start of the body.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun renameCounter(
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        counter: Counter,
        newName: String
    ) {
        // Delegates the rename with the current project and version keys.
        projectViewModel.renameCounter(projectKey, versionKey, counter, newName)
    }

    private fun resetCounter(
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        counter: Counter
    ) {
        projectViewModel.resetCounter(projectKey, versionKey, counter)
    }

    private fun removeCounter(
        scope: CoroutineScope,
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        networkState: NetworkState,
        counter: Counter
    ) {
        // The IO coroutine is launched but not awaited. deleteCounter therefore runs straight
        // away, possibly before RemoveCounterTask has started.
        scope.launch(Dispatchers.IO, block = RemoveCounterTask(networkState, null))
        projectViewModel.deleteCounter(projectKey, versionKey, counter)
    }

    private fun clearCounter(
        scope: CoroutineScope,
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        networkState: NetworkState,
        counter: Counter
    ) {
        // Same order as removeCounter: ClearCounterTask is launched on IO without waiting, and the
        // counter is then passed to projectViewModel.addCounter.
        scope.launch(Dispatchers.IO, block = ClearCounterTask(networkState, null))
        projectViewModel.addCounter(projectKey, versionKey, counter)
    }

    private fun currentAlpha(state: State<Float>): Float {
        return state.value
    }

    private fun addCounterRow(onAddRow: (Analytics.SimpleCounter, () -> Unit) -> Unit) {
        // The fixed rowCounter is used both for the CounterAdded event and as onAddRow's first
        // argument. An empty lambda is passed as onAddRow's second argument.
        val rowCounter = Analytics.SimpleCounter.rowCounter
        Analytics.instance.track(Analytics.Event.CounterAdded(rowCounter))
        onAddRow.invoke(rowCounter) {}
    }

    private fun saveNotes(
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        notes: String
    ) {
        projectViewModel.saveNotes(projectKey, versionKey, notes)
    }

    private fun incrementCounter(
        networkState: NetworkState,
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        counter: Counter
    ) {
        // The analytics event is tracked before the counter changes, and decrementCounter keeps
        // the same order.
        Analytics.instance.track(Analytics.Event.CounterIncreased(networkState))
        projectViewModel.incrementCounter(projectKey, versionKey, counter)
    }

    private fun decrementCounter(
        networkState: NetworkState,
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        counter: Counter
    ) {
        Analytics.instance.track(Analytics.Event.CounterDecreased(networkState))
        projectViewModel.decrementCounter(projectKey, versionKey, counter)
    }
}
