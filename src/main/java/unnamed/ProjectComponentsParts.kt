package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.yarn.ProjectYarn
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.compose.koinInject
import kotlin.Unit
import unnamed.bridge.javaComposer

// The project sections' pieces (ProjectComponents.kt) under the names they call them by.

/** ProjectNeedleCardsKt.ProjectNeedleCard with the card's own elevation and padding; a null onClick leaves it untappable. */
@Composable
fun ProjectNeedleCard(onClick: (() -> Unit)?, needle: ProjectNeedle) {
    // $default: modifier (1), elevation (4), contentPadding (8) and surfaceColors (16)
    ProjectNeedleCardsKt.ProjectNeedleCard(null, onClick, null, 0f, null, needle, javaComposer, 0, 1 or 4 or 8 or 16)
}

/** ProjectNeedleCardsKt.ProjectNeedleCardWithMenu: the needle's card whose tap opens edit, change and remove. */
@Composable
fun ProjectNeedleCardWithMenu(needle: ProjectNeedle, onRemove: () -> Unit, onEdit: () -> Unit, onChange: () -> Unit, networkState: NetworkState) =
    ProjectNeedleCardsKt.ProjectNeedleCardWithMenu(needle, onRemove, onEdit, onChange, networkState, javaComposer, 0)

/** A project's yarn (ProjectYarnInfoKt.ProjectYarnInfo) in a card; a null onClick leaves it untappable. */
@Composable
fun ProjectYarnCard(modifier: Modifier, onClick: (() -> Unit)?, yarn: ProjectYarn, settings: MeasurementsState) =
    SelectableCard(if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        // $default: compact (2) is false
        ProjectYarnInfoKt.ProjectYarnInfo(yarn, false, settings, javaComposer, 0, 2)
    }

/** The small bordered add button (ButtonsKt2.SmallBorderedButton with its icon); offline, a tap does nothing. */
@Composable
fun BorderedButtonAdd(text: String, onClick: () -> Unit, isNetworkConnected: Boolean, icon: Int) {
    val javaOnClick = remember(onClick, isNetworkConnected) { ke5 { if (isNetworkConnected) onClick() } }
    // $default: border and background colours and padding (3-5) take the button's own defaults
    ButtonsKt2.SmallBorderedButton(javaOnClick, text, icon, 0L, 0L, 0f, javaComposer, 0, 1 shl 3 or (1 shl 4) or (1 shl 5))
}

/** The menu of actions anchored to the button beside it (KnitDropdown). */
@Composable
fun ActionDropdownMenu(expanded: Boolean, items: List<DropdownItem>, onDismissRequest: () -> Unit) =
    KnitDropdown(expanded = expanded, items = items, offset = DpOffset.Zero, onDismiss = onDismissRequest)

/**
 * The details screen's edit form (EditableProjectDetailsKt.EditableProjectDetailsContent) for the
 * project in state; the form's edits go to projectViewModel. The callbacks not given do nothing.
 */
@Composable
fun EditableProjectDetails(
    userId: String,
    state: KnitProjectState,
    projectViewModel: KnittingProjectViewModel,
    onChooseFromLibraryClicked: () -> Unit,
    onScanPatternClicked: () -> Unit,
    onOpenPatternVersion: (String, String, String) -> Unit,
    onEditProjectYarnClicked: (ProjectYarn) -> Unit,
    onEditProjectNeedle: (ProjectNeedle) -> Unit,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
) {
    val isPremium = SubscriptionManager.uiState.collectAsState().value.isPremium
    val counterListState = koinInject<CounterListState>()
    // The project's yarns, loaded for the form.
    val projectYarnViewModel = viewModel<ProjectYarnViewModel>()
    LaunchedEffect(state.project.id) { projectYarnViewModel.loadProjectYarns(state.project.id) }
    val projectYarns = projectYarnViewModel.state.collectAsState().value.yarns
    // A pattern opened from the form opens in the project's language, else the app's.
    val onOpenPatternDuringEdit = af5 { patternId, versionId ->
        onOpenPatternVersion(patternId as String, versionId as String, state.project.patternLanguage ?: counterListState.currentLocale().languageCode)
    }
    val scrollState = rememberScrollState()
    Column(Modifier.verticalScroll(scrollState)) {
        EditableProjectDetailsKt.EditableProjectDetailsContent(
            userId, state.project, projectYarns, state.projectNeedles, projectViewModel, state.knitPattern,
            ke5 { onChooseFromLibraryClicked() }, ScrollStates(scrollState), ke5 {}, onOpenPatternDuringEdit, ke5 {},
            me5 { onEditProjectYarnClicked(it as ProjectYarn) }, me5 {}, me5 {}, me5 { onEditProjectNeedle(it as ProjectNeedle) }, af5 { _, _ -> },
            ke5 {}, ke5 {}, isPremium, af5 { type, action -> @Suppress("UNCHECKED_CAST") plusFeatureClicked(type as PlusFeature.Type, action as () -> Unit) },
            ke5 {}, ke5 { onScanPatternClicked() }, javaComposer, 0, 0, 0,
        )
    }
}
