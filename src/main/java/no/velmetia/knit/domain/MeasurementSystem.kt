package no.velmetia.knit.domain

import android.content.Context
import no.velmetia.knit.R

/**
 * Constant names are lowercase, so name() and valueOf() use "metric" and "american" exactly.
 */
enum class MeasurementSystem{
    metric,
    american;

    /**
     * Display-only helper for yarn unit. This method does not perform any unit conversion.
     */
    fun getYarnUnitDisplay(context: Context): String =
        when (this) {
            metric -> context.resources.getString(R.string.Gram)
            american -> context.resources.getString(R.string.Ounce)
        }
}
