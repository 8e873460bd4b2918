package unnamed

/** The pause the overview's state-change lambdas take before the list scrolls. */
object DelayUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
