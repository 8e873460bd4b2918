package unnamed

import no.velmetia.knit.domain.LocalizationConfig

/** The shop's filter sheet: the pickers' view of the search, and reset of every selection. */
interface ShopFilterViewModel : ShopViewModel {
    fun reset()

    /** How many patterns of the current search are in the category (the categories picker). */
    fun categoryCount(key: LocalizationConfig.CategoryKey): Int

    /** Selects the category, or drops it when selected. */
    fun toggleCategory(key: LocalizationConfig.CategoryKey)
}
