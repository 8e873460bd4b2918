/*
 * Shows the PDF files inside the currently selected library folder, in a read-only picker form and
 * in a full screen with an upload button, bottom sheet and file opening. Both public composables
 * read the folder from the shared FolderSelection and collect the library from the view model's
 * pdfLibrary slice. Only a Success state draws the list; every other state leaves the content
 * empty. Both wrap their content in the private Scaffold overload, whose back button clears
 * FolderSelection before handing control back. The full screen also gates uploads behind a
 * per-user consent flag and shows view-model error messages in a snackbar.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * Picker variant: lists the files of the selected folder and reports a tapped file through
 * onPdfFileSelected, without upload or sheet handling.
 */
@Composable
fun PdfLibraryFilesInsideFolderSelector(
    onBackClicked: () -> Unit,
    viewModel: PdfEditorViewModel,
    onPdfFileSelected: (PdfLibrary.File) -> Unit
) {
    // Starts as Loading, so the first frames show the empty Box until the view model emits a
    // library.
    val pdfLibraryState by viewModel.select(UiViewState::pdfLibrary).collectAsState(initial = UIState.Loading)

    Logger2.log("\uD83E\uDD16pdfLibraryState=$pdfLibraryState")

    // Read from shared state on each recomposition; when nothing is selected the folder is null
    // and the top bar title becomes blank.
    val filesInFolderSelection = FolderSelection.get()
    val folder = filesInFolderSelection?.folder()

    PdfLibraryFolderScreen(onBackClicked, folder) {
        when (pdfLibraryState) {
            is UIState.Success -> {
                // A delegated local cannot be smart-cast, so the Success type is cast explicitly
                // even inside the matching branch.
                val pdfLibrary = (pdfLibraryState as UIState.Success<PdfLibrary>).data
                selectFilesInFolderList(pdfLibrary, folder, onPdfFileSelected)
            }
            else -> {
                Box(modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Full folder screen: lists the files, opens them for the signed-in user, edits entries through a
 * bottom sheet and uploads picked PDFs into this folder.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PdfLibraryFolderScreen(
    onBackClicked: () -> Unit,
    windowSizeClass: WindowSizeClass,
    pdfLibraryViewModel: PdfEditorViewModel,
    onNewProjectFromPdfClicked: (PdfLibrary.File) -> Unit
) {
    val userState = StateHolderFactory.provideUserState().collectAsState()

    val context = LocalContext.current
    val userPreferencesStore = UserPreferencesStore(context)

    // Get user UID and check if they've given consent
    val uid = userState.value?.uid ?: ""
    val hasConsentedFlow = userPreferencesStore.observePdfConsentGiven(uid)
    // Until the store emits, the flag reads false, so an early tap on the add button opens the
    // consent dialog instead of the picker.
    val hasConsented by hasConsentedFlow.collectAsState(initial = false)

    // Upload consent dialog
    val isUploadPdfDialogOpen = remember { mutableStateOf(false) }

    // One composition-bound scope drives sheet show and hide, the back handler and saving consent.
    val scope = rememberCoroutineScope()

    val pdfLibraryState by pdfLibraryViewModel.select(UiViewState::pdfLibrary).collectAsState(initial = UIState.Loading)
    val filesInFolderSelection = FolderSelection.get()
    // The folder's id is the upload target given to enqueueUploads; with no folder selected, null
    // is passed.
    val folder = filesInFolderSelection?.folder()

    // File picker launcher
    val launchFileExplorer = FileExplorerLauncher.rememberFileExplorerLauncher(context) { files ->
        pdfLibraryViewModel.enqueueUploads(files, context, folder?.id)
    }

    // Only its snackbarHostState is used here; the visible Scaffold comes from the private
    // overload.
    val scaffoldState = rememberScaffoldState()

    // Observe error messages
    val updatePdfLibraryErrorMsg by pdfLibraryViewModel.select(UiViewState::updatePdfLibraryErrorMsg).collectAsState(initial = null)

    // Show error messages in a snackbar, then clear them
    LaunchedEffect(updatePdfLibraryErrorMsg) {
        // Copied to a plain local so the null check can smart-cast the delegated value.
        val errorMsg = updatePdfLibraryErrorMsg
        if (errorMsg != null) {
            // showSnackbar suspends until the snackbar leaves, and only then is the message
            // cleared. Clearing changes the effect key, so a later identical error restarts the
            // effect and shows again.
            scaffoldState.snackbarHostState.showSnackbar(errorMsg)
            pdfLibraryViewModel.clearStatus()
        }
    }

    PdfLibraryStatusObserver(pdfLibraryViewModel)

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it: ModalBottomSheetValue ->
            if (it == ModalBottomSheetValue.Hidden) {
                // Called for every proposed transition; hidden ones are reported to SheetTracker,
                // and returning true never blocks a change.
                SheetTracker.onHidden()               // <-- user / back dismissed it
            }
            true         // accept all transitions
        }
    )

    // Back closes the sheet while it is visible, otherwise leaves the screen
    BackHandler {
        // hide() suspends, so the check and the call run in a coroutine.
        scope.launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                onBackClicked()
            }
        }
    }

    // Form state
    val fileNameState = remember { mutableStateOf("") }
    // Filled by the list's edit callback just before the sheet opens, so the sheet composes with
    // the chosen entry.
    val folderNameState = remember { mutableStateOf<String?>(null) }

    ModalBottomSheetLayout(
        sheetContent = {
            PdfEditorBottomSheet(
                fileName = fileNameState.value,
                folderName = folderNameState.value,
                viewModel = pdfLibraryViewModel,
                onDismissBottomSheet = {
                    scope.launch {
                        sheetState.hide()
                    }
                },
            )
        },
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        sheetState = sheetState
    ) {
        // Drawn as the sheet layout's body, so the sheet slides over the list and the add button.
        PdfLibraryFolderScreen(onBackClicked, folder) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                when (pdfLibraryState) {
                    is UIState.Success -> {
                        val pdfLibrary = (pdfLibraryState as UIState.Success<PdfLibrary>).data
                        // The edit callback stores names and then shows the sheet; the open
                        // callback acts only when a user uid exists.
                        inFolderList(
                            pdfLibrary,
                            folder,
                            pdfLibraryViewModel,
                            onNewProjectFromPdfClicked,
                            { fileName: String, folderName: String? ->
                                fileNameState.value = fileName
                                folderNameState.value = folderName
                                // Both names are written before show() so the sheet opens with the
                                // new values.
                                scope.launch { sheetState.show() }
                            },
                            { file: PdfLibrary.File ->
                                userState.value?.uid?.let {
                                    // With no signed-in user the tap does nothing.
                                    pdfLibraryViewModel.openFile(context, it, file)
                                }
                            }
                        )
                    }
                    else -> {
                    }
                }

                // Resolved here because stringResource needs a composable context, which the
                // onClick lambda lacks.
                val addItemText = stringResource(R.string.AddItem)
                AddItemButton(
                    Modifier.padding(bottom = 40.dp).align(Alignment.BottomCenter),
                    true,
                    itemText = addItemText,
                    onClick = {
                        if (hasConsented) {
                            // Restricts the system picker to the PDF MIME type.
                            launchFileExplorer.launch("application/pdf")
                        } else {
                            // Without stored consent the dialog comes first; confirming it both
                            // records consent and opens the picker.
                            isUploadPdfDialogOpen.value = true
                        }
                    }
                )
            }
        }
        // Placed inside the sheet layout so error snackbars appear over the folder content.
        KnitSnackbarHost(hostState = scaffoldState.snackbarHostState)
    }

    // Composed outside the sheet layout, so the dialog is drawn independently of the sheet's
    // state.
    if (isUploadPdfDialogOpen.value) {
        KnitConfirmActionDialog(
            title = stringResource(R.string.UploadPDF),
            text = stringResource(R.string.UploadPDFConsent),
            confirmButtonTitle = stringResource(R.string.Confirm),
            dismissButtonTitle = stringResource(R.string.Back),
            onDismissAction = {
                isUploadPdfDialogOpen.value = false
            },
            onConfirmAction = {
                isUploadPdfDialogOpen.value = false
                // Save consent and proceed with upload
                scope.launch {
                    // Saving runs asynchronously while the picker opens at once; hasConsented
                    // becomes true only when the store emits the new value.
                    userPreferencesStore.addUserGivenPdfConsent(userState.value?.uid ?: "")
                }
                launchFileExplorer.launch("application/pdf")
            }
        )
    }
}

/**
 * Shared frame: a Scaffold with the folder name as title and a back button that clears the folder
 * selection before calling onBackClicked.
 */
@Composable
private fun PdfLibraryFolderScreen(onBackClicked: () -> Unit, folder: PdfLibrary.Folder?, content: @Composable () -> Unit) {
    Scaffold(
        modifier = Modifier.safeContentPadding().fillMaxHeight(),
        topBar = {
            val title = folder?.name ?: ""
            KnitTopBar(
                onBackClick = {
                    FolderSelection.clear()
                    onBackClicked()
                },
                showBackButton = true,
                showMenu = false,
                title = title
            )
        },
        content = {
            content()
        }
    )
}
