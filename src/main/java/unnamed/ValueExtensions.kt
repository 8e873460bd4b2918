package unnamed

import android.net.Uri
import no.velmetia.knit.domain.MeasurementSystem

/** A missing number counts as zero. */
fun Double?.orZero(): Double = this ?: 0.0

fun String.toUri(): Uri = Uri.parse(this)

/** The host without "www.": NumericStrings holds it for the Java files. */
fun String.stripWwwHost(): String = NumericStrings.stripWwwHost(this)

/** A stored yarn amount (grams) in the given system: MeasurementUnitsKt.lengthForSystem. */
fun Double.convertToSystem(system: MeasurementSystem): Double = MeasurementUnitsKt.lengthForSystem(this, system)

/** The other way round: an amount in the given system back to the grams that are stored. */
fun yarnAmountForStorage(amount: Double, system: MeasurementSystem): Double =
    if (system == MeasurementSystem.american) amount / MeasurementUnitsKt.lengthForSystem(1.0, system) else amount

/** NumericStrings.orEmptyIfBlank for the Kotlin files: a blank or missing text becomes "". */
fun String?.orEmptyIfBlank(): String = NumericStrings.orEmptyIfBlank(this)
