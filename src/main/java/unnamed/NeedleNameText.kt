/*
 * Draws the string from formatNeedleSizeFor for this needle, context and unitSize as number-styled
 * body text.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import unnamed.MeasurementUnitsKt.formatNeedleSizeFor

@Composable
fun NeedleItemContent(needle: Needle, context: Context, unitSize: MeasurementSystem) {
    BodyMediumNumberText(text = formatNeedleSizeFor(needle, context, unitSize))
}
