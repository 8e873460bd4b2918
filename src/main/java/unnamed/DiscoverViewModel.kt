/*
 * Holds the state of a discover screen: a designer list and a shop config, each fed by a
 * repository flow that is collected in its own coroutine. Each load call cancels the job from its
 * previous call before launching a new one, so only the latest filter or language keeps writing
 * state. Shop config results pass through an inner collector that turns success and error results
 * into UI states and ignores every other result kind.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.LoadShopConfigException
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState
import java.util.concurrent.CancellationException
import kotlin.Unit

class DiscoverViewModel : StateViewModel<DiscoverState>(
    DiscoverState(UIState.Loading, UIState.Loading, UIState.Empty, emptyList())
) {
    /**
     * Wraps the single language in a one-element list, so "en" is passed on as listOf("en").
     */
    fun filterByPatternLanguage(filterOnPatternLanguage: String) {
        loadDesigners(listOf(filterOnPatternLanguage))
    }

    private var designersJob: Job? = null
    private var shopConfigJob: Job? = null

    fun loadDesigners(filterOnPatternLanguages: List<String>) {
        // Cancelling first stops an older filter's collection from overwriting the results of the
        // newer filter.
        designersJob?.cancel()
        designersJob = viewModelScope.launch {
            try {
                setState { copy(isLoading = true) }
                LanguageRepository.observeDesigners(filterOnPatternLanguages).collect { designers ->
                    setState {
                        this.copy(
                            designers = designers,
                            isLoading = false
                        )
                    }
                }
            } catch (e: Exception) {
                // Rethrowing lets the cancelled job end quietly, without logging and without
                // clearing the loading flag.
                if (e is CancellationException) throw e
                Logger2.e(
                    e,
                    "Error while requesting designers for discover screen from backend"
                )
                setState { copy(isLoading = false) }
            }
        }
    }

    fun loadShopConfig(languageState: Language) {
        shopConfigJob?.cancel()
        shopConfigJob = viewModelScope.launch {
            // Keep already loaded content visible while refreshing
            if (state.value.shopConfigState !is UIState.Success) {
                setState { copy(shopConfigState = UIState.Loading) }
            }
            try {
                // Suspends for as long as the flow emits, until it completes or the job is
                // cancelled.
                KnittingRepository.listenToShopConfig(languageState).collect(ShopConfigCollector())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                setState { copy(shopConfigState = UIState.Error(e)) }
            }
        }
    }

    private inner class ShopConfigCollector: FlowCollector<FirebaseResult<*>> {
        override suspend fun emit(value: FirebaseResult<*>) {
            handleResult(value)
        }

        private suspend fun handleResult(result: FirebaseResult<*>) {
            when (result) {
                is FirebaseResult.Success -> setState { copy(shopConfigState = UIState.Success(result.data as ShopConfig)) }
                is FirebaseResult.Error -> {
                    // A cancellation still sets the Error state but is not reported to
                    // Crashlytics.
                    if (result.exception !is CancellationException) {
                        FirebaseCrashlytics.getInstance().recordException(
                            LoadShopConfigException(result.exception)
                        )
                    }
                    setState { copy(shopConfigState = UIState.Error(result.exception)) }
                }
                else -> Unit
            }
        }
    }
}
