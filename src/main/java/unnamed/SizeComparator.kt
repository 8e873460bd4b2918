package unnamed

import no.velmetia.knit.screens.profile.measurements.MeasurementType

/**
 * Orders by index in the system's size labels. Both arguments must be Strings. Unlisted labels get
 * -1 and sort first.
 */
class SizeComparator(private val measurements: MeasurementsState) : Comparator<Any> {
	override fun compare(o1: Any, o2: Any) = compareValues(
		ShoeSizeConverter.getSizeLabels(
			measurements.getMeasurementSystem(MeasurementType.needleSize)
		).map { it.toString() }.indexOf(o1 as String),
		ShoeSizeConverter.getSizeLabels(
			measurements.getMeasurementSystem(MeasurementType.needleSize)
		).map { it.toString() }.indexOf(o2 as String)
	)
}
