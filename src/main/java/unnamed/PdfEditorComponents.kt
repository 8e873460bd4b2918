/*
 * Draws the PDF editor's bottom toolbar and the two kinds of icon buttons it is built from.
 * EditorBottomBar keeps the chosen tool in local state and reports each tap to the caller through
 * onToolToggle, while the buttons only render what they are given. All three composables read the
 * same SubscriptionManager uiState, so an inactive subscription dims icons and keeps a tool from
 * staying checked. The LocalNetworkState value enables or disables the pen, marker and eraser
 * buttons.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import unnamed.bridge.javaComposer
import kotlin.Unit
// The tools go by the name ColorTokens in this file
import unnamed.AnnotationTool as ColorTokens

/**
 * How it looks follows enabled, but whether it can be clicked follows highlighted, because
 * IconButton gets enabled = highlighted. A false enabled therefore still accepts clicks and only
 * changes colors and skips the pulse.
 */
@Composable
fun AnnotationButton(
    enabled: Boolean,
    onClick: () -> Unit,
    iconRes: Int,
    highlighted: Boolean = true
) {
    // The pulse effect drives this scale factor, which is 1 when no pulse is running.
    var scaleAnim by remember { mutableStateOf(1f) }
    val subscriptionUiState by SubscriptionManager.getInstance().uiState.collectAsState()

    // Pulse the button once each time it becomes enabled
    LaunchedEffect(enabled) {
        // The three animate calls suspend in turn, so the scale goes 1 to 1.2, down to 0.8, then
        // back to 1. Keyed on enabled, the effect restarts only when that value changes and does
        // nothing when it changes to false.
        if (enabled) {
            animate(initialValue = 1f, targetValue = 1.2f) { v, _ ->
                scaleAnim = v
            }
            animate(initialValue = 1.2f, targetValue = 0.8f) { v, _ ->
                scaleAnim = v
            }
            animate(initialValue = 0.8f, targetValue = 1f) { v, _ ->
                scaleAnim = v
            }
        }
    }

    // When enabled, the icon is onError on ActiveToolBackground; when disabled, it is onPrimary on
    // onBackground. Both colors animate between the two states.
    val iconColor by animateColorAsState(
        if (enabled) MaterialTheme.colors.onError else MaterialTheme.colors.onPrimary
    )
    val backgroundColor by animateColorAsState(
        if (enabled) ActiveToolBackground else MaterialTheme.colors.onBackground
    )
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(40.dp)
            .scale(scaleAnim)
            .alpha(
                if (!subscriptionUiState.isActiveSubscription || !highlighted)
                    0.5f
                else
                    1f
            ),
        enabled = highlighted
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = MaterialTheme.shapes.small,
            color = backgroundColor
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.padding(8.dp).size(24.dp),
                tint = iconColor
            )
        }
    }
}

/**
 * When checked, the icon is onBackground on onPrimary; when unchecked, the colors are reversed.
 * selected becomes the toggle's enabled flag, so false blocks taps as well as dimming the icon.
 */
@Composable
fun AnnotationToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    iconRes: Int,
    selected: Boolean = true
) {
    val subscriptionUiState by SubscriptionManager.getInstance().uiState.collectAsState()

    IconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.size(40.dp),
        enabled = selected
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = MaterialTheme.shapes.small,
            color = if (checked) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onBackground
        ) {
            // Only the icon is dimmed here, not the whole button. It drops to 0.5 unless the
            // subscription is active and the button is selectable.
            val alphaValue = if (subscriptionUiState.isActiveSubscription && selected) 1F else 0.5F
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.padding(8.dp).size(24.dp).alpha(alphaValue),
                tint = if (checked) MaterialTheme.colors.onBackground else MaterialTheme.colors.onPrimary
            )
        }
    }
}

@Composable
fun EditorBottomBar(
    onToolToggle: (ColorTokens, Boolean) -> Unit,
    onEditNotes: () -> Unit,
    eraserButtonEnabled: State<Boolean>
) {
    val subscriptionUiState by SubscriptionManager.getInstance().uiState.collectAsState()
    // Holds at most one of Pen, Marker or Counters. Each toggle's checked test compares against
    // this single value, so checking one tool unchecks the others.
    var selectedTool by remember { mutableStateOf<ColorTokens?>(null) }
    val networkState = LocalNetworkState.current

    // Runs on every recomposition of the bar, so it logs again whenever the subscription or
    // network state changes.
    Logger.log("\uD83E\uDD16 networkState in PDF activity: " + networkState)

    Column {
        Divider(color = DividerColor)
        // navigationBarsPadding comes before background, so the background fills only the area
        // above the navigation bar inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(MaterialTheme.colors.onBackground)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the tool buttons all leftover width, which pushes the notes column
            // to the far right.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // Each toggle passes the tap to onToolToggle unchanged; only the local selection
                // depends on the subscription. For example, checking the pen without an active
                // subscription calls onToolToggle(Pen, true) but sets selectedTool to null, so the
                // button shows unchecked.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A tool stays selected only while the subscription is active
                    AnnotationToggleButton(
                        checked = selectedTool == ColorTokens.Pen,
                        onCheckedChange = { checked ->
                            onToolToggle(ColorTokens.Pen, checked)
                            val newTool =
                                if (checked && subscriptionUiState.isActiveSubscription) ColorTokens.Pen else null
                            selectedTool = newTool
                        },
                        iconRes = R.drawable.ic_pen,
                        selected = networkState.value
                    )
                    AnnotationToggleButton(
                        checked = selectedTool == ColorTokens.Marker,
                        onCheckedChange = { checked ->
                            onToolToggle(ColorTokens.Marker, checked)
                            val newTool =
                                if (checked && subscriptionUiState.isActiveSubscription) ColorTokens.Marker else null
                            selectedTool = newTool
                        },
                        iconRes = R.drawable.ic_marker,
                        selected = networkState.value
                    )
                    // The eraser acts rather than toggles. A tap sends the current
                    // eraserButtonEnabled value to onToolToggle and clears any selected tool.
                    AnnotationButton(
                        enabled = eraserButtonEnabled.value,
                        onClick = {
                            onToolToggle(ColorTokens.Eraser, eraserButtonEnabled.value)
                            selectedTool = null
                        },
                        iconRes = R.drawable.ic_eraser,
                        highlighted = networkState.value
                    )
                    // No selected argument is given, so this button takes the default true and is
                    // not disabled by the network state.
                    AnnotationToggleButton(
                        checked = selectedTool == ColorTokens.Counters,
                        onCheckedChange = { checked ->
                            onToolToggle(ColorTokens.Counters, checked)
                            val newTool =
                                if (checked && subscriptionUiState.isActiveSubscription) ColorTokens.Counters else null
                            selectedTool = newTool
                        },
                        iconRes = R.drawable.ic_rowcounter
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // Calls onEditNotes directly and leaves selectedTool unchanged.
                TextButton(onClick = onEditNotes) {
                    // PdfEditorComposables.lambda1 draws the label, called with the button's
                    // RowScope, javaComposer and 0.
                    PdfEditorComposables.lambda1.invoke(this, javaComposer, 0)
                }
            }
        }
    }
}
