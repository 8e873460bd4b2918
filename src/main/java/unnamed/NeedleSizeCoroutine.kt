/*
 * After a 100 ms pause, sets the sort state to needle size and saves that grouping for the needle
 * type.
 */
package unnamed

import kotlinx.coroutines.delay
import no.velmetia.knit.models.NeedleType

/**
 * Handle needle by size
 */
suspend fun needleSizeCoroutine(
    preferencesManager: UserPreferencesStore,
    needleType: NeedleType,
    sortByName: BooleanState
) {
    delay(100L)
    writeSortField(sortByName, NeedleSortKey.needleSize)
    preferencesManager.setNeedleGrouping(needleType, NeedleSortKey.needleSize)
}
