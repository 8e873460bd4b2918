package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import unnamed.bridge.ModifierBridge
import unnamed.bridge.javaComposer
import kotlin.Unit

// The PDF library screens' pieces (PdfLibraryViewKt, PdfLibraryFolderScreen, PlacePdfInPdfLibraryScreen)
// under the names those screens call them by: the Java rows and list, the library's dialogs, the
// add button and its menu, and the system file pickers.

/** PdfLibraryFoldersAndFilesListKt's list: folders by name, then files by title, each drawn by its content. */
@Composable
fun PdfLibraryList(
    modifier: Modifier = Modifier,
    folders: List<PdfLibrary.Folder>,
    files: List<PdfLibrary.File>,
    folderContent: (@Composable (PdfLibrary.Folder) -> Unit)? = null,
    fileContent: (@Composable (PdfLibrary.File) -> Unit)? = null,
) {
    // At run time a composable lambda of one parameter is a Function3 of (item, composer, changed).
    // Class.cast takes it as one: Kotlin's cast to a function type counts the real lambda (also a
    // Function2) as of arity 2 and throws.
    @Suppress("UNCHECKED_CAST")
    val row = kotlin.jvm.functions.Function3::class.java as Class<(Any?, Any?, Any?) -> Any?>
    val folderRow = folderContent?.let { row.cast(it) }
    val fileRow = fileContent?.let { row.cast(it) }
    // $default: showTopSpacer (3) and bottomPadding (4) take the list's own defaults
    PdfLibraryFoldersAndFilesListKt.PdfLibraryFoldersAndFilesList(
        ModifierBridge.of(modifier), folders, files, true, 0f, folderRow, fileRow, javaComposer, 0, 1 shl 3 or (1 shl 4)
    )
}

@Composable
fun FolderItemInRoot(folder: PdfLibrary.Folder, fileCount: Int, onFolderClicked: () -> Unit, onFolderActionsClicked: (FolderAction) -> Unit) =
    FolderItemKt.FolderItemInRoot(folder, fileCount, onFolderClicked, onFolderActionsClicked, javaComposer, 0, 0)

@Composable
fun FolderItemSelector(folder: PdfLibrary.Folder, fileCount: Int, onFolderClicked: () -> Unit) =
    FolderItemKt.FolderItemSelector(folder, fileCount, onFolderClicked, javaComposer, 0)

@Composable
fun FileItemInRoot(file: PdfLibrary.File, onFileActionClicked: (FileAction) -> Unit, onOpenPdfClicked: (PdfLibrary.File) -> Unit) =
    FileItemKt.fileItemInRoot(file, me5 { onFileActionClicked(it as FileAction) }, me5 { onOpenPdfClicked(it as PdfLibrary.File) }, javaComposer, 0)

@Composable
fun FileItemInFolder(file: PdfLibrary.File, onFileActionClicked: (FileAction) -> Unit, onOpenPdfClicked: (PdfLibrary.File) -> Unit) =
    FileItemKt.fileItemInFolder(file, me5 { onFileActionClicked(it as FileAction) }, me5 { onOpenPdfClicked(it as PdfLibrary.File) }, javaComposer, 0)

@Composable
fun FileItemSelector(file: PdfLibrary.File, onOpenPdfClicked: () -> Unit) =
    FileItemKt.fileItemSelector(file, ke5 { onOpenPdfClicked() }, javaComposer, 0)

@Composable
fun fileItemReadOnly(file: PdfLibrary.File) = FileItemKt.fileItemReadOnly(file, javaComposer, 0)

/**
 * The library's dialogs, each open while the view model holds its item: renaming a file, renaming a
 * folder, and confirming a folder's deletion; and naming a new folder while isLoading is set
 * (the menu's New folder sets it, createFolder clears it).
 */
@Composable
fun PdfLibraryDialogs(viewModel: PdfEditorViewModel) {
    val state by viewModel.state.collectAsState()
    state.fileForDialog?.let { file ->
        KnitInputDialog(
            value = file.title ?: file.fileName,
            dialogTitle = stringResource(R.string.ChangeName),
            labelText = stringResource(R.string.ChangeName),
            onDismiss = { viewModel.clearFileDialog() },
            onSubmit = { title ->
                viewModel.clearFileDialog()
                viewModel.renameFile(file, title)
            },
        )
    }
    state.selectedFolder?.let { folder ->
        KnitInputDialog(
            value = folder.name,
            dialogTitle = stringResource(R.string.ChangeName),
            labelText = stringResource(R.string.ChangeName),
            onDismiss = { viewModel.clearFolderSelection() },
            onSubmit = { name -> viewModel.renameFolder(folder, name) },
        )
    }
    state.folderForDialog?.let { folder ->
        KnitConfirmDeleteActionDialog(
            title = stringResource(R.string.Delete),
            text = folder.name,
            confirmButtonTitle = stringResource(R.string.Delete),
            dismissButtonTitle = stringResource(R.string.Cancel),
            onDismissAction = { viewModel.clearFolderDialog() },
            onConfirmAction = { viewModel.deleteFolder(folder) },
        )
    }
    if (state.isLoading) {
        KnitInputDialog(
            value = "",
            dialogTitle = stringResource(R.string.NewFolder),
            labelText = stringResource(R.string.Name),
            onDismiss = { viewModel.stopLoading() },
            onSubmit = { name -> viewModel.createFolder(name) },
        )
    }
}

