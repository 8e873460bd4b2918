package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bririzo.core.annotation.CPDFAnnotation
import com.bririzo.ui.reader.CPDFReaderView
import no.velmetia.knit.R
import kotlin.Unit

/**
 * The PDF editor's tools: the pen (Knit Plus only) draws ink on the reader, the eraser deletes the
 * chosen annotation, and the counter tool shows or hides the project's counters. Turning the pen
 * off commits and saves what was drawn.
 */
@Composable
fun PdfEditorToolbar(
    userId: String,
    projectId: String?,
    documentView: CPDFReaderView,
    subscriptionState: BuySubscriptionViewState,
    isContextMenuOpen: Boolean,
    onToggleCounters: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit,
) {
    var drawing by remember { mutableStateOf(false) }
    val canDraw = subscriptionState.isActiveSubscription

    Row(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without Knit Plus the pen is shown dimmed and does not draw
        IconToggleButton(
            checked = drawing,
            onCheckedChange = { checked ->
                if (checked && canDraw) {
                    documentView.setCurrentFocusedType(CPDFAnnotation.Type.INK)
                    documentView.setTouchMode(CPDFReaderView.TouchMode.ADD_ANNOT)
                    drawing = true
                } else if (drawing) {
                    drawing = false
                    onSave()
                }
            },
            modifier = Modifier.size(40.dp).alpha(if (canDraw) 1f else 0.5f)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_pen),
                contentDescription = "Pen",
                tint = if (drawing) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
            )
        }
        // The eraser is highlighted while an annotation's context menu is open
        IconButton(onClick = onDelete, modifier = Modifier.size(40.dp).alpha(if (isContextMenuOpen) 1f else 0.5f)) {
            Icon(painter = painterResource(id = R.drawable.ic_eraser), contentDescription = stringResource(R.string.Delete))
        }
        // Counters belong to a project, so the tool is there only with one
        if (projectId != null) {
            IconButton(onClick = onToggleCounters, modifier = Modifier.size(40.dp)) {
                Icon(painter = painterResource(id = R.drawable.ic_rowcounter), contentDescription = "Counters")
            }
        }
    }
}
