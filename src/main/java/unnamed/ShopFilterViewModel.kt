package unnamed

/** The shop's filter sheet: the pickers' view of the search, and reset of every selection. */
interface ShopFilterViewModel : ShopViewModel {
    fun reset()
}
