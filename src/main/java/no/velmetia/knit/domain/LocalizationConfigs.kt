/*
 * Keeps the app's localization configs in one observable state. loadLocalizations streams them
 * from the repository into a private MutableStateFlow, which callers read through its read-only
 * StateFlow. The lookup functions pick a language's config from such a list.
 */
package no.velmetia.knit.domain

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import no.velmetia.knit.exceptions.FailedToLoadLocalizationConfig
import no.velmetia.knit.models.Language
import unnamed.KnittingRepository
import unnamed.Logger2

object LocalizationConfigs {

    private val _localizationConfigs = MutableStateFlow(LocalizationConfigState())
    val localizationConfigs: StateFlow<LocalizationConfigState> = _localizationConfigs

    /**
     * Tries an exact language match, then the fallback language, then the list's first entry, so
     * an unknown code with no fallback entry gets the first config. first() throws on an empty
     * list, so the list must not be empty here.
     */
    fun List<LocalizationConfig>.getLocalizationConfigForLanguage(languageCode: String, fallBackLanguage: String = Language.EN.languageCode): LocalizationConfig =
        find { it.language == languageCode }
            ?: find { it.language == fallBackLanguage }
            ?: first()

    // The same lookup called with the list as an argument, as the shop's screens call it; null
    // while no configs are loaded.
    fun getLocalizationConfigForLanguage(configs: List<LocalizationConfig>, languageCode: String): LocalizationConfig? =
        configs.takeIf { it.isNotEmpty() }?.getLocalizationConfigForLanguage(languageCode)

    /**
     * Suspends for as long as the repository flow runs. Each emission replaces the whole list and
     * clears isLoading and any earlier exception.
     */
    suspend fun loadLocalizations() {
        try {
            KnittingRepository.observeLocalizationConfigs()
                .collect { localizationConfigs ->
                    _localizationConfigs.update { state ->
                        state.copy(isLoading = false, localizationConfigs = localizationConfigs.toList(), exception = null)
                    }
                }
        } catch (ex: CancellationException) {
            // Cancellation is only logged as a warning and not recorded in Crashlytics; it ends
            // loading and is rethrown.
            Logger2.warning(
                ex,
                "Unable to fetch LocalizationConfigs. Job was cancelled."
            )
            _localizationConfigs.update { state -> state.copy(isLoading = false) }
            throw ex
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(FailedToLoadLocalizationConfig(ex))
            Logger2.error(
                ex,
                "Unable to fetch LocalizationConfigs"
            )
            // After a failure the last loaded list stays in place; only the loading flag and the
            // exception change.
            _localizationConfigs.update { state -> state.copy(isLoading = false, exception = ex) }
        }
    }
}
