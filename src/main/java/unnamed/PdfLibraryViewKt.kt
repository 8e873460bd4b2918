package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.PdfLibrary.File
import no.velmetia.knit.domain.PdfLibrary.Folder
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * Displays a list of folders for selection, optionally excluding a specific folder.
 *
 * @param pdfLibrary The library containing all folders.
 * @param selectedFolder An optional folder to be excluded from the list.
 * @param onFolderSelected Callback invoked when a folder is selected.
 */
@Composable
fun folderSelectorList(pdfLibrary: PdfLibrary, selectedFolder: Folder?,
                       onFolderSelected: (Folder) -> Unit) {
    // Filter the list of folders to exclude the selected folder
    val foldersToRender = pdfLibrary.folders.filter {
        // With no selected folder, the comparison is against null, so only folders whose id is
        // null are dropped.
        it.id != selectedFolder?.id
    }

    // Render the filtered list of folders
    PdfLibraryList(
        folders = foldersToRender,
        files = emptyList(),
        folderContent = { folder ->
            FolderItemSelector(folder = folder,
                fileCount = pdfLibrary.getNumOfFilesInFolder(folder),
                onFolderClicked = {
                    onFolderSelected(folder)
                })
        }
    )
}

/**
 * Displays a list of files within a specified folder.
 *
 * @param pdfLibrary The library containing all files and folders.
 * @param folder The folder whose files are to be displayed. If null, files in the root are shown.
 * @param pdfLibraryViewModel The view model responsible for file operations (e.g., delete, rename).
 * @param onNewProjectFromPdfClicked Callback invoked when a new project is created from a PDF.
 * @param onMovePdfToFolder Callback invoked when a file is moved to another folder.
 * @param onOpenPdfClicked Callback invoked when a PDF file is opened.
 */
@Composable
fun inFolderList(pdfLibrary: PdfLibrary, folder: Folder?, pdfLibraryViewModel: PdfEditorViewModel,
                 onNewProjectFromPdfClicked: (File) -> Unit,
                 onMovePdfToFolder: (String, String?) -> Unit, onOpenPdfClicked: (File) -> Unit) {
    // Filter the files that are inside the specified folder
    val filesInFolder = pdfLibrary.files.filter { it.folderId == folder?.id }

    // Render the filtered list of files within the folder
    PdfLibraryList(
        modifier = Modifier.fillMaxSize(),
        folders = emptyList(),
        files = filesInFolder,
        fileContent = { file ->
      FileItemInFolder(
        file = file,
        onFileActionClicked = { fileAction ->
          handleFileAction(file, fileAction, pdfLibraryViewModel, folder,
            onNewProjectFromPdfClicked, onMovePdfToFolder)
        },
        onOpenPdfClicked = onOpenPdfClicked
      )
    }
    )
}

/**
 * Displays the root folder, showing both folders and files that are not in any folder.
 *
 * @param pdfLibrary The library containing all folders and files.
 * @param onNavigateInsideFolderClicked Callback invoked when a folder is clicked.
 * @param folderActionClicked Callback invoked when a folder action is triggered.
 * @param pdfLibraryViewModel The view model responsible for file operations (e.g., delete, rename).
 * @param onNewProjectFromPdfClicked Callback invoked when a new project is created from a PDF.
 * @param onMovePdfToFolder Callback invoked when a file is moved to another folder.
 */
@Composable
fun rootList(pdfLibrary: PdfLibrary,
             onNavigateInsideFolderClicked: (Folder) -> Unit,
             folderActionClicked: (action: FolderAction, folder: Folder) -> Unit,
             pdfLibraryViewModel: PdfEditorViewModel,
             onNewProjectFromPdfClicked: (File) -> Unit,
             onMovePdfToFolder: (String, String?) -> Unit) {
    val context = LocalContext.current
    // The signed-in user comes from UserSession here, while pdfLibraryView reads Firebase.auth
    // directly. Opening a PDF does nothing while this is null.
    val currentUser by UserSession.currentUser.collectAsStateWithLifecycle()

  Box(modifier = Modifier.fillMaxWidth()) {
    // Show both folders and files that are not in any folder
    val foldersToRender = pdfLibrary.folders
    // Root holds only files with a null folderId; a file whose folderId names a folder not in the
    // library appears in no root list.
    val filesInRoot = pdfLibrary.files.filter { it.folderId == null }

    // Render the root folder contents
    PdfLibraryList(
      modifier = Modifier.fillMaxSize(),
      folders = foldersToRender,
      files = filesInRoot,
      folderContent = { folder ->
      FolderItemInRoot(
        folder = folder,
        fileCount = pdfLibrary.getNumOfFilesInFolder(folder),
        onFolderClicked = {
          // Handle folder click
            onNavigateInsideFolderClicked(folder)
        },
        onFolderActionsClicked = { folderAction ->
          folderActionClicked(folderAction, folder)
        }
      )
    },
      fileContent = { file ->
      FileItemInRoot(
        file = file,
        onFileActionClicked = {
          handleFileAction(file, it, pdfLibraryViewModel, null,
            onNewProjectFromPdfClicked, onMovePdfToFolder)
        },
        onOpenPdfClicked = {
          currentUser?.uid?.let { uid ->
            pdfLibraryViewModel.openPdf(context, uid, it)
          }
        }
      )
      }
    )
    }
}

