package unnamed

import android.content.Context
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.screens.profile.measurements.MeasurementType

// MeasurementUnitsKt's labels under the names and parameter names the needle rows call them by.

fun getUnitAbbreviation(context: Context, type: MeasurementType, measurementSystem: MeasurementSystem): String =
    MeasurementUnitsKt.getUnitAbbreviation(context, type, measurementSystem)

/** A stored size ("3.5") as the user's locale writes it, with no trailing zeros. */
fun String.localizedNeedleSize(context: Context): String = MeasurementUnitsKt.formatSizeString(this, context)
