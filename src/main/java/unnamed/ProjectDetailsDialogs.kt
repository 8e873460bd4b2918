package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import no.velmetia.knit.domain.PatternVersion
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnQuantity
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.pdfeditor.PdfActivity
import no.velmetia.knit.models.yarn.ProjectYarn
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import unnamed.bridge.StateBridge
import kotlin.Unit

/** The details' bottom sheet, under the name ProjectDetailsDialogContent takes it by. */
typealias WakuAwaitable = ActionHandler

/** The Android context, under the name the details' dialogs take it by. */
typealias LanguageCode = Context

/** A state the details read the project or a list through. */
typealias AnimatedValueState = State<*>

/** A language prompt: the pattern's language code (first) and the code offered (second). */
typealias LanguageItem = kotlin.Pair<String, String>

fun projectOf(state: AnimatedValueState): KnittingProject = state.value as KnittingProject

fun selectedListOf(state: AnimatedValueState): List<*> = state.value as List<*>

fun isDialogVisible(state: uo8): Boolean = state.value as Boolean

fun setLoadError(state: uo8, message: String) {
    state.value = message
}

/**
 * body1 for the decompiled lambdas (LanguageAvailableText), which hold the composer themselves: the
 * composable runs under that composer. They pass only the modifier and the text; the rest defaults.
 */
