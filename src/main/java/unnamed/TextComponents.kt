/*
 * Wraps Compose Text and TextField in named text styles and input fields, so callers pass text,
 * colour and alignment while the theme supplies the style defaults. Several String helpers wrap
 * the string in an AnnotatedString and hand it to an annotated variant (body1 to body1Annotated,
 * bodySmall to bodySmallAnnotated), so a change in the annotated variant reaches both. The input
 * fields keep their own remembered state. The dropdown field tracks its shown text and an open
 * flag toggled by presses, and the notes field holds a TextFieldValue seeded from the caller's
 * value. The labelled and notes fields scroll into view on focus, asking twice with a 250 ms pause
 * between.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * Caps the label at two lines with the TextOverflow.b() mode, and takes its default colour from
 * ColorTokens.mutedText() instead of AppTheme.colors.
 */
@JvmName("tinyLabel") @Composable
fun tinyLabel(modifier: Modifier = Modifier, text: String, textAlign: TextAlign? = null, color: Color = ColorTokens.mutedText()) =
    Text(text, modifier = modifier, color = color, textAlign = textAlign,
        overflow = TextOverflow.b(), maxLines = 2, style = TextStyles.tiny())

/**
 * A caller's style replaces the title2 style as a whole rather than merging with it, while color
 * is still applied on top of whichever style is used.
 */
@JvmName("title2") @Composable
fun title2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = AppTheme.colors.textPrimary(),
    style: TextStyle = AppTheme.typography.title2(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style,
    )
}

/** The text as a title2, as the counter card writes it (count.title2()). */
@Composable
fun String.title2(): Unit = title2(text = this)

/**
 * Renders every body1 text, plain or annotated. The separate fontWeight argument overrides the
 * weight inside style, and by default maxLines is unlimited, so overflow only matters once a
 * caller sets a limit.
 */
@Composable
fun body1Annotated(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textAlign: TextAlign? = null,
    style: TextStyle = AppTheme.typography.body1(),
    fontWeight: FontWeight = FontWeight.d(),
    color: Color = AppTheme.colors.textPrimary(),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.a(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * The line height always comes from the lineHeight argument, copied into style. A caller who
 * passes a custom style but no lineHeight therefore gets title3's line height, not the one in
 * their style.
 */
@Composable
fun title3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    style: TextStyle = AppTheme.typography.title3(),
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = AppTheme.typography.title3().s(),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.a(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style.copy(lineHeight = lineHeight),
    )
}

/**
 * Wraps the plain string in an AnnotatedString with no spans and forwards every argument, so plain
 * and annotated body1 text render alike.
 */
@JvmName("body1") @Composable
fun body1(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    style: TextStyle = AppTheme.typography.body1(),
    fontWeight: FontWeight = FontWeight.d(),
    color: Color = AppTheme.colors.textPrimary(),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.a(),
) {
    body1Annotated(
        modifier = modifier,
        text = AnnotatedString(text),
        textAlign = textAlign,
        style = style,
        fontWeight = fontWeight,
        color = color,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * The style is fixed to title4 with no parameter to change it, so only colour and alignment can
 * vary.
 */
@JvmName("title4") @Composable
fun title4(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    color: Color = AppTheme.colors.textPrimary(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.title4(),
    )
}

/**
 * Like body1 but with the bodyLarge style fixed and no line limit or overflow control.
 */
@JvmName("bodyLarge") @Composable
fun bodyLarge(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight = FontWeight.d(),
    color: Color = AppTheme.colors.textPrimary(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = AppTheme.typography.bodyLarge(),
    )
}

/**
 * Unlike the other helpers, color has no default and must always be passed.
 */
@Composable
fun title5(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = AppTheme.typography.title5(),
    )
}

/**
 * Same title5 style as title5, but color has a default and the line limit and overflow mode can be
 * set.
 */
@Composable
fun title5Styled(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.a(),
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = AppTheme.typography.title5(),
    )
}

/**
 * Shared renderer for bodySmall, bodySmallAnnotated callers and label; style defaults to
 * TextStyles.bodySmall() but label swaps in TextStyles.label().
 */
@Composable
fun bodySmallAnnotated(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyles.bodySmall(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style,
    )
}

/** bodySmall with the modifier first, as the counter card passes it. */
@Composable
fun bodySmall(modifier: Modifier, text: String, textAlign: TextAlign?) {
    // The style is named so that the call goes to the full bodySmall, not back to this one.
    bodySmall(text = text, modifier = modifier, textAlign = textAlign, style = TextStyles.bodySmall())
}

/**
 * Wraps the string in a span-free AnnotatedString and forwards all arguments to
 * bodySmallAnnotated.
 */
@JvmName("bodySmall") @Composable
fun bodySmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyles.bodySmall(),
) {
    bodySmallAnnotated(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style,
    )
}

/**
 * Writes the field text; updateText below only forwards here, so both end in the same state write
 * and recomposition.
 */
