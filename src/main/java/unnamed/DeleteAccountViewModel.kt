package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * Deletes the user's pattern records, then the Firebase user. The screen moves on when the state
 * turns to Success; local files and the session are cleared by its caller after that.
 */
class DeleteAccountViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<UIState<Unit>>(UIState.Empty)
    val state: StateFlow<UIState<Unit>> = mutableState

    // The context is the screen's; nothing here needs it yet.
    fun deleteAccount(context: Context, user: FirebaseUser?) {
        // With nobody signed in there is no account to delete.
        if (user == null) {
            mutableState.value = UIState.Error(null)
            return
        }
        mutableState.value = UIState.Loading
        viewModelScope.launch {
            mutableState.value = try {
                // Records first, so a failure leaves the user able to try again.
                KnittingRepository.deleteUserPatternRecords(user.uid)
                KnittingRepository.deleteUser(user).getOrThrow()
                UIState.Success(Unit)
            } catch (e: Exception) {
                Logger.e(e, "Failed to delete the account")
                UIState.Error(e)
            }
        }
    }
}
