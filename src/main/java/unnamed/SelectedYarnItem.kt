package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import no.velmetia.knit.models.yarn.ProjectYarn

/**
 * The project's yarn at the top of the yarn quantity sheet: its type, brand and colour, and the
 * amount the project uses now when showQuantity is set.
 */
@Composable
fun SelectedYarnItem(projectYarn: ProjectYarn, showQuantity: Boolean, measurementsState: MeasurementsState) {
    Column(Modifier.fillMaxWidth()) {
        TitleText(projectYarn.yarnType)
        val details = listOfNotNull(projectYarn.yarnBrand, projectYarn.yarnColor?.name).filter { it.isNotBlank() }
        if (details.isNotEmpty()) BodyText(details.joinToString(" · "))
        if (showQuantity) ProjectYarnQuantity(projectYarn.yarnQuantity, projectYarn.yarnGramsPerSkein, measurementsState)
    }
}
