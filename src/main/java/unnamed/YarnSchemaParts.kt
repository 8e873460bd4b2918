package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.QuantityUnit
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import kotlin.Unit

// The yarn form (YarnSchemaScreen.kt, YarnSchemaContent.kt) reads YarnEditViewModel and its state
// under the names of another version of the view model; they are joined to its members here. The
// first commit's form sections are YarnSchemaComponents.java (EditableYarnInfoSection,
// EditableColorSection, EditableQuantitySection), still out of the build; the sections below draw
// the same fields plainly.

/** How the stored yarn loaded, and how its save went. */
val YarnScreenState.loadingState: UIState<Unit> get() = loadState
val YarnScreenState.updateState: UIState<Unit> get() = saveState

/** A stored yarn (with an id) is edited; one without is new. */
val YarnScreenState.isEditing: Boolean get() = yarn.id.isNotBlank()

fun Yarn.Id?.isNullOrBlank(): Boolean = this == null || isBlank()

fun YarnEditViewModel.loadYarn(userId: String, yarnId: Yarn.Id?, isEditing: Boolean, isDuplicating: Boolean, measurementsState: MeasurementsState) {
    if (yarnId == null) return
    loadKnittingYarn(userId, yarnId, isEditing, isDuplicating, measurementsState)
}

/** The form is done: it starts over from a new draft the next time. */
fun YarnEditViewModel.finish() = clear()

fun YarnEditViewModel.hasUnsavedChanges(): Boolean = isDirty()

/**
 * Leaving the form without saving (editing true) puts the yarn back as stored and drops a new
 * draft; after a save there is nothing to put back.
 */
fun YarnEditViewModel.setEditing(userId: String, editing: Boolean) {
    if (editing) discardChanges(userId, restoreOriginal = true)
}

/** The colour picked on the sheet. */
fun YarnEditViewModel.onSheetValueSelected(hex: String) = updateHex(hex)

fun YarnEditViewModel.removePhotoAttachmentWithUri(uri: Uri) = removePhotoAttachment(uri.toString())

fun YarnEditViewModel.updateCategoryWhenYarnMetadataModified(type: String) = updateType(type)
fun YarnEditViewModel.updateBrandWhenYarnMetadataModified(brand: String) = updateBrand(brand)
fun YarnEditViewModel.updateDescriptionWhenYarnMetadataModified(gauge: String) = updateGauge(gauge)
fun YarnEditViewModel.updateNumberWhenYarnMetadataModified(needleSize: String) = updateNeedleSize(needleSize)
fun YarnEditViewModel.updateUTCTimestampWhenYarnMetadataModified(length: String) = updateLength(length)
fun YarnEditViewModel.updateWeightWhenYarnMetadataModified(gramsPerSkein: Long) = updateWeight(gramsPerSkein)
fun YarnEditViewModel.updateProjectMetadataLengthWhenYarnMetadataModified(colorName: String) = updateName(colorName)
fun YarnEditViewModel.updateProjectMetadataNumberWhenYarnMetadataModified(batch: String) = updateBatch(batch)
fun YarnEditViewModel.updateYarnQuantity(yarnQuantity: YarnQuantity) = updateQuantity(yarnQuantity)
fun YarnEditViewModel.updateYarnNotes(notes: String) = updateNotes(notes)

/** The app's theme as the form asks for it: whether it is dark. */
class AppThemeState(val scheme: Boolean)

@Composable
fun currentAppTheme(): AppThemeState = AppThemeState(isSystemInDarkTheme())

fun isDarkScheme(scheme: Boolean): Boolean = scheme

/** The colours offered on the form's sheet, as hex. */
private val sheetColors = listOf("#FFFFFF", "#000000", "#9E9E9E", "#C3363E", "#F28C28", "#F6D55C", "#1D7C27", "#3C6EB4", "#7B4BA6", "#8B5A2B")

/** The form's bottom sheet: a colour is picked from the swatches. */
@Composable
fun YarnSelectionSheet(onValueSelected: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TitleText(stringResource(R.string.Color))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 16.dp)) {
            items(sheetColors) { hex ->
                Box(
                    Modifier.size(40.dp).clip(CircleShape).background(hex.toColor() ?: Color.LightGray)
                        .clickable { onValueSelected(hex) },
                )
            }
        }
    }
}

