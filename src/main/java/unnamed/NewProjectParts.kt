package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R

import no.velmetia.knit.models.KnittingNeedle
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectGauge
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.LegacyProjectYarn
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.ProjectYarn
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import com.google.firebase.Timestamp
import org.koin.compose.koinInject
import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import kotlin.Unit
import unnamed.bridge.javaComposer

// The new project screen's pieces under the names its files call them by.

/** Which content the new project screen's bottom sheet shows. */
enum class NewProjectSheetType {
    ChangeYarnQuantity,
    ChangeNeedleQuantity,
    ChangeNeedleOptions,
    ChooseNeedleFromStorage,
    ChooseYarnFromStorage,
}

/** The form's scroll state, which the top bar reads for its elevation (count: the offset). */
typealias NeedleList = ScrollState

fun ScrollState.count(): Int = value

/** Whether a PDF upload of the project is still running (the Save button waits for it). */
fun isBusy(state: State<Boolean>): Boolean = state.value

/** Whether an image upload of the project is still running. */
fun isProcessing(state: State<Boolean>): Boolean = state.value

/** An expanded window (840 dp and wider) as the form's layout decides by. */
fun isExpandedScreen(windowSizeClass: WindowSizeClass): Boolean =
    windowSizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND)

fun KnittingProjectViewModel.stateFlow() = state

val NetworkState.isOnline: Boolean get() = isOnline()

val BuySubscriptionViewState.isPremium: Boolean get() = isPlusMember

/** Photos picked in the form are the project's new photo attachments, uploaded for the user. */
fun KnittingProjectViewModel.updatePhotoAttachments(userId: String, uris: List<Uri>) =
    uploadPhotoAttachments(userId, uris.map { StorageFileMetadata(path = it.toString()) })

/** The top bar with close, title and the Save action; its elevation follows the form's scroll. */
@Composable
fun KnitTopBar(
    title: String,
    onBack: () -> Unit,
    actionText: String,
    onActionClick: () -> Unit,
    isActionEnabled: Boolean,
    displayBackButton: Boolean,
    markRequirements: () -> Int,
    displayRequirements: Boolean,
) = KnitTopBar(
    onCloseClick = if (displayBackButton) onBack else null,
    onActionClick = onActionClick,
    actionText = actionText,
    actionEnabled = isActionEnabled,
    animate = displayRequirements,
    scrollOffset = markRequirements,
    title = title,
)

/** NewProjectContent under the names NewProjectScreen hands its values on by. */
@Composable
fun NewProjectContentDefault(
    onCloseClicked: () -> Unit,
    projectDetailsViewModel: KnittingProjectViewModel,
    projectYarnViewModel: ProjectYarnViewModel,
    onChooseFromLibraryClicked: () -> Unit,
    onScanPatternClicked: () -> Unit,
    designerId: String,
    onOpenPatternDuringEdit: (String, String) -> Unit,
    onAddYarnClicked: () -> Unit,
    onYarnClicked: (Yarn.Id) -> Unit,
    onProjectCreated: (KnittingProject) -> Unit,
    onAddNeedleClicked: () -> Unit,
    onNeedleClicked: (ProjectNeedle) -> Unit,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    counterListState: CounterListState,
    sessionState: BuySubscriptionViewState,
) = NewProjectContent(
    onCancelClicked = onCloseClicked,
    viewModel = projectDetailsViewModel,
    projectYarnViewModel = projectYarnViewModel,
    onChooseFromLibraryClicked = onChooseFromLibraryClicked,
    onScanPatternClicked = onScanPatternClicked,
    userId = designerId,
    onOpenPatternDuringEdit = onOpenPatternDuringEdit,
    onAddYarnClicked = onAddYarnClicked,
    onEditProjectYarnClicked = { onYarnClicked(it.yarnId) },
    onProjectSaveSuccess = onProjectCreated,
    // Koin's module has no YarnQuantityViewModel: the activity's view model store makes it.
    yarnQuantityViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    onAddNeedleClicked = onAddNeedleClicked,
    onEditNeedle = onNeedleClicked,
    plusFeatureClicked = plusFeatureClicked,
    languageAppState = counterListState,
    subscriptionState = sessionState,
)

