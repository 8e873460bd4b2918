package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit

// The sheet that changes how many of a stash needle a project uses (ChangeNeedleQuantitySheet.kt).

/** The border of the sheet's minus and plus buttons. */
val OutlineColor: Color = Color(0xFFD0D0D0)

/** The sheet's title. */
@Composable
fun headerText(text: String) = HeaderText(text = text)

/** The sheet's save button: disabled, and showing its progress, while the reservation runs. */
@Composable
fun primaryButton(modifier: Modifier, text: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) =
    PrimaryButton(text = text, onClick = onClick, modifier = modifier, isLoading = loading, enabled = enabled)

/**
 * The project's needle: its name (else its type), size, length and quantity. The first commit
 * draws it in ProjectNeedleCardsKt.java, still out of the build.
 */
@Composable
fun ProjectNeedleCard(contentPadding: Dp, elevation: Dp, shape: Shape, projectNeedle: ProjectNeedle) {
    val context = LocalContext.current
    val measurements = LocalMeasurementSettings.current
    Card(Modifier.fillMaxWidth(), shape = shape, elevation = elevation) {
        Column(Modifier.padding(contentPadding)) {
            TitleText(projectNeedle.needleName?.takeIf { it.isNotBlank() } ?: needleTypeName(projectNeedle.needleType, context))
            val details = listOfNotNull(
                projectNeedle.needleSize?.let { MeasurementUnitsKt.formatProjectNeedleSize(projectNeedle, context, measurements.systemFor(MeasurementType.needleSize)) },
                projectNeedle.needleLength?.let { formatNeedleLength(it, context, measurements.systemFor(MeasurementType.needleLength)) },
                "${projectNeedle.needleQuantity} ${stringResource(R.string.Pcs)}",
            ).filter { it.isNotBlank() }
            BodyText(details.joinToString(" · "))
        }
    }
}