/** The yarn's photos, each removable, and the button that picks another from the device. */
@Composable
fun YarnPhotosSection(
    isProjectCreator: Boolean,
    yarnPhotoUrls: List<Uri>,
    showAddPhotoButton: Boolean,
    enabled: Boolean,
    onAddPhotos: (List<StorageFileMetadata>) -> Unit,
    onRemovePhoto: (Uri) -> Unit,
    colorScheme: Boolean,
) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onAddPhotos(listOf(StorageFileMetadata(path = uri.toString())))
    }
    Column(Modifier.fillMaxWidth()) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(yarnPhotoUrls) { uri ->
                AsyncImage(
                    model = uri,
                    contentDescription = stringResource(R.string.YarnPhoto),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(96.dp).clip(CircleShape).clickable(enabled = isProjectCreator && enabled) { onRemovePhoto(uri) },
                )
            }
        }
        if (showAddPhotoButton) {
            OutlinedButton(onClick = { picker.launch("image/*") }, enabled = enabled, modifier = Modifier.padding(vertical = 8.dp)) {
                Text(stringResource(R.string.YarnPhoto))
            }
        }
    }
}

@Composable
private fun YarnField(label: String, value: String, keyboardType: KeyboardType = KeyboardType.Text, onValueChange: (String) -> Unit) {
    // The field keeps its own text, so typing is not held back by the view model's round trip.
    var text by remember { mutableStateOf(value) }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}

/** Type, brand, gauge, needle size, length and grams per skein. */
@Composable
fun YarnMetadataInputFields(
    yarn: Yarn,
    onTimestampChanged: (String) -> Unit,
    onCategoryChanged: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
    onWeightChanged: (Long) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onBrandChanged: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        YarnField(stringResource(R.string.YarnType), yarn.type, onValueChange = onCategoryChanged)
        YarnField(stringResource(R.string.Manufacturer), yarn.brand.orEmpty(), onValueChange = onBrandChanged)
        YarnField(stringResource(R.string.Gauge), yarn.gauge.orEmpty(), onValueChange = onDescriptionChanged)
        YarnField(stringResource(R.string.NeedleSize), yarn.needleSize.orEmpty(), onValueChange = onNumberChanged)
        YarnField(stringResource(R.string.Length), yarn.lengthInMeter.orEmpty(), KeyboardType.Number, onTimestampChanged)
        YarnField(stringResource(R.string.GramsPerSkein), yarn.gramsPerSkein.toString(), KeyboardType.Number) { text ->
            text.toLongOrNull()?.let(onWeightChanged)
        }
    }
}

/** The colour (its name, and its swatch that opens the colour sheet) and the batch. */
@Composable
fun YarnColorAndSizeInputFields(
    yarn: Yarn,
    scrollState: ScrollState,
    onColorWheelClicked: () -> Unit,
    onLengthChanged: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                YarnField(stringResource(R.string.Color), yarn.color?.name.orEmpty(), onValueChange = onLengthChanged)
            }
            Box(
                Modifier.padding(start = 8.dp).size(40.dp).clip(CircleShape)
                    .background(yarn.color?.hex?.toColor() ?: Color.LightGray)
                    .clickable(onClick = onColorWheelClicked),
            )
        }
        YarnField(stringResource(R.string.YarnBatch), yarn.batch, onValueChange = onNumberChanged)
    }
}

/** The amount in stock, in grams or skeins. */
@Composable
fun YarnQuantityInputFields(
    unit: QuantityUnit,
    value: String,
    onValueChange: (String) -> Unit,
    onUnitChange: (QuantityUnit) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        YarnField(stringResource(R.string.Quantity), value, KeyboardType.Decimal, onValueChange)
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = unit == QuantityUnit.gram, onClick = { onUnitChange(QuantityUnit.gram) })
            Text(stringResource(R.string.Grams))
            RadioButton(selected = unit == QuantityUnit.skein, onClick = { onUnitChange(QuantityUnit.skein) })
            Text(stringResource(R.string.Skeins))
        }
    }
}

@Composable
fun YarnNotesInput(teamNotes: String, onNotesChanged: (String) -> Unit) = NotesField(value = teamNotes, onValueChange = onNotesChanged)
