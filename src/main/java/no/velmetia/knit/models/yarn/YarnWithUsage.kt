/*
 * Works out a yarn's remaining amount: its converted quantity minus converted usage, both using
 * the same system.
 */
package no.velmetia.knit.models.yarn

import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.models.KnittingProjectState

data class YarnWithUsage(val yarn: Yarn, val usage: List<ProjectYarn> = emptyList()) {
    fun getAvailableYarnWeight(yarnAmountSystem: MeasurementSystem): Double {
        val yarnWeight = yarn.quantity.toYarnAmount(yarn.gramsPerSkein, yarnAmountSystem)

        val usedWeight = usage.sumOf {
            // Only active projects subtract; others add 0.0, so heavy active use can make the
            // result negative.
            when (it.projectState) {
                KnittingProjectState.active -> it.yarnQuantity.toYarnAmount(it.yarnGramsPerSkein, yarnAmountSystem)
                else                        -> 0.0
            }
        }

        return yarnWeight - usedWeight
    }
}
