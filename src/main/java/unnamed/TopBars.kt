package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Unit
import unnamed.bridge.ModifierBridge
import unnamed.bridge.javaComposer

/**
 * The app's top bar (KnitTopBarKt.KnitTopBar) for the Kotlin screens, under the Java file's
 * parameter names: a back button when onNavigationClick (or onBackClick) is given (else a close button when
 * onCloseClick is), the title, then the dropdown of dropdownItems or the action (actionContent, else
 * actionText). With animate (or collapsible), the bar lifts and the title shows once scrollOffset
 * passes 100. titleColor, when given, colors the title and icons (contentColor).
 */
@Composable
fun KnitTopBar(
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    actionContent: (@Composable () -> Unit)? = null,
    actionText: String? = null,
    actionEnabled: Boolean = true,
    titleAlwaysVisible: Boolean = true,
    animate: Boolean = false,
    scrollOffset: (() -> Int)? = null,
    dropdownItems: List<DropdownItem>? = null,
    title: String = "",
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    loading: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    collapsible: Boolean = false,
    titleColor: Color = Color.Unspecified,
    showBackButton: Boolean = true,
) {
    // onBackClick: the back button under the name some screens give it; showBackButton false hides it.
    val back = (onNavigationClick ?: onBackClick).takeIf { showBackButton }
    val navigation = remember(back) { back?.let { f -> ke5 { f() } } }
    val close = remember(onCloseClick) { onCloseClick?.let { f -> ke5 { f() } } }
    val action = remember(onActionClick) { onActionClick?.let { f -> ke5 { f() } } }
    val offset = remember(scrollOffset) { scrollOffset?.let { f -> ke5 { f() } } }
    val content = remember(actionContent) {
        // At run time a composable lambda is a Function2 of (composer, changed).
        actionContent?.let { block -> af5 { composer, changed -> (block as Any as (Composer, Int) -> Unit)(composer as Composer, changed as Int) } }
    }
    // $default: the dropdown icon and its description (bits 11, 12), scroll threshold, elevation and
    // unscrolled alpha (17-19) always, the two colors (14, 15) when not given, take KnitTopBar's own defaults.
    var defaults = 1 shl 11 or (1 shl 12) or (1 shl 17) or (1 shl 18) or (1 shl 19)
    if (containerColor == Color.Unspecified) defaults = defaults or (1 shl 14)
    val content2 = if (titleColor != Color.Unspecified) titleColor else contentColor
    if (content2 == Color.Unspecified) defaults = defaults or (1 shl 15)
    KnitTopBarKt.KnitTopBar(
        ModifierBridge.of(modifier), navigation, close, action, content, actionText, actionEnabled, titleAlwaysVisible, animate || collapsible, offset,
        dropdownItems, 0, null, title, containerColor.value.toLong(), content2.value.toLong(), loading, 0, 0f, 0f,
        javaComposer, 0, 0, defaults,
    )
}
