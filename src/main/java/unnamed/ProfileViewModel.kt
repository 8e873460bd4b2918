/*
 * Clears a user's purchase records and reports progress through uiState. clearPurchases sets
 * Loading and then, in viewModelScope, reads every document under Users/{userId}/Purchases and
 * deletes them in one Firestore batch. It ends in Success(Unit) or, on any exception, in Error.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.UIState
import kotlin.Unit

/** The profile's actions on the user's own records (the Labs screen's resets). */
class ProfileViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow<UIState<Unit>>(UIState.Empty)
    val uiState: StateFlow<UIState<Unit>> = mutableUiState

    /** Deletes every purchase record of the user; Success once they are gone. */
    fun clearPurchases(userId: String) {
        // Set before the coroutine starts, so observers see Loading at once.
        mutableUiState.value = UIState.Loading
        viewModelScope.launch {
            // The try/catch is an expression: its result becomes the final state.
            mutableUiState.value = try {
                val firestore = FirebaseFirestore.getInstance()
                val purchases = firestore
                    .collection("Users")
                    .document(userId)
                    .collection("Purchases")
                    .get()
                    .await()
                // With no purchases the batch is empty and still ends in Success.
                firestore.runBatch { batch -> purchases.documents.forEach { batch.delete(it.reference) } }.await()
                UIState.Success(Unit)
            } catch (e: Exception) {
                Logger.e(e, "Failed to clear the purchases")
                UIState.Error(e)
            }
        }
    }
}