/**
 * Lists files whose folderId equals the folder's id, or root files when folder is null; tapping a
 * file reports it through onPdfFileSelected.
 */
@Composable
fun selectFilesInFolderList(pdfLibrary: PdfLibrary, folder: Folder?,
                            onPdfFileSelected: (File) -> Unit): Unit {
    // Filter the files that are inside the specified folder
    val filesInFolder = pdfLibrary.files.filter { it.folderId == folder?.id }

    // Render the filtered list of files within the folder
    PdfLibraryList(
        folders = emptyList(),
        files = filesInFolder,
        fileContent = { file ->
            FileItemSelector(file = file,
                onOpenPdfClicked = {
                    onPdfFileSelected(file)
                })
        }
    )
}

/**
 * Displays a selector for folders and files that are not inside any folder.
 *
 * @param pdfLibrary The library containing all folders and files.
 * @param onFolderSelected Callback invoked when a folder is selected.
 * @param onFileSelected Callback invoked when a file is selected.
 */
@Composable
fun selectorList(pdfLibrary: PdfLibrary,
                 onFolderSelected: (Folder?) -> Unit,
                 onFileSelected: (File?) -> Unit): Unit {
    // Get the folders and files not inside any folder
    val foldersToRender = pdfLibrary.folders
    // Same root rule as rootList: only files with a null folderId are listed beside the folders.
    val filesInRoot = pdfLibrary.files.filter { it.folderId == null }

    // Render both folders and files not in any folder
    PdfLibraryList(
        folders = foldersToRender,
        files = filesInRoot,
        folderContent = { folder ->
            FolderItemSelector(folder = folder,
                fileCount = pdfLibrary.getNumOfFilesInFolder(folder),
                onFolderClicked = {
                    // Handle folder click
                    onFolderSelected(folder)
                })
        },
        fileContent = { file ->
            FileItemSelector(file = file, onOpenPdfClicked = {
                // Handle file click
                onFileSelected(file)
            })
        }
    )
}

/**
 * Main composable for displaying the PDF library view with folders, files, and actions.
 * Handles loading, empty, success, and error states, as well as network state changes.
 *
 * @param viewModel The view model managing the state and actions for the library.
 * @param onNavigateInsideFolderClicked Callback invoked when a folder is clicked.
 * @param windowSizeClass Provides information about the current window size.
 * @param onNewProjectFromPdfClicked Callback invoked when a new project is created from a PDF.
 * @param onMovePdfToFolder Callback invoked when a file is moved to another folder.
 * @param loginRequiredFeatureClicked Callback invoked when a login-required feature is selected.
 * @param onScanToLibrary Callback invoked when scanning to the library is selected.
 */
