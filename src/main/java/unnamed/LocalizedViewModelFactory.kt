package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import no.velmetia.knit.models.Language

/**
 * Makes the LocalizedViewModel of one language; MainActivityContent keys each by its language
 * code, so a language change gets a new instance.
 */
class LocalizedViewModelFactory private constructor(private val language: Language) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LocalizedViewModel(language) as T

    companion object {
        fun forLanguage(language: Language) = LocalizedViewModelFactory(language)
    }
}
