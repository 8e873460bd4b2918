/*
 * Yarn amount with a unit, grams by default; minus keeps this quantity's unit and never converts
 * the other's.
 */
package no.velmetia.knit.models.yarn

import unnamed.orZero

data class YarnQuantity(var value: Double? = null, val unit: QuantityUnit = QuantityUnit.gram) {
    operator fun minus(subtractQuantity: YarnQuantity): YarnQuantity =
        copy(value = value.orZero() - subtractQuantity.value.orZero())


    companion object {
        val empty = YarnQuantity()
    }
}
