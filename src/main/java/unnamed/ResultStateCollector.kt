/*
 * Maps each FirebaseResult from a collected flow onto the matching UIState and emits it into the
 * view model's mutable state flow, carrying over the data or exception.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.UIState

class ResultStateCollector(private val viewModel: PdfViewerViewModel) : FlowCollector<FirebaseResult<Any>> {
    override suspend fun emit(value: FirebaseResult<Any>) {
        when (value) {
            FirebaseResult.Loading -> {
                viewModel.mutableUiState.emit(UIState.Loading)
            }
            is FirebaseResult.Success -> {
                viewModel.mutableUiState.emit(UIState.Success(value.data))
            }
            is FirebaseResult.Error -> {
                viewModel.mutableUiState.emit(UIState.Error(value.exception))
            }
        }
    }
}
