/*
 * Holds a gauge as an optional stitch count and row count, each null when unset.
 */
package no.velmetia.knit.models

import java.io.Serializable

data class KnittingProjectGauge(
    val stiches: Int? = null,
    val rows: Int? = null,
) : Serializable
