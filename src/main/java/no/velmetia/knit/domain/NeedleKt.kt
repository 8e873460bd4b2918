@file:JvmName("NeedleKt")

package no.velmetia.knit.domain

import no.velmetia.knit.models.NeedleType
import unnamed.NeedleSizeTables

/**
 * Selectable sizes for the needle.
 * - Crochet: its own tables (imperial for american, metric otherwise)
 * - Other types: shared size labels for the measurement system
 */
fun Needle.getSelectableSizes(systemForNeedleSize: MeasurementSystem): List<String> =
    if (this.type == NeedleType.crochet) {
        // Only crochet needles switch tables; any system other than american gets the metric
        // table.
        if (systemForNeedleSize == MeasurementSystem.american) NeedleSizeTables.getImperialSizes() else NeedleSizeTables.getMetricSizes()
    } else {
        // Non-crochet types share one label list per measurement system.
        NeedleSizeTables.getSizeLabels(systemForNeedleSize)
    }
