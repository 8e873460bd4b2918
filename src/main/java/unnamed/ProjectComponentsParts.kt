package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.models.yarn.ProjectYarn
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
