package unnamed

/**
 * The RevenueCat API key. It is not kept in the code: it comes from the environment variable
 * REVENUECAT_API_KEY, and is empty when that is not set.
 */
object PurchasesKeys {
    fun apiKey(): String = System.getenv("REVENUECAT_API_KEY").orEmpty()
}
