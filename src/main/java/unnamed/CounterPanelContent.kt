/*
 * Supplies the composable body for an animated-visibility slot: a column of counters followed by a
 * 16 dp spacer. The class is itself a composable function of AnimatedVisibilityScope, so it can be
 * passed wherever such a lambda is expected, and invoke simply hands over to renderCounters. Each
 * counter action that Counters reports goes through a companion helper into one KnittingViewModel
 * call, always with this instance's projectId and languageCode. The three helpers that take a list
 * also send the list captured at construction.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import no.velmetia.knit.models.Counter
import kotlin.Unit

/**
 * The constructor values are fixed for the object's life. The lambdas built in renderCounters read
 * them, so showing a changed list needs a new instance.
 */
class CounterPanelContent(
    private val list: List<Counter>,
    private val viewModel: KnittingViewModel,
    private val projectId: String,
    private val languageCode: String
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        renderCounters(visibilityScope)
    }

    @Composable
    private fun renderCounters(visibilityScope: AnimatedVisibilityScope) {
        Column {
            // The arguments are positional, so their order must match the Counters signature. The
            // six callbacks receive the affected Counter, and the rename callback also gets the
            // new name. After them come the true flag and a callback that does nothing.
            Counters(
                list,
                { given0: Counter -> applyCounterChange(viewModel, projectId, languageCode, given0) },
                { given0: Counter -> decrementCounter(viewModel, projectId, languageCode, given0) },
                { given0: Counter, given1: String -> renameCounter(viewModel, projectId, languageCode, given0, given1) },
                { given0: Counter -> saveCounterCopy(viewModel, projectId, languageCode, list, given0) },
                { given0: Counter -> saveCounterWithList(viewModel, projectId, languageCode, list, given0) },
                { given0: Counter -> saveCounter(viewModel, projectId, languageCode, list, given0) },
                true,
                { noop() }
            )
            VerticalSpacer(16.dp)
        }
    }

    companion object {
        /**
         * The helpers take every value as a parameter instead of reading instance fields, and each
         * forwards straight to a single view-model call.
         */
        private fun applyCounterChange(viewModel: KnittingViewModel, projectId: String, languageCode: String, counter: Counter) {
            viewModel.incrementCounter(projectId, languageCode, counter)
        }

        private fun saveCounter(viewModel: KnittingViewModel, projectId: String, languageCode: String, list: List<Counter>, counter: Counter) {
            viewModel.updateCounter(projectId, languageCode, counter, list)
        }

        private fun noop() {
        }

        private fun decrementCounter(viewModel: KnittingViewModel, projectId: String, languageCode: String, counter: Counter) {
            viewModel.decrementCounter(projectId, languageCode, counter)
        }

        private fun renameCounter(viewModel: KnittingViewModel, projectId: String, languageCode: String, counter: Counter, name: String) {
            viewModel.renameCounter(projectId, languageCode, counter, name)
        }

        // Stores the counter with its count set back to zero
        private fun saveCounterCopy(viewModel: KnittingViewModel, projectId: String, languageCode: String, list: List<Counter>, counter: Counter) {
            // copy(count = 0) builds a new counter and leaves the passed one unchanged. A counter
            // at 12, for example, is sent as 0 together with the captured list.
            viewModel.updateCounter(projectId, languageCode, counter.copy(count = 0), list)
        }

        private fun saveCounterWithList(viewModel: KnittingViewModel, projectId: String, languageCode: String, list: List<Counter>, counter: Counter) {
            viewModel.updateCounter(projectId, languageCode, counter, list)
        }
    }
}
