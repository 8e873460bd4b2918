/*
 * Turns a quantity into one number by scaling its value with a factor chosen by unit and
 * measurement system.
 */
@file:JvmName("YarnQuantityKt")

package no.velmetia.knit.models.yarn

import no.velmetia.knit.domain.MeasurementSystem
import unnamed.MeasurementConverter as ShoeSizeConverter
import unnamed.orZero

fun YarnQuantity.toYarnAmount(gramsPerSkein: Long, yarnAmountSystem: MeasurementSystem) = value.orZero() * when (unit) {
    QuantityUnit.gram -> 1.0
    // Skeins scale by gramsPerSkein, e.g. 3 skeins at 50 outside american gives 150.0.
    QuantityUnit.skein -> when (yarnAmountSystem) {
        MeasurementSystem.american -> ShoeSizeConverter.convertMeasurement(
            MeasurementSystem.metric, gramsPerSkein
        )
        else                       -> gramsPerSkein.toDouble()
    }
}
