/*
 * Renders a fixed 80 by 105 dp counter tile and a matching tile for adding counters. CounterCard
 * keeps local copies of the counter's value and name, changes them as soon as the user taps,
 * resets or renames, and then reports the change through callbacks. The subscription UI state
 * controls all input: without an active subscription, the decrease bar and the increase area
 * attach no handlers. The card's measured position becomes the dropdown offset, so the menu opens
 * next to the card. AddCounterCard can be clicked only when enabled.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.Counter
import kotlin.Unit

/**
 * Increase and decrease pass a copy of the counter carrying the new value. Reset, delete and
 * rename pass the counter as received, and rename gets the new name as a separate argument.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CounterCard(
    counter: Counter,
    onDeleteCounter: (Counter) -> Unit,
    onRenameCounter: (Counter, String) -> Unit,
    onResetCounter: (Counter) -> Unit,
    onIncreaseCounter: (Counter) -> Unit,
    onDecreaseCounter: (Counter) -> Unit,
    coroutineScope: CoroutineScope
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // This is keyed on counter, so when an unequal Counter is passed in, remember recomputes and
    // the shown count restarts from counter.value. Between such changes, taps alter only this
    // local count.
    var count by remember(key1 = counter) { mutableStateOf(counter.value) }
    // derivedStateOf rebuilds the text only when count changes, not on every recomposition.
    val countString by remember(key1 = counter) { derivedStateOf { count.toString() } }
    var name by remember(key1 = counter) { mutableStateOf(counter.name) }
    // This flag and the two below have no key, so they keep their values when the counter argument
    // changes.
    var isDropdownExpanded by remember { mutableStateOf(false) }
    var dropdownOffset by remember { mutableStateOf(DpOffset.Zero) }
    var isRenameDialogShown by remember { mutableStateOf(false) }
    // The isActiveSubscription flag read below decides whether any click handlers are attached.
    val subscriptionState by SubscriptionManager.instance.getUiState().collectAsState()

    // The menu is composed on every pass with the current expanded flag and offset. Every item
    // clears isDropdownExpanded after acting, and Change name opens the rename dialog instead of
    // calling back.
    KnitDropdown(
        expanded = isDropdownExpanded,
        items = listOf(
            KnitDropdownItem(
                text = stringResource(R.string.ChangeName),
                icon = R.drawable.ic_edit_pencil,
                onClick = {
                    isDropdownExpanded = false
                    isRenameDialogShown = true
                }
            ),
            KnitDropdownItem(
                text = stringResource(R.string.Reset),
                icon = R.drawable.ic_reset,
                onClick = {
                    count = 0
                    onResetCounter(counter)
                    isDropdownExpanded = false
                }
            ),
            KnitDropdownItem(
                text = stringResource(R.string.Delete),
                onClick = {
                    onDeleteCounter(counter)
                    isDropdownExpanded = false
                }
            )
        ),
        offset = dropdownOffset,
        onDismiss = { isDropdownExpanded = false }
    )

    // The card's position is measured after layout and stored in dropdownOffset. This triggers a
    // recomposition that feeds KnitDropdown above.
    Surface(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // The dropdown opens at the card's horizontal position, but never closer than 16.dp to the edge
                val x = with(density) { coordinates.positionInParent().x.toDp() }
                // For example, a card at x = 10.dp gives DpOffset(16.dp, 8.dp), and a card at x =
                // 96.dp gives DpOffset(96.dp, 8.dp).
                dropdownOffset = DpOffset(if (x < 16.dp) 16.dp else x, 8.dp)
            }
            .size(80.dp, 105.dp),
        shape = MaterialTheme.shapes.small,
        elevation = 2.dp
    ) {
        Column {
            // This is a var because clickable is appended only for subscribers. The background
            // comes first, so it stays in place whether or not a handler follows.
            var decreaseModifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(DecreaseBarColor)
            if (subscriptionState.isActiveSubscription) {
                // At zero the bar is disabled, and the inner check also keeps count from going
                // negative. For example, with count 1 a tap sets it to 0, onDecreaseCounter gets a
                // copy with value 0, and the bar then disables.
                decreaseModifier = decreaseModifier.clickable(enabled = count > 0) {
                    if (count > 0) {
                        count -= 1
                        onDecreaseCounter(counter.copy(value = count))
                    }
                }
            }
            Row(
                modifier = decreaseModifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null description, so screen readers treat it as decorative.
                Icon(
                    painter = painterResource(R.drawable.ic_remove),
                    contentDescription = null,
                    tint = DecreaseIconColor
                )
            }
            // Tapping the counter increases it, a long press opens the dropdown
            val increaseModifier = if (subscriptionState.isActiveSubscription) {
                // Vibration is launched in the caller's scope on Dispatchers.Default. The
                // increment and onIncreaseCounter after it run at once, without waiting for the
                // vibration.
                Modifier.combinedClickable(
                    onLongClick = { isDropdownExpanded = true },
                    onClick = {
                        coroutineScope.launch(Dispatchers.Default) {
                            // From API 31 (S), vibration goes through VibratorManager as a
                            // parallel combined effect. The amplitude of -1 is
                            // VibrationEffect.DEFAULT_AMPLITUDE, and the one-shot lasts 50 ms.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                val vibratorManager =
                                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                                vibratorManager.vibrate(
                                    CombinedVibration.createParallel(
                                        VibrationEffect.createOneShot(50L, -1)
                                    )
                                )
                            } else {
                                // VIBRATOR_SERVICE and vibrate(Long) are deprecated from API 31,
                                // and this branch runs only below that level.
                                @Suppress("DEPRECATION")
                                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                @Suppress("DEPRECATION")
                                vibrator.vibrate(50L)
                            }
                        }
                        count += 1
                        onIncreaseCounter(counter.copy(value = count))
                    }
                )
            } else {
                // Without a subscription there is neither tap nor long press, so the dropdown
                // cannot be opened.
                Modifier
            }
            // Padding is added after the click modifier, so the padded area still counts as part
            // of the touch target.
            Row(
                modifier = increaseModifier.padding(start = 4.dp, end = 4.dp, bottom = 6.dp)
            ) {
                // The weighted Box fills the remaining height, which centres the count and pushes
                // the name to the bottom.
                Column(modifier = Modifier.weight(1f)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        countString.title2()
                    }
                    // This shows the local name, which the rename dialog updates before the
                    // caller's callback returns.
                    bodySmall(
                        Modifier.fillMaxWidth(),
                        name,
                        TextAlign.Center
                    )
                }
            }
        }
    }

    if (isRenameDialogShown) {
        // The dialog is prefilled from counter.name, not the local name. After a rename, it shows
        // the name passed in until a new counter arrives.
        KnitInputDialog(
            value = counter.name,
            dialogTitle = stringResource(R.string.ChangeName),
            submitButtonText = stringResource(R.string.Save),
            labelText = stringResource(R.string.Name),
            onDismiss = { isRenameDialogShown = false },
            onSubmit = { newName ->
                isRenameDialogShown = false
                name = newName
                onRenameCounter(counter, newName)
            }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddCounterCard(onClick: () -> Unit, enabled: Boolean) {
    // The description is resolved here because stringResource is composable and cannot be called
    // inside the semantics lambda.
    val description = stringResource(R.string.NewRowCounter)
    // Both Surface branches share this content, so the enabled and disabled tiles look the same
    // apart from elevation.
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(R.drawable.ic_add), contentDescription = null)
        }
    }
    // When enabled, the clickable Surface overload from ExperimentalMaterialApi is used, with an
    // accessibility description and elevation 2.dp.
    if (enabled) {
        Surface(
            onClick = onClick,
            modifier = Modifier
                .size(80.dp, 105.dp)
                .semantics { contentDescription = description },
            shape = MaterialTheme.shapes.small,
            elevation = 2.dp,
            content = content
        )
    } else {
        // When disabled, the tile has no click handler and no description, and its lower elevation
        // of 1.dp sets it apart visually.
        Surface(
            modifier = Modifier.size(80.dp, 105.dp),
            shape = MaterialTheme.shapes.small,
            elevation = 1.dp,
            content = content
        )
    }
}
