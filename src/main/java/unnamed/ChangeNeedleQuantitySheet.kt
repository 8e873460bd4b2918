/*
 * Shows a bottom sheet where the user edits how many needles a project uses and then tries to
 * reserve that many through ChangeNeedleQuantityViewModel. The typed field and the minus and plus
 * buttons all write to one local quantity state. Save reads the current user, then calls
 * reserveNeedles in a coroutine. On success the chosen count goes back to the caller through
 * onSaveClicked; on failure a not-enough-needles dialog opens. The view model's uiState drives
 * only the save button's loading and enabled flags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun ChangeNeedleQuantitySheet(
    projectNeedle: ProjectNeedle,
    onSaveClicked: (Int) -> Unit,
    viewModel: ChangeNeedleQuantityViewModel = viewModel(),
) {
    val scope = rememberCoroutineScope()
    // Keyed on projectNeedle, so passing a different needle resets the count to that needle's
    // stored quantity instead of keeping the previous edit.
    val quantity = remember(projectNeedle) { mutableStateOf(projectNeedle.needleQuantity) }
    val showNotEnoughDialog = remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // supplies the flow's current value at first composition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp)
            .navigationBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            SheetDragHandle()
        }
        headerText(
            text = stringResource(id = R.string.ChangeQuantity),
        )
        VerticalSpacer(24.dp)

        ProjectNeedleCard(
            contentPadding = 0.dp,
            elevation = 0.dp,
            projectNeedle = projectNeedle,
        )
        VerticalSpacer(16.dp)

        Row(verticalAlignment = Alignment.Companion.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) {
                inputFieldWithLabel(
                    value = quantity.value.toString(),
                    label = {},
                    onValueChange = { newVal ->
                        quantity.value = newVal.toIntOrNull() ?: 1
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Companion.Number,
                    ),
                )
            }
            HorizontalSpacer(16.dp)

            Box {
                val decreaseDescription = stringResource(R.string.AccessibilityDecreaseQuantity)
                IconButton(
                    modifier = Modifier
                        .size(56.dp)
                        .semantics(mergeDescendants = false) {
                            contentDescription = decreaseDescription
                        }
                        .border(1.dp, OutlineColor, RoundedCornerShape(8.dp)),
                    onClick = {
                        if (quantity.value > 1) quantity.value = quantity.value.minus(1)
                    },
                ) {
                    Icon(Icons.Default.Remove, contentDescription = null)
                }
            }
            HorizontalSpacer(16.dp)

            Box {
                val increaseDescription = stringResource(R.string.AccessibilityIncreaseQuantity)
                IconButton(
                    modifier = Modifier
                        .size(56.dp)
                        .semantics(mergeDescendants = false) {
                            contentDescription = increaseDescription
                        }
                        .border(1.dp, OutlineColor, RoundedCornerShape(8.dp)),
                    onClick = { quantity.value = quantity.value.plus(1) },
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
        VerticalSpacer(24.dp)

        // While the view model reports Loading, save is disabled and shows progress, which blocks
        // a second reservation from a double tap.
        val isLoading = uiState is UIState.Loading

        primaryButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            text = stringResource(R.string.Save),
            enabled = !isLoading,
            loading = isLoading,
            onClick = {
                val user: KnitUser? = StateHolderFactory.currentUser.value
                val userId = user?.uid
                if(userId != null){
                    // rememberCoroutineScope ties the request to this composition, so it is
                    // cancelled if the sheet leaves the screen.
                    scope.launch {
                        val success = viewModel.reserveNeedles(userId,  quantity.value, projectNeedle)
                        if (success) {
                            // quantity.value is read after reserveNeedles returns. Because the
                            // field stays editable during loading, the reported count can differ
                            // from the one that was reserved.
                            onSaveClicked(quantity.value)
                        } else {
                            showNotEnoughDialog.value = true
                        }
                    }
                }
            },
        )
        VerticalSpacer(24.dp)
    }

    // The dialog sits outside the Column as its own overlay, and dismissing it clears the flag so
    // it can open again on the next failed save.
    if (showNotEnoughDialog.value) {
        KnitAlertDialog(
            text = stringResource(id = R.string.NotEnoughFreeNeedles),
            confirmButtonTitle = stringResource(id = R.string.OK),
            onDismiss = { showNotEnoughDialog.value = false }
        )
    }
}
