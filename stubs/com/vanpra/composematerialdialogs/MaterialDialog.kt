// Stand-in for compose-material-dialogs (io.github.vanpra.compose-material-dialogs:core): the
// served 0.5.1 has another API than the one the app calls, so this is a small replacement on the
// real Compose dialog and Material3: MaterialDialog, its state, its scope and its buttons.
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** Whether the dialog shows. */
class MaterialDialogState(initialValue: Boolean = false) {
    var showing by mutableStateOf(initialValue)

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }

    /** show, under the obfuscated spelling the Java code calls. */
    fun g() = show()

    companion object {
        /** The class's stability bits ($stable: 0, stable) under the obfuscated name the Java code passes on. */
        const val d = 0
    }
}

@Composable
fun rememberMaterialDialogState(initialValue: Boolean = false): MaterialDialogState =
    rememberSaveable(saver = Saver(save = { it.showing }, restore = { MaterialDialogState(it) })) {
        MaterialDialogState(initialValue)
    }

/** What the content of a dialog can reach: the positive button runs each callback its content registered. */
class MaterialDialogScope internal constructor(
    private val dialogState: MaterialDialogState,
    private val autoDismiss: Boolean,
) {
    internal val positiveButtonCallbacks = mutableListOf<() -> Unit>()

    internal fun onPositive() {
        positiveButtonCallbacks.forEach { it() }
        if (autoDismiss) dialogState.hide()
    }

    internal fun onNegative() {
        if (autoDismiss) dialogState.hide()
    }
}

class MaterialDialogButtons internal constructor(private val scope: MaterialDialogScope) {
    @Composable
    fun positiveButton(text: String) {
        TextButton(onClick = { scope.onPositive() }) { Text(text) }
    }

    @Composable
    fun negativeButton(text: String) {
        TextButton(onClick = { scope.onNegative() }) { Text(text) }
    }
}

/**
 * Shows [content] with a row of [buttons] below it in a dialog while [dialogState] is showing.
 * Named for the JVM so the Java code reaches it under its source name.
 */
@JvmName("MaterialDialog")
@Composable
fun MaterialDialog(
    dialogState: MaterialDialogState = rememberMaterialDialogState(),
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    elevation: Dp = 24.dp,
    autoDismiss: Boolean = true,
    onCloseRequest: (MaterialDialogState) -> Unit = { it.hide() },
    buttons: @Composable MaterialDialogButtons.() -> Unit = {},
    content: @Composable MaterialDialogScope.() -> Unit,
) {
    if (!dialogState.showing) return
    val scope = remember(dialogState, autoDismiss) { MaterialDialogScope(dialogState, autoDismiss) }
    val dialogButtons = remember(scope) { MaterialDialogButtons(scope) }
    Dialog(onDismissRequest = { onCloseRequest(dialogState) }) {
        Surface(shape = shape, color = backgroundColor, border = border, shadowElevation = elevation) {
            Column {
                scope.content()
                Row(
                    Modifier.align(Alignment.End).padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    dialogButtons.buttons()
                }
            }
        }
    }
}
