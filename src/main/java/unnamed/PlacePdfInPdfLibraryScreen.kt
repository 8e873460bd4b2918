package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun PlacePdfInPdfLibraryScreen(
	viewModel: PdfEditorViewModel,
	onClose: () -> Unit,
	onSavePdf: (PdfLibrary.Folder?) -> Unit
) {
	// Load view state
	val viewState by viewModel.state.collectAsState()
	val uiState: UIState<PdfLibrary> = viewState.uiState
	
	val isDownloading by viewModel.select { it.isUploading }.collectAsState(initial = false)
	
	// Null means the top level is shown; saving in that state passes null to onSavePdf.
	var selectedFolder by remember { mutableStateOf<PdfLibrary.Folder?>(null) }
	val user by UserSession.userFlow.collectAsState()
	
	val isEmptyView: Boolean = viewState.showEmptyState
	
	// Get access to context to get strings from values
	val context = LocalContext.current
	
	// Allows for scrolling in column on less screen space devices
	val scrollState = rememberScrollState()
	
	// Fetch folder and file list when user is loaded
	LaunchedEffect(user) {
		// Re-runs whenever the user changes; while the user is null no library is loaded.
		user?.let {
			viewModel.loadLibrary(it.uid, true)
		}
	}
	
	// If the PDF library is empty, save without a folder after a short delay
	LaunchedEffect(uiState, isEmptyView) {
		when {
			uiState is UIState.Empty && viewState.showEmptyState -> {
				// Keyed on uiState and isEmptyView, so if either changes within these 500 ms the
				// effect is cancelled and onSavePdf is not called.
				delay(500)
				onSavePdf(null)
			}
		}
	}
	
	Scaffold(
		modifier = Modifier.systemBarsPadding().fillMaxSize(),
		topBar = {
			KnitTopBar(
				// Get the title from view state
				title = when {
					// Both checks must hold for the library title; otherwise the selected folder's
					// name or the placement prompt is shown.
					uiState is UIState.Empty && isEmptyView -> context.getString(R.string.PDFLibrary)
					else -> selectedFolder?.name ?: context.getString(R.string.ChoosePlacement)
				},
				
				// Handle the click on the back button. Clears the selected folder; hidden when no folder is selected
				onBackClick = if (selectedFolder != null) {
					{ selectedFolder = null }
				} else null,
				
				// Handles the click on the close button. Hidden while a folder is selected
				onCloseClick = if (selectedFolder != null) null else onClose,
				
				// Handles the click on the save button. Passes the selected folder on
				onSaveClick = { onSavePdf(selectedFolder) },
				
				// Passes the current scroll position to the top bar
				scrollOffset = { scrollState.value },
				saveButtonText = stringResource(R.string.Save),
				isSaveEnabled = true,
				isSynced = true,
				isOnline = isDownloading,
			)
		}
	) { paddingValues ->
		Column(modifier = Modifier) {
			// Only a successful state renders content, and its data is cast to PdfLibrary; every
			// other state shows just the top bar.
			if (uiState is UIState.Success) {
				Column(
					modifier = Modifier.verticalScroll(scrollState),
					verticalArrangement = Arrangement.spacedBy(16.dp)
				) {
					// Display folders if no folder is selected
					if (selectedFolder == null) {
						(uiState.data as PdfLibrary).folders.forEach { folder ->
							Box(
								modifier = Modifier
									.fillMaxWidth()
									.padding(horizontal = 16.dp),
								contentAlignment = Alignment.TopStart
							) {
								FolderItemSelector(
									folder = folder,
									fileCount = (uiState.data as PdfLibrary).getNumOfFilesInFolder(folder),
									onFolderClicked = { selectedFolder = folder }
								)
							}
						}
					}
					
					// Display files in the selected folder
					(uiState.data as PdfLibrary).files
						.filter { it.folderId == selectedFolder?.id }
						.forEach { file ->
							Box(
								modifier = Modifier
									.fillMaxWidth()
									.padding(horizontal = 16.dp),
								contentAlignment = Alignment.TopStart
							) {
								// Files are matched on folderId equal to the selected folder's id;
								// with no folder selected that id is null, so only files without a
								// folder are listed, below the folder list.
								fileItemReadOnly(
									file = file
								)
							}
						}
				}
			}
		}
	}
}
