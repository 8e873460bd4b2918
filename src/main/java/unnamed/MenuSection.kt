package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.Unit
import unnamed.bridge.ModifierBridge
import unnamed.bridge.javaComposer

/** A rounded section of menu rows: MenuComponents.menuSection for the Kotlin screens. */
@Composable
fun MenuSection(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // At run time a composable lambda is a ComposableLambda, called with (scope, composer, changed).
    val block = content as Any as ComposableLambda
    val javaContent = remember(block) { cf5 { scope, composer, changed -> block(scope as ColumnScope, composer as Composer, changed as Int) } }
    MenuComponents.menuSection(ModifierBridge.of(modifier), javaContent, javaComposer, 0, 0)
}

/** A menu row (MenuComponents.menuItem) under the names the Labs screen passes. */
@Composable
fun MenuItem(text: String, iconLeading: Int? = null, iconTrailing: Int? = null, onClick: (() -> Unit)? = null) =
    menuRow(text, iconLeading, iconTrailing, null, onClick)

/** A menu row (MenuComponents.menuItem) under the names the profile and gift card screens pass. */
@Composable
fun MenuItem(title: String, icon: Int? = null, trailingIcon: Int? = null, subtitle: String? = null, onClick: (() -> Unit)? = null) =
    menuRow(title, icon, trailingIcon, subtitle, onClick)

/** A menu row as the help and profile rows draw it: a title, the trailing icon, a divider below when asked. */
@Composable
fun menuItem(title: String, leadingIcon: Int?, icon: Int? = null, onClick: () -> Unit, showDivider: Boolean = false) {
    menuRow(title, leadingIcon, icon, null, onClick)
    if (showDivider) Divider(color = DividerColor)
}

@Composable
private fun menuRow(title: String, leadingIcon: Int?, trailingIcon: Int?, subtitle: String?, onClick: (() -> Unit)?) {
    val javaOnClick = remember(onClick) { onClick?.let { f -> ke5 { f() } } }
    // $default: leadingPainter (4), trailingContent (64), disabled (128) and iconColor (256) take the row's own defaults
    MenuComponents.menuItem(title, leadingIcon, null, trailingIcon, subtitle, javaOnClick, null, false, 0L, javaComposer, 0, 4 or 64 or 128 or 256)
}