@Suppress("UNCHECKED_CAST")
fun TextComponents2.Body1(
    modifier: Modifier?, text: String, textAlign: TextAlign?, style: Any?, fontWeight: FontWeight?, color: Long,
    maxLines: Int, overflow: Int, composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = { body1(modifier ?: Modifier, text) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The project's pattern on its details: the card opens the pattern, and while a newer version is
 * offered (updateAvailable, with the update indicator) a tap offers the upgrade instead; a PDF
 * pattern shows in its own card (ProjectPatternAttachmentCard). Below it the project's general
 * information, needles (a tap opens the stash needle) and yarns (the stash yarn).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProjectDetailsDialogs(
    project: KnittingProject,
    language: LanguageCode,
    projectId: String,
    knitPattern: UIState<*>,
    updateAvailable: UIState<*>,
    onLoadError: (Throwable) -> Unit,
    onOpenPattern: (String, String) -> Unit,
    onUpgrade: (PatternVersion) -> Unit,
    showPatternUpgrade: Boolean,
    onPatternSelected: (String, String) -> Unit,
    repository: KnittingProjectViewModel,
    yarns: List<*>,
    needles: List<*>,
    onNeedle: (ProjectNeedle) -> Unit,
    onYarn: (ProjectYarn) -> Unit,
) {
    // The project's state above its pattern card, then its general information, needles and yarn.
    Column {
        body1(text = project.state.name)
        KnittingPatternCardView(
            showDelete = false,
            onPatternSelected = onOpenPattern,
            pattern = knitPattern,
            actionState = updateAvailable,
            showUpdateIndicator = showPatternUpgrade,
            onPatternClick = { onUpgrade((it as TranslationsInfo).version) },
        )
        project.patternAttachment?.let { ProjectPatternAttachmentCard(language, project, it) }
        generalInfoSection(title = project.size, state = project.state, startDate = project.startDatePrettified(language),
            finishedDate = project.finishedDatePrettified(language), gauge = project.gauge)
        needleInfoSection(project.needles, needles as List<ProjectNeedle>, onNeedle)
        yarnInfoSection(project.yarn, yarns as List<ProjectYarn>, onYarn)
    }
}

/**
 * The project's PDF pattern: a tap opens the project's local copy in the PDF editor, for the project
 * and at its last page. Without a local copy the tap makes it first (DownloadPdfWorker, as the
 * offline download does): the card waits while the download runs and shows its error if it fails.
 */
@Composable
fun ProjectPatternAttachmentCard(context: Context, project: KnittingProject, attachment: StorageFileMetadata) {
    val userId = UserSession.currentUser.collectAsState().value?.uid ?: return
    val scheduler = koinInject<StorageWorkScheduler>()
    val work by remember(attachment.id) { WorkManager.getInstance(context).getWorkInfosByTagLiveData(attachment.id) }.observeAsState()
    val workInfo = work?.lastOrNull()
    val localCopy = PdfStorageRepository.getLocalPdfFile(context, "${project.id}_${attachment.fileName}.${attachment.fileExtension}")
    val open = {
        PdfActivity.start(context, attachment.fileName, attachment.fileExtension.orEmpty(), attachment.title ?: "", userId, project.id, project.currentPageIndex ?: 0, false)
    }
    var downloading by remember { mutableStateOf(false) }
    LaunchedEffect(downloading, workInfo) {
        if (downloading && workInfo?.state == WorkInfo.State.SUCCEEDED && localCopy.exists()) {
            downloading = false
            open()
        }
    }
    PatternAttachmentCardView(metadata = attachment, onOpenPatternClicked = {
        if (localCopy.exists()) open() else {
            downloading = true
            scheduler.enqueueDownloadPdf(userId, project.id, attachment)
        }
    }, workInfo = workInfo)
}

/** The details' bottom sheet and what it shows (a ProjectDetailsSheet, in content). */
class ProjectDetailsSheetState(val sheet: ActionHandler, val scope: CoroutineScope) {
    val content: uo8 = StateBridge.of(mutableStateOf<ProjectDetailsSheet?>(null))
    val loadError: uo8 = StateBridge.of(mutableStateOf<String?>(null))
    // The needle the needle sheets act on (ProjectDetailsContent's changeNeedle keeps it).
    val needle: uo8 = StateBridge.of(mutableStateOf<ProjectNeedle?>(null))
}

@Composable
fun rememberProjectDetailsSheetState(): ProjectDetailsSheetState {
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    return remember(sheet, scope) { ProjectDetailsSheetState(sheet, scope) }
}

/**
 * The details' sheet, after ProjectDetailsScreen's body: the newer pattern version offered
 * (PatternUpgradeSheet) when the section asked for it. Update moves the project to that version.
 * While the stored project reads its pattern in another language than the app's, and the pattern
 * is in the app's too, a prompt (LanguageAvailableText, LanguageSwitchButtons) offers that one.
 */
@Composable
fun ProjectDetailsSheetLayout(
    sheets: ProjectDetailsSheetState,
    state: KnitProjectState,
    userId: String?,
    viewModel: KnittingProjectViewModel,
) {
    val offer = state.translationState
    ModalBottomSheetLayout(
        sheetContent = {
            if (sheets.content.value == ProjectDetailsSheet.PatternUpgrade && userId != null) {
                PatternUpgradeSheet(
                    if (offer is UIState.Success) UIState.Success(PatternVersionUpdate(offer.data.version)) else UIState.Empty,
                    sheets.scope, sheets.sheet, viewModel, userId, state.project,
                ) { viewModel.upgradePatternVersion(userId, state.project, it.newVersion) }
            }
            // The menu's Mark as finished: the finish date and the yarn used, then the completion.
            if (sheets.content.value == ProjectDetailsSheet.CompleteProject && userId != null) {
                val yarnViewModel = viewModel<ProjectYarnViewModel>()
                LaunchedEffect(state.project.id) { yarnViewModel.loadProjectYarns(state.project.id) }
                val needles = rememberUpdatedState(state.projectNeedles)
                val completed = remember { StateBridge.of(mutableStateOf(false)) }
                CompleteProjectSheetContent(yarnViewModel.state.collectAsState().value.yarns, { date, yarns ->
                    sheets.scope.launch { UploadProjectAction(sheets.sheet, viewModel, userId, date, yarns, needles, completed, sheets.content) }
                }, LocalMeasurementsState.current)
            }
            // The edit form's sheets (ProjectDetailsContent's callbacks), as the new project's form has them.
            if (userId != null) ProjectEditSheets(sheets, viewModel, userId)
        },
        sheetState = sheets.sheet,
    ) {}
    val context = LocalContext.current
    val appLanguage = koinInject<CounterListState>().language.takeIf { it != Language.AUTO } ?: Language.current()
    val stored = (state.projectLoadState as? UIState.Success<*>)?.data as? KnittingProject
    val pattern = (state.knitPattern as? UIState.Success<*>)?.data as? KnitPattern
    val languagePrompt = remember { mutableStateOf<LanguageItem?>(null) }
    LaunchedEffect(stored?.patternLanguage, pattern, appLanguage) {
        val current = stored?.patternLanguage
        languagePrompt.value = if (current != null && current != appLanguage.languageCode && !stored.hasPresentedLanguageUpdate &&
            pattern != null && appLanguage.languageCode in pattern.availableLocalizations) current to appLanguage.languageCode else null
    }
    val prompt = languagePrompt.value
    if (prompt != null && userId != null) {
        val languageName = prompt.second.getLanguageName(context)
        AlertDialog(
            onDismissRequest = { languagePrompt.value = null },
            text = { LanguageAvailableText(languageName)(currentComposer, 0) },
            buttons = { LanguageSwitchButtons(viewModel, userId, state.project.id, prompt, languageName, languagePrompt, context)(currentComposer, 0) },
        )
    }
}

/**
 * The sheets the details' edit form opens: a project yarn's quantity, a needle's quantity or
 * options, and a needle or yarn from the stash. Each change goes to the project's view models and
 * hides the sheet.
 */
@Composable
fun ProjectEditSheets(sheets: ProjectDetailsSheetState, viewModel: KnittingProjectViewModel, userId: String) {
    val yarnViewModel = viewModel<ProjectYarnViewModel>()
    val needle = sheets.needle.value as ProjectNeedle?
    when (sheets.content.value) {
        ProjectDetailsSheet.ProjectYarnQuantity -> ChangeYarnQuantitySheetContent(userId, {
            yarnViewModel.updateYarn(it)
            sheets.scope.launch { sheets.sheet.hide() }
        }, viewModel<YarnQuantityViewModel>())
        ProjectDetailsSheet.ChangeNeedleQuantity -> if (needle != null) ChangeNeedleQuantitySheet(needle, { quantity: Int ->
            viewModel.updateProjectNeedleInFlow(needle.copy(needleQuantity = quantity))
            sheets.scope.launch { sheets.sheet.hide() }
        })
        ProjectDetailsSheet.ChangeNeedleOptions -> if (needle != null) ChangeNeedleOptionsSheet(needle) { size, length ->
            viewModel.updateProjectNeedleInFlow(needle.copy(needleSize = size, needleLength = length))
            sheets.scope.launch { sheets.sheet.hide() }
        }
        ProjectDetailsSheet.ChooseNeedleFromStorage -> ChooseNeedleFromStorageSheet(userId, { stashNeedle: Needle, quantity: Int?, size: String?, length: Double? ->
            viewModel.addNeedleToProject(stashNeedle, quantity ?: 0, size, length)
            sheets.scope.launch { sheets.sheet.hide() }
        })
        ProjectDetailsSheet.ChooseYarnFromStorage -> ChooseYarnFromStorageSheet(userId) { yarn, quantity ->
            yarnViewModel.updateQuantity(yarn, quantity ?: YarnQuantity.empty)
            sheets.scope.launch { sheets.sheet.hide() }
        }
        else -> {}
    }
}

/**
 * The edit form's yarn form (YarnSchema: a new yarn, or the project yarn tapped) and needle dialog
 * (NewProjectDialogContent), over the details while their flags are set.
 */
@Composable
fun ProjectEditOverlays(
    viewModel: KnittingProjectViewModel,
    selectedYarn: uo8,
    yarnFormVisible: uo8,
    needleDialogVisible: uo8,
    needleViewModel: NeedleViewModel,
) {
    val yarnViewModel = viewModel<ProjectYarnViewModel>()
    if (yarnFormVisible.value == true) {
        val yarnId = selectedYarn.value as Yarn.Id?
        YarnSchema(yarnId, true, { yarnFormVisible.value = false }, { yarn: Yarn ->
            if (yarnId != null) yarnViewModel.updateYarn(yarn.toProjectYarn()) else yarnViewModel.addYarn(yarn)
            yarnFormVisible.value = false
        })
    }
    if (needleDialogVisible.value == true) {
        NewProjectDialogContent({ needleDialogVisible.value = false }, { _, needle ->
            viewModel.setNeedleInProject(needle)
            needleDialogVisible.value = false
        }, needleViewModel)
    }
}
