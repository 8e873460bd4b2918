package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.bridge.javaComposer
import kotlin.Unit

// The grey of a filter row that cannot be picked.
val DisabledTextColor = Color(0xFF9B9B9B)

/** A filter page of the shop's filter sheet (ShopFiltersContainerKt) for the Kotlin pickers. */
@Composable
fun ShopFiltersContainer(title: String, content: @Composable () -> Unit, backButtonOnClick: () -> Unit, onDismiss: () -> Unit) =
    // At run time a composable lambda is a Function2 of (composer, changed).
    @Suppress("UNCHECKED_CAST")
    ShopFiltersContainerKt.ShopFiltersContainer(title, backButtonOnClick, onDismiss, content as Any as (Any?, Any?) -> Any?, javaComposer, 0)

/** A filter row's checkbox: a tap calls onCheckedChange; disabled greys it out. */
@Composable
fun Checkbox(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: () -> Unit, disabled: Boolean = false) =
    androidx.compose.material.Checkbox(checked = checked, onCheckedChange = { onCheckedChange() }, modifier = modifier, enabled = !disabled)

/** What the filter sheet puts around its content: the sheet's insets. */
object ModifierDecorations {
    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = modifier.sheetInsetsPadding()
}
