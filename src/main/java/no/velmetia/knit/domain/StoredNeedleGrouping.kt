/*
 * Holds a sort key per needle type, with an empty instance and a default mapping for five types.
 */
package no.velmetia.knit.domain

import no.velmetia.knit.models.NeedleType
import unnamed.NeedleSortKey

data class StoredNeedleGrouping(
    val grouping: Map<NeedleType, NeedleSortKey> = emptyMap()
) {
    companion object {
        /**
         * Empty has no entries, so a lookup for any type returns null.
         */
        val Empty = StoredNeedleGrouping()
        /**
         * Interchangeable needles sort by name, circular by length, and the other three by size.
         */
        val defaultGrouping = StoredNeedleGrouping(
                mapOf(
                    NeedleType.interchangeable to NeedleSortKey.needleName,
                    NeedleType.doublePointed to NeedleSortKey.needleSize,
                    NeedleType.circular to NeedleSortKey.needleLength,
                    NeedleType.crochet to NeedleSortKey.needleSize,
                    NeedleType.others to NeedleSortKey.needleSize
                )
            )

    }
}
