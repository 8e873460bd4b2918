/*
 * Draws the tag row for a needle's lengths. needleLengthsListing builds one instance with the
 * needle, the Android context and the measurement state, and invoke passes the composer and flag
 * integer on to drawLengthItems. The list derived from the needle's lengths is kept across passes
 * and rebuilt only when the needle check reports a change. Each entry is formatted with the
 * needle-length measurement system and followed by a tight spacer.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import no.velmetia.knit.domain.Needle;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;
import kotlin.jvm.functions.Function2;

public final class LengthItemContent implements Function2 {
	public final Needle $needle;
	public final Context $context;
	public final MeasurementsState $measurements;

	public LengthItemContent(Needle $needle, Context $context, MeasurementsState $measurements) {
		this.$needle = $needle;
		this.$context = $context;
		this.$measurements = $measurements;
	}

	public final void drawLengthItems(Composer $composer, int $changed) {
		// When the low two flag bits equal 2 and $composer.j() returns true, the whole row is
		// skipped; for example flags of 6 give 6 & 3 = 2.
		if (($changed & 3) == 2 && $composer.j()) {
			$composer.N();
			return;
		}
		if (ComposerKt.H()) {
			ComposerKt.P(935353256, $changed, -1, "no.velmetia.knit.screens.needles.NeedleLengthsListing.<anonymous>.<anonymous> (NeedleSchemaComponents.kt:213)");
		}
		$composer.X(644569198);
		boolean it$iv$iv = $composer.W(this.$needle);
		Object val11 = $composer.D();
		if (it$iv$iv || val11 == Composer.a_4.a()) {
			val11 = CollectionsKt.S0(this.$needle.getLengths());
			$composer.t(val11);
		}
		Iterable lengths = (List) val11;
		$composer.R();
		for (Number length : (Iterable<Number>) lengths) {
			double doubleValue = length.doubleValue();
			// Lengths the needle does not offer are shown faded.
			PatternTagsKt.numberTag(this.$needle.getAvailableLengths().contains(Double.valueOf(doubleValue)) ? androidx.compose.ui.e.a_4 : AlphaModifiers.a(androidx.compose.ui.e.a_4, 0.5f), MeasurementUnitsKt.formatNullableLength(doubleValue, this.$context, MeasurementStateKt.systemFor(this.$measurements, MeasurementType.needleLength)), $composer, 0, 0);
			Spacers.spacerTight(Dp.j(8), $composer, 6);
		}
		if (ComposerKt.H()) {
			ComposerKt.O();
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		drawLengthItems((Composer) p1, ((Number) p2).intValue());
		return Unit.a;
	}
}
