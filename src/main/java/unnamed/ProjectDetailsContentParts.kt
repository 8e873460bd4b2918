package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.Counter
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import unnamed.bridge.ComposerBridge
import unnamed.bridge.javaComposer
import kotlin.Unit

// ProjectDetailsContent's pieces under the names it calls them by.

/** A composable run under the composer the caller holds (the content's invoke holds its own). */
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** The content of an AnimatedVisibility, as the block rememberComposableLambda takes. */
private fun visibilityContent(content: @Composable (AnimatedVisibilityScope) -> Unit): (AnimatedVisibilityScope, Composer, Int) -> Unit =
    { scope, composer, _ -> runComposable(composer) { content(scope) } }

/**
 * The expanded section: the project's edit form, which is the content's own invoke (the callbacks
 * it builds and EditableProjectDetailsContentBody). The section is handed the same values the
 * content holds as its fields, so it reads them there.
 */
@Suppress("UNUSED_PARAMETER")
fun ProjectDetailsContent.ProjectDetailsExpandedSection(vararg handedOn: Any?) = visibilityContent { invoke(it) }

/** The collapsed section: the project's pattern card and its offers (ProjectDetailsDialogContent). */
fun ProjectDetailsCollapsedSection(
    language: LanguageCode,
    projectId: String,
    knitPattern: UIState<*>,
    updateAvailable: UIState<*>,
    openWithSizes: (String, String, List<String>, String) -> Unit,
    counters: CounterListState,
    scope: CoroutineScope,
    awaitable: WakuAwaitable,
    onPatternSelected: (String, String) -> Unit,
    repository: KnittingProjectViewModel,
    yarns: List<*>,
    onNeedleId: (Needle.Id) -> Unit,
    onYarnId: (Yarn.Id) -> Unit,
    projectValue: AnimatedValueState,
    errorState: uo8,
    listValue: AnimatedValueState,
    loadErrorState: uo8,
    sheetState: uo8,
) = visibilityContent {
    ProjectDetailsDialogContent(
        language, projectId, knitPattern, updateAvailable, openWithSizes, counters, scope, awaitable, onPatternSelected,
        repository, yarns, onNeedleId, onYarnId, projectValue, errorState, listValue, loadErrorState, sheetState,
    )(it)
}

/** The edit form (EditableProjectDetailsKt.EditableProjectDetailsContent) with the content's callbacks. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditableProjectDetailsContentBody(
    userId: String,
    knittingProject: KnittingProject,
    projectYarns: List<*>,
    projectNeedles: List<*>,
    projectViewModel: KnittingProjectViewModel,
    knitPattern: UIState<*>,
    onChooseFromLibraryClicked: () -> Unit,
    scrollState: ScrollState,
    onRemovePattern: () -> Unit,
    onOpenPatternDuringEdit: (String, String) -> Unit,
    onAddYarnClicked: () -> Unit,
    onEditProjectYarnClicked: (Yarn.Id) -> Unit,
    onRemoveProjectYarnClicked: (ProjectYarn) -> Unit,
    onEditProjectYarnQuantityClicked: (ProjectYarn) -> Unit,
    onEditProjectNeedle: (ProjectNeedle) -> Unit,
    onChangeProjectNeedle: (ProjectNeedle, Boolean) -> Unit,
    onAddNewProjectNeedle: () -> Unit,
    onAddNeedleFromStorage: () -> Unit,
    isPremium: Boolean,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    onAddYarnFromStorage: () -> Unit,
    onScanPatternClicked: () -> Unit,
) = EditableProjectDetailsKt.EditableProjectDetailsContent(
    userId, knittingProject, projectYarns, projectNeedles, projectViewModel, knitPattern, ke5 { onChooseFromLibraryClicked() },
    ScrollStates(scrollState), ke5 { onRemovePattern() }, af5 { patternId, versionId -> onOpenPatternDuringEdit(patternId as String, versionId as String) },
    ke5 { onAddYarnClicked() }, me5 { onEditProjectYarnClicked((it as ProjectYarn).yarnId) }, me5 { onRemoveProjectYarnClicked(it as ProjectYarn) },
    me5 { onEditProjectYarnQuantityClicked(it as ProjectYarn) }, me5 { onEditProjectNeedle(it as ProjectNeedle) },
    af5 { needle, quantity -> onChangeProjectNeedle(needle as ProjectNeedle, quantity as Boolean) }, ke5 { onAddNewProjectNeedle() },
    ke5 { onAddNeedleFromStorage() }, isPremium, af5 { type, action -> plusFeatureClicked(type as PlusFeature.Type, action as () -> Unit) },
    ke5 { onAddYarnFromStorage() }, ke5 { onScanPatternClicked() }, javaComposer, 0, 0, 0,
)

/** The subscription state the edit form's isPremium is read from. */
fun loadingOf(state: AnimatedValueState): BuySubscriptionViewState = state.value as BuySubscriptionViewState