private fun MutableState<String>.setText(value: String) {
    this.value = value
}

private fun MutableState<String>.updateText(value: String) {
    setText(value)
}

/**
 * The Boolean accessors below only read or write value. readBooleanState and setBooleanState
 * forward to these.
 */
private fun MutableState<Boolean>.getBooleanValue(): Boolean = this.value

private fun MutableState<Boolean>.readBooleanState(): Boolean = getBooleanValue()

private fun MutableState<Boolean>.setBooleanValue(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    setBooleanValue(value)
}

private fun MutableState<String>.getStateText(): String = this.value

/**
 * Read and write the notes field's TextFieldValue, which holds both the text and the selection.
 */
private fun MutableState<TextFieldValue>.getTextFieldValue(): TextFieldValue = this.value

private fun MutableState<TextFieldValue>.setTextFieldValue(value: TextFieldValue) {
    this.value = value
}

/**
 * Has no modifier parameter, so a caller cannot pad, size or align the text through it. The weight
 * is FontWeight.e() over the button style.
 */
@JvmName("buttonLargeText") @Composable
fun buttonLargeText(text: String, color: Color = AppTheme.colors.textPrimary()) {
    Text(
        text = text,
        color = color,
        fontWeight = FontWeight.e(),
        style = AppTheme.typography.button(),
    )
}

/**
 * Copies the button style with the font size forced to 13.sp, keeping every other style property,
 * and uses the same FontWeight.e() weight as buttonLargeText.
 */
@Composable
fun buttonSmall(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppTheme.colors.textPrimary(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = FontWeight.e(),
        style = AppTheme.typography.button().copy(fontSize = 13.sp),
    )
}

/**
 * Shows a read-only field with the current option's text and a menu of all options. Pressing the
 * field or clicking the icon toggles the menu, and picking an option updates the shown text and
 * then calls onSelect.
 */
@Composable
fun <T : Any> inputFieldWithDropDown(
    value: T?,
    modifier: Modifier = Modifier,
    options: List<T> = emptyList(),
    label: @Composable (() -> Unit)? = null,
    onSelect: (T) -> Unit = {},
    toText: (T) -> String = { it.toString() }
) {
    // Keyed on value, so when the caller passes a different value the state is rebuilt from
    // toText(value), and null gives "". A pick made in the menu shows at once but is reset by the
    // next value change. Example: value null shows "", picking "Red" shows "Red", and a later
    // value of Blue shows "Blue".
    val selectedText = remember(value) { mutableStateOf(value?.let(toText).orEmpty()) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The same source is given to the TextField, so presses on the read-only field are seen
        // here even though it takes no typing.
        val interactionSource = remember { MutableInteractionSource() }
        val expanded = remember { mutableStateOf(false) }
        val isPressed = interactionSource.collectIsPressedAsState().value
        // Runs each time the pressed flag changes but toggles only when it turns true, so one
        // press and release flips the menu once.
        LaunchedEffect(isPressed) {
            if (isPressed) {
                // Toggles instead of opening, so pressing the field while the menu is open closes
                // it.
                expanded.setBooleanState(expanded.readBooleanState().not())
            }
        }
        // readOnly blocks typing, yet onValueChange still writes into selectedText. The trailing
        // icon's click toggles the same flag the field press does.
        TextField(
            modifier = modifier.fillMaxWidth(),
            label = label,
            readOnly = true,
            singleLine = true,
            maxLines = 1,
            value = selectedText.getStateText(),
            onValueChange = { selectedText.updateText(it) },
            interactionSource = interactionSource,
            trailingIcon = {
                Icon(
                    modifier = Modifier.clickable { expanded.setBooleanState(expanded.readBooleanState().not()) },
                    painter = painterResource(R.drawable.ic_dropdown),
                    contentDescription = null,
                )
            })
        rememberScrollState()
        // Dismissing, for example by tapping outside, always sets the flag false rather than
        // toggling it.
        DropdownMenu(
            expanded = expanded.readBooleanState(),
            onDismissRequest = { expanded.setBooleanState(false) },
            modifier = Modifier.background(AppTheme.colors.surface())
        ) {
            // Options are listed in list order, and each option's text is computed once per
            // composition and reused for both the label and the selection.
            options.forEach { option ->
                val optionText = toText(option)
                // On click the shown text is set first, then the caller is told, then the flag is
                // toggled. Since the menu is open at that moment, the toggle closes it.
                DropdownMenuItem(
                    text = { Text(text = optionText) },
                    onClick = {
                        selectedText.updateText(optionText)
                        onSelect(option)
                        expanded.setBooleanState(expanded.readBooleanState().not())
                    },
                    colors = MenuDefaults.itemColors(textColor = AppTheme.colors.textPrimary()),
                )
            }
        }
    }
}

/**
 * The caller owns the text: the field shows value and reports edits through onValueChange without
 * keeping its own copy. A caller can pass its own interactionSource to observe the same presses.
 */
