package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import no.velmetia.knit.domain.StoredNeedleGrouping
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit
import unnamed.bridge.javaComposer

// What the needle listing (NeedleListing.kt) reads off its groups and needles: their titles, how
// many of them are in use, and the labels of sizes and lengths (MeasurementUnitsKt does the formatting).

/** The group a listing was opened on: NeedleFilter under the listing's name. */
typealias NeedleGroupSelection = NeedleFilter

/** A group of the listing (NeedleUsageViewModel.loadNeedles). */
typealias NeedleGroupItem = NeedleGroup

/** A needle of the listing, with the project entries that use it. */
typealias NeedleItem = NeedleWithUsage

/** Where the listing's chosen grouping per needle type is kept: the user's preferences. */
typealias NeedleGroupingStorage = UserPreferencesStore

suspend fun UserPreferencesStore.needleGrouping(): StoredNeedleGrouping = getNeedleGrouping()

suspend fun UserPreferencesStore.storeGrouping(type: NeedleType, sortKey: NeedleSortKey) = setNeedleGrouping(type, sortKey)

/** How much of a needle (or a group) is in use in active projects. */
enum class AvailabilityMapping { AllAvailable, SomeInUse, NotAvailable }

/** The group's needles as the listing flattens them. */
val NeedleGroup.needles: List<NeedleWithUsage> get() = items

/** How many pieces the active projects use of this needle. */
val NeedleWithUsage.inUse: Int get() = usages.sumOf { it.needleQuantity }

val NeedleWithUsage.availability: AvailabilityMapping
    get() = when {
        inUse <= 0 -> AvailabilityMapping.AllAvailable
        inUse >= needle.quantity -> AvailabilityMapping.NotAvailable
        else -> AvailabilityMapping.SomeInUse
    }

/** All available when every needle is, none when no needle has a piece left, else some in use. */
val NeedleGroup.availability: AvailabilityMapping
    get() = when {
        items.all { it.availability == AvailabilityMapping.AllAvailable } -> AvailabilityMapping.AllAvailable
        items.all { it.availability == AvailabilityMapping.NotAvailable } -> AvailabilityMapping.NotAvailable
        else -> AvailabilityMapping.SomeInUse
    }

/** "4 pcs" when none is in use, else "4 pcs · 1 In use". */
fun NeedleWithUsage.availabilityText(context: Context): String = availabilityText(context, needle.quantity, inUse)

fun NeedleGroup.availabilityText(context: Context): String =
    availabilityText(context, items.sumOf { it.needle.quantity }, items.sumOf { it.inUse })

private fun availabilityText(context: Context, quantity: Int, inUse: Int): String {
    val pieces = "$quantity ${context.getString(R.string.Pcs)}"
    return if (inUse <= 0) pieces else "$pieces · $inUse ${context.getString(R.string.InUse)}"
}

/** The first size, by which the flattened listing is ordered. */
val Needle.size: String? get() = sizes.firstOrNull()

fun needleTypeTitle(type: NeedleType, context: Context): String = needleTypeName(type, context)

fun needleTypeLabel(type: NeedleType?, context: Context): String = needleTypeName(type, context)

fun unitLabel(context: Context, type: MeasurementType, system: MeasurementSystem): String =
    MeasurementUnitsKt.getUnitAbbreviation(context, type, system)

fun isNumeric(text: String): Boolean = text.toDoubleOrNull() != null

fun formatNeedleSize(size: String, context: Context): String = MeasurementUnitsKt.formatSizeString(size, context)

fun formatNeedleLength(length: Double, context: Context, system: MeasurementSystem): String =
    MeasurementUnitsKt.formatNullableLength(length, context, system)

fun needleSizeOrCrochet(needle: Needle, size: String, context: Context, system: MeasurementSystem): String =
    MeasurementUnitsKt.formatNeedleSizeOrCrochet(needle, size, context, system)

fun Needle.formatNeedleSizeFor(context: Context, system: MeasurementSystem): String =
    MeasurementUnitsKt.formatNeedleSizeFor(this, context, system)

fun Needle.formatFirstNeedleLength(context: Context, system: MeasurementSystem): String =
    MeasurementUnitsKt.formatFirstNeedleLength(this, context, system)

/**
 * A group's title: its name, size or length as grouped by; a blank key is the needles without a
 * name (the type's name), without sizes or without lengths.
 */
fun groupTitle(
    group: NeedleGroup,
    sortKey: NeedleSortKey,
    type: NeedleType,
    context: Context,
    sizeSystem: MeasurementSystem,
    lengthSystem: MeasurementSystem,
): String {
    val key = group.key.toString()
    return when (sortKey) {
        NeedleSortKey.needleName -> key.ifBlank { needleTypeName(type, context) }
        NeedleSortKey.needleSize -> when {
            key.isBlank() -> context.getString(R.string.NoSizes)
            isNumeric(key) -> "${formatNeedleSize(key, context)} ${unitLabel(context, MeasurementType.needleSize, sizeSystem)}"
            else -> key
        }
        NeedleSortKey.needleLength ->
            if (key.isBlank()) context.getString(R.string.NoLengths) else MeasurementUnitsKt.formatNeedleLength(key, context, lengthSystem)
    }
}

/** A needle's title in a flat listing: its name (else its type), then its sizes and lengths. */
fun needleTitle(
    item: NeedleWithUsage,
    type: NeedleType,
    sortBy: NeedleFilter?,
    context: Context,
    sizeSystem: MeasurementSystem,
    lengthSystem: MeasurementSystem,
): String {
    val needle = item.needle
    val name = needle.name?.takeIf { it.isNotBlank() } ?: needleTypeName(type, context)
    val details = listOfNotNull(
        needle.sizes.takeIf { it.isNotEmpty() }?.let { needle.formatNeedleSizeFor(context, sizeSystem) },
        needle.lengths.takeIf { it.isNotEmpty() }?.let { needle.formatFirstNeedleLength(context, lengthSystem) },
    ).filter { it.isNotBlank() }
    return if (details.isEmpty()) name else "$name, ${details.joinToString(", ")}"
}

/** A field that opens a menu of options; the picked one is shown through onSelectedText. */
@Composable
fun <T> DropdownSelector(
    value: T?,
    options: List<T>,
    label: @Composable () -> Unit,
    onOptionSelected: (T) -> Unit,
    onSelectedText: (T) -> String,
) {
    var expanded by remember { mutableStateOf(false) }
    Column {
        label()
        Box {
            OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
                Text(value?.let(onSelectedText).orEmpty())
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { option ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onOptionSelected(option)
                    }) { Text(onSelectedText(option)) }
                }
            }
        }
    }
}

/** The quantity field with its minus and plus buttons (NeedleSchemaComponents.needleQuantityInput). */
@Composable
fun NeedleQuantityInput(
    quantity: Int,
    onValueChange: (Int) -> Unit,
    onValueIncrease: () -> Unit,
    onValueDecrease: () -> Unit,
) = NeedleSchemaComponents.needleQuantityInput(quantity, onValueChange, onValueIncrease, onValueDecrease, javaComposer, 0)
