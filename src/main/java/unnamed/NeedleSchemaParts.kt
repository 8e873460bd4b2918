package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit
import unnamed.bridge.javaComposer

// The needle form (NeedleSchema.kt, NeedleFormContent.kt) and the needle details
// (NeedleDetailsScreen.kt): the sheet of sizes or lengths, the form's fields, the sizes and lengths
// of an interchangeable set and the projects that use a needle. The form's fields and the sets'
// sizes and lengths are NeedleSchemaComponents.java's, the projects NeedleUsagesSectionKt.java's.

fun MeasurementsState.systemFor(type: MeasurementType): MeasurementSystem = measurementSystemFor(type)

fun NeedleViewModel.isDirty(): Boolean = dirty

/** What the form's sheet offers: the size labels and the cable lengths of a system. */
object NeedleOptions {
    fun sizes(system: MeasurementSystem): List<String> = ShoeSizeConverter.INSTANCE.getSizeLabels(system)

    /** Lengths as whole numbers, the way the sheet shows and matches them. */
    fun lengths(system: MeasurementSystem): List<String> =
        ShoeSizeConverter.INSTANCE.getMeasurementValues(system).map { it.toInt().toString() }.distinct()
}

fun needleSizeLabel(needle: Needle, size: String, context: Context, system: MeasurementSystem): String =
    needleSizeOrCrochet(needle, size, context, system)

fun needleLengthLabel(length: String, context: Context, system: MeasurementSystem): String =
    MeasurementUnitsKt.formatNeedleLength(length, context, system)

/** The sheet's list: every option with a check when selected; a tap hands the option on. */
@Composable
fun SchemaSheetContent(
    placeholder: String,
    selectedValues: List<String>,
    options: List<String>,
    label: (String) -> String,
    onSelect: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TitleText(placeholder)
        LazyColumn {
            items(options) { option ->
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = option in selectedValues, onCheckedChange = { onSelect(option) })
                    Text(label(option))
                }
            }
        }
    }
}

/** The form's fields: type, name, sizes, lengths (for the types that have them) and quantity (NeedleSchemaComponents.java). */
@Composable
fun NeedleDataSchema(
    needle: Needle,
    viewModel: NeedleViewModel,
    onSizesClick: () -> Unit,
    onLengthsClick: () -> Unit,
) = NeedleSchemaComponents.needleDataSchema(needle, viewModel, onSizesClick, onLengthsClick, javaComposer, 0)

/** The sizes and the lengths of an interchangeable set, on its details (NeedleSchemaComponents.java). */
object NeedleDetailSections {
    @Composable
    fun selectSizes(needle: Needle, context: Context) = NeedleSchemaComponents.needleSizesListing(needle, context, javaComposer, 0)

    @Composable
    fun needleLengthsListing(needle: Needle) = NeedleSchemaComponents.needleLengthsListing(needle, javaComposer, 0)
}

/** The projects that use the needle, each opening its project by its id (NeedleUsagesSectionKt.java). */
@Composable
fun NeedleUsagesSection(needleWithUsage: NeedleWithUsage, onNavigateToProject: (String) -> Unit) =
    NeedleUsagesSectionKt.NeedleUsagesSection(needleWithUsage, onNavigateToProject, javaComposer, 0)

/** The keyboard of the needle form's quantity field (NeedleSchemaComponents.needleQuantityInput): numbers. */
object SizeFieldOptions {
    @JvmStatic fun number(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
}
