package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

    /** title5Styled with the colour as the Java files pass it (a packed Color), the rest as TextComponents.kt has it. */
    @JvmStatic
    @JvmName("title5Styled")
    @Composable
    fun title5Styled(
        text: String,
        modifier: Modifier? = null,
        color: Long = AppTheme.colors.textPrimary().value.toLong(),
        maxLines: Int = Int.MAX_VALUE,
        overflow: Int = 0,
        textAlign: Any? = null,
    ): Unit = unnamed.title5Styled(text, modifier ?: Modifier, Color(color.toULong()), maxLines)

    /** bodySmall with the colour as the Java files pass it (a packed Color). */
    @JvmStatic
    @JvmName("bodySmall")
    @Composable
    fun bodySmall(
        text: String,
        modifier: Modifier? = null,
        color: Long = AppTheme.colors.textPrimary().value.toLong(),
        textAlign: Any? = null,
        style: Any? = null,
    ): Unit = unnamed.bodySmall(text = text, modifier = modifier ?: Modifier, color = Color(color.toULong()))

    /** The table of contents' heading, as the reader's sheets title theirs. */
    @JvmStatic
    @Composable
    fun h1(modifier: Modifier = Modifier, text: String) = SheetTitle(modifier, text)

    @JvmStatic
    @Composable
    fun SectionTitle(text: String, modifier: Modifier = Modifier) = sectionTitle(text, modifier)

    @Composable
    fun sectionTitle(text: String) = unnamed.sectionTitle(text)

    @Composable
    fun buttonLargeText(text: String) = unnamed.buttonLargeText(text)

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

    /** Running body text as the gift cards call it: body1 in the body style unless style is given. */
    @JvmStatic
    @JvmName("bodyText")
    @Composable
    fun bodyText(
        modifier: Modifier = Modifier,
        text: String,
        textAlign: TextAlign? = null,
        style: TextStyle? = null,
        fontWeight: FontWeight? = null,
        color: Color = AppTheme.colors.textPrimary(),
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
    ): Unit = unnamed.body1(modifier, text, textAlign, style ?: AppTheme.typography.body1(), fontWeight ?: FontWeight.Normal, color,
        maxLines, overflow)

    /** A small secondary line (dates, codes, names) in the caption style. */
    @JvmStatic
    @JvmName("captionText")
    @Composable
    fun captionText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = ColorTokens.mutedText(),
        textAlign: TextAlign? = null,
        style: TextStyle? = null,
    ): Unit = androidx.compose.material.Text(text, modifier = modifier, color = color, textAlign = textAlign,
        style = style ?: androidx.compose.material.MaterialTheme.typography.caption)

    /** A section heading (title3) as the filter sheet calls it, in the title3 style unless style is given. */
    @JvmStatic
    @JvmName("title3")
    @Composable
    fun title3(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.textPrimary(),
        textAlign: TextAlign? = null,
        style: TextStyle? = null,
        lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
    ): Unit = androidx.compose.material.Text(text, modifier = modifier, color = color, textAlign = textAlign,
        style = style ?: AppTheme.typography.title3(), lineHeight = lineHeight, maxLines = maxLines, overflow = overflow)

    /** A screen's headline (title2 of TextComponents.kt). */
    @JvmStatic
    @Composable
    fun title2(text: String) = unnamed.title2(text)
}

/** inputFieldWithLabel with the keyboard actions and options as the Java files hold them (mz6, sz6). */
@JvmName("inputFieldWithLabel")
@Composable
fun inputFieldWithLabelOf(
    value: String,
    modifier: Modifier? = null,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    readOnly: Boolean = false,
    onFocused: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    keyboardActions: mz6? = null,
    keyboardOptions: sz6? = null,
) = unnamed.inputFieldWithLabel(value, modifier ?: Modifier, label, trailingIcon, onValueChange, readOnly, onFocused,
    interactionSource ?: remember { MutableInteractionSource() }, keyboardActions?.real() as KeyboardActions?,
    keyboardOptions?.real() as KeyboardOptions?)
