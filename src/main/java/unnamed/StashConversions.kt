package unnamed

import android.net.Uri
import com.google.firebase.firestore.DocumentSnapshot
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.screens.profile.measurements.MeasurementType

fun Double?.orZero(): Double = this ?: 0.0

fun String.toUri(): Uri = Uri.parse(this)

/**
 * An amount the user entered in [system], as it is stored (grams): the reverse of
 * MeasurementUnitsKt.lengthForSystem.
 */
fun yarnAmountForStorage(amount: Double, system: MeasurementSystem): Double =
    when (system) {
        MeasurementSystem.metric -> amount
        MeasurementSystem.american -> amount / 0.035274
    }

/** The same conversion for a project yarn's amount on its way to storage. */
fun Double.convertToSystem(system: MeasurementSystem): Double = yarnAmountForStorage(this, system)

/** A yarn document read the way YarnRepository calls it. */
fun DocumentSnapshot.toYarn(measurementsState: MeasurementsState): Yarn = toYarn(this, measurementsState)

/** Top-level spelling of MeasurementsState.getMeasurementSystem, which ProjectYarnKt imports. */
fun MeasurementsState.getMeasurementSystem(type: MeasurementType): MeasurementSystem = measurementSystemFor(type)
