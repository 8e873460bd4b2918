/*
 * Units a yarn quantity can be counted in: grams of weight or skeins.
 */
package no.velmetia.knit.models.yarn

enum class QuantityUnit {
    gram,
    skein,
}
