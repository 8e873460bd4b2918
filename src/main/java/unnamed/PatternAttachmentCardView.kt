/*
 * Renders a pattern attachment as a row with a thumbnail and a title, in two forms: an editable
 * row with a delete button, and a clickable card that follows a WorkManager job. The card's
 * enabled state and its trailing icon both come from the job's state. A FAILED state raises a
 * remembered flag that shows an error dialog. Dismissing the dialog cancels that job by id and
 * prunes finished work before the flag is cleared.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.StorageFileMetadata
import kotlin.Unit

/**
 * Editable row whose delete button calls onRemovePatternAttachment directly, with no confirmation
 * step. A null title is shown as empty text.
 */
@Composable
fun EditablePatternAttachmentCardView(patternPdf: StorageFileMetadata, onRemovePatternAttachment: () -> Unit) {
    val contentMargin = 16.dp
    Row(modifier = Modifier.fillMaxWidth().padding(contentMargin), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the thumbnail and title all the width left over, so the delete button
        // stays pinned to the end of the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(contentMargin),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KnitImage(
                Modifier.size(48.dp),
                patternPdf,
                contentScale = ContentScale.Fit
            )
            Text(
                text = patternPdf.title ?: "",
                style = MaterialTheme.typography.body1
            )
        }
        HorizontalSpacer(8.dp)
        Button(
            stringResource(R.string.Delete),
            onRemovePatternAttachment,
            Modifier.wrapContentSize(Alignment.Center).defaultMinSize(54.dp, 36.dp),
            true
        )
    }
}

/**
 * Clickable attachment card driven by an optional WorkInfo. A null workInfo means there is no job,
 * so the card behaves as idle.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PatternAttachmentCardView(
    enabled: Boolean = true, metadata: StorageFileMetadata?, onOpenPatternClicked: () -> Unit, workInfo: WorkInfo?
) {
    val tertiaryForegroundColor = MaterialTheme.colors.surface
    // Clicks work only if the caller enables the card and there is either no job or a finished one
    // (SUCCEEDED, FAILED or CANCELLED). For example, enabled = true with a RUNNING job still gives
    // a disabled card.
    Card(
        onClick = onOpenPatternClicked,
        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically).fillMaxWidth().defaultMinSize(minHeight = 68.dp),
        enabled = enabled && (workInfo == null || workInfo.state.isFinished),
        backgroundColor = tertiaryForegroundColor,
        elevation = 2.dp
    ) {
        val contentMargin = 16.dp
        Row(
            modifier = Modifier.padding(contentMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically
            ) {
                KnitImage(
                    Modifier.size(48.dp),
                    metadata,
                    contentScale = ContentScale.Crop
                )
                HorizontalSpacer(contentMargin)
                // Falls back to the generic Pattern string when the metadata or its title is null.
                Text(
                    text = metadata?.title ?: stringResource(R.string.Pattern), style = MaterialTheme.typography.body1
                )
            }
            HorizontalSpacer(8.dp)
            // These three states are exactly the ones WorkInfo does not count as finished. So the
            // spinner shows in the same cases where the work state disables the card, and the
            // chevron shows otherwise.
            if (workInfo != null && listOf(
                    WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED
                ).contains(workInfo.state)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp)
                )
            } else {
                Box(contentAlignment = Alignment.Center) {}
                Icon(
                    painter = painterResource(R.drawable.ic_angle_right),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(Alignment.Center).defaultMinSize(minWidth = 24.dp),
                    tint = IconTintColor
                )
            }
        }
    }

    // Remembered so the flag survives recomposition. The effect is keyed on workInfo and only ever
    // sets the flag to true; only onDismiss clears it.
    var errorDialogShown by remember { mutableStateOf(false) }
    // Show the error dialog once the download work has failed.
    LaunchedEffect(workInfo) {
        if (workInfo?.state == WorkInfo.State.FAILED) {
            errorDialogShown = true
        }
    }

    AnimatedVisibility(visible = errorDialogShown) {
        // The context is read here, in composable scope, because the onDismiss lambda runs outside
        // composition and cannot read LocalContext itself.
        val context = LocalContext.current
        KnitAlertDialog(
            text = stringResource(R.string.PdfDownloadErrorMessage),
            confirmButtonTitle = stringResource(R.string.OK),
            onDismiss = {
                if (workInfo != null) {
                    val workManager = WorkManager.getInstance(context)
                    workManager.cancelWorkById(workInfo.id)
                    // After the cancel, pruneWork removes finished work records from WorkManager's
                    // store. The dialog flag is cleared even when workInfo is null.
                    workManager.pruneWork()
                }
                errorDialogShown = false
            })
    }
}
