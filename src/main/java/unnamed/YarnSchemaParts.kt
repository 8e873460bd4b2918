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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.text.DecimalFormatSymbols
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.QuantityUnit
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import kotlin.Unit
import unnamed.bridge.ComposableLambdaBridge
import unnamed.bridge.ComposerBridge

// The yarn form (YarnSchemaScreen.kt, YarnSchemaContent.kt) reads YarnEditViewModel and its state
// under the names of another version of the view model; they are joined to its members here. The
// form sections below are the first commit's YarnSchemaComponents.java (EditableYarnInfoSection,
// EditableColorSection, EditableQuantitySection) under the names the form calls.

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

/** Type, brand, gauge, needle size, length and grams per skein: the form's info section (YarnSchemaComponents). */
@Composable
fun YarnMetadataInputFields(
    yarn: Yarn,
    onTimestampChanged: (String) -> Unit,
    onCategoryChanged: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
    onWeightChanged: (Long) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onBrandChanged: (String) -> Unit,
) = YarnSchemaComponents.EditableYarnInfoSection(yarn, me5 { onWeightChanged(it as Long) }, me5 { onCategoryChanged(it as String) },
    me5 { onBrandChanged(it as String) }, me5 { onDescriptionChanged(it as String) }, me5 { onTimestampChanged(it as String) },
    me5 { onNumberChanged(it as String) }, ComposerBridge.of(currentComposer), 0)

/** The colour (its name, and its swatch that opens the colour sheet) and the batch: the form's colour section. */
@Composable
fun YarnColorAndSizeInputFields(
    yarn: Yarn,
    scrollState: ScrollState,
    onColorWheelClicked: () -> Unit,
    onLengthChanged: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
) = YarnSchemaComponents.EditableColorSection(yarn, ScrollStates(scrollState), ke5 { onColorWheelClicked() },
    me5 { onLengthChanged(it as String) }, me5 { onNumberChanged(it as String) }, ComposerBridge.of(currentComposer), 0)

/** The amount in stock, in grams or skeins: the form's quantity section. */
@Composable
fun YarnQuantityInputFields(
    unit: QuantityUnit,
    value: String,
    onValueChange: (String) -> Unit,
    onUnitChange: (QuantityUnit) -> Unit,
) = YarnSchemaComponents.EditableQuantitySection(unit, value, me5 { onValueChange(it as String) }, me5 { onUnitChange(it as QuantityUnit) },
    ComposerBridge.of(currentComposer), 0)

@Composable
fun YarnNotesInput(teamNotes: String, onNotesChanged: (String) -> Unit) = NotesField(value = teamNotes, onValueChange = onNotesChanged)

/** The yarn form's field labels (YarnSchemaComponents), each a composable lambda made once. */
object YarnFieldLabels {
    private fun fieldLabel(id: Int): af5 {
        val text: @Composable () -> Unit = { Text(stringResource(id)) }
        return ComposableLambdaBridge(composableLambdaInstance(id, false, text))
    }
    private val color = fieldLabel(R.string.Color)
    private val batch = fieldLabel(R.string.YarnBatch)
    private val quantity = fieldLabel(R.string.Quantity)
    private val type = fieldLabel(R.string.YarnType)
    private val brand = fieldLabel(R.string.Manufacturer)
    private val gauge = fieldLabel(R.string.Gauge)
    private val needleSize = fieldLabel(R.string.NeedleSize)
    private val length = fieldLabel(R.string.Length)
    fun colorLabel() = color
    fun batchLabel() = batch
    fun quantityLabel() = quantity
    fun typeLabel() = type
    fun brandLabel() = brand
    fun gaugeLabel() = gauge
    fun needleSizeLabel() = needleSize
    fun lengthLabel() = length
}

/** The quantity field's starting text: the decimal point as the device writes it (guess). */
object QuantityConverter {
    @JvmStatic
    fun convert(value: String): String = value.replace('.', DecimalFormatSymbols.getInstance().decimalSeparator)
}

/** The skein weights offered on the form, in grams, or in ounces for the American system (guess: 25, 50, 100 g). */
fun skeinWeights(system: MeasurementSystem): List<Double> =
    listOf(25.0, 50.0, 100.0).map { if (system == MeasurementSystem.metric) it else MeasurementSystemUtils.convertWeight(MeasurementSystem.metric, it.toLong()) }

/** One choice of a button row on the yarn form: filled when selected. */
@Composable
fun projectStatusButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, selected: Boolean, shape: Shape = RoundedCornerShape(8.dp)) {
    val colors = if (selected) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
    OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier, shape = shape, colors = colors) { Text(text) }
}

/** The colour's swatch beside its name; a tap opens the colour sheet. */
@Composable
fun colorPickerButton(modifier: Modifier? = null, onClick: () -> Unit, color: Long) {
    Box((modifier ?: Modifier).size(40.dp).clip(CircleShape).background(Color(color.toULong())).clickable(onClick = onClick))
}
