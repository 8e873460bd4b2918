/*
 * Sorts numbers by where their Double text, such as 40.0, sits in the needle-length size list for
 * the current measurement system; values not in that list get index -1 and sort first.
 */
package unnamed

import no.velmetia.knit.screens.profile.measurements.MeasurementType

class LengthComparator(private val measurements: MeasurementsState) : Comparator<Any> {
	override fun compare(o1: Any, o2: Any) = compareValues(
		ShoeSizeConverter.INSTANCE.getSizeNumbers(
			measurements.getMeasurementSystem(MeasurementType.needleLength)
		).indexOf((o1 as Number).toDouble().toString()),
		ShoeSizeConverter.INSTANCE.getSizeNumbers(
			measurements.getMeasurementSystem(MeasurementType.needleLength)
		).indexOf((o2 as Number).toDouble().toString())
	)
}
