package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.Pair
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.PublishedKnittingPattern

/**
 * An inspiration page's patterns: the header pattern and the listed ones, each loaded from the
 * published patterns (Patterns/{id}) in the device language once its cell asks for it.
 */
class InspirationViewModel : StateViewModel<InspirationViewModel.UiState>(UiState()) {

    /** The patterns in the page's order, each null until loaded; headerPattern heads the page. */
    data class UiState(
        val headerPattern: KnitPattern? = null,
        val patterns: List<Pair<String, KnitPattern?>> = emptyList(),
    )

    /** Loads the header pattern of the inspiration. */
    fun load(inspirationId: String) {
        viewModelScope.launch {
            val pattern = fetch(inspirationId)
            setState { copy(headerPattern = pattern) }
        }
    }

    /** The page's pattern ids, none loaded yet. */
    fun setPatterns(patternIds: List<String>) {
        viewModelScope.launch {
            setState { copy(patterns = patternIds.map { it to null }) }
        }
    }

    /** Loads one listed pattern into its place. */
    fun loadPattern(patternId: String) {
        viewModelScope.launch {
            val pattern = fetch(patternId) ?: return@launch
            setState { copy(patterns = patterns.map { if (it.first == patternId) it.first to pattern else it }) }
        }
    }

    // A missing document, one without text in the language, or a failed read gives null.
    private suspend fun fetch(patternId: String): KnitPattern? =
        try {
            val snapshot = FirebaseFirestore.getInstance().collection("Patterns").document(patternId).get().await()
            PublishedKnittingPattern.mapper(snapshot)?.copy(id = patternId)?.localize(Locale.getDefault().language)
        } catch (e: Exception) {
            Logger2.e(e, "Could not load the inspiration pattern $patternId")
            null
        }
}