/** Shows the library's error text in the snackbar of the screen it stands on, then clears it. */
@Composable
fun PdfLibraryStatusObserver(viewModel: PdfEditorViewModel) {
    val state by viewModel.state.collectAsState()
    val holder = rememberSnackbarHolder()
    LaunchedEffect(state.errorMessage) {
        state.errorMessage?.let { message ->
            holder.snackbarHostState.showSnackbar(message)
            viewModel.clearStatus()
        }
    }
    KnitSnackbarHost(snackbarHostState = holder.snackbarHostState)
}

/** The snackbars of a screen whose host state is Material 3's. */
@Composable
fun KnitSnackbarHost(snackbarHostState: androidx.compose.material3.SnackbarHostState, modifier: Modifier = Modifier) =
    androidx.compose.material3.SnackbarHost(hostState = snackbarHostState, modifier = modifier)

/** The picture of an empty PDF library. */
@Composable
fun EmptyPdfStorageImage() {
    Image(painterResource(R.drawable.ic_folder), contentDescription = null, modifier = Modifier.size(96.dp))
}

@Composable
fun HeadlineText(text: String, textAlign: TextAlign? = null) = title3(text = text, textAlign = textAlign)

/** A centred message where a screen has nothing to show, e.g. while offline. */
@Composable
fun HelpfulMessage(text: String) {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        body1(text = text, textAlign = TextAlign.Center, color = SecondaryTextColor)
    }
}

/** The library's add button, with its menu (content) anchored to it. */
@Composable
fun AddDropdown(modifier: Modifier = Modifier, enabled: Boolean, text: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(modifier) {
        AddItemButton(Modifier, enabled, itemText = text, onClick = onClick)
        content()
    }
}

/** The add button of the library screens. */
@Composable
fun AddItemButton(modifier: Modifier, enabled: Boolean, itemText: String, onClick: () -> Unit) {
    PrimaryButton(itemText, onClick, modifier, enabled = enabled, icon = R.drawable.ic_plus)
}

/** A plain dropdown of KnitDropdown rows, at the offset given. */
@Composable
fun LightDropdownMenu(modifier: Modifier = Modifier, expanded: Boolean, items: List<DropdownItem>, offset: DpOffset, onDismissRequest: () -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, offset = offset) {
        items.forEach { item ->
            DropdownMenuItem(onClick = item.onClick, enabled = item.enabled) {
                item.icon?.let { Icon(painterResource(it), contentDescription = null, modifier = Modifier.padding(end = 8.dp)) }
                body1(text = item.title)
            }
        }
    }
}

/** Keeps content clear of the system bars. */
fun Modifier.systemInsetsPadding(): Modifier = this.systemBarsPadding()

/** The system's document picker for several PDFs; the picked documents go to onPicked. */
object PdfPicker {
    @Composable
    fun rememberPdfPicker(context: Context, onPicked: (List<Uri>) -> Unit): ManagedActivityResultLauncher<String, List<Uri>> =
        rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> if (uris.isNotEmpty()) onPicked(uris) }
}

/** PdfPicker under the name the folder screen opens it by. */
object FileExplorerLauncher {
    @Composable
    fun rememberFileExplorerLauncher(context: Context, onPicked: (List<Uri>) -> Unit) = PdfPicker.rememberPdfPicker(context, onPicked)
}

/** An error dialog with its own title, message and button. */
@Composable
fun ErrorDialog(title: String, message: String, confirmText: String, onDismiss: () -> Unit) {
    KnitConfirmActionDialog(title = title, text = message, confirmButtonTitle = confirmText, onDismissAction = onDismiss, onConfirmAction = onDismiss)
}

/** KnitTopBar as the folder placement screen sets it up: back or close, and a save action. */
@Composable
fun KnitTopBar(
    title: String,
    onBackClick: (() -> Unit)?,
    onCloseClick: (() -> Unit)?,
    onSaveClick: () -> Unit,
    scrollOffset: () -> Int,
    saveButtonText: String,
    isSaveEnabled: Boolean,
    isSynced: Boolean,
    isOnline: Boolean,
) = KnitTopBar(
    onNavigationClick = onBackClick, onCloseClick = onCloseClick, onActionClick = onSaveClick, actionText = saveButtonText,
    actionEnabled = isSaveEnabled && isSynced, scrollOffset = scrollOffset, title = title, loading = isOnline,
)

/** KnitTopBar as the folder screens set it up: a back button (when shown) and the title. */
@Composable
fun KnitTopBar(onBackClick: () -> Unit, showBackButton: Boolean, showMenu: Boolean, title: String) =
    KnitTopBar(onNavigationClick = if (showBackButton) onBackClick else null, title = title)

/**
 * The folder screen's sheet for a file to move: the library's folders but the file's own; picking
 * one moves the file there and closes the sheet.
 */
@Composable
fun PdfEditorBottomSheet(fileName: String, folderName: String?, viewModel: PdfEditorViewModel, onDismissBottomSheet: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val library = (state.uiState as? no.velmetia.knit.models.UIState.Success)?.data ?: return Box(Modifier.size(1.dp))
    folderSelectorList(library, library.folders.find { it.id == folderName }) { folder ->
        viewModel.moveFileToFolder(folder, fileName)
        onDismissBottomSheet()
    }
}

/** Notes when the user or back hides the folder screen's sheet. */
object SheetTracker {
    fun onHidden() {
        Logger2.debug("PDF library sheet hidden")
    }
}
