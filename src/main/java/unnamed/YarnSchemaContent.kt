/*
 * Builds the editing form for one yarn: a photo section, metadata fields, color and size fields, a
 * quantity field and notes, stacked in a column. The screen only reads from the given Yarn. Every
 * edit goes back through the YarnEditViewModel, which holds the yarn state. A tap anywhere on the
 * column that no child consumes clears keyboard focus. A string extension turns typed quantity
 * text into a Double for the view model.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import no.velmetia.knit.R
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import kotlin.Unit

/**
 * The enabled flag reaches only the photo section, and the edit lambdas each capture the current
 * yarn, so every update starts from the yarn shown in this composition.
 */
@Composable
fun YarnSchemaContent(
    modifier: Modifier,
    userId: String,
    yarnViewModel: YarnEditViewModel,
    scrollState: ScrollState,
    onColorWheelClicked: () -> Unit,
    enabled: Boolean,
    yarn: Yarn,
) {
    val appColorScheme = isDarkScheme(currentAppTheme().scheme)

    val context: Context = LocalContext.current
    val localFocusManager: FocusManager = LocalFocusManager.current
    // Tapping outside the input fields clears focus and hides the keyboard
    val dismissKeyboard = remember(localFocusManager) {
        // Remembered per focus manager so recomposition reuses the same handler; the Unit key on
        // pointerInput keeps the gesture detector from restarting on each recomposition.
        PointerInputEventHandler {
            detectTapGestures(onTap = { localFocusManager.clearFocus() })
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .pointerInput(Unit, dismissKeyboard)
    ) {
        // Adding photos uploads only the first entry of the list handed back, so picking several
        // uploads one.
        YarnPhotosSection(
            isProjectCreator = true,
            yarnPhotoUrls = yarn.photoAttachmentsAsUris(),
            showAddPhotoButton = true,
            enabled = enabled,
            onAddPhotos = { photosMetadataList ->
                yarnViewModel.uploadPhotoAttachment(
                    context = context,
                    userId = userId,
                    photoAttachment = photosMetadataList[0]
                )
            },
            onRemovePhoto = { photoUri ->
                yarnViewModel.removePhotoAttachmentWithUri(photoUri)
            },
            colorScheme = appColorScheme
        )

        YarnMetadataInputFields(
            yarn = yarn,
            onTimestampChanged = { newUTCTimestamp ->
                yarnViewModel.updateUTCTimestampWhenYarnMetadataModified(
                    newUTCTimestamp
                )
            },
            onCategoryChanged = { newCategory ->
                yarnViewModel.updateCategoryWhenYarnMetadataModified(newCategory)
            },
            onNumberChanged = { newNumber ->
                yarnViewModel.updateNumberWhenYarnMetadataModified(newNumber)
            },
            onWeightChanged = { newWeight ->
                yarnViewModel.updateWeightWhenYarnMetadataModified(newWeight)
            },
            onDescriptionChanged = { newDescription ->
                yarnViewModel.updateDescriptionWhenYarnMetadataModified(newDescription)
            },
            onBrandChanged = { newBrand ->
                yarnViewModel.updateBrandWhenYarnMetadataModified(newBrand)
            }
        )

        // Lengths and numbers typed here go to the view model's project-metadata updates, not to
        // the number setter used by the metadata fields above.
        YarnColorAndSizeInputFields(
            yarn = yarn,
            scrollState = scrollState,
            onColorWheelClicked = onColorWheelClicked,
            onLengthChanged = { newLength ->
                yarnViewModel.updateProjectMetadataLengthWhenYarnMetadataModified(newLength)
            },
            onNumberChanged = { newNumber ->
                yarnViewModel.updateProjectMetadataNumberWhenYarnMetadataModified(newNumber)
            }
        )

        // The unit system comes from the user's measurement profile for the yarnAmount type and
        // decides which quantity string resource formats the value below.
        val measurementSystem: MeasurementSystem =
            measurementSystemFor(
                measurementsState = LocalMeasurementProfile.current,
                type = MeasurementType.yarnAmount
            )

        // Only recomputed when another yarn is shown
        val quantityDisplayString: String =
            remember(yarn.id) {
                // A missing quantity value shows as an empty field; otherwise the value goes into
                // the gram or ounce string resource and is then passed through StringFormatter.
                yarn.quantity.value?.let { qv ->
                    if (measurementSystem == MeasurementSystem.metric) {
                        context.getString(R.string.quantity_gram_float, qv)
                    } else {
                        context.getString(R.string.quantity_ounce_float, qv.toDouble())
                    }.let { StringFormatter.format(it) }
                }
                    ?: ""
            }

        // Any text that fails to parse is logged and stored as a null value, so clearing the field
        // clears the quantity; a unit change copies the current quantity and keeps its value.
        YarnQuantityInputFields(
            unit = yarn.quantity.unit,
            value = quantityDisplayString,
            onValueChange = { newValue ->
                val parsedValue: Double? =
                    try {
                        newValue.parseQuantity()
                    } catch (e: Exception) {
                        AppLogger.log("🧶 Unparseable quantity: $newValue")
                        null
                    }

                yarnViewModel.updateYarnQuantity(
                    yarnQuantity = yarn.quantity.copy(
                        value = parsedValue
                    )
                )
            },
            onUnitChange = { newUnit ->
                yarnViewModel.updateYarnQuantity(
                    yarnQuantity = yarn.quantity.copy(
                        unit = newUnit
                    )
                )
            }
        )

        // Notes are handed straight to the view model through a method reference.
        YarnNotesInput(
            teamNotes = yarn.notes,
            onNotesChanged = yarnViewModel::updateYarnNotes
        )
    }
}

/**
 * Trims trailing commas, then trailing dots, then turns the remaining commas into dots. For
 * example, "12,5," becomes "12,5" and then "12.5", giving 12.5, while "3." gives 3.0. The declared
 * return type is nullable, yet text that cannot be read throws instead of returning null.
 */
fun String.parseQuantity(): Double? {
    val commasToDecimals: String = this.trimEnd(',')
    val cleanString: String = commasToDecimals.trimEnd('.')
    // Every comma becomes a dot, so "1,000" reads as 1.0, and "1,2,3" turns into "1.2.3", which
    // cannot be parsed.
    val cleanedString: String = cleanString.replace(",", ".")
    // An empty or non-numeric string throws NumberFormatException here; the quantity field's
    // callback catches it and stores null.
    return cleanedString.toDouble()
}
