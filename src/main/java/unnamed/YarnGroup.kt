package unnamed

import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnWithUsage

/** The yarns of one brand and type, each with its use in projects (GroupedYarn of YarnStorageKt.java). */
data class GroupedYarn(val key: YarnFilter, val usages: List<YarnWithUsage>) {
    val yarns: List<YarnWithUsage> get() = usages
    val count: Int get() = usages.size

    /** The group as one yarn: its brand and type (the key the yarn page's rows are told apart by). */
    val aggregatedYarn: Yarn get() = Yarn(type = key.type, brand = key.brand)

    /** What the group's yarns still hold, in the system given (active projects' use taken off). */
    fun getTotalAmount(yarnAmountSystem: MeasurementSystem): Double = usages.sumOf { it.getAvailableYarnWeight(yarnAmountSystem) }
}

typealias YarnGroup = GroupedYarn