/** The needle form (NeedleSchema) as the new project screen opens it over the form. */
@Composable
fun NewProjectDialogContent(onDismiss: () -> Unit, onNeedleSaved: (Boolean, Needle) -> Unit, needleViewModel: NeedleViewModel) =
    NeedleSchema(onCloseButtonClicked = onDismiss, onSaveNeedle = onNeedleSaved, viewModel = needleViewModel)

@Composable
fun NewProjectTopBar(
    onBack: () -> Unit,
    scope: CoroutineScope,
    viewModel: KnittingProjectViewModel,
    context: Context,
    projectYarnViewModel: ProjectYarnViewModel,
    userId: String,
    onProjectSaveSuccess: (KnittingProject) -> Unit,
    scrollState: ScrollState,
    isUploadingPdf: State<Boolean>,
    isUploadingImage: State<Boolean>,
    saveState: State<UIState<Any>>,
    project: State<KnittingProject>,
) = NewProjectComposable(
    onBack, scope, viewModel, context, projectYarnViewModel, userId, onProjectSaveSuccess, scrollState,
    isUploadingPdf, isUploadingImage, saveState, project,
).renderContent()

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProjectContentBody(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    focusManager: FocusManager,
    onCancelClicked: () -> Unit,
    userId: String,
    knitPattern: UIState<KnitPattern>,
    onChooseFromLibraryClicked: () -> Unit,
    viewModel: KnittingProjectViewModel,
    context: Context,
    onOpenPatternDuringEdit: (String, String) -> Unit,
    onScanPatternClicked: () -> Unit,
    patternYarns: List<String>,
    onEditNeedle: (ProjectNeedle) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onAddNeedleClicked: () -> Unit,
    subscriptionState: BuySubscriptionViewState,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    pendingUploads: List<ProjectYarn>,
    onAddYarnClicked: () -> Unit,
    onEditProjectYarnClicked: (ProjectYarn) -> Unit,
    projectYarnViewModel: ProjectYarnViewModel,
    yarnQuantityViewModel: YarnQuantityViewModel,
    isLargeScreen: Boolean,
    project: State<KnittingProject>,
    isUploadingPdf: State<Boolean>,
    yarns: State<List<ProjectNeedle>>,
    selectedNeedle: MutableState<ProjectNeedle?>,
    sheetMode: MutableState<NewProjectSheetType>,
    showDiscardDialog: MutableState<Boolean>,
) = NewProjectContentLambdas(
    scrollState, focusManager, onCancelClicked, userId, knitPattern, onChooseFromLibraryClicked, viewModel, context,
    onOpenPatternDuringEdit, onScanPatternClicked, patternYarns, onEditNeedle, scope, sheetState, onAddNeedleClicked,
    subscriptionState, plusFeatureClicked, pendingUploads, onAddYarnClicked, onEditProjectYarnClicked, projectYarnViewModel,
    yarnQuantityViewModel, isLargeScreen, project, isUploadingPdf, yarns, selectedNeedle, sheetMode, showDiscardDialog,
).invoke(paddingValues)

/** The snackbar host drawn over the bottom sheet too, so a message shows while the sheet is open. */
@Composable
fun SnackbarOverlay(snackbarHostState: SnackbarHostState) = SnackbarHost(hostState = snackbarHostState)

/** The editing-offline notice at the top of the form. */
@Composable
fun NotAvailableOfflineMessage(visible: Boolean, message: String) {
    if (visible) BodyText(message, modifier = Modifier.padding(bottom = 16.dp))
}

/** The project's photos: how many there are, and a button that picks more from the device. */
@Composable
fun PhotoAttachmentPicker(
    isOnline: Boolean,
    photos: List<Uri>,
    onPhotosChanged: (List<Uri>) -> Unit,
    onPhotoChanged: (String) -> Unit,
    flag: Boolean,
) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) onPhotosChanged(uris)
    }
    Column(Modifier.fillMaxWidth()) {
        photos.forEach { photo ->
            Row {
                Text(photo.lastPathSegment.orEmpty(), Modifier.weight(1f))
                TextButton(onClick = { onPhotoChanged(photo.toString()) }, enabled = isOnline) { Text("×") }
            }
        }
        TextButton(onClick = { picker.launch("image/*") }, enabled = isOnline) { Text(stringResource(R.string.AddPhoto)) }
    }
}

