/*
 * Draws the string from formatFirstNeedleLength for this needle, context and unitSize as
 * number-styled body text.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import unnamed.MeasurementUnitsKt.formatFirstNeedleLength

@Composable
fun NeedleItemDetail(needle: Needle, context: Context, unitSize: MeasurementSystem) {
    BodyMediumNumberText(text = formatFirstNeedleLength(needle, context, unitSize))
}