@Composable
fun pdfLibraryView(
        viewModel: PdfEditorViewModel,
        onNavigateInsideFolderClicked: (Folder) -> Unit,
        windowSizeClass: WindowSizeClass,
        onNewProjectFromPdfClicked: (File) -> Unit,
        onMovePdfToFolder: (String, String?) -> Unit,
        loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit,
        onScanToLibrary: () -> Unit) {
  val viewStateFlow = viewModel.state
  val viewState by viewStateFlow.collectAsState()
  val state = viewState.uiState
  val isOnline = viewState.isOnline
  // Re-created whenever isOnline changes and seeded with that same value, so a dismissal lasts
  // only until connectivity flips; on each flip the dialog's visibility resets to isOnline.
  var errorVisible by remember(isOnline) { mutableStateOf(viewState.isOnline) }
  val networkState = LocalNetworkState.current
  var dropdownVisible by remember { mutableStateOf(false) }

  // A plain property read rather than observed state; a sign-in change does not by itself
  // recompose this function.
  val currentUser = Firebase.auth.currentUser
  val errorMsgState by viewModel.select(UiViewState::updatePdfLibraryErrorMsg)
    .collectAsState(initial = null)

  // Restarts on every network state change. The library loads only when online and a user is
  // signed in; otherwise nothing is requested.
  LaunchedEffect(networkState) {
    if (networkState.isOnline()) {
        currentUser?.let {
        viewModel.loadLibrary(it.uid)
      }
    }
  }

  // Snackbar
  val snackbarHostState = rememberSnackbarHolder()
  // showSnackbar suspends until the snackbar is dismissed or times out, so clearStatus runs only
  // afterwards. A new message restarts the effect and cancels the pending snackbar before it is
  // cleared.
  LaunchedEffect(errorMsgState) {
    errorMsgState?.let { errorMsg ->
      snackbarHostState.snackbarHostState.showSnackbar(errorMsg)
      viewModel.clearStatus()
    }
  }
  // Library dialogs are composed before, and therefore drawn beneath, the main content.
  PdfLibraryDialogs(viewModel)
  // BottomCenter alignment pins the add button and snackbar host to the bottom; later children
  // draw above the list.
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        if (networkState.isOnline()) {
            when (state) {
                is UIState.Loading -> LoadingIndicator(Modifier.size(56.dp))
                is UIState.Empty ->
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .systemInsetsPadding()
                            .padding(bottom = Dimens.addButtonHeight + Dimens.addButtonBottomPadding)
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        EmptyPdfStorageImage()
                        VerticalSpacer(24.dp)
                        HeadlineText(
                            text = stringResource(R.string.EmptyPdfStorageListTitle),
                            textAlign = TextAlign.Center
                        )
                        VerticalSpacer(16.dp)
                        BodyText(
                            text = stringResource(R.string.EmptyPdfStorageListSubtitle),
                            textAlign = TextAlign.Center,
                            color = SecondaryTextColor
                        )
                    }
                is UIState.Success -> {
                    val pdfLibrary = state.data
                    rootList(pdfLibrary = pdfLibrary, onNavigateInsideFolderClicked =
                    { folder ->
                        onNavigateInsideFolderClicked(folder)
                    }, folderActionClicked = { folderAction, folder ->
                        viewModel.handleFolderAction(folderAction, folder)
                    }, pdfLibraryViewModel = viewModel,
                        onNewProjectFromPdfClicked = onNewProjectFromPdfClicked,
                        onMovePdfToFolder = onMovePdfToFolder)
                }
                is UIState.Error -> {
                    // The error state renders an empty area; any message for it reaches the user
                    // only through the snackbar.
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
        }
        else {
            // Inform the user that they have no internet connection
            HelpfulMessage(stringResource(R.string.PDFLibraryOfflineMessage))
        }
        // The add button is hidden during loading and stays visible but disabled while offline.
        if (state !is UIState.Loading) {
            AddDropdown(
                modifier = Modifier.padding(bottom = Dimens.addButtonBottomPadding),
                enabled = networkState.isOnline(),
                text = stringResource(R.string.AddItem),
                onClick = {
                    loginRequiredFeatureClicked {
                        // The toggle runs only if loginRequiredFeatureClicked invokes this
                        // callback; the user it passes in is ignored.
                        dropdownVisible = !dropdownVisible
                    }
                }
            ) {
                // With no signed-in user the menu is never composed, so the button toggles
                // dropdownVisible with nothing to show.
                currentUser?.let { user ->
                    addDropdownMenu(
                        currentlySignedInUser = user,
                        expanded = dropdownVisible,
                        onDismissRequest = { dropdownVisible = false },
                        newFolderClicked = { viewModel.startLoading() },
                        onScanToLibrary = onScanToLibrary,
                        uploadPDF = { fileList, context ->
                            viewModel.uploadPdfs(fileList, context)
                            dropdownVisible = false
                        }
                    )
                }
            }
        }
        // Placed last in the Box so snackbars draw above the list and the add button.
        KnitSnackbarHost(snackbarHostState = snackbarHostState.snackbarHostState)
  }
  // Show error dialog when a PDF could not be opened
  if (errorVisible) {
    ErrorDialog(
      title = stringResource(R.string.ErrorTitle),
      message = stringResource(R.string.PDFFileCouldNotBeOpenedError),
      confirmText = stringResource(R.string.OK),
      onDismiss = { errorVisible = false }
    )
  }
}

/**
 * Dropdown of library actions for a signed-in user. Upload is gated behind a per-user PDF consent
 * that is stored and then observed.
 */
