/*
 * Adapts a call with named, defaulted parameters to ProjectCardKt.ProjectCard's positional
 * signature. Each callback is wrapped (ke5, af5 or me5) inside remember keyed on that callback, so
 * recomposing with the same lambda hands on the same wrapper. A null callback stays null instead
 * of being wrapped. The values then go in the target's order, followed by javaComposer and three
 * zeros.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.KnittingProjectState
import unnamed.bridge.javaComposer
import kotlin.Unit

/**
 * ProjectCardKt.ProjectCard for the Kotlin screens, under the parameter names they call it by and
 * in its order: the card, its offline badge and date, and the actions of its long-press menu.
 */
@Composable
fun ProjectCard(
    modifier: Modifier = Modifier,
    project: KnittingProject,
    type: ProjectCardType = ProjectCardType.Half,
    isSelected: Boolean = false,
    showOfflineBadge: Boolean = false,
    showMenu: Boolean = false,
    dateType: ProjectDateType? = null,
    onFinishClicked: (() -> Unit)? = null,
    onEditClicked: (() -> Unit)? = null,
    onDownloadClicked: (() -> Unit)? = null,
    onClick: () -> Unit,
    onStateChange: ((KnittingProject, KnittingProjectState) -> Unit)? = null,
    onDuplicateClicked: (() -> Unit)? = null,
    isEnabled: Boolean = false,
    onSyncOfflineClicked: () -> Unit = {},
    onExportClicked: () -> Unit = {},
) {
    // When onFinishClicked is null, finish is null rather than a do-nothing wrapper, so the card
    // receives null for it.
    val finish = remember(onFinishClicked) { onFinishClicked?.let { f -> ke5 { f() } } }
    val edit = remember(onEditClicked) { onEditClicked?.let { f -> ke5 { f() } } }
    val more = remember(onDownloadClicked) { onDownloadClicked?.let { f -> ke5 { f() } } }
    val click = remember(onClick) { ke5 { onClick() } }
    val stateChange = remember(onStateChange) {
        // The casts expect a KnittingProject and a KnittingProjectState; any other argument throws
        // ClassCastException.
        onStateChange?.let { f -> af5 { p, s -> f(p as KnittingProject, s as KnittingProjectState) } }
    }
    val duplicate = remember(onDuplicateClicked) { onDuplicateClicked?.let { f -> me5 { f() } } }
    // sync and export have non-null {} defaults, so unlike the nullable callbacks above they are
    // always wrapped.
    val sync = remember(onSyncOfflineClicked) { ke5 { onSyncOfflineClicked() } }
    val export = remember(onExportClicked) { ke5 { onExportClicked() } }
    ProjectCardKt.ProjectCard(
        modifier, project, type, isSelected, showOfflineBadge, showMenu, dateType, finish, edit, more, click, stateChange,
        duplicate, isEnabled, sync, export, javaComposer, 0, 0, 0,
    )
}
