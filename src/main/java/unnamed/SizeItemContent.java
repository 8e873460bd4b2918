/*
 * Draws the tag row for a needle's sizes. needleSizesListing builds one instance with the needle,
 * the needle-size measurement system and the context, and invoke passes the composer and flags on
 * to drawSizeItems. The size list derived with a SizeComparator for that system is kept across
 * passes and rebuilt only when the needle check reports a change. Each size is labelled by
 * formatNeedleSizeOrCrochet and followed by a tight spacer.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.Needle;
import kotlin.jvm.functions.Function2;

public final class SizeItemContent implements Function2 {
	public final Needle $needle;
	public final MeasurementSystem $system;
	public final Context $context;

	public SizeItemContent(Needle $needle, MeasurementSystem $system, Context $context) {
		this.$needle = $needle;
		this.$system = $system;
		this.$context = $context;
	}

	public final void drawSizeItems(Composer $composer, int $changed) {
		// When the low flag bits equal 2 and $composer.j() returns true, the row is skipped.
		if (($changed & 3) == 2 && $composer.j()) {
			$composer.N();
			return;
		}
		if (ComposerKt.H()) {
			ComposerKt.P(1698379408, $changed, -1, "no.velmetia.knit.screens.needles.NeedleSizesListing.<anonymous>.<anonymous> (NeedleSchemaComponents.kt:244)");
		}
		$composer.X(1351840905);
		boolean it$iv$iv = $composer.W(this.$needle);
		Object val1 = $composer.D();
		if (it$iv$iv || val1 == Composer.a_4.a()) {
			// The list is cached and rebuilt only when the needle check reports a change or the
			// slot holds the Composer.a_4 marker.
			val1 = CollectionsKt.U0(this.$needle.getSizes(), new SizeComparator(this.$system));
			$composer.t(val1);
		}
		Iterable sizes = (List) val1;
		$composer.R();
		for (String it$iv : (Iterable<String>) sizes) {
			// Sizes the needle does not offer are shown faded.
			PatternTagsKt.numberTag(this.$needle.getAvailableSizes().contains(it$iv) ? androidx.compose.ui.e.a_4 : AlphaModifiers.a(androidx.compose.ui.e.a_4, 0.5f), MeasurementUnitsKt.formatNeedleSizeOrCrochet(this.$needle, it$iv, this.$context, this.$system), $composer, 0, 0);
			Spacers.spacerTight(Dp.j(8), $composer, 6);
		}
		if (ComposerKt.H()) {
			ComposerKt.O();
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		drawSizeItems((Composer) p1, ((Number) p2).intValue());
		return Unit.a;
	}
}
