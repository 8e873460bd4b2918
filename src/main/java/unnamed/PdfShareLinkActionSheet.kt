/*
 * Shows an action sheet for a shared PDF, driven by the downloader's collected state. With no
 * message, two actions pass the file metadata to the caller with a planned or active project
 * state. With a message, the sheet has no actions and the message appears in a snackbar at the
 * bottom.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.StorageFileMetadata
import kotlin.Unit

@Composable
fun PdfShareLinkActionSheet(
    viewModel: PdfDownloader,
    onCreateNewProjectClicked: (storageFileMetadata: StorageFileMetadata, state: KnittingProjectState) -> Unit
) {
    val state by viewModel.state.collectAsState()

    // A project name of "Socks" gives the title "Socks?"; a null name falls back to the NoName
    // string.
    val title = (state.projectName ?: stringResource(R.string.NoName)) + "?"
    val snackbarHostState = rememberSnackbarHolder()

    val subTitle = stringResource(R.string.WhatDoYouWantDoToWith)

    if (state.message != null) {
        // Because the key is Unit, the snackbar shows once while this branch stays composed, so a
        // new message alone does not relaunch it.
        LaunchedEffect(key1 = Unit, block = {
            snackbarHostState.hostState.showSnackbar(state.message ?: "")
        })
    }

    // Any message empties the action list, so the sheet can still open with only its title and
    // subtitle.
    val actions = if (state.message == null) {
        listOf(
            ActionSheetItem(
                name = stringResource(R.string.AddToPlanned),
                iconRes = R.drawable.ic_calendar,
                onClick = {
                    state.metadata?.let {
                        // If metadata is null, both clicks do nothing.
                        onCreateNewProjectClicked(it, KnittingProjectState.planned)
                    }
                }
            ),
            ActionSheetItem(
                name = stringResource(R.string.CreateNewProject),
                iconRes = R.drawable.ic_sticks,
                onClick = {
                    state.metadata?.let { onCreateNewProjectClicked(it, KnittingProjectState.active) }
                }
            )
        )
    } else {
        listOf()
    }

    Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.BottomCenter) {
        ActionSheet(
            isOpen = state.showActionSheet,
            title = title,
            subTitle = subTitle,
            actions = actions,
        )

        Box(modifier = Modifier.height(200.dp)) {
            SnackbarHost(hostState = snackbarHostState.hostState)
        }
    }
}
