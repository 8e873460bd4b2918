/*
 * Runs a restore of purchases on the IO dispatcher and reports progress through a shared flow of
 * UI states: Loading first, then Success or Error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.RestorePurchaseFailed
import no.velmetia.knit.models.UIState
import kotlin.Unit

class HelpViewModel : BaseViewModel() {
    /**
     * Has no replay, so a collector that subscribes after an emission misses that state.
     */
    private val mutableState = MutableSharedFlow<UIState<Any>>()
    val state: SharedFlow<UIState<Any>> = mutableState

    fun restorePurchases() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutableState.emit(UIState.Loading)

                // Suspends until one of the two callbacks resumes it; the error callback's text
                // becomes a RestorePurchaseFailed inside an Error state.
                val resultState = suspendCoroutine<UIState<Any>> { continuation ->
                    Purchases.sharedInstance.restorePurchasesWith(
                        onError = { e ->
                            continuation.resume(UIState.Error(
                                RestorePurchaseFailed(e.toString())
                            ))
                        },
                        onSuccess = {
                            continuation.resume(UIState.Success(Unit))
                        }
                    )
                }

                mutableState.emit(resultState)
            } catch (e: Exception) {
                // Exceptions thrown inside the try block are logged here and published as an Error
                // state.
                Logger.e(e, "Failed to trigger restore of purchases through RevenueCat")

                mutableState.emit(UIState.Error(e))
            }
        }
    }
}
