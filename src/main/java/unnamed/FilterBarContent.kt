package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.UIState
import kotlin.Unit

class FilterBarContent(
    private val notesText: String?,
    private val scope: CoroutineScope,
    private val handler: ActionHandler,
    private val uiState: UIState<*>,
    private val rowCounterRegistrar: (PlusFeature.Type, () -> Unit) -> Unit,
    private val filterState: BooleanState,
    private val expandState: BooleanState,
) {

    @Composable
    operator fun invoke() {
        val notesText2 = notesText
        // Notes actions are only offered when there are notes.
        val token = if (!notesText2.isNullOrBlank()) {
            remember(scope, handler) {
                { onNotesClick(scope, handler, filterState) }
            }
        } else {
            null
        }
        val resolved = if (!notesText2.isNullOrBlank()) {
            remember {
                { toggleExpanded(expandState) }
            }
        } else {
            null
        }
        // True only when the state is Success and its translation has at least one dictionary
        // entry; Success data of any other type would fail the cast.
        val t = uiState is UIState.Success<*> &&
            !(uiState.data as KnittingInstruction.KnittingInstructionTranslation).dictionary.isEmpty()
        val onTodo = remember(scope, handler) {
            { onTodoClick(scope, handler, filterState) }
        }
        val onDictionary = remember(scope, handler) {
            { onDictionaryClick(scope, handler, filterState) }
        }
        val onRowCounter = remember(rowCounterRegistrar) {
            { registerRowCounter(rowCounterRegistrar) }
        }
        InstructionBottomBar(
            onTodo,
            onDictionary,
            token,
            resolved,
            t,
            onRowCounter,
        )
    }

    private fun onNotesClick(
        scope: CoroutineScope,
        handler: ActionHandler,
        filterState: BooleanState,
    ) {
        Analytics.track(Analytics.Event.NotesOpened())
        setBottomSheetType(filterState, BottomSheetType.NOTES)
        scope.launch {
            handler.show()
        }
    }

    private fun registerRowCounter(registrar: (PlusFeature.Type, () -> Unit) -> Unit) {
        // Registers the rowCounter type with a callback that does nothing.
        registrar.invoke(PlusFeature.Type.rowCounter, ::noOp)
    }

    private fun noOp() = Unit

    private fun toggleExpanded(expandState: BooleanState) {
        // Writes the negation of the current flag, so each tap flips the expanded state.
        setExpanded(expandState, !isExpanded(expandState))
    }

    private fun onTodoClick(
        scope: CoroutineScope,
        handler: ActionHandler,
        filterState: BooleanState,
    ) {
        Analytics.track(Analytics.Event.TodoListOpened())
        // Both the sheet type change and show run inside the launched coroutine, after the
        // analytics event is sent.
        scope.launch {
            setBottomSheetType(filterState, BottomSheetType.TODO_LIST)
            handler.show()
        }
    }

    private fun onDictionaryClick(
        scope: CoroutineScope,
        handler: ActionHandler,
        filterState: BooleanState,
    ) {
        Analytics.track(Analytics.Event.DictionaryOpened())
        scope.launch {
            setBottomSheetType(filterState, BottomSheetType.DICTIONARY)
            handler.show()
        }
    }
}
