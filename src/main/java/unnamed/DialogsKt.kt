/*
 * Builds the app's Compose dialogs on top of Material 3. The alert, confirm and confirm-delete
 * dialogs each put a column of title and body text into the generic KnitDialog, which wraps an
 * AlertDialog and differs between them only in button wiring and confirm-button color.
 * KnitAlertDialog passes no dismiss action, so it shows a single button and routes every way of
 * closing to one callback. KnitInputDialog uses a bare Dialog with a Surface instead, keeps the
 * field's value in remembered state, and hands only the final text to onSubmit. An overload of
 * KnitDialog that takes title and text forwards to KnitConfirmActionDialog.
 */
@file:JvmName("DialogsKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.delay
import kotlin.Unit

/**
 * The color parameter tints only the title and body text, while the single button always uses
 * ColorTokens.buttonColor().
 */
@Composable
@JvmName("KnitAlertDialog")
fun KnitAlertDialog(
    title: String? = null,
    text: String,
    confirmButtonTitle: String,
    onDismiss: () -> Unit,
    color: Color = ColorTokens.textColor(),
) {
    // No dismissAction is passed, so KnitDialog also uses onDismiss for onDismissRequest; tapping
    // the button and dismissing from outside both call the same callback.
    KnitDialog(
        confirmButtonTitle = confirmButtonTitle,
        onConfirmAction = onDismiss,
        color = ColorTokens.buttonColor()
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Null, empty and whitespace-only titles all skip both the heading and its 16dp
            // spacer, so the body then starts at the top of the content.
            if (!title.isNullOrBlank()) {
                title3(title, color = color)
                SpacerComponents.VerticalSpacer(16.dp)
            }
            body1(text = text, color = color)
        }
    }
}

/**
 * Shows two buttons: confirm, and a dismiss button that is always present because onDismissAction
 * is non-null; a null dismissButtonTitle falls back to the cancel string inside KnitDialog.
 */
@Composable
fun KnitConfirmActionDialog(
    title: String,
    text: String,
    confirmButtonTitle: String,
    dismissButtonTitle: String? = null,
    onDismissAction: () -> Unit,
    onConfirmAction: () -> Unit,
) {
    KnitDialog(
        confirmButtonTitle = confirmButtonTitle,
        dismissButtonTitle = dismissButtonTitle,
        dismissAction = onDismissAction,
        onConfirmAction = onConfirmAction,
        color = ColorTokens.buttonColor()
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // No color is passed here, so the title takes title3's default, unlike the body below,
            // which is set explicitly.
            title3(
                title,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            body1(text = text, color = ColorTokens.textColor())
        }
    }
}

/**
 * Same layout and wiring as KnitConfirmActionDialog; the only difference is that the confirm
 * button is tinted with the theme's error color.
 */
@Composable
fun KnitConfirmDeleteActionDialog(
    title: String,
    text: String,
    confirmButtonTitle: String,
    dismissButtonTitle: String? = null,
    onDismissAction: () -> Unit,
    onConfirmAction: () -> Unit,
) {
    KnitDialog(
        confirmButtonTitle = confirmButtonTitle,
        dismissButtonTitle = dismissButtonTitle,
        dismissAction = onDismissAction,
        onConfirmAction = onConfirmAction,
        color = AppTheme.colors.error
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            title3(
                title,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            body1(text = text, color = ColorTokens.textColor())
        }
    }
}

/**
 * Edits a single line of text and submits it. value only seeds the state: remember has no key, so
 * changing value while the dialog stays composed does not reset the field.
 */
