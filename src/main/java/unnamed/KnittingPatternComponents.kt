/*
 * Builds the Compose UI for a project's instructions: a section title, then a card showing a
 * spinner, the selected pattern, an attached PDF, or an add-pattern prompt. EditablePatternSection
 * passes all its callbacks through and makes the card editable only when the network is online.
 * PatternPickerCard keeps local state for an add-options sheet and a PDF consent dialog. Choosing
 * a file checks a stored per-user consent flag first, and the file picker opens only once consent
 * is known or just given.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import kotlin.Unit

/*
* Displays the editable view of the user's selected knitting pattern for a knitting project. If there is no pattern selected,
* it displays a placeholder UI prompting the user to add a pattern.
*/
@Composable
fun EditablePatternSection(
    userId: String,
    networkState: NetworkState,
    knitPattern: UIState<*>,
    metadata: StorageFileMetadata?,
    isLoading: Boolean,
    onChooseFromLibraryClicked: () -> Unit,
    onAddPatternAttachment: (StorageFileMetadata) -> Unit,
    onRemovePatternAttachment: () -> Unit,
    onRemovePattern: () -> Unit,
    onOpenPattern: (String, String) -> Unit,
    onScanPatternClicked: () -> Unit,
) {
    TextComponents2.sectionTitle(stringResource(R.string.Instructions).uppercase())
    // Editing depends on connectivity, so while offline the card shows its content read-only and
    // cannot be tapped.
    PatternPickerCard(
        isEditable = networkState.isOnline(),
        onChooseFromLibraryClicked = onChooseFromLibraryClicked,
        onAddPatternAttachment = onAddPatternAttachment,
        onRemovePattern = onRemovePattern,
        onRemovePatternAttachment = onRemovePatternAttachment,
        onOpenPattern = onOpenPattern,
        onScanPatternClicked = onScanPatternClicked,
        knitPattern = knitPattern,
        metadata = metadata,
        isLoading = isLoading,
        userId = userId
    )
}

/*
* Displays a card UI for selecting and displaying a knitting pattern, allowing the user to add or remove a pattern.
*/
@Composable
fun PatternPickerCard(
    isEditable: Boolean=true,
    onChooseFromLibraryClicked: () -> Unit,
    onAddPatternAttachment: (StorageFileMetadata) -> Unit,
    onRemovePattern: () -> Unit,
    onRemovePatternAttachment: () -> Unit,
    onOpenPattern: (String, String) -> Unit,
    onScanPatternClicked: () -> Unit,
    knitPattern: UIState<*>,
    metadata: StorageFileMetadata?,
    isLoading: Boolean,
    userId: String
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // onAddPatternAttachment is handed to the launcher, which is what lets a picked file reach the
    // caller as StorageFileMetadata.
    val launcher = StorageUtils.INSTANCE.getFileExplorerLauncher(context, onAddPatternAttachment, unnamed.bridge.javaComposer, 0)
    val pdfConsentDataStore = UserPreferencesStore(context)
    // The flow starts at false until the stored value emits, so a tap before that first emission
    // opens the consent dialog even for a user who already agreed.
    val pdfConsent =
        pdfConsentDataStore.observePdfConsentGiven(userId).collectAsState(initial = false)
    var isPdfConsentDialogVisible = remember { mutableStateOf(false) }

    val showAddPatternOptions = remember { mutableStateOf(false) }

    // The card is tappable and raised only when nothing is chosen yet; for example, online with a
    // PDF attached gives false, so a tap does nothing and the elevation stays 1.dp.
    val showHighlightColor =
        isEditable && metadata == null && knitPattern is UIState.Empty

    val elevation = if (showHighlightColor) {
        2.dp
    } else {
        1.dp
    }

    val containerColor = MaterialTheme.colorScheme.surface

    ClickableCard(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        enabled = showHighlightColor,
        onClick = {
            showAddPatternOptions.value = true
        },
        containerColor = containerColor,
        elevation = elevation
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 68.dp)
        ) {
            // Branch order sets priority: loading beats everything, and a loaded pattern beats an
            // attachment. With neither a pattern nor metadata, the add prompt shows, also when
            // offline or when the state is neither Empty nor Success.
            when {
                isLoading -> LoadingIndicator(Modifier.size(24.dp), 24.dp)
                knitPattern is UIState.Success<*> -> KnittingPatternCardView(
                    showDelete = isEditable,
                    onDelete = onRemovePattern,
                    onPatternSelected = onOpenPattern,
                    pattern = knitPattern

                )
                metadata != null && isEditable -> EditablePatternAttachmentCardView(
                    patternPdf = metadata,
                    onRemovePatternAttachment = onRemovePatternAttachment
                )
                // Offline attachments are shown with a no-op open action, so they cannot be opened
                // from here.
                metadata != null && !isEditable -> PatternAttachmentCardView(
                    false,
                    metadata = metadata,
                    onOpenPatternClicked = {},
                    null
                )
                else -> TextComponents2.buttonLargeText(stringResource(R.string.AddPattern))
            }
        }
    }
    // Each sheet action hides the sheet before acting, so the sheet never stays open behind the
    // picker or the dialog.
    if(showAddPatternOptions.value) {
        AddPatternOptionsSheet(
            onChooseFileClicked = {
                showAddPatternOptions.value = false
                if(pdfConsent.value) {
                    // The MIME type limits the system picker to PDF files.
                    launcher.launch("application/pdf")
                }
                else {
                    isPdfConsentDialogVisible.value = true
                }
            },
            onChooseFromLibraryClicked = {
                showAddPatternOptions.value=false
                onChooseFromLibraryClicked()
            },
            onScanPatternClicked = {
               showAddPatternOptions.value = false
               onScanPatternClicked()
            },
            isViewVisible = showAddPatternOptions.value,
            onDismiss = {
                showAddPatternOptions.value=false
            },
        )
    }
    // Back only closes the dialog, so no file is picked and no consent is stored. Confirm closes
    // it, saves consent in a coroutine and opens the picker at once, without waiting for the
    // write.
    if(isPdfConsentDialogVisible.value) {
        KnitConfirmActionDialog(
            title = stringResource(id=R.string.UploadPDF),
            text = stringResource(id=R.string.UploadPDFConsent),
            dismissButtonTitle = stringResource(id=R.string.Back),
            confirmButtonTitle = stringResource(id=R.string.Confirm),
            onDismissAction = {
                isPdfConsentDialogVisible.value = false
            },
            onConfirmAction = {
                isPdfConsentDialogVisible.value = false
                scope.launch {
                    // Consent is keyed by userId, so once the stored flow emits true, later file
                    // choices for this user skip the dialog.
                    pdfConsentDataStore.addUserGivenPdfConsent(userId)
                }
                launcher.launch("application/pdf")
                       }
        )
    }


}
