package unnamed

import androidx.compose.runtime.Composable
import no.velmetia.knit.models.Counter
import kotlin.Unit
import unnamed.bridge.javaComposer

/**
 * The project's counters in a row with the add card (CounterComposables.Counters), under the
 * parameter order the PDF editor's counter panel passes.
 */
@Composable
fun CounterList(
    counters: List<Counter>,
    onIncreaseCounter: (Counter) -> Unit,
    onDecreaseCounter: (Counter) -> Unit,
    onRenameCounter: (Counter, String) -> Unit,
    onDeleteCounter: (Counter) -> Unit,
    onResetCounter: (Counter) -> Unit,
    onAddCounter: (Counter) -> Unit,
    hideTitle: Boolean,
    onDisabledClick: () -> Unit,
) {
    CounterComposables.Counters(
        counters, onAddCounter, onDeleteCounter, onRenameCounter, onResetCounter,
        onIncreaseCounter, onDecreaseCounter, hideTitle, onDisabledClick, javaComposer, 0, 0
    )
}