@Composable
fun KnitInputDialog(
    value: String,
    dialogTitle: String,
    labelText: String,
    submitButtonText: String = stringResource(R.string.submit),
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The selection is collapsed at the end of the text so the cursor lands after the existing
    // value, e.g. for "abc" the range is 3..3.
    var inputValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    val focusRequester = remember { FocusRequester() }

    // Back presses and outside taps call onDismiss, the same callback as the Cancel button, so the
    // caller cannot tell them apart.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
            color = AppTheme.colors.surface,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SpacerComponents.VerticalSpacer(20.dp)
                title3(
                    modifier = Modifier.padding(start = 24.dp),
                    text = dialogTitle,
                )
                SpacerComponents.VerticalSpacer(8.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The focusRequester attached here is what the LaunchedEffect below targets;
                    // requesting focus before this field is composed would have nothing to focus.
                    OutlinedTextField(
                        value = inputValue,
                        onValueChange = { inputValue = it },
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                        label = {
                            plainLabel(
                                text = labelText,
                                color = AppTheme.colors.label
                            )
                        },
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.c()),
                        singleLine = true,
                        maxLines = 1,
                        colors = OutlinedTextFieldDefaults.colors(
                            unfocusedBorderColor = AppTheme.colors.outline,
                            focusedBorderColor = AppTheme.colors.outline,
                            unfocusedLabelColor = AppTheme.colors.label,
                            focusedLabelColor = AppTheme.colors.label,
                        ),
                    )
                }
                SpacerComponents.VerticalSpacer(16.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    TextOnlyButton(
                        onClick = onDismiss,
                        text = stringResource(R.string.cancel),
                        color = AppTheme.colors.secondary,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 15.dp)
                    )
                    SpacerComponents.HorizontalSpacer(8.dp)
                    // Submit stays disabled until the text has a non-blank character. The raw text
                    // is passed without trimming, so " a " is submitted with its spaces.
                    TextOnlyButton(
                        onClick = { onSubmit(inputValue.text) },
                        text = submitButtonText,
                        color = AppTheme.colors.primary,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 15.dp),
                        isEnabled = inputValue.text.isNotBlank(),
                    )
                    // The trailing spacer keeps the submit button 8dp in from the surface's right
                    // edge.
                    SpacerComponents.HorizontalSpacer(8.dp)
                }
                SpacerComponents.VerticalSpacer(4.dp)
            }
        }
    }

    // Focus the input field shortly after the dialog opens
    LaunchedEffect(Unit) {
        // The first delay gives the dialog window time to attach before focus is requested;
        // LaunchedEffect(Unit) runs once each time the dialog enters composition.
        delay(100)
        focusRequester.requestFocus()
        // The keyboard is shown only after focus has settled. When no keyboard controller is
        // available, the safe call skips this step.
        delay(100)
        keyboardController?.show()
    }
}

/**
 * Generic alert wrapper used by the message dialogs. A dismiss button appears only when
 * dismissAction is given, and content fills the dialog's text slot.
 */
@Composable
fun KnitDialog(
    confirmButtonTitle: String,
    dismissButtonTitle: String? = null,
    dismissAction: (() -> Unit)? = null,
    onConfirmAction: () -> Unit,
    color: Color,
    content: @Composable (() -> Unit)
) {
    AlertDialog(
        modifier = Modifier.padding(horizontal = 16.dp),
        // Without a dismiss action, dismissing the dialog runs the confirm action
        onDismissRequest = dismissAction ?: onConfirmAction,
        confirmButton = {
            TextOnlyButton(
                onClick = onConfirmAction,
                text = confirmButtonTitle,
                color = color
            )
        },
        dismissButton = if (dismissAction != null) {
            {
                // No color is passed, so the dismiss button uses TextOnlyButton's default color
                // while the confirm button uses the caller's color.
                TextOnlyButton(
                    onClick = dismissAction,
                    text = dismissButtonTitle ?: stringResource(R.string.cancel),
                )
            }
        } else {
            // With a null dismissButton slot, AlertDialog lays out just the confirm button.
            null
        },
        text = content,
        containerColor = AppTheme.colors.surface,
    )
}

/** KnitConfirmActionDialog under the name the pattern details call it by. */
@Composable
fun KnitDialog(
    title: String,
    text: String,
    confirmButtonTitle: String,
    dismissButtonTitle: String?,
    onDismissAction: () -> Unit,
    onConfirmAction: () -> Unit,
) = KnitConfirmActionDialog(title, text, confirmButtonTitle, dismissButtonTitle, onDismissAction, onConfirmAction)
