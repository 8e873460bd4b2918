package unnamed

/**
 * Remote config's answers for the app's entrance: whether the store is open (open until remote
 * config says otherwise) and the lowest app version still allowed.
 */
data class EntranceState(
    val isStoreEntrance: Boolean = true,
    val minimumRequiredVersionCode: Long = 0,
)