/**
 * Title, state, the pattern's sizes (tapped: added to or removed from the project's sizes), the
 * size written in and the start and finish dates of the project (picked in the app's date dialog).
 */
@Composable
fun GeneralSection(
    project: KnittingProject,
    onStateChanged: (KnittingProjectState) -> Unit,
    onNameChanged: (String) -> Unit,
    onSizeChanged: (String) -> Unit,
    onSizeAdded: (String) -> Unit,
    onSizeRemoved: (String) -> Unit,
    onGaugeChanged: (KnittingProjectGauge) -> Unit,
    onStartDateChanged: (Timestamp) -> Unit,
    onEndDateChanged: (Timestamp) -> Unit,
    sizes: List<String>,
) {
    sectionTitle(stringResource(R.string.GeneralInformation))
    OutlinedTextField(
        value = project.title,
        onValueChange = onNameChanged,
        label = { Text(stringResource(R.string.Name)) },
        modifier = Modifier.fillMaxWidth(),
    )
    Row {
        KnittingProjectState.entries.forEach { target ->
            TextButton(onClick = { onStateChanged(target) }, enabled = target != project.state) { Text(target.name) }
        }
    }
    Row {
        sizes.forEach { size ->
            val selected = size in project.selectedSizes
            TextButton(onClick = { if (selected) onSizeRemoved(size) else onSizeAdded(size) }) {
                Text(if (selected) "✓ $size" else size)
            }
        }
    }
    OutlinedTextField(
        value = project.size.orEmpty(),
        onValueChange = onSizeChanged,
        label = { Text(stringResource(R.string.Size)) },
        modifier = Modifier.fillMaxWidth(),
    )
    val context = LocalContext.current
    DatePickerComponent(
        project.startedDate,
        project.startedDate?.let { formatTimestamp(it.toDate(), context) }.orEmpty(),
        stringResource(R.string.StartedDate),
        onStartDateChanged,
    )
    if (project.state == KnittingProjectState.finished) {
        DatePickerComponent(
            project.finishedDate,
            project.finishedDate?.let { formatTimestamp(it.toDate(), context) }.orEmpty(),
            stringResource(R.string.FinishedDate),
            onEndDateChanged,
        )
    }
}

/** Unlocked for Plus members; others are offered Plus first (plusFeatureClicked runs it after). */
private fun plusOnly(isPremium: Boolean, feature: PlusFeature.Type, onPremiumFeature: (PlusFeature.Type, () -> Unit) -> Unit, action: () -> Unit) =
    if (isPremium) action() else onPremiumFeature(feature, action)

/** The project's needles (ProjectComponents' editableNeedleSection under the name the form calls). */
@Composable
fun NeedleInfoSection(
    needles: List<KnittingNeedle>,
    projectNeedles: List<ProjectNeedle>,
    onUpdateNeedle: (KnittingNeedle) -> Unit,
    onRemoveNeedle: (KnittingNeedle) -> Unit,
    onAddProjectNeedle: (ProjectNeedle) -> Unit,
    onEditNeedle: (ProjectNeedle) -> Unit,
    onChangeNeedle: (ProjectNeedle, Boolean) -> Unit,
    onAddNeedleClick: () -> Unit,
    onChooseFromStorage: () -> Unit,
    isPremium: Boolean,
    onPremiumFeature: (PlusFeature.Type, () -> Unit) -> Unit,
    networkState: NetworkState,
) = editableNeedleSection(
    needles, projectNeedles, onUpdateNeedle, onRemoveNeedle, onAddProjectNeedle, onEditNeedle, onChangeNeedle, onAddNeedleClick,
    onChooseFromStorage, isPremium, onPremiumFeature, networkState,
)

