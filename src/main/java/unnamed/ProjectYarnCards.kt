package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import no.velmetia.knit.models.yarn.ProjectYarn
import unnamed.bridge.javaComposer
import kotlin.Unit

/**
 * YarnQuantityCardKt.ProjectYarnCardWithQuantity for the Kotlin screens, under their parameter
 * names: a project's yarn with the quantity left, which the user changes.
 */
@Composable
fun ProjectYarnCardWithQuantity(
    modifier: Modifier = Modifier,
    projectYarn: ProjectYarn,
    onYarnQuantityChange: (Double) -> Unit,
    measurementsState: MeasurementsState,
) {
    // The Java card leaves onClick out (bit 1 of the defaults).
    YarnQuantityCardKt.ProjectYarnCardWithQuantity(modifier, null, projectYarn, onYarnQuantityChange, measurementsState, javaComposer, 0, 2)
}
