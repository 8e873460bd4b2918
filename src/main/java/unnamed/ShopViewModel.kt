package unnamed

import kotlinx.coroutines.flow.StateFlow
import no.velmetia.knit.domain.LocalizationConfig

/**
 * What the shop's language and suitable-for pickers ask of the search (the letters are the
 * callers' spellings): the selected filters, each key's count in the current results, and the
 * toggle of a key.
 */
interface ShopViewModel {
    fun h(): StateFlow<FiltersState>
    fun j(key: LocalizationConfig.LanguageKey): Int
    fun v(key: LocalizationConfig.LanguageKey)
    fun q(key: LocalizationConfig.SuitableForKey): Int
    fun x(key: LocalizationConfig.SuitableForKey)
}
