package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.PublishedKnittingPattern
import no.velmetia.knit.models.UIState

/** The pattern an inspiration card of the shop shows. */
data class FeaturedPatternState(val currentState: UIState<KnitPattern> = UIState.Empty)

/**
 * Loads the published pattern a shop card features (Patterns/{patternId}, as the pattern stacks
 * read them) in the app language.
 */
class FeaturedPatternViewModel : StateViewModel<FeaturedPatternState>(FeaturedPatternState()) {
    fun loadPattern(patternId: String, language: Language) {
        viewModelScope.launch {
            setState { copy(currentState = UIState.Loading) }
            try {
                val snapshot = FirebaseFirestore.getInstance().collection("Patterns").document(patternId).get().await()
                // A missing document, or one without this pattern's text, leaves the card empty.
                val pattern = PublishedKnittingPattern.mapper(snapshot)?.copy(id = patternId)?.localize(language.languageCode)
                setState { copy(currentState = if (pattern != null) UIState.Success(pattern) else UIState.Empty) }
            } catch (e: Exception) {
                Logger2.e(e, "Could not load the featured pattern $patternId")
                setState { copy(currentState = UIState.Error(e)) }
            }
        }
    }
}
