/*
 * Draws a needle's first length and first size as number text, each followed by its unit
 * abbreviation, with a spacer between them only when both are present. A crochet size in the
 * American system is shown as is, without localization or a unit. Every other size is localized
 * and then given its unit. Both size branches log the size before drawing it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.screens.profile.measurements.MeasurementType

@Composable
fun NeedleMeasurements(
    needle: Needle,
    context: Context,
    unitLength: MeasurementSystem,
    unitSize: MeasurementSystem
) {
    val spaceMedium = 8.dp

    // Lengths
    if (needle.lengths.isNotEmpty()) {
        // The length is truncated toward zero, so 80.7 becomes "80" before the unit is added.
        BodyMediumNumberText(
            text = needle.lengths.first().toInt().toString() + " " +
                    getUnitAbbreviation(
                        context = context,
                        type = MeasurementType.needleLength,
                        measurementSystem = unitLength,
                    )
        )
    }

    // Sizes
    if (needle.sizes.isNotEmpty()) {
        // add spacing between lengths and sizes if both are present
        if (needle.lengths.isNotEmpty()) {
            HorizontalSpacer(spaceMedium)
        }

        // Both conditions must hold; for example, a non-crochet needle in American units still
        // takes the else branch.
        if(needle.type == NeedleType.crochet && unitSize == MeasurementSystem.american){
            Logger2.debug("🪡 needle size=${needle.sizes.first()} (crochet & american)")
            BodyMediumNumberText(
                text = needle.sizes.first()
            )
        } else {
            Logger2.debug("🪡 needle size=${needle.sizes.first()}")
            BodyMediumNumberText(
                text = needle.sizes.first().localizedNeedleSize(context) + " " +
                    getUnitAbbreviation(
                        context = context,
                        type =  MeasurementType.needleSize,
                        measurementSystem = unitSize,
                    )
            )
        }
    }
}