/** Sets the details' sheet content. */
fun setDialog(state: uo8, content: ProjectDetailsSheet) = setProjectState(state, content)

fun setDialogVisible(state: uo8, visible: Boolean) {
    state.value = visible
}

fun setSelectionDialogVisible(state: uo8, visible: Boolean) {
    state.value = visible
}

fun setDialogValue(state: uo8, value: Any?) {
    state.value = value
}

/** Keeps the needle the needle sheets act on. */
fun setNeedleState(state: uo8, needle: ProjectNeedle) {
    state.value = needle
}

/** Whether the details are in edit mode (the expanded section shows). */
fun isExpanded(state: State<Boolean>): Boolean = state.value

fun projectVersion(state: State<KnittingProject>): KnittingProject = state.value

/** A tap on the details that no field takes clears the focus (and closes the keyboard). */
class FocusPointerHandler(private val focusManager: FocusManager) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectTapGestures(onTap = { focusManager.clearFocus() })
}

/** Logs a counter's removal with the network state. */
class RemoveCounterTask(private val networkState: NetworkState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Analytics.track(Analytics.Event.CounterRemoved(networkState))
}

/** Logs clearCounter's change (the counter the list's add dialog hands on) with the network state. */
class ClearCounterTask(private val networkState: NetworkState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Analytics.track(Analytics.Event.CounterCleared(networkState))
}

object NotesComponents {
    /** The project's notes field (NotesEditor); the modifier is left to the field's own. */
    @Suppress("UNUSED_PARAMETER")
    fun NotesEditor(modifier: Modifier?, notes: String, onNotesChange: (String) -> Unit, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) { unnamed.NotesEditor(notes, onNotesChange) }
}

object ProjectDetailsScreenComponents {
    /** The project's counters (CounterComposables.Counters) with their add card. */
    @Suppress("UNUSED_PARAMETER")
    fun CounterList(
        counters: List<Counter>,
        onIncrease: (Counter) -> Unit,
        onDecrease: (Counter) -> Unit,
        onRename: (Counter, String) -> Unit,
        onReset: (Counter) -> Unit,
        onDelete: (Counter) -> Unit,
        onAdd: (Counter) -> Unit,
        hideTitle: Boolean,
        onDisabledClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = CounterComposables.Counters(
        counters, onAdd, onDelete, onRename, onReset, onIncrease, onDecrease, hideTitle, onDisabledClick, ComposerBridge.of(composer), 0, 0,
    )
}

object Spacing {
    fun VerticalSpace(height: Dp, composer: Composer, changed: Int) = SpacerKt.VerticalSpacer(height.value, composer, changed)
}

/** The details' title (title2); the alignment, colour and style are left to its own. */
@Suppress("UNUSED_PARAMETER")
fun TextComponents2.Title(
    text: String, modifier: Modifier, textAlign: TextAlign?, color: Long, style: Any?, composer: Composer, changed: Int, default: Int,
) = runComposable(composer) { unnamed.title2(text, modifier) }

// The runtime's composables under the caller's composer and flags.

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): Any =
    ComposableLambdaKt.e<Any>(key, tracked, block, composer, changed)

fun ColumnScope.AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = yh.e(this, visible, modifier, enter, exit, label, content, composer, changed, default)

@Suppress("UNCHECKED_CAST")
fun animateFloatAsState(
    targetValue: Float, animationSpec: Any?, visibilityThreshold: Float, label: String?, finishedListener: ((Float) -> Unit)?,
    composer: Composer, changed: Int, default: Int,
): State<Float> = AnimateAsStateKt.e(targetValue, animationSpec, visibilityThreshold, label, finishedListener, composer, changed, default) as State<Float>

fun Composer.materializeModifier(modifier: Modifier): Modifier = ComposedModifierKt.materializeModifier(this, modifier)
