package unnamed

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The onboarding step after a sign-in. The host reports whether the signed-in knitter has a
 * profile; the navigation reads uiState and opens the Plus offer or the nickname screen.
 */
class OnboardingViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = UserPreferencesStore(application)

    private val mutableUiState = mutableStateOf(OnboardingState.Empty)
    val uiState: State<OnboardingState> = mutableUiState

    /** The knitter has a nickname, so the Plus offer comes next. */
    fun onProfileComplete() {
        mutableUiState.value = OnboardingState.ShowBuySubscription
    }

    /** The knitter has no nickname yet, so it is asked for first. */
    fun onProfileMissing() {
        mutableUiState.value = OnboardingState.ShowEnterNickName
    }

    /** Onboarding is over: nothing more is shown and the first run is marked complete. */
    fun completeOnboarding() {
        mutableUiState.value = OnboardingState.Empty
        viewModelScope.launch { preferences.markFirstRunComplete() }
    }
}
