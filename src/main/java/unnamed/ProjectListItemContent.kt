/*
 * Renders one project card in a lazy list row for the project at a given index. It reads the
 * project and its offline status from items and builds a row modifier that either keeps the width
 * between 150 and 250 dp or takes 49% of the parent width, with animated placement in both cases.
 * Callbacks that need the project are wrapped into remembered no-argument actions bound to it.
 * onPlannedClick and onMove go to the card unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.ProjectWithOfflineStatus
import kotlin.Unit

/**
 * Holds everything one row needs, so the same instance can be invoked for every index;
 * useFixedWidth chooses the sizing mode and showOfflineIndicator gates the pending-sync mark.
 */
class ProjectListItemContent(private val items: List<ProjectWithOfflineStatus>, private val useFixedWidth: Boolean, private val showOfflineIndicator: Boolean, private val showPlannedBadge: Boolean, private val cardStyle: ProjectCardStyle, private val onUpdateA: ((Any?) -> Unit)?, private val onUpdateB: ((Any?) -> Unit)?, private val onUpdateC: ((Any?) -> Unit)?, private val onUpdateD: (Any?) -> Unit, private val onPlannedClick: (KnittingProject, Boolean) -> Unit, private val onMove: (Any?) -> Unit, private val onArchive: (Any?) -> Unit, private val onDelete: (Any?) -> Unit) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        // Plain list indexing, so an index outside items throws IndexOutOfBoundsException.
        val projectWithStatus = items[p2]
        val project = projectWithStatus.project
        // with(p1) brings LazyItemScope members into scope, because fillParentMaxWidth and
        // animateItem are defined there.
        val itemModifier = with(p1) {
            if (useFixedWidth) {
                Modifier.widthIn(min = 150.dp, max = 250.dp).animateItem()
            } else {
                // At 0.49 of the parent width, two items together use 0.98 of it.
                Modifier
                    .fillParentMaxWidth(0.49f)
                    .animateItem()
            }
        }
        // The box carries the sizing and animation modifier, and the card inside fills its width.
        Box(modifier = itemModifier) {
            // Callbacks are kept across recompositions while callback and project stay the same
            val onClick = remember(onUpdateA, project) { ProjectClickAction(onUpdateA, project) }
            val onEdit = remember(onUpdateB, project) { ProjectEditAction(onUpdateB, project) }
            val onDeleteProject = remember(onUpdateC, project) { ProjectDeleteAction(onUpdateC, project) }
            // Each remember key pairs the callback with the project, so a new project or a new
            // callback rebuilds the wrapper and an unchanged pair reuses it.
            val onShare = remember(onUpdateD, project) { ProjectShareAction(onUpdateD, project) }
            val onArchiveProject = remember(onArchive, project) { ProjectArchiveAction(onArchive, project) }
            val onOfflineClick = remember(onDelete, project) { ProjectMoveAction(onDelete, project) }
            // The card is square, because aspectRatio(1f) makes its height equal the width it
            // fills, and isSelected is always false here.
            ProjectCard(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                project = project,
                isSelected = false,
                isPendingSync = showOfflineIndicator && projectWithStatus.displayOfflineIndicator,
                showPlannedBadge = showPlannedBadge,
                style = cardStyle,
                onClick = onClick,
                onEdit = onEdit,
                onDelete = onDeleteProject,
                onShare = onShare,
                onPlannedClick = onPlannedClick,
                onMove = onMove,
                showOfflineIndicator = showOfflineIndicator,
                onArchive = onArchiveProject,
                onOfflineClick = onOfflineClick
            )
        }
    }
}