@Composable
fun inputFieldWithLabel(
    value: String,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    readOnly: Boolean = false,
    onFocused: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions? = null,
    keyboardOptions: KeyboardOptions? = null,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Despite the name, this is the pressed state of the shared source. onFocused is called
        // straight from composition, not from an effect, so it may run more than once during a
        // single press.
        val isLabelFloated = interactionSource.collectIsPressedAsState().value
        if (isLabelFloated) {
            onFocused?.invoke()
        }
        // When keyboardOptions is null the default options are copied with the
        // KeyboardCapitalization.c() setting. A caller's options replace them entirely,
        // capitalization included.
        TextField(
            modifier = modifier
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // Each focus event launches a new coroutine. The second request repeats
                        // the first 250 ms later, so the field is brought into view again if the
                        // layout has moved in that time.
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                            delay(250)
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            label = label,
            readOnly = readOnly,
            singleLine = true,
            maxLines = 1,
            value = value,
            onValueChange = onValueChange,
            trailingIcon = trailingIcon,
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.c()),
            keyboardActions = keyboardActions ?: KeyboardActions(),
        )
    }
}
/**
 * A one-line body1 in the placeholder colour, cut off with the TextOverflow.b() mode.
 */
@Composable
fun inputPlaceholderLabel(text: String) {
    body1(
        text = text,
        color = ColorTokens.placeholderText(),
        maxLines = 1,
        overflow = TextOverflow.b(),
    )
}

/**
 * bodySmall in the secondary text colour, with TextStyles.label() taking the place of the
 * bodySmall style.
 */
@Composable
fun label(title: String, modifier: Modifier = Modifier) {
    bodySmall(
        text = title,
        color = AppTheme.colors.textSecondary(),
        style = TextStyles.label(),
        modifier = modifier
    )
}

/**
 * No style is passed, so the text takes the Text default style with only the colour set.
 */
@Composable
fun plainLabel(modifier: Modifier = Modifier, text: String, color: Color = ColorTokens.mutedText()) = Text(text, modifier = modifier, color = color)
/**
 * Keeps its own TextFieldValue so the cursor and selection survive recomposition. The caller's
 * value is only used to seed the field, and the caller is told each edit's text.
 */
@Composable
fun notesInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: @Composable (() -> Unit)? = null
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // Starts empty, and after seeding it, user edits are the only writers.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text = "")) }

    // Seed the field with the provided value only while it is still empty
    LaunchedEffect(value) {
        // Seeds only while the field is empty, so once text exists later values are ignored.
        // Example: value "abc" seeds "abc" with the cursor at 3, and a later "xyz" is dropped. If
        // the user clears the field, the next value change seeds again.
        if (textFieldValue.getTextFieldValue().text.isEmpty()) {
            // Places the cursor after the last character. For an empty value TextRange.Zero gives
            // the same zero position.
            textFieldValue.setTextFieldValue(TextFieldValue(
                text = value,
                selection = if (value.isNotEmpty()) TextRange(value.length, value.length) else TextRange.Zero
            ))
        }
    }

    // No singleLine is set, so the field can take several lines. Internal state is updated before
    // the caller is called, and the caller receives only the text, never the selection.
    BasicTextField(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    scope.launch {
                        bringIntoViewRequester.bringIntoView()
                        delay(250)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            },
        value = textFieldValue.getTextFieldValue(),
        onValueChange = { newValue ->
            textFieldValue.setTextFieldValue(newValue)
            onValueChange(newValue.text)
        },
        textStyle = AppTheme.typography.body1(),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.c()),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The placeholder shows only while the text is empty. The Row is emitted first and
                // innerTextField after it, both inside the decoration box.
                if (textFieldValue.getTextFieldValue().text.isEmpty() && placeholder != null) {
                    placeholder()
                }
            }
            innerTextField()
        }
    )
}

/**
 * Always fills the available width, so textAlign-style placement comes from the header style
 * rather than from the modifier.
 */
@Composable
fun screenHeader(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colors.textPrimary(),
        style = AppTheme.typography.screenHeader()
    )
}

/**
 * Emits three siblings into the caller's layout: a 32 dp spacer, the title and a 16 dp spacer. The
 * spacers only add vertical gaps inside a Column, and modifier applies to the title alone.
 * uppercase() is locale-independent.
 */
@Composable
fun sectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Spacer(modifier = Modifier.height(32.dp))
    Text(
        modifier = modifier,
        text = text.uppercase(),
        color = AppTheme.colors.textSecondary(),
        style = AppTheme.typography.title4()
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Renders nothing, not even the title, when subtitle is null or empty. modifier reaches only the
 * title, and the subtitle uses the plain Text defaults with no theme colour or style.
 */
@Composable
fun subsection(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
) {
    if (subtitle != null && subtitle.isNotEmpty()) {
        Column {
            Text(

                modifier = modifier,
                text = title,
                color = AppTheme.colors.textSecondary(),
                style = AppTheme.typography.title4(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = subtitle
            )
        }
    }
}
