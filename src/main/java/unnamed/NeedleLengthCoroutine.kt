/*
 * After a 100 ms pause, sets the sort state to needle length and saves that grouping for the
 * needle type.
 */
package unnamed

import kotlinx.coroutines.delay
import no.velmetia.knit.models.NeedleType

/**
 * Handle needle by length
 */
suspend fun needleLengthCoroutine(
    preferencesManager: UserPreferencesStore,
    needleType: NeedleType,
    sortByName: BooleanState
) {
    delay(100L)
    writeSortField(sortByName, NeedleSortKey.needleLength)
    preferencesManager.setNeedleGrouping(needleType, NeedleSortKey.needleLength)
}