/** The project's yarns: each opens its quantity, and add new or from the storage. */
@Composable
fun YarnInfoSection(
    legacyYarns: List<LegacyProjectYarn>,
    projectYarns: List<ProjectYarn>,
    onUpdateLegacyYarn: (LegacyProjectYarn) -> Unit,
    onRemoveLegacyYarn: (LegacyProjectYarn) -> Unit,
    onAddYarnClick: () -> Unit,
    scrollState: ScrollState,
    onEditYarn: (ProjectYarn) -> Unit,
    onAddYarn: (ProjectYarn) -> Unit,
    onChangeQuantity: (ProjectYarn) -> Unit,
    isPremium: Boolean,
    onPremiumFeature: (PlusFeature.Type, () -> Unit) -> Unit,
    onChooseFromStorage: () -> Unit,
    networkState: NetworkState,
) {
    sectionTitle(stringResource(R.string.Yarn))
    legacyYarns.forEach { yarn ->
        Row {
            Text(yarn.type.orEmpty(), Modifier.weight(1f))
            TextButton(onClick = { onRemoveLegacyYarn(yarn) }) { Text("×") }
        }
    }
    projectYarns.forEach { projectYarn ->
        Row {
            Text(projectYarn.yarnType, Modifier.weight(1f).clickable { onEditYarn(projectYarn) })
            TextButton(onClick = { onChangeQuantity(projectYarn) }) { Text(stringResource(R.string.ChangeQuantity)) }
        }
    }
    Row {
        TextButton(onClick = onAddYarnClick, enabled = networkState.isOnline) { Text(stringResource(R.string.AddYarn)) }
        TextButton(
            onClick = { plusOnly(isPremium, PlusFeature.Type.yarnStorage, onPremiumFeature, onChooseFromStorage) },
            enabled = networkState.isOnline,
        ) { Text(stringResource(R.string.ChooseFromStorage)) }
    }
}

/**
 * The needle's options sheet: its size and length, picked from its stash needle's and saved
 * together (ChangeNeedleSizeAndLengthSheetKt.ChangeNeedleSizeAndLengthSheet).
 */
@Composable
fun ChangeNeedleOptionsSheet(projectNeedle: ProjectNeedle, onSaveClicked: (String?, Double?) -> Unit) =
    ChangeNeedleSizeAndLengthSheetKt.ChangeNeedleSizeAndLengthSheet(projectNeedle, onSaveClicked, javaComposer, 0)

/** The user's yarn storage as a list: a yarn tapped is added to the project. */
@Composable
fun ChooseYarnFromStorageSheet(userId: String, onYarnSelected: (Yarn, YarnQuantity?) -> Unit) {
    val repository = koinInject<YarnRepository>()
    val measurementsState = LocalMeasurementsState.current
    val result by remember(userId) { repository.observeYarns(userId, measurementsState) }.collectAsState(null)
    val yarns = (result as? no.velmetia.knit.models.FirebaseResult.Success)?.data.orEmpty()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        headerText(stringResource(R.string.YarnStorage))
        yarns.forEach { yarn ->
            Text(yarn.type, Modifier.fillMaxWidth().clickable { onYarnSelected(yarn, null) }.padding(vertical = 12.dp))
        }
    }
}

/** A card that answers a tap while enabled (the pattern card: tapped, it offers ways to add one). */
@Composable
fun ClickableCard(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    containerColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Card(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor),
    elevation = androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = elevation),
) { content() }

/** The ways to add a pattern to a project: a PDF file, the PDF library or a scan. */
@Composable
fun AddPatternOptionsSheet(
    onChooseFileClicked: () -> Unit,
    onChooseFromLibraryClicked: () -> Unit,
    onScanPatternClicked: () -> Unit,
    isViewVisible: Boolean,
    onDismiss: () -> Unit,
) {
    if (!isViewVisible) return
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = onChooseFileClicked) { Text(stringResource(R.string.UploadPDF)) }
            TextButton(onClick = onChooseFromLibraryClicked) { Text(stringResource(R.string.PDF)) }
            TextButton(onClick = onScanPatternClicked) { Text(stringResource(R.string.ScanPattern)) }
        }
    }
}

/** A stored file's picture (a pattern PDF's thumbnail), loaded by the app's image loader. */
@Composable
fun KnitImage(modifier: Modifier, metadata: StorageFileMetadata?, contentScale: ContentScale) =
    AsyncImage(model = metadata?.url ?: metadata?.path, contentDescription = metadata?.title, modifier = modifier, contentScale = contentScale)

/** A text button of the cards (the pattern attachment's Delete). */
@Composable
fun Button(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) =
    androidx.compose.material.Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }

val IconTintColor = TextColorSecondary
