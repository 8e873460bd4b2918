/*
 * Enumerates five measurement kinds for yarn, needles and crochet.
 */
package no.velmetia.knit.screens.profile.measurements

enum class MeasurementType {
    yarnLength, yarnAmount, needleSize, needleLength, crochetSize,
}