@Composable
fun addDropdownMenu(currentlySignedInUser: FirebaseUser, expanded: Boolean, onDismissRequest: () -> Unit,
                    newFolderClicked: () -> Unit, onScanToLibrary: () -> Unit,
                    uploadPDF: (List<Uri>, Context) -> Unit) {
    val scanStatus by ScanRepository.scanStatus.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val store = UserPreferencesStore(context)
    // Until the store emits, consent counts as not given, so an early tap on Upload opens the
    // consent dialog rather than the picker.
    val hasGivenConsent by store.observePdfConsentGiven(currentlySignedInUser.uid)
        .collectAsState(initial = false)
    // Each batch of picked URIs goes straight to uploadPDF together with this composable's
    // context.
    val pdfLauncher = PdfPicker.rememberPdfPicker(context) {
        uploadPDF(it, context)
    }
    var showConsentDialog by remember { mutableStateOf(false) }

    val density = LocalDensity.current
    // Track the width of the dropdown menu
    var menuWidth by remember { mutableStateOf(0.dp) }
    // Screen configuration for calculating the center of the screen
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // On the first layout pass menuWidth is still 0.dp, so the offset is computed from a zero
    // width and corrected only after this callback stores the measured width and triggers
    // recomposition.
    val menuModifier = Modifier.onGloballyPositioned { coordinates ->
        // Get the width of the dropdown when it's positioned
        menuWidth = with(density) { coordinates.size.width.toDp() }
    }
    // Adjust the offset to horizontally center the menu
    val menuOffset = DpOffset(screenWidth / 2f - menuWidth / 2f, 4.dp)

    val items = listOf(
      //Upload File
      KnitDropdownItem.create(
        text = stringResource(R.string.UploadPDF),
        icon = R.drawable.ic_upload,
        onClick = {
          if (hasGivenConsent) {
            // The MIME type limits the picker to PDF documents.
            pdfLauncher.launch("application/pdf") // Open the file picker
          } else {
            // The menu stays open behind the consent dialog; it is not dismissed here.
            showConsentDialog = true
          }
        }
      ),
      //Create New Folder
      KnitDropdownItem.create(
        text = stringResource(R.string.NewFolder),
        icon = 2131231042,
        onClick = {
          onDismissRequest()
          newFolderClicked()
        }
      ),
      //Scan to PDF
      KnitDropdownItem.create(
        text = stringResource(R.string.ScanPattern),
        icon = R.drawable.ic_scan,
        enabled = !scanStatus.isBusy,
        onClick = {
          onDismissRequest()
          onScanToLibrary()
        }
      )
    )

    LightDropdownMenu(
      modifier = menuModifier,
      expanded = expanded,
      items = items,
      offset = menuOffset,
      onDismissRequest = onDismissRequest
    )

    if (showConsentDialog) {
      KnitConfirmActionDialog(
        title = stringResource(R.string.UploadPDF),
        text = stringResource(R.string.UploadPDFConsent),
        dismissButtonTitle = stringResource(R.string.Back),
        confirmButtonTitle = stringResource(R.string.Confirm),
        onDismissAction = {
          // user disagrees → close the dialog
          showConsentDialog = false
        },
        onConfirmAction = {
          // user agrees → persist consent and launch the picker
          showConsentDialog = false
          coroutineScope.launch {
            // Consent is written asynchronously and the picker is launched without waiting for the
            // write, so hasGivenConsent can still read false briefly after confirming.
            store.addUserGivenPdfConsent(currentlySignedInUser.uid)
          }
          pdfLauncher.launch("application/pdf")
        }
      )
    }
}

/**
 * Used as an expression, so the when must cover every FileAction; adding a value to the enum
 * requires a new branch here.
 */
fun handleFileAction(file: File, fileAction: FileAction, pdfLibraryViewModel: PdfEditorViewModel,
                     folder: Folder?,
                     onNewProjectFromPdfClicked: (File) -> Unit,
                     onMovePdfToFolder: (String, String?) -> Unit): Unit =
    when (fileAction) {
        FileAction.NEW_PROJECT -> {
            // Handle creating a new project from the PDF
            onNewProjectFromPdfClicked(file)
        }
        // Renaming only selects the file for the view model's dialog; no callback is invoked.
        FileAction.CHANGE_NAME -> {
            pdfLibraryViewModel.selectFileForDialog(file)
        }
        FileAction.MOVE_TO_FOLDER -> {
            // The file is identified by its fileName; folder?.id is the folder it is currently in,
            // null when the list is the root.
            onMovePdfToFolder(file.fileName, folder?.id)
        }
        // Unlike MOVE_TO_FOLDER, this is handled by the view model rather than passed to a
        // callback.
        FileAction.REMOVE_FROM_FOLDER -> {
            // Remove the file from the current folder
            pdfLibraryViewModel.removeFileFromFolder(file)
        }
        FileAction.DELETE -> {
            // Delete the file using the view model
            pdfLibraryViewModel.deleteFile(file)
        }
    }
