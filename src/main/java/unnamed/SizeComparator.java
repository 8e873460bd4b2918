/*
 * Compares size label strings for one measurement system. It can be built either from that system
 * or from the needle-size system of a measurements object.
 */
package unnamed;

import java.util.Comparator;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;

// Orders needle sizes by their position in the size table of the measurement system.
public final class SizeComparator implements Comparator {
	public final MeasurementSystem $system$inlined;

	public SizeComparator(MeasurementSystem $system) {
		this.$system$inlined = $system;
	}

	public SizeComparator(MeasurementsState measurements) {
		this(measurements.getMeasurementSystem(MeasurementType.needleSize));
	}

	@Override
	public final int compare(Object a2, Object b2) {
		String it = (String) a2;
		// Both labels are looked up with indexOf on getSizeLabels on every call. A label missing
		// from the table gets index -1, which is compared like any other index.
		return ComparisonsKt.d(ShoeSizeConverter.INSTANCE.getSizeLabels(this.$system$inlined).indexOf(it), ShoeSizeConverter.INSTANCE.getSizeLabels(this.$system$inlined).indexOf((String) b2));
	}
}
