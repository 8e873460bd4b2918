package no.velmetia.knit.viewmodels

/** The store price of a pattern, as the buy button shows it. */
sealed class PriceState {
    object Loading : PriceState()
    data class Price(val price: String) : PriceState()
    /** No price to show: the pattern is owned already, or the store has none for it. */
    object Unpriced : PriceState()

    // PurchaseViewModel's names for the same two states.
    typealias Success = Price
    typealias Error = Unpriced
}
