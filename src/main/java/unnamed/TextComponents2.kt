package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlin.Unit

/**
 * The text components of TextComponents.kt under the class name the Java files and some screens
 * call them by (TextComponents2.body1(...)). @JvmName keeps the Java names that the Color and
 * TextOverflow parameters would mangle.
 */
object TextComponents2 {
    @JvmStatic
    @JvmName("body1")
    @Composable
    fun body1(
        modifier: Modifier = Modifier,
        text: String,
        textAlign: TextAlign? = null,
        style: Any = AppTheme.typography.body1(), // a TextStyle, or as the Java files hold it (yqd)
        fontWeight: FontWeight = FontWeight.d(),
        color: Color = AppTheme.colors.textPrimary(),
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.a(),
    ): Unit = unnamed.body1(modifier, text, textAlign, (if (style is yqd) style.real() else style) as TextStyle, fontWeight, color, maxLines,
        overflow)

    @JvmStatic
    @Composable
    fun SectionTitle(text: String, modifier: Modifier = Modifier) = sectionTitle(text, modifier)

    @JvmStatic
    @Composable
    fun screenHeader(text: String, modifier: Modifier = Modifier) = unnamed.screenHeader(text, modifier)

    /**
     * A read-only field showing value (the placeholder while it is empty) that reacts to a tap as a
     * whole, e.g. by opening a picker. The last three arguments are left at their defaults by the
     * Java callers.
     */
    @JvmStatic
    @Composable
    fun ClickableTextField(
        value: String,
        modifier: Modifier? = null,
        placeholder: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        label: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        onClick: () -> Unit,
        leadingIcon: (@Composable () -> Unit)? = null,
        supportingText: (@Composable () -> Unit)? = null,
        contentDescription: String? = null,
    ) {
        androidx.compose.foundation.layout.Box(
            (modifier ?: Modifier).clickable(enabled = enabled, onClick = onClick)
        ) {
            androidx.compose.material3.OutlinedTextField(
                value = value,
                onValueChange = {},
                readOnly = true,
                enabled = false,
                placeholder = placeholder,
                trailingIcon = trailingIcon,
                label = label,
                leadingIcon = leadingIcon,
                supportingText = supportingText,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
