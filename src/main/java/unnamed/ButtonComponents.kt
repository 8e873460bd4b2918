package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Unit
import unnamed.bridge.ModifierBridge
import unnamed.bridge.javaComposer

/** The app's primary button (ButtonsKt2.PrimaryButton) for the Kotlin screens: a loading button shows progress in place of its text. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    icon: Int? = null,
    colors: androidx.compose.material.ButtonColors? = null,
    imageVector: Int? = null,
) {
    val javaOnClick = remember(onClick) { ke5 { onClick() } }
    // colors: a screen's material colors as the material3 colors the Java button takes.
    val buttonColors = colors?.let {
        androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = it.backgroundColor(true).value, contentColor = it.contentColor(true).value)
    }
    // $default: placeholder (5), colors (6, when not given) and text color (7) take the button's own defaults
    ButtonsKt2.PrimaryButton(text, javaOnClick, ModifierBridge.of(modifier), isLoading, enabled, false, buttonColors, 0L, icon ?: imageVector, javaComposer, 0,
        1 shl 5 or (if (buttonColors == null) 1 shl 6 else 0) or (1 shl 7))
}

/** A button of text alone (ButtonsKt2.TextOnlyButton) for the Kotlin screens, in color (the button's own when not given). */
@Composable
fun TextOnlyButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    isEnabled: Boolean = true,
    contentPadding: PaddingValues? = null,
) {
    val javaOnClick = remember(onClick) { ke5 { onClick() } }
    // $default: the color (3) and padding (5) when not given take the button's own defaults
    var defaults = 0
    if (color == Color.Unspecified) defaults = defaults or (1 shl 3)
    if (contentPadding == null) defaults = defaults or (1 shl 5)
    ButtonsKt2.TextOnlyButton(ModifierBridge.of(modifier), javaOnClick, text, color.value.toLong(), isEnabled, contentPadding, javaComposer,
        0, defaults)
}

/** The app's small secondary button (ButtonsKt2.SmallSecondaryButton) for the Kotlin screens. */
@Composable
fun SmallSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // $default: isLoading (3), enabled (4), colors (5), icon (6), border (7), elevation (8) take the button's own defaults
    ButtonsKt2.SmallSecondaryButton(text, onClick, ModifierBridge.of(modifier), false, true, null, null, null, null, javaComposer, 0,
        1 shl 3 or (1 shl 4) or (1 shl 5) or (1 shl 6) or (1 shl 7) or (1 shl 8))
}

/** PrimaryButton under the name the sheets call. */
@Composable
fun primaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    icon: Int? = null,
) {
    PrimaryButton(text = text, onClick = onClick, modifier = modifier, isLoading = isLoading, enabled = enabled, icon = icon)
}
